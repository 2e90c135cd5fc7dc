/*
 * Shows a screen with cancel and confirm-open buttons; each button's listener is built with this
 * fragment. When attached, the host activity is kept as a VerifyHost only if it implements that
 * interface, otherwise the field stays null.
 */
package com.yy.a.fe.activity.invest;

import com.yy.a.fe.R;
import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.yy.a.BaseFragment;

import unnamed.InvestCallbacks;
import unnamed.NoOpenCancelListener;
import unnamed.NoOpenConfirmListener;

public class NoOpenFragment extends BaseFragment {
    private Button cancelButton;
    private Button confirmButton;

    private InvestCallbacks.VerifyHost listener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Views are looked up before listeners are set, because initListeners dereferences both
        // buttons.
        View view = inflater.inflate(R.layout.invest_no_open_fragment, container, false);
        initViews(view);
        initListeners();
        return view;
    }

    private void initViews(View view) {
        cancelButton = (Button)view.findViewById(R.id.cancel_confirm);
        confirmButton = (Button)view.findViewById(R.id.confirm_open);
    }

    private void initListeners() {
        cancelButton.setOnClickListener(new NoOpenCancelListener(this));
        confirmButton.setOnClickListener(new NoOpenConfirmListener(this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A host that does not implement VerifyHost is ignored rather than causing a cast failure.
        if (activity instanceof InvestCallbacks.VerifyHost) {
            listener = (InvestCallbacks.VerifyHost)activity;
        }
    }
}
