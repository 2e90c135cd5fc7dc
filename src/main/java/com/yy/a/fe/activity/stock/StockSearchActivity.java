/*
 * A stock search screen: typed text is checked and sent to a suggestion list, picking a suggestion
 * fills the input, and confirming a stock requests its basic info and then routes by the launching
 * intent's "stock_label" extra. "updateCard" returns the code and name as the result and reopens
 * TJActivity with the same intent, "colmn" reopens TJActivity with code and name, and any other or
 * missing label opens the stock detail page. The launching intent is kept from onCreate so this
 * routing can reuse it.
 */
package com.yy.a.fe.activity.stock;

import com.yy.a.fe.R;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.yy.a.Inject.InjectModel;
import com.yy.a.fe.activity.BaseFragmentActivity;
import com.yy.a.fe.activity.optional.OptionalStockInput;
import com.yy.a.fe.activity.optional.OptionalStockSearch;
import com.yy.a.sdk_module.model.stock.StockModel;
import com.yy.androidlib.util.apache.StringUtils;

import unnamed.AwardNavigator;
import unnamed.StockMeta;

public class StockSearchActivity extends BaseFragmentActivity {

    /**
     * Key of the intent extra read in gotoSearchResults; its value picks the routing branch.
     */
    public static final String STOCK_LABEL = "stock_label";

    private OptionalStockInput mOptionalStockInput;
    private OptionalStockSearch mOptionalStockSearch;
    /**
     * Launching intent, saved in onCreate and read and changed when a stock is confirmed.
     */
    private Intent mIntent;

    @InjectModel
    private StockModel mStockModel;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Guarded because findViewById returns null when the layout lacks that view.
        if (mOptionalStockSearch != null) {
            mOptionalStockSearch.onDestroy();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mIntent = getIntent();
        setContentView(R.layout.stock_search_activity);

        // initViews must run first, since initListeners dereferences both views it looks up.
        initViews();
        initListeners();
    }

    private void initViews() {
        showTitle(getString(R.string.stock_search_activity_title));
        addLeftButton(true, R.drawable.ic_arrow_back_gray700_24dp, "", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        mOptionalStockInput = (OptionalStockInput) findViewById(R.id.optional_stock_input);
        mOptionalStockSearch = (OptionalStockSearch) findViewById(R.id.optional_stock_search);
    }

    private void initListeners() {
        mOptionalStockInput.setEventListener(new OptionalStockInput.IEventListener() {
            @Override
            public boolean isValidStockChar(String input) {
                // Any non-empty string counts as a valid character; null and "" are rejected.
                return StringUtils.isNotEmpty(input);
            }

            @Override
            public boolean isValidStockCode(String code) {
                return StockUtils.isValidStockCode(code);
            }

            @Override
            public void gotoQuerySuggestions(String code) {
                mOptionalStockSearch.querySuggestions(code);
            }

            @Override
            public void gotoSearchResults(StockMeta stock) {
                mStockModel.requestStockBasicInfo(stock.code);

                String controlUrl = "stock/activity";
                String result = mIntent.getStringExtra(STOCK_LABEL);
                // The constant is on the left so a missing extra (null) falls through to the last
                // branch instead of throwing.
                if ("updateCard".equals(result)) {
                    Intent intent = new Intent();
                    intent.putExtra("stock_code", stock.code);
                    intent.putExtra("stock_name", stock.name);
                    // The result is set before finish so the caller receives the picked code and
                    // name.
                    setResult(RESULT_OK, intent);

                    // The launching intent itself is reused, so its existing extras go to
                    // TJActivity along with the ones added here.
                    Intent intentControlUrl = mIntent;
                    intentControlUrl.putExtra("control_url", controlUrl);
                    intentControlUrl.setClass(StockSearchActivity.this, TJActivity.class);
                    intentControlUrl.putExtra("ext", "jyjt");
                    intentControlUrl.putExtra(StockExtProtocolAdapter.EXTRA_SEARCH_STK_CODE, stock.code);
                    startActivity(intentControlUrl);
                    finish();
                } else if ("colmn".equals(result)) {
                    Intent intentControlUrl = mIntent;
                    intentControlUrl.putExtra("control_url", controlUrl);
                    intentControlUrl.setClass(StockSearchActivity.this, TJActivity.class);
                    intentControlUrl.putExtra("ext", "stockAddSelf");
                    intentControlUrl.putExtra(StockExtProtocolAdapter.EXTRA_SEARCH_STK_CODE, stock.code);
                    intentControlUrl.putExtra(StockExtProtocolAdapter.EXTRA_SEARCH_STK_NAME, stock.name);
                    startActivity(intentControlUrl);
                    finish();
                } else {
                    // Unlike the other branches, this one does not call finish, so the search
                    // screen stays open.
                    AwardNavigator.toStockDetail(StockSearchActivity.this, stock.name, stock.code);
                }
            }
        });
        mOptionalStockSearch.setOnItemClickListener(new OptionalStockSearch.OnItemClickListener() {
            @Override
            public void onStockInfoClick(StockMeta stockInfo) {
                // Picking a suggestion only fills the input view; no navigation happens here.
                mOptionalStockInput.updateUI(stockInfo);
            }
        });
    }
}
