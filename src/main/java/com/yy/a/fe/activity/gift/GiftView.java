/*
 * Renders one gift animation banner from an inflated layout. updateInfo first resets the child
 * views to a base state, then each gift-id branch shows or hides views, sets texts and chooses a
 * background index, kind and pauseDuration. That index finally picks the background image and text
 * colors from GiftResourceManager. The public fields and getters expose the view's state, such as
 * index, orientation and pause time, to the code that shows it.
 */
package com.yy.a.fe.activity.gift;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.yy.a.fe.R;
import com.yy.a.fe.model.app.FEAppModel;

import unnamed.CharFilterHelper;
import unnamed.GiftResourceManager;

public class GiftView extends LinearLayout {

	/**
	 * Public fields, filled in initViews, so other classes read and change them directly.
	 */
	public ImageView layoutBg, giftImage, sendWordImage, bigGiftImageView;
	public TextView name, sendWordText, count;
	public long gitfId;
	public GiftType.GiftKind kind;
	public boolean portrait;
	public int index, pauseDuration;
	private TextView masterTextView;
	private LinearLayout.LayoutParams layoutParams = new LayoutParams(
			LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);

	public GiftView(Context context) {
		super(context);
		initViews();
	}

	public GiftView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initViews();
	}

	private void initViews() {
		LayoutInflater.from(getContext()).inflate(
				R.layout.kn_gift_animation_view, this);
		name = (TextView) findViewById(R.id.from_person);
		count = (TextView) findViewById(R.id.gift_count);
		giftImage = (ImageView) findViewById(R.id.gift_image);
		layoutBg = (ImageView) findViewById(R.id.layout_bg);
		sendWordImage = (ImageView) findViewById(R.id.keyword_send);
		sendWordText = (TextView) findViewById(R.id.send_action_word);
		bigGiftImageView = (ImageView) findViewById(R.id.big_gift_caption);
		masterTextView = (TextView) findViewById(R.id.from_person_of_master);
	}

	private void showGiftImage(ImageView imageView, long id) {
		Bitmap bitmap = BitmapFactory.decodeResource(getContext().getResources(),
				GiftType.getIconRes(id));
		imageView.setImageBitmap(bitmap);
	}

	/**
	 * Names longer than 20 characters become their first 17 plus "...", for example a 25-character
	 * name becomes 20 characters.
	 */
	private String truncateName(String name) {
		String truncatedName = name.length() > 20 ? (name.substring(0, 17) + "...")
				: name;
		return truncatedName;
	}

	public void updateInfo(GiftResourceManager.GiftItem gift) {
		gitfId = gift.giftId;
		String fromName = CharFilterHelper.removeInvalidUtf8(gift.fromName);
		name.setText(truncateName(fromName));
		showGiftImage(giftImage, gift.giftId);
		GiftResourceManager giftResourcebManager = FEAppModel.
				INSTANCE.getGiftResourceManager();
		// Index 0 is the background and color used when no branch below matches.
		int bgIndex = 0;
		// Resetting visibility first matters because one view may show several gifts in turn.
		// pauseDuration and kind are not reset here, so an id with no branch keeps the values from
		// the previous gift.
		bigGiftImageView.setVisibility(View.GONE);
		sendWordImage.setVisibility(View.GONE);
		sendWordText.setVisibility(View.VISIBLE);
		count.setVisibility(View.GONE);
		masterTextView.setVisibility(View.GONE);
		name.setVisibility(View.VISIBLE);
		// manmon specific
		if (gift.giftId == GiftType.MANMON_ID) {
			pauseDuration = 4000;
			bgIndex = 6;
			count.setVisibility(View.VISIBLE);
			bigGiftImageView.setImageResource(R.drawable.big_mannon_gift);
			bigGiftImageView.setVisibility(View.VISIBLE);
			count.setVisibility(View.VISIBLE);
			giftImage.setVisibility(View.VISIBLE);
			String num = String.valueOf(gift.num);
			count.setText(num + "尊");
			kind = GiftType.GiftKind.BIG;
		}
		// zan specific
		if (gift.giftId == GiftType.ZAN_ID && gift.num > 87) {
			pauseDuration = 3000;
			bgIndex = 3;
			sendWordText.setVisibility(View.GONE);
			sendWordImage.setVisibility(View.VISIBLE);
			count.setVisibility(View.VISIBLE);
			// The boundary is 287: 287 shows send_word_large, while 288 and above show
			// send_word_nu1.
			if (gift.num <= 287) {
				sendWordImage.setImageResource(R.drawable.send_word_large);
			}
			if (gift.num > 287) {
				sendWordImage.setImageResource(R.drawable.send_word_nu1);
			}
			String num = String.valueOf(gift.num);
			count.setVisibility(View.VISIBLE);
			count.setText(num + "次");
			bigGiftImageView.setVisibility(View.GONE);
			kind = GiftType.GiftKind.SMALL;
			giftImage.setVisibility(View.VISIBLE);
		}
		// tea specific
		if (gift.giftId == GiftType.TEA_ID) {
			bgIndex = 4;
			count.setVisibility(View.VISIBLE);
			pauseDuration = 3000;
			sendWordText.setVisibility(View.GONE);
			sendWordImage.setImageResource(R.drawable.word_niu_qi);
			String num = String.valueOf(gift.num);
			count.setVisibility(View.VISIBLE);
			count.setText(num + "杯");
			bigGiftImageView.setVisibility(View.GONE);
			sendWordImage.setVisibility(View.VISIBLE);
			kind = GiftType.GiftKind.SMALL;
			giftImage.setVisibility(View.VISIBLE);
		}
		// stock rise up
		if (gift.giftId == GiftType.STOCKRISE_ID) {
			bgIndex = 5;
			count.setVisibility(View.VISIBLE);
			pauseDuration = 3000;
			// Unlike zan and tea, stock rise keeps the text word visible and sets it to "送出".
			sendWordText.setText("送出");
			bigGiftImageView.setImageResource(R.drawable.big_stock_riseup_gift);
			bigGiftImageView.setVisibility(View.VISIBLE);
			count.setVisibility(View.VISIBLE);
			String num = String.valueOf(gift.num);
			count.setText(num + "次");
			kind = GiftType.GiftKind.BIG;
			giftImage.setVisibility(View.VISIBLE);
		}
		// 成功拜师
		if (gift.giftId == GiftType.DOMASTER_ID) {
			count.setVisibility(View.GONE);
			pauseDuration = 3000;
			String displayInfo = "";
			sendWordImage.setVisibility(View.GONE);
			sendWordText.setVisibility(View.GONE);
			name.setVisibility(View.GONE);
			masterTextView.setVisibility(View.VISIBLE);
			bgIndex = 2;
			String gfimpname = gift.fromName;
			// The sender is cut to 8 characters plus "..." when longer than 11, and the receiver
			// to 7 plus "..." when longer than 10.
			gfimpname = gfimpname.length() > 11
					? gfimpname.substring(0, 8) + "..." : gfimpname;
			String ghimpname = gift.toName;
			ghimpname = ghimpname.length() > 10
					? ghimpname.substring(0, 7) + "..." : ghimpname;
			displayInfo = gfimpname + "(" + gift.fromSid + ")" + "成功拜师" +
					ghimpname + "(" + gift.toSid + ")";
			// A long line is otherwise cut to its first 50 characters plus "...", giving exactly
			// 53.
			if (displayInfo.length() > 53) {
				if (displayInfo.endsWith(".")) {
					for (int i = 0; i < 3; i++) {
						if (displayInfo.endsWith(".")) {
							displayInfo = displayInfo.substring(0,
									displayInfo.length() - 1);
						}
					}
				} else {
					displayInfo = displayInfo.substring(0, 50) + "...";
				}
			}
			masterTextView.setText(displayInfo);
			bigGiftImageView.setVisibility(View.GONE);
			giftImage.setVisibility(View.GONE);
			kind = GiftType.GiftKind.BIG;
		}
		// The chosen bgIndex picks both the background image and the color for the name and count
		// texts.
		layoutBg.setImageResource(giftResourcebManager.getIconRes(bgIndex));
		name.setTextColor(giftResourcebManager.getColorRes(bgIndex));
		count.setTextColor(giftResourcebManager.getColorRes(bgIndex));
	}

	public boolean isPortrait() {
		return portrait;
	}

	public void setPortrait(boolean portrait) {
		this.portrait = portrait;
	}

	public int getIndex() {
		return index;
	}

	public void setIndex(int index) {
		this.index = index;
	}

	public int getPauseDuration() {
		return pauseDuration;
	}
}
