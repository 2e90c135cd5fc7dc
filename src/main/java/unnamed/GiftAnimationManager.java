/*
 * Plays queued gift notices on three reusable GiftViews stacked in the container. A tick handler
 * calls checkPendingGift about once a second. When a view is idle and the gift queue is not empty,
 * playNextGift takes the head gift and the head idle view and slides the view in. It then runs a
 * middle animation on its flash image and slides the view out. pendingKinds records the kind of
 * each gift now playing: a BIG entry blocks all others, while SMALL entries let more small gifts
 * overlap. Each slide-out end removes one entry and returns the view to idleViews.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;

import com.yy.a.fe.R;
import com.yy.a.fe.activity.gift.GiftType;
import com.yy.a.fe.activity.gift.GiftView;
import com.yy.a.fe.model.app.FEAppModel;

import java.util.LinkedList;
import java.util.concurrent.ConcurrentLinkedDeque;

public class GiftAnimationManager {

    /**
     * Holds one entry per started gift. peekLast gives the newest kind, and each finished
     * slide-out polls one entry from the head.
     */
    public ConcurrentLinkedDeque<GiftType.GiftKind> pendingKinds = new ConcurrentLinkedDeque<GiftType.GiftKind>();
    /**
     * Posts what 1 messages that drive checkPendingGift; startTicking and stopTicking control it.
     */
    Handler tickHandler = new GiftTickHandler(this);
    /**
     * Compared with each view's portrait flag when its slide-out ends. Only views whose flag
     * matches go back to idleViews.
     */
    private boolean portrait = true;
    /**
     * Views free to show a gift; the head is used next. View 0 is put back at the head and the
     * others at the tail, so view 0 is preferred whenever it is free.
     */
    LinkedList<GiftView> idleViews = new LinkedList<GiftView>();
    /**
     * Drives frame cycling for MANMON_ID gifts through what 100 messages that carry the view.
     */
    public Handler bigGiftHandler = new BigGiftFrameHandler(this);
    private Context context;
    private GiftView giftView0, giftView1, giftView2;
    private View container;

    /**
     * Creates three hidden portrait GiftViews at child positions 0, 1 and 2. It marks them idle in
     * index order, so the first gift uses view 0.
     */
    public GiftAnimationManager(Context context, ViewGroup container) {
        this.context = context;
        this.container = container;

        giftView0 = new GiftView(this.context);
        giftView0.setVisibility(View.GONE);
        giftView0.setPortrait(true);
        giftView0.setIndex(0);
        container.addView(giftView0, 0);

        giftView1 = new GiftView(this.context);
        giftView1.setVisibility(View.GONE);
        giftView1.setPortrait(true);
        giftView1.setIndex(1);
        container.addView(giftView1, 1);

        giftView2 = new GiftView(this.context);
        giftView2.setVisibility(View.GONE);
        giftView2.setPortrait(true);
        giftView2.setIndex(2);
        container.addView(giftView2, 2);

        addIdleView(giftView0);
        addIdleView(giftView1);
        addIdleView(giftView2);
    }

    /**
     * A gift starts only when a view is idle, the newest playing kind is not BIG and the queue is
     * not empty. While SMALL gifts play, another starts only if the queue head is not BIG. This
     * means a BIG gift waits until pendingKinds is empty, that is, until every running gift has
     * slid out.
     */
    final void checkPendingGift() {
        GiftView peekView = idleViews.peek();
        GiftType.GiftKind giftKind = pendingKinds.peekLast();
        boolean hasIdle = (peekView != null);
        boolean isBigGiftPlaying = (giftKind == GiftType.GiftKind.BIG);
        boolean needPlay = (FEAppModel.INSTANCE.getGiftResourceManager().getPendingGifts().size() != 0);

        // 需要满足[1]存在空闲动效View[2]当前非大动效在播放[3]有待播放礼物
        if (hasIdle && !isBigGiftPlaying && needPlay) {
            if (giftKind == GiftType.GiftKind.SMALL) {
                // 若刚连播过小动效，继续连播该类型直至播完
                GiftResourceManager.GiftItem giftItem = FEAppModel.INSTANCE.getGiftResourceManager().getPendingGifts().peek();
                if ((giftItem != null) && (giftItem.giftKind != GiftType.GiftKind.BIG)) {
                    playNextGift();
                }
            } else {
                // 非连播模式(例如动画播完后会将giftKind设置为null)
                if (giftKind == null) {
                    GiftResourceManager.GiftItem giftItem = FEAppModel.INSTANCE.getGiftResourceManager().getPendingGifts().peek();
                    if (giftItem != null) {
                        playNextGift();
                    }
                }
            }
        }
    }

    /**
     * Rechecks the idle view, the queue head and pendingKinds before removing anything, so a gift
     * that cannot play stays queued. Both the view and the gift are only peeked until the kind
     * check passes; after that, both are polled.
     */
    private void playNextGift() {
        final GiftView giftView = idleViews.peek();
        if (giftView == null) {
            return;
        }
        final GiftResourceManager.GiftItem giftItem = FEAppModel.INSTANCE.getGiftResourceManager().getPendingGifts().peek(); // 查看队列头，但不拿出
        if (giftItem == null) {
            return;
        }
        // Reading the last kind and appending the new one happen under the deque's monitor.
        // Callers synchronized on pendingKinds therefore see the check and the append as one step.
        synchronized (pendingKinds) {
            GiftType.GiftKind giftKind = pendingKinds.peekLast();
            if (giftKind == null) {
                pendingKinds.add(giftItem.giftKind);
            } else if (giftKind == GiftType.GiftKind.BIG) {
                return; // 当前正播大动效
            } else if (giftKind == GiftType.GiftKind.SMALL) {
                if (giftItem.giftKind != giftKind) {
                    return; // 当前正播小动效, 且小动效不能变更成其它礼物, 同样需要忽略
                } else {
                    pendingKinds.add(giftItem.giftKind);
                }
            }
        }
        idleViews.poll();// remove from head
        FEAppModel.INSTANCE.getGiftResourceManager().getPendingGifts().poll();// 从队列中移除本条礼物
        Logger2.debug(this, "animateGift " + giftView.isPortrait());
        giftView.setVisibility(View.VISIBLE);
        giftView.bringToFront(); // 将当前view置于最上层，避免先加载的view因动效覆盖后加载的view
        bindGiftInfo(giftView, giftItem);
        // Portrait views slide by the parent's width, horizontal ones by their own width.
        Animation slideInAnimation = giftView.isPortrait()
                ? createSlideInPortrait() : createSlideInHorizontal();
        // Passing true makes the middle phase the pause-and-slide animation rather than the blank
        // timer.
        slideInAnimation.setAnimationListener(new GiftSlideInListener(giftView, true));
        giftView.findViewById(R.id.gift_layout).startAnimation(slideInAnimation);
    }

    /**
     * Appends at the tail; the order of idleViews decides which view plays next.
     */
    private synchronized void addIdleView(GiftView giftView) {
        idleViews.add(giftView);
    }

    /**
     * Inserting at index 0 puts the view back at the head, so it is picked by the next peek.
     */
    private synchronized void insertIdleView(int index, GiftView giftView) {
        idleViews.add(index, giftView);
    }

    /**
     * The first tick fires after 10 ms, and each tick then posts the next one 1000 ms later. Each
     * call to startTicking therefore starts its own repeating chain.
     */
    public void startTicking() {
        Message msg = tickHandler.obtainMessage();
        msg.what = 1;
        tickHandler.sendMessageDelayed(msg, 10);
    }

    public void stopTicking() {
        removeTickMessages();
    }

    /**
     * Dropping the pending what 1 message ends the chain, because only a handled tick posts the
     * next one.
     */
    private void removeTickMessages() {
        tickHandler.removeMessages(1);
        tickHandler.removeMessages(2);
    }

    private void bindGiftInfo(GiftView giftView, GiftResourceManager.GiftItem giftItem) {
        giftView.updateInfo(giftItem);
    }

    /**
     * Horizontal slide-in: the view moves from one own-width to the right into place over 250 ms
     * while fading in over the same 250 ms. setFillAfter keeps the end state.
     */
    private Animation createSlideInHorizontal() {
        Animation slideAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF,
                1f, Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f);
        slideAnimation.setDuration(250);
        slideAnimation.setFillAfter(true);
        slideAnimation.setInterpolator(new AccelerateInterpolator());

        Animation alphaAnimation = new AlphaAnimation(0.0F, 1.0F);
        alphaAnimation.setDuration(250);
        alphaAnimation.setFillAfter(true);

        // The false argument lets each child keep its own interpolator instead of sharing the
        // set's.
        AnimationSet animationSet = new AnimationSet(false);
        animationSet.addAnimation(slideAnimation);
        animationSet.addAnimation(alphaAnimation);
        return animationSet;
    }

    /**
     * Portrait slide-in: the view starts a full parent width to the right and is fully opaque
     * after the first 50 ms of the 250 ms slide.
     */
    private Animation createSlideInPortrait() {
        Animation slideAnimation = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 1f,
                Animation.RELATIVE_TO_PARENT, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f);
        slideAnimation.setDuration(250);
        slideAnimation.setFillAfter(true);
        slideAnimation.setInterpolator(new AccelerateInterpolator());

        Animation alphaAnimation = new AlphaAnimation(0.0F, 1.0F);
        alphaAnimation.setDuration(50);
        alphaAnimation.setFillAfter(true);

        AnimationSet animationSet = new AnimationSet(false);
        animationSet.addAnimation(slideAnimation);
        animationSet.addAnimation(alphaAnimation);
        return animationSet;
    }

    /**
     * Horizontal slide-out: the view moves left by its own width in 250 ms. The fade ends at 150
     * ms, so the view is invisible before the slide stops.
     */
    private Animation createSlideOutHorizontal() {
        Animation slideAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF,
                0.0f, Animation.RELATIVE_TO_SELF, -1f,
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f);
        slideAnimation.setDuration(250);
        slideAnimation.setFillAfter(true);
        slideAnimation.setInterpolator(new DecelerateInterpolator());

        Animation alphaAnimation = new AlphaAnimation(1.0F, 0.0F);
        alphaAnimation.setDuration(150);
        alphaAnimation.setFillAfter(true);

        AnimationSet animationSet = new AnimationSet(false);
        animationSet.addAnimation(slideAnimation);
        animationSet.addAnimation(alphaAnimation);
        return animationSet;
    }

    /**
     * Portrait slide-out: the view moves left by the parent's width in 250 ms and is fully faded
     * at 150 ms.
     */
    private Animation createSlideOutPortrait() {
        Animation slideAnimation = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0.0f,
                Animation.RELATIVE_TO_PARENT, -1f,
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f);
        slideAnimation.setDuration(250);
        slideAnimation.setFillAfter(true);
        slideAnimation.setInterpolator(new DecelerateInterpolator());

        Animation alphaAnimation = new AlphaAnimation(1.0F, 0.0F);
        alphaAnimation.setDuration(150);
        alphaAnimation.setFillAfter(true);

        AnimationSet animationSet = new AnimationSet(false);
        animationSet.addAnimation(slideAnimation);
        animationSet.addAnimation(alphaAnimation);
        return animationSet;
    }

    /**
     * Middle phase for the flash image: it moves right by the parent's width over duration ms,
     * while its fade starts only at 3000 ms and lasts 100 ms. The set ends when both children end.
     * With a duration of 2000, for example, the phase ends at 3100 ms.
     */
    private Animation createSlideOutAfterPause(int duration) {
        Animation slideAnimation = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0.0f,
                Animation.RELATIVE_TO_PARENT, 1f,
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f);
        slideAnimation.setDuration(duration);
        slideAnimation.setFillAfter(true);
        slideAnimation.setInterpolator(new AccelerateDecelerateInterpolator());

        Animation alphaAnimation = new AlphaAnimation(1.0F, 0.0F);
        alphaAnimation.setStartOffset(3000);
        alphaAnimation.setDuration(100);
        alphaAnimation.setFillAfter(true);

        AnimationSet animationSet = new AnimationSet(false);
        animationSet.addAnimation(slideAnimation);
        animationSet.addAnimation(alphaAnimation);
        return animationSet;
    }

    /**
     * A fully transparent animation used only as a timer: its end callback fires after duration
     * ms.
     */
    private Animation createBlankAnimation(int duration) {
        Animation animation = new AlphaAnimation(0.0F, 0.0F);
        animation.setDuration(duration);
        return animation;
    }

    /**
     * Follows the slide-in of the gift layout. On start it begins frame cycling for MANMON_ID
     * gifts; on end it starts the middle animation on the flash image, whose listener then
     * triggers the slide-out.
     */
    class GiftSlideInListener implements Animation.AnimationListener {

        private GiftView giftView;
        private boolean withPause;

        public GiftSlideInListener(GiftView giftView, boolean withPause) {
            this.giftView = giftView;
            this.withPause = withPause;
        }

        @Override
        public void onAnimationStart(Animation animation) {
            giftView.setVisibility(View.VISIBLE);
            // Frame cycling starts 10 ms later on bigGiftHandler and repeats until the slide-out
            // removes its messages.
            if (giftView.gitfId == GiftType.MANMON_ID) {
                Message msg = bigGiftHandler.obtainMessage();
                msg.what = 100;
                msg.obj = giftView;
                bigGiftHandler.sendMessageDelayed(msg, 10); // delay10ms
            }
            Logger2.debug(this, "SlideInListener onAnimationStart=" + giftView.isPortrait());
        }

        @Override
        public void onAnimationEnd(Animation animation) {
            Logger2.debug(this, "SlideInListener onAnimationEnd=" + giftView.isPortrait());

            View flashImage = giftView.findViewById(R.id.flash_image);
            GiftFlashListener flashListener = new GiftFlashListener(flashImage, giftView);
            Animation giftXAnimation;
            if (withPause) {
                giftXAnimation = createSlideOutAfterPause(giftView.getPauseDuration());
            } else {
                giftXAnimation = createBlankAnimation(giftView.getPauseDuration());
            }
            giftXAnimation.setAnimationListener(flashListener);
            flashImage.startAnimation(giftXAnimation);
        }

        @Override
        public void onAnimationRepeat(Animation animation) {

        }
    }

    /**
     * Ends the middle phase by starting the slide-out that matches the view's orientation on the
     * gift layout.
     */
    class GiftFlashListener implements Animation.AnimationListener {
        private GiftView giftView;

        public GiftFlashListener(View flashImage, GiftView giftView) {
            this.giftView = giftView;
        }

        @Override
        public void onAnimationStart(Animation animation) {
            Logger2.debug(this, "FlashListener onAnimationStart=" + giftView.isPortrait());

        }

        @Override
        public void onAnimationEnd(Animation animation) {
            Logger2.debug(this, "FlashListener onAnimationEnd=" + giftView.isPortrait());
            Animation slideOutAnimation = (giftView.isPortrait()) ? createSlideOutPortrait() : createSlideOutHorizontal();
            slideOutAnimation.setAnimationListener(new GiftSlideOutListener(giftView));
            giftView.findViewById(R.id.gift_layout).startAnimation(slideOutAnimation);
        }

        @Override
        public void onAnimationRepeat(Animation animation) {

        }
    }

    /**
     * Finishes a gift. It hides the view and frees one pendingKinds entry so checkPendingGift can
     * start another gift. For MANMON_ID gifts it also stops frame cycling. Finally it returns the
     * view to idleViews.
     */
    class GiftSlideOutListener implements Animation.AnimationListener {
        private GiftView giftView;

        public GiftSlideOutListener(GiftView giftView) {
            this.giftView = giftView;
        }

        @Override
        public void onAnimationStart(Animation animation) {
            Logger2.debug(this, "SlideOutListener onAnimationStart=" + giftView.isPortrait());
        }

        @Override
        public void onAnimationEnd(Animation animation) {
            giftView.setVisibility(View.GONE); // GONE not INVISIBLE
            Logger2.debug(this, "SlideOutListener onAnimationEnd portrait = " + portrait + ",giftView = " + giftView.isPortrait());
            pendingKinds.poll(); // 移除连播记录,使得其它礼物可播放
            if (giftView.gitfId == GiftType.MANMON_ID) {
                // 为防止本次金豆礼物最后一次消息还未处理,导致后续新的bigGift播放时,混淆动画，所以狠心将其消息移除
                bigGiftHandler.removeMessages(100);
            }
            // A view whose portrait flag differs from the manager's is not returned and stays out
            // of rotation.
            if (portrait == giftView.isPortrait()) {
                // If views 1 and 2 are idle as [1, 2], freeing view 0 gives [0, 1, 2], while
                // freeing view 1 when [2] is idle gives [2, 1].
                if (giftView.getIndex() == 0) {
                    insertIdleView(0, giftView); // insert
                } else {
                    addIdleView(giftView); // add to tail
                }
            }
        }

        @Override
        public void onAnimationRepeat(Animation animation) {

        }
    }
}
