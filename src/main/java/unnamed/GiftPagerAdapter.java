/*
 * Lays out the gift list as rows of `columns` cells for a list view. getCount turns the gift count
 * into a row count. getView builds or reuses a horizontal row, fills each cell from
 * PageUtils.getPageItem and attaches click listeners: a charge listener for UNKNOW gifts and a
 * selection listener for the rest. Every cell ever inflated is also kept in viewMap, which
 * GiftItemClickListener uses to move the selection tag and onChangeToSendQuestion uses to clear
 * it. The constructor registers the adapter with NotificationCenter so it receives send-question
 * events.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.yy.a.fe.R;
import com.yy.a.fe.activity.gift.GiftType;
import com.yy.androidlib.util.notification.NotificationCenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GiftPagerAdapter extends BaseAdapter implements GiftListeners.SendQuestionListener {
    //用来存储View
    Map<View, View> viewMap = new HashMap<View, View>();
    public List<GiftMessage> gifts = new ArrayList<GiftMessage>();
    private int columns;

    @Override
    public Object getItem(int i) {
        // Looks up the flat gift index i, whereas getView treats its position as a row number.
        return getGift(i);
    }

    final Activity activity;

    public GiftPagerAdapter(int columns, Activity activity) {
        this.columns = columns;
        this.activity = activity;
        // The icon is 80dp square. One params object is shared by every UNKNOW cell, so rules
        // added to it accumulate across binds. Cells get width 0 with weight 1, so the columns
        // split the row width equally at 110dp tall.
        iconParams = new RelativeLayout.LayoutParams(DimenUtils.dip2px(activity, 80), DimenUtils.dip2px(activity, 80));
        cellParams = new LinearLayout.LayoutParams(0, DimenUtils.dip2px(activity, 110), 1);
        NotificationCenter.INSTANCE.addObserver(this);
    }

    private final LinearLayout.LayoutParams cellParams;
    private RelativeLayout.LayoutParams iconParams;

    @SuppressLint("NewApi")
    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        GiftViewHolder viewHolder;
        // A row is rebuilt when there is no recycled view or its tag is not a GiftViewHolder. The
        // holder's lists are filled in column order, so index c later addresses the same cell in
        // every list.
        if (view == null || !(view.getTag() instanceof GiftViewHolder)) {
            viewHolder = new GiftViewHolder();
            LinearLayout layout = new LinearLayout(viewGroup.getContext());
            layout.setPadding(0, 0, 0, 0);
            // cellParams is one object passed to addView for every cell, so a margin set here
            // applies to all cells at once.
            cellParams.setMargins(0, 0, 0, 0);
            layout.setBackgroundResource(android.R.color.white);
            layout.setOrientation(LinearLayout.HORIZONTAL);
            layout.setClickable(false);
            for (int c = 0; c < columns; c++) {
                View cellView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.view_gift_grid_item, null);
                layout.addView(cellView, cellParams);
                viewHolder.cells.add(cellView);
                ImageView iv_icon = (ImageView) cellView.findViewById(R.id.iv_gift_icon);
                viewHolder.icons.add(iv_icon);
                TextView tv_price = (TextView) cellView.findViewById(R.id.tv_gift_price);
                viewHolder.prices.add(tv_price);
                TextView tv_name = (TextView) cellView.findViewById(R.id.tv_gift_name);
                viewHolder.names.add(tv_name);
                ImageView selectedTag = (ImageView) cellView.findViewById(R.id.iv_selected_tag);
                viewHolder.selectedTags.add(selectedTag);
                // Registers the cell so that selection changes can reach it even after it scrolls
                // off screen.
                viewMap.put(cellView, cellView);
            }
            view = layout;
            view.setTag(viewHolder);
        } else {
            viewHolder = (GiftViewHolder) view.getTag();
        }
        for (int c = 0; c < columns; c++) {
            // Picks the gift for row i and column c; a null result means this slot has no gift.
            final GiftMessage liveInfo = (GiftMessage) PageUtils.getPageItem(gifts, columns, i, c);
            TextView name = viewHolder.names.get(c);
            ImageView iv_icon = viewHolder.icons.get(c);
            TextView tv_price = viewHolder.prices.get(c);
            View cell = viewHolder.cells.get(c);

            if (null != liveInfo) {
                // An UNKNOW gift is drawn as a charge button: only its icon is shown, centred in
                // the cell, with the name and price hidden.
                if (liveInfo.giftType == GiftType.UNKNOW) {
                    iconParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
                    iv_icon.setImageResource(getIconRes(liveInfo.giftType));
                    name.setText(null);
                    tv_price.setVisibility(View.GONE);
                    name.setVisibility(View.GONE);
                    iconParams.addRule(RelativeLayout.CENTER_IN_PARENT);
                    iv_icon.setLayoutParams(iconParams);
                } else {
                    // The price text is the type's label from GiftType followed by the "Y币"
                    // suffix.
                    tv_price.setText(GiftType.getLabel(liveInfo.giftType) + "Y币");
                    iv_icon.setImageResource(getIconRes(liveInfo.giftType));
                    name.setText(liveInfo.text);
                }
                cell.setVisibility(View.VISIBLE);

                // UNKNOW cells react only to taps on the icon, which opens the charge screen.
                // Other cells react anywhere in the cell and select that gift. A new listener is
                // created on each bind, so a recycled cell always refers to its current gift.
                if (liveInfo.giftType == GiftType.UNKNOW) {
                    iv_icon.setOnClickListener(new ChargeButtonClickListener(this));
                } else {
                    cell.setOnClickListener(new GiftItemClickListener(this, cell, liveInfo));
                }// 点击选中状态
            } else {
                // INVISIBLE rather than GONE keeps the empty slot's weight share, so a partly
                // filled last row stays aligned with the full rows above it.
                cell.setVisibility(View.INVISIBLE);
            }
        }

        return view;
    }

    @Override
    public int getCount() {
        // Counts rows, not gifts: 7 gifts in 4 columns give ceil(1.75) = 2 rows, and an empty list
        // gives 0.
        return gifts == null ? 0 : (int) Math.ceil(1.0 * gifts.size() / columns);
    }

    public GiftMessage getGift(int position) {
        // Any index outside the list returns null instead of throwing.
        return (position >= 0 && position < gifts.size()) ? gifts.get(position) : null;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    /**
     * Keeps the caller's list by reference and asks the list view to rebind.
     */
    public void setGifts(List<GiftMessage> gifts) {
        this.gifts = gifts;
        notifyDataSetChanged();
    }

    /**
     * Holds one entry per column in each list, all filled in the same order when a row is built.
     */
    class GiftViewHolder {
        public List<View> cells = new ArrayList<View>();
        private ArrayList<ImageView> icons = new ArrayList<ImageView>();
        private ArrayList<TextView> prices = new ArrayList<TextView>();
        private ArrayList<TextView> names = new ArrayList<TextView>();
        private ArrayList<ImageView> selectedTags = new ArrayList<ImageView>();
    }

    @Override
    public void onChangeToSendQuestion() {
        if (viewMap != null) {
            for (Map.Entry<View, View> entry : this.viewMap.entrySet()) {
                View viewTemp = entry.getValue();
                if (viewTemp != null) {
                    viewTemp.findViewById(R.id.iv_selected_tag).setVisibility(View.GONE);
                }
            }
        }
        Logger2.info(this, "----onChangeToSendQuestion---GiftPagerAdapter---");
    }

    /**
     * ZAN maps to the small zan icon, QUESTION and TEA to the tea icon, STOCKRISE to the rise icon
     * and UNKNOW to the charge button. Any other type gets the remaining icon, and the initial tea
     * value is always overwritten.
     */
    private int getIconRes(GiftType giftType) {
        int iconRes = R.drawable.gift_tea;
        iconRes = giftType == GiftType.ZAN ? R.drawable.gift_small_zan :
                (giftType == GiftType.QUESTION || giftType == GiftType.TEA) ? R.drawable.gift_tea :
                        (giftType == GiftType.STOCKRISE ? R.drawable.gift_riseup :
                                (giftType == GiftType.UNKNOW) ? R.drawable.gift_charge_bt :
                                        R.drawable.gift_manmon);
        return iconRes;
    }
}
