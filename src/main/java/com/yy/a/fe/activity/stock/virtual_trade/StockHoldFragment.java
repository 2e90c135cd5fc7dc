/*
 * Hosts a StockHoldList taken from its layout and, as StockDetailObserver, opens
 * StockDetailActivity for a chosen stock. Because the list registers itself on the event bus in
 * its constructor, onDestroyView calls the list's onDestroy to unregister it.
 */
package com.yy.a.fe.activity.stock.virtual_trade;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.yy.a.BaseFragment;
import com.yy.a.Inject.InjectObserver;
import com.yy.a.fe.activity.stock.StockDetailActivity;

import unnamed.KChartCallbacks;

@InjectObserver
public class StockHoldFragment extends BaseFragment implements KChartCallbacks.StockDetailObserver {

    private StockHoldList holdList;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(2130903201, container, false);
        holdList = (StockHoldList) view.findViewById(2131624598);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Guards against the layout lookup having returned null, in which case there is nothing to
        // unregister.
        if (holdList != null) {
            holdList.onDestroy();
        }
    }

    @Override
    public void toStockDetail(String stockCode, String stockName) {
        Intent intent = new Intent(getActivity(), StockDetailActivity.class);
        intent.putExtra("stock_code", stockCode);
        intent.putExtra("stock_name", stockName);
        // Code and name are passed as extras, together with a from value of 0. The activity is
        // started for a result with request code 0.
        intent.putExtra("stock_from", 0);
        startActivityForResult(intent, 0);
    }
}
