package unnamed;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * A RecyclerView adapter over a list of items, with item click listeners. Subclasses make and bind the holders
 * (createHolder/bindHolder, or their other names createItemHolder/bindItem).
 */
public abstract class BaseRecyclerAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    protected final Context mContext;
    protected final List<T> mData = new ArrayList<T>();
    private OnItemClickListener mOnItemClickListener;
    private OnItemLongClickListener mOnItemLongClickListener;

    public BaseRecyclerAdapter(Context context) {
        mContext = context;
    }

    public Context getContext() {
        return mContext;
    }

    @Override
    public VH b(ViewGroup parent, int viewType) {
        return e(parent, viewType);
    }

    public VH e(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    public VH createHolder(ViewGroup parent, int viewType) {
        return createItemHolder(parent, viewType);
    }

    public VH createItemHolder(ViewGroup parent, int viewType) {
        throw new IllegalStateException(getClass().getName() + " does not create view holders");
    }

    @Override
    public void a(VH holder, int position) {
        bindHolder(holder, position);
    }

    public void bindHolder(VH holder, int position) {
        bindItem(holder, position);
    }

    public void bindItem(VH holder, int position) {
        throw new IllegalStateException(getClass().getName() + " does not bind view holders");
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    @Override
    public void onViewAttachedToWindow(final VH holder) {
        if (mOnItemClickListener == null && mOnItemLongClickListener == null) {
            return; // the item view keeps the listeners it set itself
        }
        holder.itemView.setOnClickListener(mOnItemClickListener == null ? null : new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = holder.getAdapterPosition();
                if (position != RecyclerView.NO_POSITION && mOnItemClickListener != null) {
                    mOnItemClickListener.onClick(v, position);
                }
            }
        });
        holder.itemView.setOnLongClickListener(mOnItemLongClickListener == null ? null : new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                int position = holder.getAdapterPosition();
                return position != RecyclerView.NO_POSITION && mOnItemLongClickListener != null
                        && mOnItemLongClickListener.onLongClick(v, position);
            }
        });
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
        notifyDataSetChanged();
    }

    public void setOnItemLongClickListener(OnItemLongClickListener listener) {
        mOnItemLongClickListener = listener;
        notifyDataSetChanged();
    }

    public T getItem(int position) {
        return position >= 0 && position < mData.size() ? mData.get(position) : null;
    }

    public List<T> getData() {
        return mData;
    }

    public int getDataSize() {
        return mData.size();
    }

    public int getDataCount() {
        return mData.size();
    }

    public boolean isEmpty() {
        return mData.isEmpty();
    }

    public void setData(Collection<? extends T> data) {
        mData.clear();
        if (data != null) {
            mData.addAll(data);
        }
        notifyDataSetChanged();
    }

    public void setItems(Collection<? extends T> data) {
        setData(data);
    }

    public void appendData(Collection<? extends T> data) {
        if (data != null) {
            mData.addAll(data);
        }
        notifyDataSetChanged();
    }

    public void addData(Collection<? extends T> data) {
        appendData(data);
    }

    public void addItems(Collection<? extends T> data) {
        appendData(data);
    }

    public void add(T item) {
        mData.add(item);
        notifyDataSetChanged();
    }

    public boolean remove(T item) {
        boolean removed = mData.remove(item);
        if (removed) {
            notifyDataSetChanged();
        }
        return removed;
    }

    public void clear() {
        mData.clear();
        notifyDataSetChanged();
    }

    public void notifyDataChanged() {
        notifyDataSetChanged();
    }

    public interface OnItemClickListener {
        void onClick(View v, int adapterPosition);
    }

    public interface OnItemLongClickListener {
        boolean onLongClick(View v, int adapterPosition);
    }
}
