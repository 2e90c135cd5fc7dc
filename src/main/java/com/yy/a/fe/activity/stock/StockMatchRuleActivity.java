package com.yy.a.fe.activity.stock;

import android.os.Bundle;

import com.yy.a.fe.R;
import com.yy.a.fe.activity.login.LocalHTMLViewActivity;

/**
 * The stock match rules, shipped in assets (protocol/StockMatchRule.txt).
 */
public class StockMatchRuleActivity extends LocalHTMLViewActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        getIntent().putExtra(TITLE, getString(R.string.stock_match_rule_title));
        getIntent().putExtra(ASSETS_PATH, "protocol/StockMatchRule.txt");
        super.onCreate(savedInstanceState);
    }
}
