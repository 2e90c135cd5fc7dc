package unnamed;

import android.view.View;

import com.yy.a.fe.widget.RecordsLayout;
import com.yy.a.sdk_module.model.record.RecordModel;

/** A record of a block of records picked: its play is counted and it plays. */
public class RecordClickListener implements View.OnClickListener {
    private final RecordsLayout owner;
    private final RecordItem item;

    public RecordClickListener(RecordsLayout owner, RecordItem item) {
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
