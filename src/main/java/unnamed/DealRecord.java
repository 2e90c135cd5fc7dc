package unnamed;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.json.JSONObject;

/**
 * 策略的一笔委托 / 成交：类型 6 买入、7 卖出、8 分红、9~11 送转股、12~15 派现；价格与金额单位为分，仓位为比例。
 * 状态 6 已成交、7 已撤单、8~10 未成交。
 */
public class DealRecord {
    public long commissionId;
    public String stockId = "";
    public String stockName = "";
    public int dealType;
    public int status;
    public double price;
    public long count;
    public double dealMoney;
    public double positionBefore;
    public double positionAfter;
    public long createTime;
    public long dealTime;

    public DealRecord() {
    }

    public DealRecord(JSONObject json) {
        commissionId = json.optLong("commissionId");
        stockId = json.optString("stockCode");
        stockName = json.optString("stockName");
        dealType = json.optInt("type");
        status = json.optInt("status");
        price = json.optDouble("price", 0);
        count = json.optLong("amount");
        dealMoney = json.optDouble("dealMoney", 0);
        positionBefore = json.optDouble("positionBefore", 0);
        positionAfter = json.optDouble("positionAfter", 0);
        createTime = json.optLong("createTime");
        dealTime = json.optLong("dealTime");
    }

    /** 成交时间，未成交时为委托时间 */
    public long getTime() {
        return dealTime > 0 ? dealTime : createTime;
    }

    public String getDealTypeName() {
        switch (dealType) {
            case 6:
                return "买入";
            case 7:
                return "卖出";
            case 8:
                return "分红";
            case 9:
            case 10:
            case 11:
                return "送转";
            case 12:
            case 13:
            case 14:
            case 15:
                return "派现";
            default:
                return "";
        }
    }

    public String getStatusName() {
        switch (status) {
            case 6:
                return "已成交";
            case 7:
                return "已撤单";
            default:
                return "未成交";
        }
    }

    public boolean isToday() {
        Calendar now = Calendar.getInstance();
        Calendar time = Calendar.getInstance();
        time.setTimeInMillis(getTime());
        return now.get(Calendar.YEAR) == time.get(Calendar.YEAR)
                && now.get(Calendar.DAY_OF_YEAR) == time.get(Calendar.DAY_OF_YEAR);
    }

    public String formatTime(String pattern) {
        return new SimpleDateFormat(pattern).format(new Date(getTime()));
    }

    public String formatDate() {
        return formatTime("yyyy.MM.dd");
    }
}
