package unnamed;

import android.view.View;

import com.yy.a.fe.activity.record.RecordExpandableListFragment;

/** The header of a recommended group: more recommended records. */
public class ExpandItemClickListener implements View.OnClickListener {
    private final RecordExpandableListFragment fragment;
    private final int position;

    public ExpandItemClickListener(RecordExpandableListFragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        fragment.recordModel.loadMoreRecommend(20, fragment);
    }
}
