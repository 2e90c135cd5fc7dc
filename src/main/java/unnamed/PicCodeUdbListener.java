/*
 * Routes UDB SDK callbacks by event name. A finished registration notifies RegisterListener, and a
 * delivered picture code goes to PicCodeController.handlePicData. Cancel is ignored.
 */
package unnamed;

import android.os.Bundle;

import com.yy.androidlib.util.notification.NotificationCenter;
import com.yy.udbsdk.UIError;
import com.yy.udbsdk.UIListener;

class PicCodeUdbListener implements UIListener {

    final PicCodeController controller;

    PicCodeUdbListener(PicCodeController controller) {
        this.controller = controller;
    }

    @Override
    public void onDone(Bundle params) {
        // params must carry an event string; without one, equals throws NullPointerException.
        String event = params.getString("event");
        if (event.equals("doPicRegister")) {
            NotificationCenter.INSTANCE.getObserver(RegisterListeners.RegisterListener.class).onRegisterDone();
        } else if (event.equals("doGetPicCode")) {
            controller.handlePicData(params);
        }
    }

    @Override
    public void onError(UIError error) {
        if (error.event.equals("doPicRegister")) {
            NotificationCenter.INSTANCE.getObserver(RegisterListeners.RegisterListener.class).onRegisterError(error.errorDetail);
            Bundle extra = error.extras;
            // After a failed registration the error extras are handed on, so a picture code inside
            // them is shown, or else a new one is requested.
            controller.handlePicData(extra);
        } else if (error.event.equals("doGetPicCode")) {
            NotificationCenter.INSTANCE.getObserver(RegisterListeners.PicCodeListener.class).onGetPicCodeResult(null, null);
        }
    }

    @Override
    public void onCancel() {
    }
}
