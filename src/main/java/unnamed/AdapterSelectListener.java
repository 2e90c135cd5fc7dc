package unnamed;

import com.yy.a.fe.activity.optional.OptionalStockEditActivity;

/** Tells the edit screen how many stocks are ticked. */
public class AdapterSelectListener implements OptionalStockAdapter.SelectListener {
    private final OptionalStockEditActivity activity;
    private final OptionalStockAdapter adapter;

    public AdapterSelectListener(OptionalStockEditActivity activity, OptionalStockAdapter adapter) {
        this.activity = activity;
        this.adapter = adapter;
    }

    @Override
    public void onSelectChanged() {
        activity.onStockSelect(adapter.getSelectedCount());
    }
}
