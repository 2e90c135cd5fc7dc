/*
 * Renders Parser.ShoutInfo items as list rows in one of two layouts chosen at construction.
 * LAYOUT_TYPE_CHANNEL_IN uses a layout without a channel-id field, and any other value uses the
 * layout that has one. getView inflates or reuses a row through a HandanViewHolder, then fills in
 * the title, the formatted publish time and the detail.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.yy.a.fe.R;
import com.yy.a.model.util.Parser;

import java.text.SimpleDateFormat;

public class HandanListAdapter extends ItemAdapter<Parser.ShoutInfo> {

    static class HandanViewHolder {
        TextView channelId;
        TextView title;
        TextView publishTime;
        TextView detail;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        Parser.ShoutInfo item = getItem(i);

        HandanViewHolder vh;
        Context context = viewGroup.getContext();
        // Any view that carries a tag is reused. Because layoutType is fixed per adapter, a
        // recycled row always comes from the same layout.
        if (null == view || view.getTag() == null) {
            vh = new HandanViewHolder();
            if (layoutType == LAYOUT_TYPE_CHANNEL_IN) {
                view = LayoutInflater.from(context).inflate(R.layout.item_channel_handan, null);
                // This layout has no channel-id view. The field stays null and is written only
                // when layoutType is LAYOUT_TYPE_CHANNEL_OUT.
                vh.channelId = null;
            } else {
                view = LayoutInflater.from(context).inflate(R.layout.item_handan, null);
                vh.channelId = (TextView) view.findViewById(R.id.tv_id);
            }
            vh.title = (TextView) view.findViewById(R.id.tv_title);
            vh.publishTime = (TextView) view.findViewById(R.id.tv_publish_time);
            vh.detail = (TextView) view.findViewById(R.id.tv_detail);
            view.setTag(vh);
        } else {
            vh = (HandanViewHolder) view.getTag();
        }
        if (null != item) {
            vh.title.setText(item.title);
            // Formats as month/day and 24-hour hours:minutes, in the default time zone, and then
            // inserts the result into the publish-time string resource.
            String time_str = new SimpleDateFormat("MM/dd HH:mm").format(item.publishTime);
            vh.publishTime.setText(context.getString(R.string.str_publish_time, time_str));
            vh.detail.setText(item.detail);
            if (layoutType == LAYOUT_TYPE_CHANNEL_OUT) {
                // Shows the item's showId through the channel-id string resource. This runs only
                // for the layout that has a tv_id view.
                vh.channelId.setText(context.getString(R.string.str_channel_sid, item.showId));
            }
        }
        return view;
    }

    /**
     * Defaults to LAYOUT_TYPE_CHANNEL_OUT, but the only constructor overwrites it with the
     * caller's value.
     */
    private int layoutType = LAYOUT_TYPE_CHANNEL_OUT;

    public static final int LAYOUT_TYPE_CHANNEL_IN = 1;
    public static final int LAYOUT_TYPE_CHANNEL_OUT = 0;

    public HandanListAdapter(int layoutType) {
        this.layoutType = layoutType;
    }

}
