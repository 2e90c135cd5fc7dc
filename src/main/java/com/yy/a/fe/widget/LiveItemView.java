/*
 * A card that shows one recommended live course inflated from live_item_layout. Each call to
 * update fills the portrait, channel and teacher names, level, user count and an optional champion
 * label, then binds a click listener to that course. A portrait string containing "http" is used
 * as is; any other value is resolved through LoginModel.
 */
package com.yy.a.fe.widget;

import com.yy.a.fe.R;
import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.yy.a.fe.widget.view.AsyncImageView;
import com.yy.a.sdk_module.model.lives.LiveModel;
import com.yy.a.sdk_module.model.login.LoginModel;

import unnamed.RecommendItemClickListener;
import unnamed.RecommendCourse;

public class LiveItemView extends RelativeLayout {

	private AsyncImageView portrait;
	private TextView teacherLevel;
	private TextView liveChannelName;
	private TextView teacherNickName;
	private TextView userCounts;
	private TextView championTextView;
	private LiveModel mLiveModel;
	private LoginModel mLoginModel;
	private final int mFrom;
	private boolean mShowChampionText = false;

	public LiveItemView(Context context, LoginModel loginModel,
			LiveModel liveModel, int from) {
		super(context);
		mFrom = from;
		mLoginModel = loginModel;
		mLiveModel = liveModel;
		inflate(context, R.layout.live_item_layout, this);
		initViews();
	}

	/**
	 * Takes effect on the next update call; by default the champion label stays hidden.
	 */
	public void setShowChampionText(boolean showChampion) {
		mShowChampionText = showChampion;
	}

	public void update(RecommendCourse d) {
		// A null course leaves the previous content and click listener in place.
		if (d == null) {
			return;
		}

		// The "http" check matches anywhere in the string, and a null portrait goes through
		// getPortraitUrl.
		if (d.getPortrait() != null && d.getPortrait().indexOf("http") > -1) {
			portrait.setImageUrl(d.getPortrait());
		} else {
			String url = mLoginModel.getPortraitUrl(d.getPortrait());
			// If loading the resolved URL throws, the default live icon is shown instead.
			try {
				portrait.setImageUrl(url);
			} catch (Exception e) {
				portrait.setImageResource(R.drawable.home_live_default_icon);
			}
		}
		liveChannelName.setText(d.getChannelName());
		teacherNickName.setText(d.getTeacherName());
		teacherLevel.setText("LV" + d.teacher.level);
		userCounts.setText(String.valueOf(d.userCount));
		int resId = getChampionResId(d.teacher.championType);
		// The label shows only when the type maps to a string and the flag is set; for example,
		// type 2 with the flag set shows campion_fairy.
		if (resId != 0 && mShowChampionText) {
			championTextView.setVisibility(View.VISIBLE);
			championTextView.setText(resId);
		} else {
			championTextView.setVisibility(View.GONE);
		}
		// Each update replaces the listener, so a click always refers to the latest course.
		setOnClickListener(new RecommendItemClickListener(this, d));
	}

	private void initViews() {
		portrait = (AsyncImageView) findViewById(R.id.portrait);
		liveChannelName = (TextView) findViewById(R.id.item_live_name);
		teacherNickName = (TextView) findViewById(R.id.item_teacher_name);
		teacherLevel = (TextView) findViewById(R.id.teacher_level);
		userCounts = (TextView) findViewById(R.id.user_counts);
		championTextView = (TextView) findViewById(R.id.item_champion);
	}

	/**
	 * Types 1 to 3 each have their own label and 4 to 6 share one. Any other value returns 0,
	 * which means no label.
	 */
	private int getChampionResId(int level) {
		int resId = 0;
		switch (level) {
		case 1:
			resId = R.string.campion_cute;
			break;
		case 2:
			resId = R.string.campion_fairy;
			break;
		case 3:
			resId = R.string.campion_god;
			break;
		case 4:
		case 5:
		case 6:
			resId = R.string.campion_salary;
			break;
		}
		return resId;
	}

}
