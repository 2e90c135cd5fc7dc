/*
 * Opens the tapped shout item from the activity's list adapter through the navigator, passing the
 * fixed value 1.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.yy.a.fe.activity.handan.HandanListActivity;
import com.yy.a.model.util.Parser;

public class HandanItemClickListener3 implements AdapterView.OnItemClickListener {

    final HandanListActivity activity;

    public HandanItemClickListener3(HandanListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        Parser.ShoutInfo item;

        item = HandanListActivity.adapterOf(HandanItemClickListener3.this.activity).getItem(i);
        // Nothing happens for a null item or one whose showId is 0.
        if (item != null) {
            if(item.showId != 0){
                Navigator.openHandan(this.activity, item, 1);
            }
        }
    }

}
