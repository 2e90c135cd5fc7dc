/*
 * Shows a full-screen, title-less dialog with four read-only text fields filled from a
 * BankCardInfo object. The caller passes the card in through setCardInfo. onCreateView inflates
 * the layout, looks up the fields and copies the card values into them. onStart makes the window
 * background transparent and turns off dismissal by touching outside. The close button gets a
 * BankCardCloseListener built with this dialog.
 */
package com.yy.a.fe.widget.dialog;

import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.yy.a.fe.R;
import com.yy.a.widget.dialog.Dialogs;

import unnamed.BankCardCloseListener;
import unnamed.BankCardInfo;

/**
 * 银行卡详情
 */
public class BankCardInfoDialog extends Dialogs.BaseDialogFragment {

	private TextView bankNameText;
	private TextView cardNumberText;
	private TextView holderNameText;
	private TextView branchNameText;

	private BankCardInfo cardInfo;


	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// API level 11 and up gets Dialog_Fullscreen, and older devices get the compat variant.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			setStyle(STYLE_NO_TITLE, R.style.Dialog_Fullscreen);
		} else {
			setStyle(STYLE_NO_TITLE, R.style.Dialog_Fullscreen_Compat);
		}
	}

	@Override
	public void onStart() {
		super.onStart();
		if (getDialog() != null) {
			// 0x0 is a fully transparent color, so only the layout's own background shows.
			getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0x0));
			getDialog().setCanceledOnTouchOutside(false);//设置触摸弹出框外面的地方，dialog是否消失
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.dialog_bank_detail, container, false);
		initViews(view);
		// Runs after initViews so that the TextView fields are already set.
		bindData();
		return view;
	}


	private void initViews(View v) {
		bankNameText = (TextView) v.findViewById(R.id.bank_name);
		cardNumberText = (TextView) v.findViewById(R.id.card_number);
		holderNameText = (TextView) v.findViewById(R.id.holder_name);
		branchNameText = (TextView) v.findViewById(R.id.branch_name);

		View closeBtn = v.findViewById(R.id.cancel_button);
		closeBtn.setOnClickListener(new BankCardCloseListener(this));
	}

	private void bindData() {
		// With no card set, the layout's default text stays in place.
		if (cardInfo != null) {
			bankNameText.setText(cardInfo.bankName);
			cardNumberText.setText(cardInfo.cardNumber);
			holderNameText.setText(cardInfo.holderName);
			branchNameText.setText(cardInfo.branchName);
		}
	}

	/**
	 * Must be called before the view is created, because bindData reads the card only inside
	 * onCreateView; a later call leaves the shown text unchanged.
	 */
	public void setCardInfo(BankCardInfo cardInfo) {
		this.cardInfo = cardInfo;
	}
}
