/*
 * Shows the optional-stock list of the owner uid passed in the launching intent and keeps it fresh
 * through a bound polling service. onCreate reads the uid, binds PersonalStockPollingService, then
 * sets up the views. Once the connection hands over the service, onServiceBound gives it the uid
 * and starts polling, and onStop and onStart pause and resume it. The three result callbacks
 * forward data to OptionalStockList only when their uid matches mOwnerUid.
 */
package com.yy.a.fe.activity.teacher;

import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;

import com.yy.a.Inject.InjectObserver;
import com.yy.a.fe.R;
import com.yy.a.fe.activity.BaseFragmentActivity;
import com.yy.a.fe.activity.optional.OptionalStockList;
import com.yy.a.fe.activity.stock.StockDetailActivity;
import com.yy.a.sdk_module.service.PersonalStockPollingService;

import java.util.List;

import unnamed.OptionalStockCallbacks;
import unnamed.OptionalStockItem;
import unnamed.PersonalStockBackListener;
import unnamed.PersonalStockServiceConnection;
import unnamed.StockItemClickListener;

@InjectObserver
public class PersonalStockActivity extends BaseFragmentActivity implements OptionalStockCallbacks.PersonalStockListener {
    private long mOwnerUid;
    private OptionalStockList mOptionalStockList;
    private PersonalStockPollingService mService;
    private ServiceConnection mServiceConnection;

    // Used by the polling service connection: polls the owner's optional stocks
    public static void onServiceBound(PersonalStockActivity activity, PersonalStockPollingService service) {
        // Keeping the service reference is what lets onStart and onStop control polling later.
        activity.mService = service;
        // The uid is set before polling starts so the first poll targets the right owner;
        // readOwnerUid runs before the bind, so the uid is ready here.
        service.setUid(activity.mOwnerUid);
        service.startPolling();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personal_stock);
        // Must run before bindPollingService so mOwnerUid is set when onServiceBound passes it to
        // the service.
        readOwnerUid();
        bindPollingService();
        initViews();
        setupListeners();
    }

    private void readOwnerUid() {
        Intent intent = getIntent();
        if (null != intent) {
            // A missing extra leaves the uid at 0.
            mOwnerUid = intent.getLongExtra("uid", 0);
        }
    }

    private void bindPollingService() {
        mServiceConnection = new PersonalStockServiceConnection(this);
        // BIND_AUTO_CREATE creates the service if needed. bindService returns at once, so mService
        // stays null until the connection calls onServiceBound.
        bindService(new Intent(this, PersonalStockPollingService.class), mServiceConnection, BIND_AUTO_CREATE);
    }

    private void initViews() {
        showTitle(getString(R.string.mypage_optional_stock));
        addLeftButton(true, R.drawable.navbar_btn_back, "", new PersonalStockBackListener(this));

        mOptionalStockList = (OptionalStockList) findViewById(R.id.online_optional_stock_list);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // On the first start after onCreate the service is not yet bound, so polling begins in
        // onServiceBound instead; later starts resume the polling that onStop stopped.
        if (mService != null) {
            mService.startPolling();
        }
    }

    @Override
    protected void onStop() {
        if (mService != null) {
            mService.stopPolling();
        }
        super.onStop();
    }

    private void setupListeners() {
        mOptionalStockList.setOnItemClickListener(new StockItemClickListener(this));
    }

    private void startStockDetail(String stockCode, String stockName) {
        Intent intent = new Intent(getHostActivity(), StockDetailActivity.class);
        intent.putExtra("stock_code", stockCode);
        intent.putExtra("stock_name", stockName);
        startActivityForResult(intent, 1);
    }

    @Override
    public void onGetPersonalStockSuccess(long uid, List<OptionalStockItem> list) {
        // Results for any uid other than the shown owner are dropped, and nothing is forwarded if
        // the list view was not found.
        if (uid == mOwnerUid) {
            if (null != mOptionalStockList) {
                mOptionalStockList.onGetOptionalStockSuccess(list);
            }
        }
    }

    @Override
    public void onGetPersonalStockFail(long uid, String stockData) {
        if (uid == mOwnerUid) {
            if (null != mOptionalStockList) {
                mOptionalStockList.onGetOptionalStockFail(stockData);
            }
        }
    }

    @Override
    public void onGetPersonalStockEmpty(long uid) {
        if (uid == mOwnerUid) {
            if (null != mOptionalStockList) {
                mOptionalStockList.onGetOptionalStockEmpty();
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Releases the binding made in onCreate, which also gives the connection no further chance
        // to hand over the service.
        unbindService(mServiceConnection);
        super.onDestroy();
    }
}
