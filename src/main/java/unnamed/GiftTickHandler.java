/*
 * The periodic tick for GiftAnimationManager. On what 1 it calls checkPendingGift when a view is
 * idle. It then always posts the next what 1 tick 1000 ms later on the owner's tickHandler.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

class GiftTickHandler extends Handler {

    final GiftAnimationManager owner;


    GiftTickHandler(GiftAnimationManager owner) {
        this.owner = owner;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 1) {
            if (owner.idleViews.size() > 0) {
                owner.checkPendingGift();
            }

        }
        Message msg1 = obtainMessage();
        msg1.what = 1;
        owner.tickHandler.sendMessageDelayed(msg1, 1000);
    }
}
