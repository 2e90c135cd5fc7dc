package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

/**
 * Drag and drop of a RecyclerView's items: the adapter wrapped by createWrappedAdapter lets an item be dragged where
 * the adapter allows it (DraggableItemAdapter.onCheckCanStartDrag, e.g. on a handle); while the finger moves over
 * other items the dragged one changes places with them (DraggableItemAdapter.onMoveItem).
 */
public class RecyclerViewDragDropManager {

    public interface DraggableItemAdapter<VH extends RecyclerView.ViewHolder> {
        /** whether a touch at (x, y), relative to the item's view, starts dragging the item */
        boolean onCheckCanStartDrag(VH holder, int position, int x, int y);

        void onMoveItem(int fromPosition, int toPosition);
    }

    private RecyclerView recyclerView;
    private DraggableWrapperAdapter wrapperAdapter;
    private int dragPosition = RecyclerView.NO_POSITION;

    public RecyclerView.Adapter createWrappedAdapter(RecyclerView.Adapter adapter) {
        wrapperAdapter = new DraggableWrapperAdapter(this, adapter);
        return wrapperAdapter;
    }

    public void attachRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    public boolean isDragging() {
        return dragPosition != RecyclerView.NO_POSITION;
    }

    public void cancelDrag() {
        dragPosition = RecyclerView.NO_POSITION;
    }

    public void release() {
        cancelDrag();
        recyclerView = null;
        wrapperAdapter = null;
    }

    @SuppressWarnings("unchecked")
    boolean onItemTouch(RecyclerView.ViewHolder holder, View itemView, MotionEvent event) {
        if (recyclerView == null || wrapperAdapter == null) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN: {
                int position = holder.getAdapterPosition();
                RecyclerView.Adapter inner = wrapperAdapter.getWrappedAdapter();
                if (position != RecyclerView.NO_POSITION && inner instanceof DraggableItemAdapter
                        && ((DraggableItemAdapter) inner).onCheckCanStartDrag(holder, position, (int) event.getX(), (int) event.getY())) {
                    dragPosition = position;
                    if (itemView.getParent() != null) {
                        itemView.getParent().requestDisallowInterceptTouchEvent(true);
                    }
                    return true;
                }
                return false;
            }
            case MotionEvent.ACTION_MOVE: {
                if (!isDragging()) {
                    return false;
                }
                int[] origin = new int[2];
                recyclerView.getLocationOnScreen(origin);
                float y = event.getRawY() - origin[1];
                View target = recyclerView.findChildViewUnder(recyclerView.getWidth() / 2f, y);
                int to = target == null ? RecyclerView.NO_POSITION : recyclerView.getChildAdapterPosition(target);
                if (to != RecyclerView.NO_POSITION && to != dragPosition) {
                    ((DraggableItemAdapter) wrapperAdapter.getWrappedAdapter()).onMoveItem(dragPosition, to);
                    wrapperAdapter.notifyItemMoved(dragPosition, to);
                    dragPosition = to;
                }
                return true;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {
                boolean dragging = isDragging();
                cancelDrag();
                return dragging;
            }
            default:
                return isDragging();
        }
    }

    /** Shows the wrapped adapter's items and hands their touches to the manager. */
    static class DraggableWrapperAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private RecyclerViewDragDropManager manager;
        private RecyclerView.Adapter<RecyclerView.ViewHolder> wrapped;
        private final RecyclerView.AdapterDataObserver observer = new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                notifyItemRangeChanged(positionStart, itemCount);
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                notifyItemRangeInserted(positionStart, itemCount);
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                notifyItemRangeRemoved(positionStart, itemCount);
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                notifyItemMoved(fromPosition, toPosition);
            }
        };

        @SuppressWarnings("unchecked")
        DraggableWrapperAdapter(RecyclerViewDragDropManager manager, RecyclerView.Adapter adapter) {
            this.manager = manager;
            this.wrapped = adapter;
            adapter.registerAdapterDataObserver(observer);
        }

        RecyclerView.Adapter getWrappedAdapter() {
            return wrapped;
        }

        void release() {
            if (wrapped != null) {
                wrapped.unregisterAdapterDataObserver(observer);
            }
            wrapped = null;
            manager = null;
        }

        @Override
        public int getItemCount() {
            return wrapped == null ? 0 : wrapped.getItemCount();
        }

        @Override
        public int getItemViewType(int position) {
            return wrapped.getItemViewType(position);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return wrapped.createViewHolder(parent, viewType);
        }

        @Override
        public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
            wrapped.bindViewHolder(holder, position);
            holder.itemView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return manager != null && manager.onItemTouch(holder, v, event);
                }
            });
        }

        @Override
        public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
            wrapped.onViewAttachedToWindow(holder);
        }

        @Override
        public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
            wrapped.onViewDetachedFromWindow(holder);
        }

        @Override
        public void onViewRecycled(RecyclerView.ViewHolder holder) {
            wrapped.onViewRecycled(holder);
        }
    }
}
