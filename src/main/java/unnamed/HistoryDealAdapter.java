package unnamed;

/** 历史成交：状态一栏为成交金额（元），时间带日期 */
public class HistoryDealAdapter extends DealRecordAdapter {

    @Override
    protected String statusText(DealRecord record) {
        return String.format("%.2f", NumberUtils.divide(record.dealMoney, 100.0));
    }

    @Override
    protected String timeText(DealRecord record) {
        return record.formatDate() + " " + record.formatTime("HH:mm");
    }
}
