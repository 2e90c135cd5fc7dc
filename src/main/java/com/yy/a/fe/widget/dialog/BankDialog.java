/*
 * Bottom-anchored dialog that lets the user pick an issuing bank from a WheelView filled from the
 * credit_bank_array string resource. onCreateView inflates the layout, places the window at the
 * bottom with a slide animation, fills the wheel and attaches confirm, cancel and wheel-selection
 * listeners that each receive this dialog. onStart then stretches the window to full width. The
 * chosen name lives in bankName and is read and written through the static accessors.
 */
package com.yy.a.fe.widget.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;

import com.yy.a.fe.R;
import com.yy.a.fe.widget.WheelView;
import com.yy.a.widget.dialog.Dialogs;

import java.util.Arrays;

import unnamed.BankDialogCancelListener;
import unnamed.BankDialogConfirmListener;
import unnamed.WheelItemSelectListener;

/**
 * 开户银行 DialogFragment
 */
public class BankDialog extends Dialogs.BaseDialogFragment {

	private WheelView wheelView;
	private Button confirmButton;
	private Button cancelButton;

	/**
	 * 选中的银行名字
	 */
	private String bankName = "中国农业银行";


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setStyle(STYLE_NO_FRAME, R.style.Dialog_Me_test);
	}


	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
			@Nullable Bundle savedInstanceState) {

		View view = getLayoutInflater(savedInstanceState).inflate(R.layout.dialog_bank_type, container, false);

		Dialog dialog = getDialog();
		// getDialog is null when the fragment is embedded instead of shown as a dialog, and window
		// setup is skipped then.
		if (dialog != null && dialog.getWindow() != null) {
			Window window = dialog.getWindow();
			window.setGravity(Gravity.BOTTOM);
			window.getAttributes().windowAnimations = R.style.BottomDialog_Animation;
		}

		initViews(view);
		bindListeners();
		return view;
	}


	@Override
	public void onStart() {
		super.onStart();
		if (getDialog() != null) {
			// Done in onStart, once the dialog window exists, so the width spans the screen while
			// the height follows the content.
			getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		}
	}

	private void initViews(View view) {
		confirmButton = (Button) view.findViewById(R.id.confirm_button);
		cancelButton = (Button) view.findViewById(R.id.cancel_button);
		wheelView = (WheelView) view.findViewById(R.id.bank_wheel);

		String[] bankTypes = getResources().getStringArray(R.array.credit_bank_array);
		// Wheel items keep the order of the resource array.
		wheelView.setItems(Arrays.asList(bankTypes));
	}

	private void bindListeners() {
		confirmButton.setOnClickListener(new BankDialogConfirmListener(this));
		cancelButton.setOnClickListener(new BankDialogCancelListener(this));
		wheelView.setOnWheelViewListener(new WheelItemSelectListener(this));
	}

	public static String getBankName(BankDialog bankDialog) {
		return bankDialog.bankName;
	}

	/**
	 * Returns the name it stored, so a caller can assign it and use it in one expression.
	 */
	public static String setBankName(BankDialog bankDialog, String bankName) {
		bankDialog.bankName = bankName;
		return bankName;
	}
}
