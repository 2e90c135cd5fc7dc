package unnamed;

import android.view.View;

import com.yy.a.fe.adapter.stock.StockEntrustAdapter$1$1;
import com.yy.a.model.DialogModel;

/**
 * A pending entrust picked: asks whether to cancel it.
 */
public class EntrustItemClickListener implements View.OnClickListener {
    public final EntrustAdapter adapter;
    public final TradeRecord item;

    public EntrustItemClickListener(EntrustAdapter adapter, TradeRecord item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        BaseModel.getModel(DialogModel.class).showDialog(new StockEntrustAdapter$1$1(this));
    }
}
