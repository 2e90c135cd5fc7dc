package com.yy.a.fe.activity.stock;

import java.util.regex.Pattern;

/** Stock code checks. */
public class StockUtils {
    private static final Pattern CODE = Pattern.compile("(sh|sz)\\d{6}");

    /** a Shanghai or Shenzhen code: sh/sz and six digits */
    public static boolean isValidStockCode(String code) {
        return code != null && CODE.matcher(code).matches();
    }
}
