package unnamed;

/** 当日委托：状态为已成交 / 已撤单 / 未成交 */
public class TodayEntrustAdapter extends DealRecordAdapter {

    @Override
    protected String statusText(DealRecord record) {
        return record.getStatusName();
    }
}
