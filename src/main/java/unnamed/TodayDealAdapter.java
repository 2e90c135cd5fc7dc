package unnamed;

/** 当日成交：状态一栏为成交金额（元） */
public class TodayDealAdapter extends DealRecordAdapter {

    @Override
    protected String statusText(DealRecord record) {
        return String.format("%.2f", NumberUtils.divide(record.dealMoney, 100.0));
    }
}
