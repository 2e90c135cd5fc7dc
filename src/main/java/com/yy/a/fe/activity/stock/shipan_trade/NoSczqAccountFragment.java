/*
 * Shows an info text and one action button. The text is refilled on each resume with the phone
 * number held by the injected SignUpModel. Clicks on the button go to a SczqAccountClickListener
 * that receives this fragment.
 */
package com.yy.a.fe.activity.stock.shipan_trade;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.yy.a.BaseFragment;
import com.yy.a.Inject.InjectModel;
import com.yy.a.sdk_module.model.stock.SignUpModel;

import unnamed.SczqAccountClickListener;

public class NoSczqAccountFragment extends BaseFragment {

    @InjectModel
    private SignUpModel signUpModel;

    private TextView infoText;
    private Button actionButton;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(2130903189, container, false);
        // bindViews must run before setListeners, which dereferences actionButton and would throw
        // if it were still null.
        bindViews(view);
        setListeners();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume rather than once at creation, so a number changed in SignUpModel
        // while the fragment was paused shows on return.
        infoText.setText(getString(2131165987, signUpModel.getSignUpPhoneNumber()));
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    private void bindViews(View view) {
        infoText = (TextView) view.findViewById(2131624554);
        actionButton = (Button) view.findViewById(2131624503);
    }

    private void setListeners() {
        actionButton.setOnClickListener(new SczqAccountClickListener(this));
    }
}
