package com.yy.a.fe.activity.stock;

/** Extras of the pages a stock search leads to (the stock picked). */
public class StockExtProtocolAdapter {
    public static final String EXTRA_SEARCH_STK_CODE = "search_stk_code";
    public static final String EXTRA_SEARCH_STK_NAME = "search_stk_name";
}
