/*
 * Wraps a fixed-size popup holding a message text and a cancel button. Callers set the text and
 * the cancel handler, then show it through the usual PopupWindow calls.
 */
package com.yy.a.fe.widget;

import com.yy.a.fe.R;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * 消息条PopupWindow
 */
public class TipsPopupWindow extends PopupWindow {
	private View rootView;
	
	private TextView content;
	private Button cancelButton;

	public TipsPopupWindow(Context context) {
		super(context);
		
		rootView = LayoutInflater.from(context).inflate(R.layout.view_msg_tips, null);
		content = (TextView) rootView.findViewById(R.id.tv_content);
		cancelButton = (Button) rootView.findViewById(R.id.btn_cancel);
		setContentView(rootView);
		// Width and height are read in pixels from dimension resources, so the popup does not size
		// itself to fit the message.
		setWidth(context.getResources().getDimensionPixelSize(R.dimen.msg_tips_width));
		setHeight(context.getResources().getDimensionPixelSize(R.dimen.msg_tips_height));
		// Being outside-touchable and focusable, with a background drawable set, means a tap
		// outside the popup dismisses it.
		setOutsideTouchable(true);
		setFocusable(true);
		setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
	}

	public void setContent(String msg) {
		content.setText(msg);
	}
	
	public void setCancelListener(View.OnClickListener listener) {
		cancelButton.setOnClickListener(listener);
	}
}
