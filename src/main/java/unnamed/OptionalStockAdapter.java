package unnamed;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.yy.a.fe.R;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The optional-stock edit list: each stock can be ticked (tapping its row) and dragged by its handle to another
 * place; ticked ones can be removed from the list.
 */
public class OptionalStockAdapter extends RecyclerView.Adapter<OptionalStockAdapter.EditHolder>
        implements RecyclerViewDragDropManager.DraggableItemAdapter<OptionalStockAdapter.EditHolder> {

    public interface SelectListener {
        void onSelectChanged();
    }

    public static class EditHolder extends RecyclerView.ViewHolder {
        final CheckBox selectView;
        final TextView nameView;
        final TextView codeView;
        final View dragHandle;

        public EditHolder(View itemView) {
            super(itemView);
            selectView = (CheckBox) itemView.findViewById(R.id.edit_stock_select);
            nameView = (TextView) itemView.findViewById(R.id.edit_stock_name);
            codeView = (TextView) itemView.findViewById(R.id.edit_stock_code);
            dragHandle = itemView.findViewById(R.id.edit_stock_drag);
        }
    }

    private final List<OptionalStockItem> stocks = new ArrayList<OptionalStockItem>();
    private final Set<String> selected = new HashSet<String>();
    private SelectListener selectListener;

    public void setSelectListener(SelectListener listener) {
        selectListener = listener;
    }

    public void setData(List<OptionalStockItem> data) {
        stocks.clear();
        if (data != null) {
            stocks.addAll(data);
        }
        selected.clear();
        notifyDataSetChanged();
    }

    public List<OptionalStockItem> getData() {
        return stocks;
    }

    /** the codes in the order shown */
    public List<String> getCodes() {
        List<String> codes = new ArrayList<String>();
        for (OptionalStockItem stock : stocks) {
            codes.add(stock.code);
        }
        return codes;
    }

    public int getSelectedCount() {
        return selected.size();
    }

    public void selectAll(boolean select) {
        selected.clear();
        if (select) {
            for (OptionalStockItem stock : stocks) {
                selected.add(stock.code);
            }
        }
        notifyDataSetChanged();
        selectionChanged();
    }

    public void toggle(int position) {
        if (position < 0 || position >= stocks.size()) {
            return;
        }
        String code = stocks.get(position).code;
        if (!selected.remove(code)) {
            selected.add(code);
        }
        notifyItemChanged(position);
        selectionChanged();
    }

    /** removes the ticked stocks from the list */
    public void removeSelected() {
        for (int i = stocks.size() - 1; i >= 0; i--) {
            if (selected.contains(stocks.get(i).code)) {
                stocks.remove(i);
            }
        }
        selected.clear();
        notifyDataSetChanged();
        selectionChanged();
    }

    private void selectionChanged() {
        if (selectListener != null) {
            selectListener.onSelectChanged();
        }
    }

    @Override
    public int getItemCount() {
        return stocks.size();
    }

    @Override
    public EditHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new EditHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_optional_edit, parent, false));
    }

    @Override
    public void onBindViewHolder(final EditHolder holder, int position) {
        OptionalStockItem stock = stocks.get(position);
        holder.nameView.setText(stock.name);
        holder.codeView.setText(stock.code);
        holder.selectView.setChecked(selected.contains(stock.code));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggle(holder.getAdapterPosition());
            }
        });
    }

    @Override
    public boolean onCheckCanStartDrag(EditHolder holder, int position, int x, int y) {
        View handle = holder.dragHandle;
        Rect area = new Rect(handle.getLeft(), handle.getTop(), handle.getRight(), handle.getBottom());
        return area.contains(x, y);
    }

    @Override
    public void onMoveItem(int fromPosition, int toPosition) {
        if (fromPosition == toPosition) {
            return;
        }
        OptionalStockItem stock = stocks.remove(fromPosition);
        stocks.add(toPosition, stock);
    }
}
