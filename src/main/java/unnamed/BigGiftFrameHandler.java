/*
 * Cycles the big-gift image through three frames, one every 300 ms. Each message carries the
 * GiftView, sets its next frame and reposts itself to the owner's bigGiftHandler. It keeps going
 * until GiftSlideOutListener removes the pending what 100 messages.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.yy.a.fe.activity.gift.GiftView;
import com.yy.a.fe.model.app.FEAppModel;

class BigGiftFrameHandler extends Handler {
    private GiftView bigGiftView;
    final GiftAnimationManager owner;
    /**
     * Never reset between gifts, so frameIndex modulo 3 picks the frame: 0, 1, 2, 0 and so on. For
     * example, index 4 shows frame 1.
     */
    private int frameIndex = 0;

    BigGiftFrameHandler(GiftAnimationManager owner) {
        this.owner = owner;
    }

    @Override
    public void handleMessage(Message msg) {

        if (msg.what == 100) {
            bigGiftView = (GiftView) msg.obj;
            bigGiftView.bigGiftImageView.setImageResource(
                    FEAppModel.INSTANCE.getGiftResourceManager().animationFrames.get(frameIndex++ % 3));
        }
        // The repost happens for any message, and it reuses the view last stored in bigGiftView.
        Message msg1 = owner.bigGiftHandler.obtainMessage();
        msg1.what = 100;
        msg1.obj = bigGiftView;
        owner.bigGiftHandler.sendMessageDelayed(msg1, 300);
    }
};
