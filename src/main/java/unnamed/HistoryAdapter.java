package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.yy.a.sdk_module.model.channel.ChannelModel;

import java.util.ArrayList;
import java.util.List;

/** The channels searched or joined lately; a row joins its channel */
public class HistoryAdapter extends BaseAdapter {
    private final Context context;
    private List<RecentChannel> channels = new ArrayList<RecentChannel>();

    public HistoryAdapter(Context context) {
        this.context = context;
    }

    public void updateData(List<RecentChannel> channels) {
        this.channels = channels == null ? new ArrayList<RecentChannel>() : channels;
    }

    @Override
    public int getCount() {
        return channels.size();
    }

    @Override
    public RecentChannel getItem(int position) {
        return channels.get(position);
    }

    @Override
    public long getItemId(int position) {
        return channels.get(position).getSid();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView view = convertView instanceof TextView ? (TextView) convertView
                : (TextView) LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_1, parent, false);
        final RecentChannel channel = channels.get(position);
        view.setText(channel.getName().length() > 0 ? channel.getName() + " (" + channel.getSid() + ")"
                : String.valueOf(channel.getSid()));
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AwardNavigator.openChannel(context, channel.getSid(), channel.getSid(), null,
                        "enter_channel_from_search_history");
                BaseModel.getModel(ChannelModel.class).joinChannel(channel.getSid(), channel.getSid(), true, "");
            }
        });
        return view;
    }
}
