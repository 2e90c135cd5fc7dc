package com.yy.a.sdk_module.model.optional;

import unnamed.BaseModel;
import unnamed.PredictPageCallback;

/** The rise/fall guesses of a stock: the guess page (today's guesses, the user's bet, the last results). */
public class PredictModel extends BaseModel {
    private static final String STOCK_API_URL = "http://stock-api.example/1.0/stock/";

    public void requestPredictPageView(String stockCode) {
        String url = buildRequestUrl("getUserPredictPageView", STOCK_API_URL, "1002", new Object[]{"stockCode", stockCode});
        httpClient.get(new PredictPageCallback(this), url);
    }
}
