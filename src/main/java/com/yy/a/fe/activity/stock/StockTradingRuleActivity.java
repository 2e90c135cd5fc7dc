package com.yy.a.fe.activity.stock;

import android.os.Bundle;

import com.yy.a.fe.R;
import com.yy.a.fe.activity.login.LocalHTMLViewActivity;

/**
 * The stock match trading rules, shipped in assets (protocol/StockDealRule.txt).
 */
public class StockTradingRuleActivity extends LocalHTMLViewActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        getIntent().putExtra(TITLE, getString(R.string.stock_trading_rule_title));
        getIntent().putExtra(ASSETS_PATH, "protocol/StockDealRule.txt");
        super.onCreate(savedInstanceState);
    }
}
