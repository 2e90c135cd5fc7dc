/*
 * Shows a channel's chat stream in a list and runs the gift animation overlay above it. Rows come
 * from three sources: the presenter's stored text history when the view is created, live text
 * callbacks, and gift-use notifications that are turned into chat rows. Every batch of rows goes
 * through onChannelTextReceived, which auto-scrolls only when the list already sits at its last
 * row. A text whose sender nick cannot be resolved locally is parked in a queue while a user-info
 * query is sent; onChannelUserInfo later fills in the nick by user id and shows the row. The
 * fragment registers with NotificationCenter in onCreateView and onResume and removes itself in
 * onDestroyView, and the animator ticks only between resume and pause.
 */
package com.yy.a.fe.activity.channel;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Toast;

import com.yy.a.fe.R;
import com.yy.a.fe.activity.BaseFragment;
import com.yy.a.fe.activity.gift.GiftType;
import com.yy.a.fe.model.app.FEAppModel;
import com.yy.a.sdk_module.model.gift.GiftDatas;
import com.yy.a.sdk_module.model.gift.GiftModel;
import com.yy.a.model.util.Parser.TextItem;
import com.yy.a.model.util.Parser.TextItem.Type;
import com.yy.androidlib.util.notification.NotificationCenter;
import com.yy.sdk.ChannelModel;
import com.yy.sdk.TypeInfo;
import com.yy.sdk.callback.ChannelCallback;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

import unnamed.ChannelListeners;
import unnamed.ChannelTextAdapter;
import unnamed.CollectionUtils;
import unnamed.GiftAnimationManager;
import unnamed.Logger2;

public class ChannelTextFragment extends BaseFragment implements ChannelCallback.ChannelText,
        ChannelListeners.ChannelTextListener, ChannelCallback.ChannelUserInfo, GiftModel.GiftUsedNotifyObserver,
        GiftModel.GiftObserver {
    private LinearLayout giftContainer;
    private GiftAnimationManager giftAnimator;
    private ListView listView;
    private ChannelTextAdapter chatAdapter;
    /**
     * Texts waiting for a sender nick. The concurrent queue lets onChannelUserInfo drop entries
     * through its iterator while other callbacks add new ones, and onReset empties it.
     */
    private final Queue<TextItem> pendingItems = new ConcurrentLinkedQueue<TextItem>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // attachToRoot is false because the fragment returns the view and the framework attaches
        // it.
        View rootView = inflater.inflate(R.layout.fragment_channel_text, container, false);
        // The input box is a child fragment in fl_channel_input; replace rather than add, so a
        // recreated view does not stack a second input fragment.
        getChildFragmentManager().beginTransaction().replace(R.id.fl_channel_input, new ChannelChatInputFragment()).commit();

        giftContainer = (LinearLayout) rootView.findViewById(R.id.rrl_gift_animation);

        chatAdapter = new ChannelTextAdapter(getChatHost(), getActivity(), 100);
        listView = (ListView) rootView.findViewById(R.id.lv_text);
        listView.setAdapter(chatAdapter);

        // Seeds the list with texts the presenter already holds, so earlier chat shows before live
        // callbacks arrive. It must run after setAdapter, because onChannelTextReceived uses both
        // chatAdapter and listView.
        onChannelTextReceived(FEAppModel.INSTANCE.getChannelPresenter().getTextItems());

        NotificationCenter.INSTANCE.addObserver(this);

        // The animator draws into giftContainer, so it is built after that view is looked up; it
        // starts ticking at once and is paused and restarted by onPause and onResume.
        giftAnimator = new GiftAnimationManager(getActivity(), giftContainer);
        giftAnimator.startTicking();

        return rootView;
    }

    @Override
    public void onPause() {
        super.onPause();
        // giftAnimator is set only in onCreateView, hence the null check here and in onResume.
        if (giftAnimator != null) {
            giftAnimator.stopTicking();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (giftAnimator != null) {
            giftAnimator.startTicking();
        }
        NotificationCenter.INSTANCE.addObserver(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Ends the registration made in onCreateView and onResume.
        NotificationCenter.INSTANCE.removeObserver(this);
    }

    @Override
    public void onChannelTextReceived(final List<TextItem> textItems) {
        // A null or empty batch changes nothing.
        if (!CollectionUtils.isEmpty(textItems)) {
            // At the bottom, the batch is appended and the selection moves to the position equal
            // to the item count, just past the last index, so the list stays pinned to the newest
            // row.
            if (!isScrolledUp()) {
                chatAdapter.appendTextItems(textItems);
                listView.setSelection(chatAdapter.getCount());
            } else {
                // While the user is scrolled up the selection is not touched, so the reading
                // position holds. A batch is appended only if its size is at most
                // getStoredCount(); for example, with a stored count of 30, a 40-item batch is
                // dropped.
                if (textItems.size() <= chatAdapter.getStoredCount()) {
                    chatAdapter.appendTextItems(textItems);
                }
            }
        }
    }

    @Override
    public void onReset() {
        if (chatAdapter != null && chatAdapter.getCount() > 0) {
            chatAdapter.clearItems();
        }
        // Clearing the queue keeps a late user-info reply from showing texts that came before the
        // reset.
        pendingItems.clear();
    }

    @Override
    public void onScrollToPosition(int position) {
        // A negative position means jump to the end of the list.
        if (position < 0) {
            listView.setSelection(chatAdapter.getCount());
        } else {
            listView.setSelection(position);
        }
    }

    private boolean isScrolledUp() {
        // The list counts as scrolled up when the last visible row comes before the adapter's last
        // row. With 50 items and row 47 the last one visible, 47 < 49 gives true.
        return listView.getLastVisiblePosition() < chatAdapter.getCount() - 1;
    }

    @Override
    public void onSetChannelText(long type, long uid, TypeInfo.ChannelTextStatus status) {
    }

    @Override
    public void onTextArrived(long type, String sender, long sid, String message, long uid,
                              TypeInfo.ChannelChatUserExtInfo extInfo, Map<String, String> attributes) {
        // Builds a Normal row from the callback's arguments exactly as it assigns them below.
        TextItem textItem = new TextItem();
        textItem.roomId = uid;
        textItem.text = message;
        textItem.userId = type;
        textItem.type = Type.Normal;
        textItem.nickname = resolveNick(sender, type);
        // With no usable nick, the row waits for a user-info reply. Otherwise it is recorded in
        // the presenter history and shown at once, so history gets only rows that are shown.
        if (textItem.nickname == null || "".equals(textItem.nickname)) {
            queryUserNick(textItem);
        } else {
            FEAppModel.INSTANCE.getChannelPresenter().getTextHistory().add(textItem);
            onChannelTextReceived(CollectionUtils.listOf(textItem));
        }
    }

    @Override
    public void onWhisperChatNotify(long receiverId, String reason, String receiverName) {
    }

    @Override
    public void onWhisperChatAuthNotify(long receiverId, TypeInfo.ChannelWhisperAuth authType) {
    }

    @Override
    public void onTextChatServiceResult(TypeInfo.ChannelTextReject reject) {
    }

    /**
     * Returns the given nick if it is non-empty. Otherwise it tries the channel user info for uid,
     * and then, if uid is the signed-in account, that account's summary. The result can still be
     * null or empty, and callers treat that as unresolved.
     */
    private String resolveNick(String nick, long uid) {
        if (nick == null || "".equals(nick)) {
            if (nick == null || "".equals(nick)) {
                TypeInfo.UserBaseInfo userBaseInfo = ChannelModel.channelUserInfo(uid).userInfo;
                if (userBaseInfo != null) {
                    nick = userBaseInfo.nick;
                }
                if (nick != null && !"".equals(nick)) {
                } else {
                    if (uid == FEAppModel.INSTANCE.getAccountModel().getUid()) {
                        nick = FEAppModel.INSTANCE.getAccountModel().getSelfInfo().summary;
                        if (nick == null || "".equals(nick)) {
                        }
                    }
                }
            }
        }
        return nick;
    }

    private void queryUserNick(TextItem textItem) {
        List<Long> ids = new ArrayList<Long>();
        ids.add(textItem.userId);
        // The item is queued before the query goes out, so a reply can find it.
        pendingItems.add(textItem);
        ChannelModel.queryUserInfo(ids);
    }

    @Override
    public void onGiftUsedNotify(GiftDatas.GiftUser sender, GiftDatas.GiftUser receiver, long giftId, long count,
                                 String expand) {
        // These two fixed gift ids each make one row. The word put in the %s slot depends on
        // whether the handan model reports a channel.
        if (giftId == 10007L || giftId == 10008L) {
            String str = "为%s投出宝贵一票";
            if (FEAppModel.INSTANCE.getHandanModel().isChannel()) {
                str = String.format(str, "当前频道");
            } else {
                str = String.format(str, "当前老师");
            }
            TextItem tItem = new TextItem();
            tItem.type = Type.Gift;
            tItem.nickname = sender.nickname;
            tItem.text = str;
            tItem.colorIndex = R.drawable.vote;
            tItem.iconIndex = 1;
            onChannelTextReceived(CollectionUtils.listOf(tItem));
        } else if (giftId == GiftType.getId(GiftType.ZAN)) { // 赞
            // Below the limit, each unit gets its own row, with iconIndex running 1 to count; a
            // count of 3 gives three rows with indices 1, 2 and 3 and no animation. At or above
            // the limit there is a single row, its iconIndex set to the count, and the gift is
            // queued with the resource manager.
            if (count < GiftType.ZAN_ANIMATION_LIMIT) {
                List<TextItem> list = new ArrayList<TextItem>();
                for (int i = 0; i < count; i++) {
                    TextItem tItem = new TextItem();
                    tItem.type = Type.Gift;
                    tItem.nickname = sender.nickname;
                    String str = "为%s送出赞";
                    tItem.text = String.format(str, "当前老师");
                    tItem.iconIndex = i + 1;
                    tItem.colorIndex = R.drawable.gift_small_zan;
                    list.add(tItem);
                }
                onChannelTextReceived(CollectionUtils.toList(list));
            } else {
                List<TextItem> list = new ArrayList<TextItem>();
                TextItem tItem = new TextItem();
                tItem.type = Type.Gift;
                tItem.nickname = sender.nickname;
                String str = "为%s送出大赞";
                tItem.text = String.format(str, "当前老师");
                tItem.colorIndex = R.drawable.gift_small_zan;
                // count is a long and is narrowed to int for the icon index and for enqueueGift.
                tItem.iconIndex = (int) count;
                list.add(tItem);
                onChannelTextReceived(CollectionUtils.toList(list));
                FEAppModel.INSTANCE.getGiftResourceManager().enqueueGift(
                        sender.uid,
                        sender.nickname,
                        sender.imid,
                        receiver.uid,
                        receiver.nickname,
                        receiver.imid,
                        (int) count, giftId);
            }
        } else if (giftId == GiftType.getId(GiftType.TEA)) {
            // Same split as the ZAN branch, against the TEA limit, with the tea icon.
            if (count < GiftType.TEA_ANIMATION_LIMIT) {
                List<TextItem> list = new ArrayList<TextItem>();
                for (int i = 0; i < count; i++) {
                    TextItem tItem = new TextItem();
                    tItem.type = Type.Gift;
                    tItem.nickname = sender.nickname;
                    String str = "为%s送出茶水";
                    tItem.text = String.format(str, "当前老师");
                    tItem.colorIndex = R.drawable.gift_small_tea;
                    tItem.iconIndex = i + 1;
                    list.add(tItem);
                }
                onChannelTextReceived(CollectionUtils.toList(list));
            } else {
                List<TextItem> list = new ArrayList<TextItem>();
                TextItem tItem = new TextItem();
                tItem.type = Type.Gift;
                tItem.nickname = sender.nickname;
                String str = "为%s送出茶水";
                tItem.text = String.format(str, "当前老师");
                tItem.colorIndex = R.drawable.gift_small_tea;
                tItem.iconIndex = (int) count;
                list.add(tItem);
                onChannelTextReceived(CollectionUtils.toList(list));
                FEAppModel.INSTANCE.getGiftResourceManager().enqueueGift(
                        sender.uid,
                        sender.nickname,
                        sender.imid,
                        receiver.uid,
                        receiver.nickname,
                        receiver.imid,
                        (int) count, giftId);
            }
        } else if (giftId == GiftType.getId(GiftType.QUESTION)) {
            TextItem tItem = new TextItem();
            // A QUESTION gift becomes a Voice row whose text is the notification's expand payload.
            tItem.type = Type.Voice;
            tItem.nickname = sender.nickname;
            tItem.text = expand;

            onChannelTextReceived(CollectionUtils.listOf(tItem));

        } else if (giftId == GiftType.getId(GiftType.STOCKRISE)) {
            // STOCKRISE always makes one row and queues the gift, whatever the count.
            List<TextItem> list = new ArrayList<TextItem>();
            TextItem tItem = new TextItem();
            tItem.type = Type.Gift;
            tItem.nickname = sender.nickname;
            String str = "为%s送出一路涨停";
            tItem.text = String.format(str, "当前老师");
            tItem.colorIndex = R.drawable.gift_small_riseup;
            tItem.iconIndex = (int) count;
            list.add(tItem);
            onChannelTextReceived(CollectionUtils.toList(list));
            FEAppModel.INSTANCE.getGiftResourceManager().enqueueGift(
                    sender.uid,
                    sender.nickname,
                    sender.imid,
                    receiver.uid,
                    receiver.nickname,
                    receiver.imid,
                    (int) count, giftId);
        } else if (giftId == GiftType.getId(GiftType.MANMON)) {
            // MANMON works like STOCKRISE, with its own text and icon.
            List<TextItem> list = new ArrayList<TextItem>();
            TextItem tItem = new TextItem();
            tItem.type = Type.Gift;
            tItem.nickname = sender.nickname;
            String str = "为%s送出财神爷";
            tItem.text = String.format(str, "当前老师");
            tItem.colorIndex = R.drawable.gift_small_manmon;
            tItem.iconIndex = (int) count;
            list.add(tItem);
            onChannelTextReceived(CollectionUtils.toList(list));
            FEAppModel.INSTANCE.getGiftResourceManager().enqueueGift(
                    sender.uid,
                    sender.nickname,
                    sender.imid,
                    receiver.uid,
                    receiver.nickname,
                    receiver.imid,
                    (int) count, giftId);
        }

        // Logs every notification, including gift ids that match no branch and so add no row.
        Logger2.info(this, "sender.uid = %s,receiver.uid = %s,giftId = %s,count = %s,expand = %s",
                sender.uid, receiver.uid, giftId, count, expand);
    }

    @Override
    public void onChannelUserInfo(List<TypeInfo.ChannelUserInformation> infos) {
        // For each reply entry, every pending item with the same user id gets its nick, so one
        // reply can release several queued texts. Items resolved to a non-empty nick are removed,
        // recorded in history and shown in queue order. Items still without a nick stay queued.
        if (infos != null && infos.size() > 0) {
            for (TypeInfo.ChannelUserInformation information : infos) {
                Iterator<TextItem> iterator = pendingItems.iterator();
                while (iterator.hasNext()) {
                    TextItem textItem = iterator.next();
                    if (textItem.userId != information.userInfo.uid) {
                        continue;
                    }
                    textItem.nickname = information.userInfo.nick;
                    if (textItem.nickname == null || "".equals(textItem.nickname)) {
                    } else {
                        iterator.remove();
                        FEAppModel.INSTANCE.getChannelPresenter().getTextHistory().add(textItem);
                        onChannelTextReceived(CollectionUtils.listOf(textItem));
                    }
                }
            }
        } else {
            // A null or empty reply drops only the oldest pending item, which need not be the one
            // that query asked about.
            if (pendingItems != null && pendingItems.size() > 0) {
                pendingItems.poll();
            }
        }
    }

    @Override
    public void onUserCapabilityChanged(long arg0, long arg1, TypeInfo.SessionUserCapability arg2) {
    }

    @Override
    public void onPackageUpdated(List<GiftDatas.PropsItem> amounts, List<GiftDatas.Account> prices) {
    }

    @Override
    public void onGiftUsedResulted(long errCode, long usedCount) {
        // The error code is narrowed to int for showGiftError.
        showGiftError((int) errCode);
    }

    void showGiftError(int errCode) {
        // Only code -6 shows a toast; every other code, success included, shows nothing.
        switch (errCode) {
            case -6:
                Toast.makeText(getActivity(), "账户余额不足,请充值后再重新赠送", Toast.LENGTH_SHORT)
                        .show();
                break;
        }
    }
}
