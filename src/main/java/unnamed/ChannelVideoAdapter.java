/*
 * List adapter for a channel's videos that shows a thumbnail, title, play count and duration, and
 * highlights a selected row. selectItem paints a row with the selected colours and icons, first
 * restoring the previously highlighted view through resetItem. getView resets or highlights each
 * bound row according to selectedId.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.yy.a.fe.R;

import java.util.ArrayList;
import java.util.List;

public class ChannelVideoAdapter extends BaseAdapter {
    private List<VideoItem> items = new ArrayList<VideoItem>();

    public class ViewHolder {
        public ImageView thumbnail;
        public TextView titleView;
        public TextView playCountView;
        public TextView durationView;
        public ImageView playCountIcon;
        public ImageView durationIcon;
    }

    /**
     * Compared in getView with both the row position and the item's id, so a row is highlighted
     * when either matches. -1 matches no position.
     */
    public long selectedId = -1L;

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        // Out-of-range positions return null, which getView treats as an empty row.
        if (position >= 0 && position < items.size())
            return items.get(position);
        return null;
    }

    @Override
    public long getItemId(int i) {
        // Every row reports id 0, so ids cannot tell rows apart.
        return 0;
    }


    /**
     * Keeps the caller's list itself rather than a copy, so later changes to that list reach the
     * adapter.
     */
    public void setItems(List<VideoItem> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    private View selectedView = null;

    /**
     * Ignores views without a holder tag. The previous selectedView is reset first, so only one
     * recycled view stays highlighted even when the list reuses views for other rows.
     */
    public void selectItem(View view) {
        if (view == null || view.getTag() == null)
            return;
        resetItem(selectedView);
        ViewHolder viewHolder = (ViewHolder) view.getTag();
        view.setBackgroundColor(view.getResources().getColor(R.color.video_item_selected_bg_color));
        viewHolder.titleView.setTextColor(view.getResources().getColor(R.color.white));
        viewHolder.playCountView.setTextColor(view.getResources().getColor(R.color.white));
        viewHolder.durationView.setTextColor(view.getResources().getColor(R.color.white));
        viewHolder.playCountIcon.setImageResource(R.drawable.video_play_num_selected);
        viewHolder.durationIcon.setImageResource(R.drawable.video_play_duration_selected);
        selectedView = view;
    }

    /**
     * Restores the unselected colours and icons; selectedView is not cleared.
     */
    private void resetItem(View view) {
        if (view == null || view.getTag() == null)
            return;
        ViewHolder viewHolder = (ViewHolder) view.getTag();
        view.setBackgroundColor(view.getResources().getColor(R.color.white));
        viewHolder.titleView.setTextColor(view.getResources().getColor(R.color.black));
        viewHolder.playCountView.setTextColor(view.getResources().getColor(R.color.teacher_info_content));
        viewHolder.durationView.setTextColor(view.getResources().getColor(R.color.teacher_info_content));
        viewHolder.playCountIcon.setImageResource(R.drawable.video_play_num);
        viewHolder.durationIcon.setImageResource(R.drawable.video_play_duration);
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.teacher_video_item, null);
            viewHolder.thumbnail = (ImageView) convertView.findViewById(R.id.iv_video_img);
            viewHolder.titleView = (TextView) convertView.findViewById(R.id.tv_video_title);
            viewHolder.playCountView = (TextView) convertView.findViewById(R.id.tv_video_play_time_num);
            viewHolder.durationView = (TextView) convertView.findViewById(R.id.tv_video_play_long);
            viewHolder.playCountIcon = (ImageView) convertView.findViewById(R.id.iv_video_play_time);
            viewHolder.durationIcon = (ImageView) convertView.findViewById(R.id.iv_video_play_long);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // Each bind first sets the row by position, since a recycled view may still carry the
        // highlight from another position.
        if (selectedId == i){
            selectItem(convertView);
        }else {
            resetItem(convertView);
        }
        VideoItem item = (VideoItem) getItem(i);
        if (item != null) {
            ImageHelper.displayHead(viewHolder.thumbnail, item.imageUrl);
            viewHolder.titleView.setText(item.title + "");
            viewHolder.playCountView.setText(item.playCount + "");
            // item.duration is multiplied by 1000 before formatting; for example, 90 becomes
            // 90000.
            viewHolder.durationView.setText(TextFormatter.formatDuration(item.duration * 1000, null));
            // A match on the item's id also highlights the row, after the position check above.
            if (selectedId == item.id){
                selectItem(convertView);
            }
        }
        return convertView;
    }
}
