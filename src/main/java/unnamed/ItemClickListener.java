package unnamed;

import android.view.View;

import com.yy.a.fe.activity.record.RecordListFragment;
import com.yy.a.sdk_module.model.record.RecordModel;

/** A record of a record list picked: its play is counted and it plays. */
public class ItemClickListener implements View.OnClickListener {
    private final RecordListFragment.VideoAdapter owner;
    private final RecordItem item;

    public ItemClickListener(RecordListFragment.VideoAdapter owner, RecordItem item) {
        this.owner = owner;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        if (item == null) {
            return;
        }
        BaseModel.getModel(RecordModel.class).recordPlay(item.id);
        AwardNavigator.openRecord(v.getContext(), item, item.playKey);
    }
}
