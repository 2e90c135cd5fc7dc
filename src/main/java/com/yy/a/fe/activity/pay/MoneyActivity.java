package com.yy.a.fe.activity.pay;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.TextView;

import com.duowan.mobile.uauth.UAuth;
import com.yy.a.fe.R;
import com.yy.a.fe.activity.BaseFragmentActivity;
import com.yy.a.fe.model.app.FEAppModel;

import java.util.ArrayList;
import java.util.List;

import unnamed.AwardNavigator;
import unnamed.UserInfoController;
import unnamed.UserYbListeners;

/**
 * Y-coin top-up: the user's balance, an amount to buy, and the wallet's payment page for it. The balance is asked
 * again when the screen comes back from paying.
 */
public class MoneyActivity extends BaseFragmentActivity implements UserYbListeners.UserYbListener, View.OnClickListener,
        AdapterView.OnItemClickListener {
    private static final String CHARGE_URL = "https://wallet.example/tutor/t_charge";
    private static final int[] AMOUNTS = {10, 50, 100, 500, 1000, 5000};

    private TextView balanceView;
    private GridView amountsView;
    private int amount = AMOUNTS[0];

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_money);
        showTitle(getString(R.string.money_title));
        FEAppModel.INSTANCE.loadModel(this, UserInfoController.class);
        balanceView = (TextView) findViewById(R.id.money_balance);
        amountsView = (GridView) findViewById(R.id.money_amounts);
        List<String> labels = new ArrayList<String>();
        for (int a : AMOUNTS) {
            labels.add(getString(R.string.money_amount, a));
        }
        amountsView.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_single_choice, labels));
        amountsView.setChoiceMode(GridView.CHOICE_MODE_SINGLE);
        amountsView.setItemChecked(0, true);
        amountsView.setOnItemClickListener(this);
        findViewById(R.id.money_charge).setOnClickListener(this);
        showBalance(FEAppModel.INSTANCE.getUserInfoController().getBalance());
    }

    @Override
    public void onResume() {
        super.onResume();
        FEAppModel.INSTANCE.getUserInfoController().openYbPage();
    }

    private void showBalance(float yb) {
        balanceView.setText(String.valueOf(yb));
    }

    @Override
    public void onUserYbReady(String yb) {
        balanceView.setText(yb);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        amount = AMOUNTS[position];
    }

    @Override
    public void onClick(View v) {
        AwardNavigator.startWebPay(this, CHARGE_URL + "?ticket=" + UAuth.getWebToken() + "&amount=" + amount);
    }
}
