package unnamed;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONObject;

/**
 * 一个已结束的投资策略及该老师的历史统计（成功率、完成数）。
 */
public class HistoryStrategy {

    public static class Statistics {
        public double successRatio;
        public int completeCount;
    }

    public String strategyId = "";
    public String name = "";
    public long teacherUid;
    public double earningsRatio;
    public long startTime;
    public long endTime;
    public Statistics statistics = new Statistics();

    public HistoryStrategy(JSONObject json, Statistics statistics) {
        strategyId = json.optString("strategyId");
        name = json.optString("strategyName");
        teacherUid = json.optLong("plannerUid");
        earningsRatio = json.optDouble("earningsRatio", 0);
        startTime = json.optLong("startTime");
        endTime = json.optLong("endTime");
        if (statistics != null) {
            this.statistics = statistics;
        }
    }

    public String getDurationText() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy.MM.dd");
        return format.format(new Date(startTime)) + "-" + format.format(new Date(endTime));
    }
}
