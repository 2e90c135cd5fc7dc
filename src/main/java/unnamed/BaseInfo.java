package unnamed;

import java.util.Locale;

import org.json.JSONObject;

/**
 * A stock's quote as getStockBasicInfo gives it: prices of the day, volume (shares), turnover (yuan), turnover rate (%),
 * market value (yuan), the day's price limits and the special type (9: suspended). name/stockName and code/stockCode
 * are the same values under the names the screens use.
 */
public class BaseInfo {
    public String code = "";
    public String stockCode = "";
    public String name = "";
    public String stockName = "";
    public double currentPrice;
    public double yesterdayClosePrice;
    public double todayOpenPrice;
    public double highestPrice;
    public double lowestPrice;
    public long tradeVolume;
    public double tradeTurnover;
    public double tradeRate;
    public double totalValue;
    public double upperLimit;
    public double lowerLimit;
    public float rise;
    public float risePercentage;
    public int specialType;
    public long time;

    public BaseInfo() {
    }

    public BaseInfo(JSONObject json) {
        code = json.optString("stockCode");
        stockCode = code;
        name = json.optString("stockName");
        stockName = name;
        currentPrice = json.optDouble("currentPrice", 0);
        yesterdayClosePrice = json.optDouble("lastPrice", 0);
        todayOpenPrice = json.optDouble("openPrice", 0);
        highestPrice = json.optDouble("highPrice", 0);
        lowestPrice = json.optDouble("lowPrice", 0);
        tradeVolume = json.optLong("tradeVolume");
        tradeTurnover = json.optDouble("tradeTurnover", 0);
        tradeRate = json.optDouble("turnoverRate", 0);
        totalValue = json.optDouble("totalValue", 0);
        upperLimit = json.optDouble("upperLimit", 0);
        lowerLimit = json.optDouble("lowerLimit", 0);
        specialType = json.optInt("specialType");
        time = json.optLong("time", System.currentTimeMillis());
        if (currentPrice > 0 && yesterdayClosePrice > 0) {
            rise = (float) (currentPrice - yesterdayClosePrice);
            risePercentage = (float) (rise / yesterdayClosePrice * 100);
        }
    }

    private static String price(double value) {
        return value > 0 ? String.format(Locale.US, "%.2f", value) : "--";
    }

    // 万/亿 for large amounts
    private static String amount(double value, String unit) {
        if (value >= 100000000d) {
            return String.format(Locale.US, "%.2f亿%s", value / 100000000d, unit);
        } else if (value >= 10000d) {
            return String.format(Locale.US, "%.2f万%s", value / 10000d, unit);
        }
        return String.format(Locale.US, "%.0f%s", value, unit);
    }

    public String getRiseText() {
        return String.format(Locale.US, "%+.2f", rise);
    }

    public String getRisePercentageText() {
        return String.format(Locale.US, "%+.2f%%", risePercentage);
    }

    public String getTodayOpenPriceText() {
        return price(todayOpenPrice);
    }

    public String getYesterdayClosePriceText() {
        return price(yesterdayClosePrice);
    }

    public String getHighestPriceText() {
        return price(highestPrice);
    }

    public String getLowestPriceText() {
        return price(lowestPrice);
    }

    /** volume in lots of 100 shares (手) */
    public String getTradeVolumeText() {
        return amount(tradeVolume / 100d, "手");
    }

    public String getTradeTurnoverText() {
        return amount(tradeTurnover, "");
    }

    public String getTradeRateText() {
        return String.format(Locale.US, "%.2f%%", tradeRate);
    }

    public String getTotalValueText() {
        return amount(totalValue, "");
    }

    public String getRiseStopText() {
        return price(upperLimit);
    }

    public String getFallStopText() {
        return price(lowerLimit);
    }

    public String formatCurrentPrice() {
        return price(currentPrice);
    }

    public String formatRise() {
        return getRiseText();
    }

    public String formatRisePercentage() {
        return getRisePercentageText();
    }

    public String formatTodayOpenPrice() {
        return getTodayOpenPriceText();
    }

    public String formatYesterdayClosePrice() {
        return getYesterdayClosePriceText();
    }

    public String formatHighestPrice() {
        return getHighestPriceText();
    }

    public String formatLowestPrice() {
        return getLowestPriceText();
    }

    public String formatTradeVolume() {
        return getTradeVolumeText();
    }

    public String formatTradeRate() {
        return getTradeRateText();
    }
}
