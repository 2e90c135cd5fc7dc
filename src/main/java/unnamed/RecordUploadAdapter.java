package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.yy.a.fe.widget.RecordView;
import com.yy.androidlib.util.sdk.BaseAdapter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/** The list of the records the user uploaded. */
public class RecordUploadAdapter extends BaseAdapter<RecordItem> {

    public void addItems(List<RecordItem> items) {
        List<RecordItem> all = new ArrayList<RecordItem>(getItems());
        if (items != null) {
            all.addAll(items);
        }
        setItems(all);
    }

    public void removeItem(long id) {
        List<RecordItem> all = new ArrayList<RecordItem>(getItems());
        for (Iterator<RecordItem> i = all.iterator(); i.hasNext(); ) {
            if (i.next().id == id) {
                i.remove();
            }
        }
        setItems(all);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        RecordView view = convertView instanceof RecordView ? (RecordView) convertView : new RecordView(parent.getContext());
        RecordItem item = getItem(position);
        if (item != null) {
            view.setData(item);
        }
        return view;
    }
}
