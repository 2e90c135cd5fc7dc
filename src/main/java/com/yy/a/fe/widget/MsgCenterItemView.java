/*
 * A message-center row whose title, icon and description come from XML attributes, with a badge
 * count that starts at 0. The public setters override those values after inflation.
 */
package com.yy.a.fe.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.yy.a.widget.BadgeView;

import com.yy.a.fe.R;

public class MsgCenterItemView extends RelativeLayout {
	private String mMsgDes;
	private ImageView mIconImageView;
	private TextView mMsgDesTextView;
	private String mMsgType;
	private TextView mMsgTypeTextView;
	private BadgeView mRedTextView;
	private int mIconId;

	public MsgCenterItemView(Context context) {
		this(context, null);
	}

	public MsgCenterItemView(Context context, AttributeSet attrs) {
		super(context, attrs);

		// Values are read by raw index, so they depend on the attribute order in the
		// MsgCenterItemView styleable: 0 is the title, 1 the icon and 2 the description.
		TypedArray t = context.obtainStyledAttributes(attrs,
				R.styleable.MsgCenterItemView);
		mMsgDes = t.getString(2);
		mMsgType = t.getString(0);
		// If no icon attribute is given, messagecenter_yufabu is used.
		mIconId = t.getResourceId(1, R.drawable.messagecenter_yufabu);
		// The values are copied before recycling, so the TypedArray is no longer needed.
		t.recycle();
		inflate(context, R.layout.live_msg_center_item_layout, this);
		mMsgTypeTextView = (TextView) findViewById(R.id.msg_type);
		mMsgDesTextView = (TextView) findViewById(R.id.msg_des);
		mIconImageView = (ImageView) findViewById(R.id.msg_icon);
		mRedTextView = (BadgeView) findViewById(R.id.msg_count);
		mRedTextView.setRedCount(0);

		mMsgTypeTextView.setText(mMsgType);
		mIconImageView.setImageResource(mIconId);
		mMsgDesTextView.setText(mMsgDes);
	}

	public void setTips(String msg) {
		mMsgDesTextView.setText(msg);
	}

	public void setTitle(String msg) {
		mMsgTypeTextView.setText(msg);
	}

	public void setImage(int rsId) {
		mIconImageView.setImageResource(rsId);
	}

	public void setRedCount(int count) {
		mRedTextView.setRedCount(count);
	}

}
