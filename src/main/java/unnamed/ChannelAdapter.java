/*
 * List adapter that renders channel entries (logo, name, id and online count) and offers a context
 * menu for deleting one. The context menu listener is built around this adapter. It asks for
 * confirmation and then hands the chosen channel to the ChannelLongClickListener passed at
 * construction.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.yy.a.fe.R;
import com.yy.a.model.util.Parser;

public class ChannelAdapter extends ItemAdapter<Parser.ChannelInfo> {
    public interface ChannelLongClickListener
    {
        void longClick(Parser.ChannelInfo channelInfo);
    }

    public ChannelAdapter(ChannelLongClickListener longClickListener)
    {
        this.longClickListener = longClickListener;
    }

    ChannelLongClickListener longClickListener = null;
    static class ViewHolder {
        ImageView logo;
        TextView nameView;
        TextView channelIdView;
        TextView onlineView;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        Parser.ChannelInfo item = getItem(i);

        ViewHolder viewHolder;
        Context context = viewGroup.getContext();
        // A recycled view is reused only when it carries a tag; otherwise a fresh row is inflated
        // and tagged with its holder.
        if (convertView == null || convertView.getTag() == null) {
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_channel, null);
            viewHolder.logo = (ImageView) convertView.findViewById(R.id.iv_logo);
            viewHolder.nameView = (TextView) convertView.findViewById(R.id.tv_channel_name);
            viewHolder.channelIdView = (TextView) convertView.findViewById(R.id.tv_id);
            viewHolder.onlineView = (TextView) convertView.findViewById(R.id.tv_online);

            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // A null item leaves the recycled row showing whatever it displayed last.
        if (item != null) {
            String imageUrl = item.imageUrl;

            ImageHelper.displayChannelIcon(viewHolder.logo,imageUrl);

            viewHolder.nameView.setText(item.name);
            viewHolder.channelIdView.setText(String.valueOf(item.channelId));
            viewHolder.onlineView.setText(String.valueOf(item.online));
        }
        return convertView;
    }

    /**
     * One menu listener per adapter, shared by all rows; it reads items back through this adapter
     * by position.
     */
    public View.OnCreateContextMenuListener contextMenuListener = new ChannelMenuListener(ChannelAdapter.this);
}
