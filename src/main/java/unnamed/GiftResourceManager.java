/*
 * Holds gift display resources and the queue of gifts waiting to animate. The constructor fills
 * shared icon and color tables for gift ids 0 to 6, plus the three frames used for big-gift
 * cycling. getIconRes and getColorRes clamp out-of-range ids to 0. enqueueGift builds a GiftItem,
 * tags it BIG or SMALL and appends it to pendingGifts, which GiftAnimationManager peeks and polls.
 */
package unnamed;

import android.content.Context;

import com.yy.a.fe.R;
import com.yy.a.fe.activity.gift.GiftType;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;
import java.util.concurrent.ConcurrentLinkedQueue;

public class GiftResourceManager {

    /**
     * These static maps are shared by all instances. Each constructor call refills the same keys,
     * replacing earlier values.
     */
    protected static final Map<Integer, Integer> giftIconMap = new HashMap<Integer, Integer>();
    protected static final Map<Integer, Integer> giftColorMap = new HashMap<Integer, Integer>();
    /**
     * Indexed modulo 3 by BigGiftFrameHandler, so the list needs at least three frames.
     */
    protected LinkedList<Integer> animationFrames = new LinkedList<Integer>();
    /**
     * A concurrent FIFO queue: gifts join at the tail and leave the head only once
     * GiftAnimationManager starts playing them.
     */
    private ConcurrentLinkedQueue<GiftItem> pendingGifts = new ConcurrentLinkedQueue<GiftItem>();
    private Context context;

    public GiftResourceManager(Context context) {
        this.context = context;
        // Key 0 is the fallback slot that every out-of-range id maps to.
        giftIconMap.put(0, 0);
        giftIconMap.put(1, R.drawable.kn_gift_06);
        giftIconMap.put(2, R.drawable.bg_do_master);
        giftIconMap.put(3, R.drawable.bg_zan);
        giftIconMap.put(4, R.drawable.bg_tea);
        giftIconMap.put(5, R.drawable.bg_stock_rise);
        giftIconMap.put(6, R.drawable.bg_manmon);

        giftColorMap.put(0, getColor2(R.color.gift_grade0));
        giftColorMap.put(1, getColor2(R.color.gift_grade1));
        giftColorMap.put(2, getColor2(R.color.gift_grade_normal));
        giftColorMap.put(3, getColor2(R.color.gift_grade_zan));
        giftColorMap.put(4, getColor2(R.color.gift_grade_tea));
        giftColorMap.put(5, getColor2(R.color.gift_grade_normal));
        giftColorMap.put(6, getColor2(R.color.gift_grade_normal));

        //金豆动画
        animationFrames.add(R.drawable.animation_mamon_1);
        animationFrames.add(R.drawable.animation_mamon_2);
        animationFrames.add(R.drawable.animation_mamon_3);

    }

    public ConcurrentLinkedQueue<GiftItem> getPendingGifts() {
        return pendingGifts;
    }

    private int getColor2(int id) {
        return context.getResources().getColor(id);
    }

    public int getIconRes(int giftId) {
        // For example, ids 9 and -1 both return the id 0 entry.
        giftId = (giftId < 0 || giftId > 6) ? 0 : giftId; //这里是下标0~6，其中第0个为空对象
        return giftIconMap.get(giftId);
    }

    /**
     * 获取礼物名字填写样式(颜色)
     */
    public int getColorRes(int giftId) {
        // Uses the same clamp as getIconRes, so every lookup hits one of the seven filled keys and
        // unboxing never meets null.
        giftId = (giftId < 0 || giftId > 6) ? 0 : giftId;
        return giftColorMap.get(giftId);
    }

    public static class GiftItem {
        public String fromName = "";
        public String toName = "";
        public long fromUid;
        public long toUid;
        public int num;
        public long giftId;
        public long fromSid;
        public long toSid;
        public GiftType.GiftKind giftKind;

        @Override
        public String toString() {
            return String.format("GiftItem [from_uid=%s, from_name=%s, to_uid=%s, to_name=%s, num=%s, giftName=%s]", fromUid, fromName, toUid, toName, num, null);
        }
    }

    /**
     * Appends without any deduplication, so repeated calls queue repeated gifts in arrival order.
     */
    public void enqueueGift(long fromUid, String fromName, long fromSid, long toUid, String toName,
                            long toSid, int num, long giftId) {
        GiftItem g = new GiftItem();
        g.fromUid = fromUid;
        g.fromName = fromName;
        g.toUid = toUid;
        g.toName = toName;
        g.num = num;
        g.fromSid = fromSid;
        g.toSid = toSid;
        g.giftId = giftId;
        // STOCKRISE_ID and MANMON_ID are BIG and play alone; every other id is SMALL and may
        // overlap with other small gifts.
        if (GiftType.STOCKRISE_ID == g.giftId || GiftType.MANMON_ID == g.giftId) {
            g.giftKind = GiftType.GiftKind.BIG;
        } else {
            g.giftKind = GiftType.GiftKind.SMALL;
        }
        pendingGifts.add(g);
    }
}
