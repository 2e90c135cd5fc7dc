/*
 * Opens the handan detail for a tapped shout by passing the adapter item at that position to
 * Navigator.openHandan. Items that are null or have showId 0 are ignored.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.yy.a.fe.activity.handan.HandanFragment;
import com.yy.a.model.util.Parser;

public class HandanItemClickListener2 implements AdapterView.OnItemClickListener {

    final HandanFragment fragment;

    public HandanItemClickListener2(HandanFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        Parser.ShoutInfo item = HandanFragment.adapterOf(fragment).getItem(i);
        if (item != null && item.showId != 0) {
            Navigator.openHandan(fragment.getHostActivity(), item, 1);
        }
    }
}
