/*
 * Backs a list of teachers, inflating one row layout and filling it with name, qualification
 * number, channel, specialty, portrait and live badge. Mode 1 shows plain rows; any other mode
 * asks the guru model for a rank that adds a badge and, for rank 1, a larger portrait and text.
 * Since rows are recycled, layout params and text sizes captured from the first inflated row are
 * kept on the adapter and reapplied, undoing rank-1 changes on reuse.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.RelativeLayout.LayoutParams;
import android.widget.TextView;

import com.yy.a.fe.R;
import com.yy.a.fe.model.app.FEAppModel;

import java.util.ArrayList;
import java.util.List;

public class TeacherListAdapter extends BaseAdapter {

	/**
	 * Kept in the row's tag so recycled rows skip findViewById; teacherId is the uid the row last
	 * showed.
	 */
	public class ViewHolder {
		public TextView nameView;
		public TextView goodAtView;
		public TextView channelView;
		public TextView qualificationView;
		public ImageView thumbView;
		public ImageView rankView;
		public ImageView livingBgView;
		public RelativeLayout liveStateContainer;
		public long teacherId;
	}
	private List<GuruInfo> mTeachers = new ArrayList<GuruInfo>();

	/**
	 * Base text sizes from the first inflated row; 0 means not captured yet.
	 */
	private float mNameTextSize = 0;
	private float mQualificationTextSize = 0;
	private int mMode;
	/**
	 * Reapplied whenever a row shows the live badge, undoing the wider background set for rank 1.
	 */
	LayoutParams mLivingBgParams;
	public TeacherListAdapter(int mode, Context context) {
		mMode = mode;
		this.context = context;
	}
	public TeacherListAdapter(Context context) {
		this(1, context);
	}
	/**
	 * Copies the input so later changes to the caller's list don't reach the adapter; null becomes
	 * an empty list.
	 */
	public void setItems(List<? extends GuruInfo> teachers) {
		setTeachers(teachers == null ? new ArrayList<GuruInfo>() : new ArrayList<GuruInfo>(teachers));
	}
	/**
	 * Keeps the given list itself, not a copy.
	 */
	public void setTeachers(List<GuruInfo> teachers) {
		mTeachers = teachers;
		notifyDataSetChanged();
	}

	/**
	 * Searches the shown list by uid, skipping null entries, before falling back to the guru
	 * model.
	 */
	public GuruInfo findTeacherById(long id) {
		for (int i = 0; i < mTeachers.size(); i++) {
			GuruInfo teacher = mTeachers.get(i);
			if (teacher != null && id == teacher.uid) {
				return teacher;
			}
		}
		GuruInfo teacher = FEAppModel.INSTANCE.getGuruModel().getGuru(id);
		return teacher;
	}
	@Override
	public int getCount() {
		return mTeachers.size();
	}

	/**
	 * Out-of-range positions give null instead of throwing.
	 */
	@Override
	public Object getItem(int position) {
		if (position >= 0 && position < mTeachers.size()) {
			return mTeachers.get(position);
		}
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}
	public Context context;

	/**
	 * Restores the normal portrait size on rows reused after showing rank 1.
	 */
	LayoutParams mThumbParams;

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.teacher_list_item, null);
			holder.qualificationView = (TextView) convertView.findViewById(R.id.tv_teacher_qualification);
			holder.nameView = (TextView) convertView.findViewById(R.id.tv_teacher_name);
			holder.channelView = (TextView) convertView.findViewById(R.id.tv_teacher_channel);
			holder.goodAtView = (TextView) convertView.findViewById(R.id.tv_teacher_good_at);
			holder.thumbView = (ImageView) convertView.findViewById(R.id.iv_thumb_teacher);
			holder.livingBgView = (ImageView) convertView.findViewById(R.id.living_bg);
			holder.liveStateContainer = (RelativeLayout) convertView.findViewById(R.id.live_state_container);

			if (mThumbParams == null) {
				mThumbParams = (LayoutParams) holder.thumbView.getLayoutParams();
			}
			if(mLivingBgParams == null){
				mLivingBgParams = (LayoutParams) holder.livingBgView.getLayoutParams();
			}

			// Captured once, through pxToDip, because these values are later passed to the float
			// setTextSize, which reads scaled units rather than raw pixels.
			if (mNameTextSize == 0) {
				mNameTextSize = DimenUtils.pxToDip(context,holder.nameView.getTextSize());
				mQualificationTextSize = DimenUtils.pxToDip(context,holder.qualificationView.getTextSize());
			}

			holder.rankView = (ImageView) convertView.findViewById(R.id.iv_num);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		GuruInfo teacher = (GuruInfo) getItem(position);
		holder.teacherId = teacher.uid;
		if (teacher != null) {
			holder.nameView.setText(teacher.nickName);
			// A null or empty number shows the placeholder after the fixed label.
			String certNo = "";
			if ((teacher.certNo == null) || teacher.certNo.equals("")) {
				certNo = "暂无";
			} else {
				certNo = teacher.certNo;
			}
			holder.qualificationView.setText("证券执业资格证号：" + certNo);

			// Live sid unless it is -1, else belongTo when positive, else the placeholder: sid -1
			// with belongTo 88 shows 88.
			String channelNo = "暂无";
			if (teacher.getLiveSid() != -1) {
				channelNo = String.valueOf(teacher.getLiveSid());
			} else if (teacher.belongTo > 0) {
				channelNo = String.valueOf(teacher.belongTo);
			}
			holder.channelView.setText(channelNo);

			String goodAt = "";
			if ((teacher.goodAt == null) || teacher.goodAt.equals("")) {
				goodAt = "暂无";
			} else {
				goodAt = teacher.goodAt;
			}
			holder.goodAtView.setText(goodAt);
			Logger2.debug(this, " ------------------url------------------- = %s",teacher.headUrl);
			// Values containing "http" anywhere are shown directly; others, null included, become
			// a full URL through the account model, and a throw there falls back to the default
			// portrait.
			if (teacher.headUrl != null && teacher.headUrl.indexOf("http") > -1) {
				ImageHelper.displayVideo(holder.thumbView,teacher.headUrl);
			} else {
				String accountFullUrl = FEAppModel.INSTANCE.getAccountModel().getFullUrl(teacher.headUrl);
				try {
					ImageHelper.displayPortrait(holder.thumbView, accountFullUrl);
				} catch (Exception e) {
					holder.thumbView.setImageResource(R.drawable.default_portrait);
				}
			}
			// Both branches set visibility because a recycled row may still show the previous
			// teacher's badge.
			if(teacher.liveOn){
				holder.liveStateContainer.setVisibility(View.VISIBLE);
				if(mLivingBgParams != null){
					holder.livingBgView.setLayoutParams(mLivingBgParams);
				}
			}else{
				holder.liveStateContainer.setVisibility(View.GONE);
			}
		}
		if (mMode == 1) {
			holder.rankView.setVisibility(View.GONE);
		} else {
			int rank = FEAppModel.INSTANCE.getGuruModel().getRank(teacher);
			holder.rankView.setVisibility(View.VISIBLE);
			
			// Rank 1 builds its own params below, so only other ranks get the captured ones back.
			if(rank != 1){
				if(mThumbParams != null){
					holder.thumbView.setLayoutParams(mThumbParams);					
				}
			}
			// Reset to the base on every ranked row before rank 1 scales by 1.1, so scaling never
			// compounds: base 16 gives 17.6 for rank 1 only.
			holder.nameView.setTextSize(mNameTextSize);
			holder.qualificationView.setTextSize(mQualificationTextSize);
			switch (rank) {
			case 1:
				// A 70 dip square portrait with 12 dip side and 10 dip top and bottom margins; the
				// live background matches that width at 15 dip tall.
				int thumbWidth = DimenUtils.dipToPx(context, 70f);
				int globalPaddingH = DimenUtils.dipToPx(context, 12f);
				int globalPaddingV = DimenUtils.dipToPx(context, 10f);
				LayoutParams layoutParams = new LayoutParams(thumbWidth, thumbWidth);
				layoutParams.setMargins(globalPaddingH, globalPaddingV, globalPaddingH, globalPaddingV);
				holder.thumbView.setLayoutParams(layoutParams);
				holder.rankView.setBackgroundResource(R.drawable.teacher_rank_number1);
				holder.nameView.setTextSize(mNameTextSize*1.1f);
				holder.qualificationView.setTextSize(mQualificationTextSize*1.1f);
				if(teacher.liveOn){
					int livingBgHeight = DimenUtils.dipToPx(context, 15f);
					LayoutParams bgLp = new LayoutParams(thumbWidth, livingBgHeight );
					holder.livingBgView.setLayoutParams(bgLp);
				}
				break;
			case 2:
				holder.rankView.setBackgroundResource(R.drawable.teacher_rank_number2);
				break;
			case 3:
				holder.rankView.setBackgroundResource(R.drawable.teacher_rank_number3);
				break;
			// Ranks outside 1 to 3 hide the badge made visible above.
			default:
				holder.rankView.setVisibility(View.GONE);
				break;
			}
		}

		return convertView;
	}
	
	public Resources resources;
}
