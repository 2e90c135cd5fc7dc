package unnamed;

import android.support.v7.widget.RecyclerView;

/** Item animator of the drag-and-drop list: items move quickly to their new places. */
public class DragItemAnimator extends RecyclerView.ItemAnimator {

    public DragItemAnimator() {
        setMoveDuration(150);
        setAddDuration(0);
        setRemoveDuration(0);
    }
}
