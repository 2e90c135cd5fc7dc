package unnamed;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.yy.a.fe.R;
import com.yy.a.sdk_module.model.optional.OptionalStockModel;

/** Stocks found by a search: name, code and a button adding the stock to the optional list (or saying it is there). */
public class SearchResultAdapter extends BaseRecyclerAdapter<StockMeta, SearchResultAdapter.ResultHolder> {

    public static class ResultHolder extends RecyclerView.ViewHolder {
        final TextView nameView;
        final TextView codeView;
        final Button addButton;

        public ResultHolder(View itemView) {
            super(itemView);
            nameView = (TextView) itemView.findViewById(R.id.search_stock_name);
            codeView = (TextView) itemView.findViewById(R.id.search_stock_code);
            addButton = (Button) itemView.findViewById(R.id.search_stock_add);
        }
    }

    public SearchResultAdapter(Context context) {
        super(context);
    }

    @Override
    public ResultHolder createHolder(ViewGroup parent, int viewType) {
        return new ResultHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_optional_search, parent, false));
    }

    @Override
    public void bindHolder(ResultHolder holder, int position) {
        final StockMeta stock = getItem(position);
        if (stock == null) {
            return;
        }
        holder.nameView.setText(stock.name);
        holder.codeView.setText(stock.code);
        final OptionalStockModel model = BaseModel.getModel(OptionalStockModel.class);
        boolean added = model.isOptionalStock(stock.code);
        holder.addButton.setText(added ? R.string.optional_stock_added : R.string.optional_stock_add);
        holder.addButton.setEnabled(!added);
        holder.addButton.setOnClickListener(added ? null : new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                model.addSelfStock(stock.code);
            }
        });
    }
}
