/*
 * List adapter for a disciple list whose first row is a placeholder entry labelled 拜师.
 * setDisciples and updateDisciples install a new list and insert that placeholder at index 0.
 * getView draws the placeholder with a fixed image, and every other entry with a rank badge, a
 * shortened nickname, a loyalty value and a portrait. Each row is a horizontal LinearLayout
 * wrapping one inflated item view with weight 1.
 */
package unnamed;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.yy.a.fe.R;
import com.yy.androidlib.util.notification.NotificationCenter;

import java.util.ArrayList;
import java.util.List;

public class DiscipleAdapter extends BaseAdapter {

    class ViewHolder {
        private View rootView;
        private ImageView rankBgView;
        private ImageView avatarView;
        private TextView rankView;
        private TextView nickView;
        private TextView loyaltyView;
    };

    private final Activity activity;
    private final LinearLayout.LayoutParams itemParams;
    /**
     * Holds the caller's own list after setDisciples, or a copy after updateDisciples; once either
     * has run, index 0 is the placeholder.
     */
    protected List<DiscipleEntry> disciples = new ArrayList<DiscipleEntry>();
    @Override
    public Object getItem(int position) {
        return getDisciple(position);
    }

    public DiscipleAdapter(Activity activity) {
        // Zero width with weight 1 makes the item fill the row's width. The margins are 2 raw
        // pixels, not dp.
        itemParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1);
        itemParams.setMargins(2, 2, 2, 2);
        this.activity = activity;
        // The adapter registers itself as a notification observer as soon as it is built.
        NotificationCenter.INSTANCE.addObserver(this);
    }


    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        ViewHolder holder;
        // Rows whose tag is not this ViewHolder are rebuilt, so a recycled view of another kind is
        // never cast to the holder.
        if (convertView == null || !(convertView.getTag() instanceof ViewHolder)) {
            holder = new ViewHolder();
            LinearLayout root = new LinearLayout(viewGroup.getContext());
            convertView = root;

            root.setPadding(DimenUtils.dip2px(viewGroup.getContext(), 1), 0, DimenUtils.dip2px(viewGroup.getContext(), 1), 0);
            root.setBackgroundResource(android.R.color.white);
            root.setOrientation(LinearLayout.HORIZONTAL);
            root.setClickable(false);
            root.setFocusable(false);
            View item = LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.item_disciple, null);
            root.addView(item, itemParams);
            holder.rootView = item;

            holder.nickView = (TextView)item.findViewById(R.id.disciple_nick);
            holder.rankBgView = (ImageView)item.findViewById(R.id.layer_rank_bgImage);
            holder.rankView = (TextView)item.findViewById(R.id.layer_rank);
            holder.loyaltyView = (TextView)item.findViewById(R.id.loyalty_value);
            holder.avatarView = (ImageView)item.findViewById(R.id.disciple_image);
            convertView.setTag(holder);

        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        View rootView = holder.rootView;
        TextView nickView = holder.nickView;
        ImageView rankBgView = holder.rankBgView;
        TextView rankView = holder.rankView;
        TextView loyaltyView = holder.loyaltyView;
        ImageView avatarView = holder.avatarView;
        DiscipleEntry de = getDisciple(i);



        if (de != null) {
            // Position 0, or the -9999 loyalty sentinel, marks the placeholder: only its nickname
            // and the fixed image are shown.
            if (de.loyalty == -9999 || i == 0) {
                rankBgView.setVisibility(View.INVISIBLE);
                avatarView.setImageResource(R.drawable.item_do_master);
                rankView.setVisibility(View.INVISIBLE);
                nickView.setVisibility(View.VISIBLE);
                nickView.setText(de.nick);//拜师
                loyaltyView.setVisibility(View.INVISIBLE);
            } else {
                String tempStr = CharFilterHelper.removeInvalidUtf8(de.nick);
                // Nicknames of 11 or more characters are cut to 8 plus "..."; for example, 12
                // characters become 11, while 9 and 10 stay whole.
                if (tempStr.length() >= 11)
                    tempStr = tempStr.substring(0, 8) + "...";

                nickView.setText(tempStr);
                // Rows 1 to 3 get one badge background and later rows another; row 0 never reaches
                // this branch.
                if (i < 4)
                    rankBgView.setImageResource(R.drawable.item_loyalty_bg);
                else
                    rankBgView.setImageResource(R.drawable.item_loyalty_4);
                nickView.setVisibility(View.VISIBLE);
                rankBgView.setVisibility(View.VISIBLE);
                rankView.setVisibility(View.VISIBLE);
                loyaltyView.setVisibility(View.VISIBLE);
                rankBgView.setVisibility(View.VISIBLE);


                rankView.setText(de.rank + "");
                loyaltyView.setText("忠实度:" + de.loyalty);
                if(de.portrait == null){
                    avatarView.setImageResource(R.drawable.default_portrait);
                }else if("do_master".equals(de.portrait)) {
                    avatarView.setImageResource(R.drawable.item_do_master);
                }else {
                    // The default portrait is set before loading, so it remains if displayMaster
                    // throws or sets nothing.
                    avatarView.setImageResource(R.drawable.default_portrait);
                    try {
                        ImageHelper.displayMaster(avatarView, de.portrait);
                    } catch (Exception e) {
                        avatarView.setImageResource(R.drawable.default_portrait);
                    }
                }
            }
            // Shown for any entry; a missing entry hides the item with INVISIBLE, which keeps the
            // row's height.
            rootView.setVisibility(View.VISIBLE);
        }

        else
            rootView.setVisibility(View.INVISIBLE);
        return convertView;
    }

    @Override
    public int getCount() {
        // A null list counts as empty.
        return (disciples == null)?0:disciples.size();
    }

    public DiscipleEntry getDisciple(int i) {
        // Out-of-range positions return null, which getView shows as an invisible item.
        if (i<0 || i >= disciples.size())
            return null;
        return disciples.get(i);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    // The first entry is always the "拜师" placeholder
    public void setDisciples(List<DiscipleEntry> list) {
        // Adopts the caller's list and changes it in place, so the list must support add. Passing
        // the same list twice inserts two placeholders.
        disciples = list;
        DiscipleEntry item = new DiscipleEntry();
        item.rank = -9999;
        item.nick = "拜师";
        item.portrait = "do_master";
        item.loyalty = -9999;
        disciples.add(0,item);
        notifyDataSetChanged();
    }

    public void updateDisciples(List<DiscipleEntry> list) {
        if(list!=null){
            // A null list is ignored. The old data is invalidated before the copy replaces it. The
            // placeholder goes only into the copy, so the caller's list is left unchanged.
            notifyDataSetInvalidated();
            disciples = new ArrayList<>(list);
            DiscipleEntry item = new DiscipleEntry();
            item.rank = -9999;
            item.nick = "拜师";
            item.portrait = "do_master";
            item.loyalty = -9999;
            disciples.add(0,item);
            notifyDataSetChanged();
        }
    }
}
