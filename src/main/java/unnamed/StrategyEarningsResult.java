package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * 操盘战绩：账户概况与每日收益。
 */
public class StrategyEarningsResult {
    public TradeAccount overview;
    public List<StrategyEarning> earningsList = new ArrayList<StrategyEarning>();
}
