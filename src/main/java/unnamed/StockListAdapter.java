package unnamed;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.yy.a.fe.R;

import java.util.Locale;

/** The optional-stock list: name, code, latest price and change percent (red up, green down). */
public class StockListAdapter extends BaseRecyclerAdapter<OptionalStockItem, StockListAdapter.StockHolder> {

    public static class StockHolder extends RecyclerView.ViewHolder {
        final TextView nameView;
        final TextView codeView;
        final TextView priceView;
        final TextView percentView;

        public StockHolder(View itemView) {
            super(itemView);
            nameView = (TextView) itemView.findViewById(R.id.optional_stock_name);
            codeView = (TextView) itemView.findViewById(R.id.optional_stock_code);
            priceView = (TextView) itemView.findViewById(R.id.optional_stock_price);
            percentView = (TextView) itemView.findViewById(R.id.optional_stock_percent);
        }
    }

    public StockListAdapter(Context context) {
        super(context);
    }

    @Override
    public StockHolder createHolder(ViewGroup parent, int viewType) {
        return new StockHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_optional_stock, parent, false));
    }

    @Override
    public void bindHolder(StockHolder holder, int position) {
        OptionalStockItem stock = getItem(position);
        if (stock == null) {
            return;
        }
        holder.nameView.setText(stock.name);
        holder.codeView.setText(stock.code);
        int color = getContext().getResources().getColor(stock.change > 0 ? R.color.theme_red
                : stock.change < 0 ? R.color.theme_green : R.color.stock_light_black);
        holder.priceView.setTextColor(color);
        holder.percentView.setTextColor(color);
        holder.priceView.setText(stock.price > 0 ? String.format(Locale.US, "%.2f", stock.price)
                : getContext().getString(R.string.optional_stock_no_price));
        if (stock.isSuspended()) {
            holder.percentView.setText(R.string.optional_stock_suspended);
        } else {
            holder.percentView.setText(String.format(Locale.US, "%+.2f%%", stock.percent));
        }
    }
}
