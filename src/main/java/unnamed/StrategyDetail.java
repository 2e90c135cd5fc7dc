package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * 一位老师的操盘详情：排名、账户概况、老师、近几日收益、成交动态、当前持仓与当前策略。
 */
public class StrategyDetail {
    public StrategyRanks ranks = new StrategyRanks();
    public TradeAccount summary;
    public Teacher teacher;
    public List<StrategyEarning> earnings = new ArrayList<StrategyEarning>();
    public List<DealRecord> dealStates = new ArrayList<DealRecord>();
    public List<CurrentPosition> currentHolds = new ArrayList<CurrentPosition>();
    public StrategyInfo strategyInfo;
}
