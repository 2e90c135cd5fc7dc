/*
 * Shows the last screen of the sign-up flow: the registered phone number and a button that closes
 * the host activity. If sign-up info was passed in through setSignUpInfo before the view is built,
 * it is shown at once. Otherwise SignUpModel is asked for it, and the result comes back through
 * onSignUpInfoSuccess or onSignUpInfoFail. On failure a retry view is offered, and the retry
 * repeats the same request.
 */
package com.yy.a.fe.activity.stock.apply.income;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.yy.a.BaseFragment;
import com.yy.a.Inject.InjectModel;
import com.yy.a.Inject.InjectObserver;
import com.yy.a.sdk_module.model.stock.SignUpModel;
import com.yy.a.widget.ServerLoadingViewAnimator;

import unnamed.RewardsCallbacks;
import unnamed.SignUpInfo;

@InjectObserver
public class ApplyIMCompleteFragment extends BaseFragment implements RewardsCallbacks.SignUpInfoCallback {

	@InjectModel
	private SignUpModel signUpModel;

	private SignUpInfo signUpInfo;

	private ServerLoadingViewAnimator loadingAnimator;
	private View contentView;

	private TextView phoneText;
	private Button confirmButton;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);

		// The animator is the view returned to the framework, and the layout sits inside it as its
		// content view, so the screen can switch between content and fail states.
		loadingAnimator = (ServerLoadingViewAnimator) inflater.inflate(
				2130903292, container, false);
		contentView = loadingAnimator.initContentView(
				2130903171,
				getString(2131165624));

		bindViews(contentView);
		setListeners();
		refreshView();
		return loadingAnimator;
	}

	private void bindViews(View rootView) {
		phoneText = (TextView) rootView.findViewById(2131624480);
		confirmButton = (Button) rootView.findViewById(2131624483);
	}

	private void setListeners() {
		confirmButton.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				if(null != getActivity()){
					getActivity().finish();
				}
			}
		});
	}

	/**
	 * A null field means no info was supplied before creation. In that case a request is fired and
	 * the content is shown only from a callback; cached info is displayed directly.
	 */
	private void refreshView() {
		if (signUpInfo == null) {
			signUpModel.getSignUpInfo();
		} else {
			loadingAnimator.showContentView();
			phoneText.setText("手机号      " + signUpInfo.phone);
		}
	}

	@Override
	public void onSignUpInfoSuccess(SignUpInfo signUpInfo) {
		phoneText.setText("手机号      " + signUpInfo.phone);
		loadingAnimator.showContentView();
	}

	@Override
	public void onSignUpInfoFail() {
		loadingAnimator.showFailView(new ServerLoadingViewAnimator.OnRetryClickListener() {

			@Override
			public void onRetryClick() {
				signUpModel.getSignUpInfo();

			}
		});
	}

	public void setSignUpInfo(SignUpInfo signUpInfo){
		this.signUpInfo = signUpInfo;
	}

}
