package unnamed;

import android.support.v7.widget.RecyclerView;

/** Releases adapters made by RecyclerViewDragDropManager.createWrappedAdapter (they stop following the wrapped one). */
public class WrapperAdapterUtils {

    public static void releaseAll(RecyclerView.Adapter adapter) {
        if (adapter instanceof RecyclerViewDragDropManager.DraggableWrapperAdapter) {
            RecyclerViewDragDropManager.DraggableWrapperAdapter wrapper = (RecyclerViewDragDropManager.DraggableWrapperAdapter) adapter;
            RecyclerView.Adapter inner = wrapper.getWrappedAdapter();
            wrapper.release();
            releaseAll(inner);
        }
    }
}
