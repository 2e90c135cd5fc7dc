/*
 * Shows one of two sign-up prompt layouts, chosen by an int argument, and dismisses the dialog
 * held by the injected DialogModel whenever a virtual or real trade query answers or fails.
 * onCreateView reads the argument, inflates the matching layout, binds the button and hint views,
 * then attaches their click listeners.
 */
package com.yy.a.fe.activity.stock;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.yy.a.BaseFragment;
import com.yy.a.Inject.InjectModel;
import com.yy.a.Inject.InjectObserver;
import com.yy.a.fe.R;
import com.yy.a.model.DialogModel;
import com.yy.a.sdk_module.model.login.LoginModel;
import com.yy.a.sdk_module.model.stock.StockGameModel;

import unnamed.bvo;
import unnamed.bvp;
import unnamed.KChartCallbacks;
import unnamed.RealTradeData;
import unnamed.VirtualTradeData;

@InjectObserver
public class NoSignUpFragment extends BaseFragment implements KChartCallbacks.VirtualTradeDataListener, KChartCallbacks.RealTradeObserver {
    /**
     * Bundle key for the int layout selector read in onCreateView; a bundle without this key reads
     * as 0.
     */
    public static final String NO_SIGN_UP_TYPE = "no_sign_up_type";


    // Selects which of the two layouts is shown
    private int signUpType = 0;


    private Button signUpButton;
    private TextView hintView;

    public NoSignUpFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        Bundle args = getArguments();
        View view;
        // Without arguments signUpType stays 0, so the first layout is used; any nonzero value
        // picks the second layout.
        if (args != null) {
            signUpType = args.getInt(NO_SIGN_UP_TYPE);
        }
        if (signUpType == 0) {
            view = inflater.inflate(R.layout.fragment_no_sign_up, container, false);
        } else {
            view = inflater.inflate(R.layout.fragment_user_not_sign_up, container, false);
        }
        // bindViews must run first, because bindListeners calls setOnClickListener on the
        // signUpButton and hintView fields it fills; both layouts therefore need the btn_sign_up
        // and tv_hint ids.
        bindViews(view);
        bindListeners();
        return view;
    }

    @InjectModel
    private StockGameModel stockGameModel;
    @InjectModel
    private LoginModel loginModel;
    @InjectModel
    private DialogModel dialogModel2;

    @Override
    public void onStockVirtualTradeDataAck(VirtualTradeData userTrade, int selectedHandIndex) {
        // Success and failure callbacks alike only dismiss the dialog; the delivered trade data is
        // not read here.
        dialogModel2.dismissDialog();
    }

    @Override
    public void onQueryStockRealTradeFailed() {
        dialogModel2.dismissDialog();
    }

    @Override
    public void onQueryStockVirtualTradeFailed() {
        dialogModel2.dismissDialog();

    }

    @Override
    public void onStockRealTradeDataAck(RealTradeData stockRealTradeInfo, int selectedHandIndex) {
        dialogModel2.dismissDialog();

    }


    private void bindListeners() {
        signUpButton.setOnClickListener(new bvo(this));
        hintView.setOnClickListener(new bvp(this));
    }

    private void bindViews(View view) {
        signUpButton = (Button) view.findViewById(R.id.btn_sign_up);
        hintView = (TextView) view.findViewById(R.id.tv_hint);
    }

}
