package com.yy.a.fe.activity.stock;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.yy.a.BaseFragmentActivity;
import com.yy.a.Inject.InjectModel;
import com.yy.a.Inject.InjectObserver;
import com.yy.a.fe.R;
import com.yy.a.sdk_module.model.optional.OptionalStockModel;

import unnamed.AwardNavigator;
import unnamed.OptionalStockCallbacks;
import unnamed.ToastUtils;

/**
 * The page a stock search hands its stock to ("control_url" stock/activity): with ext "stockAddSelf" the stock is
 * added to the user's optional stocks; the stock's detail then opens.
 */
@InjectObserver
public class TJActivity extends BaseFragmentActivity implements OptionalStockCallbacks.OptionalAddListener {

    @InjectModel
    private OptionalStockModel mOptionalStockModel;

    private String mStockCode;
    private String mStockName;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tj);
        showTitle(getString(R.string.tj_activity_title));
        addLeftButton(true, R.drawable.btn_titlebar_back, "", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        Intent intent = getIntent();
        mStockCode = intent.getStringExtra(StockExtProtocolAdapter.EXTRA_SEARCH_STK_CODE);
        mStockName = intent.getStringExtra(StockExtProtocolAdapter.EXTRA_SEARCH_STK_NAME);
        ((TextView) findViewById(R.id.tj_stock)).setText(mStockName + " " + mStockCode);
        if ("stockAddSelf".equals(intent.getStringExtra("ext")) && mStockCode != null) {
            if (mOptionalStockModel.isOptionalStock(mStockCode)) {
                openDetail();
            } else {
                mOptionalStockModel.addSelfStock(mStockCode);
            }
        } else {
            openDetail();
        }
    }

    private void openDetail() {
        AwardNavigator.toStockDetail(this, mStockName, mStockCode);
        finish();
    }

    @Override
    public void onAddOptionalStockSuccess(String code, boolean polling) {
        if (code.equals(mStockCode)) {
            ToastUtils.showToast(this, R.string.toast_optional_stock_add_success);
            openDetail();
        }
    }

    @Override
    public void onAddOptionalStockFail(String error) {
        ToastUtils.showToast(this, R.string.toast_optional_stock_add_fail);
        finish();
    }
}
