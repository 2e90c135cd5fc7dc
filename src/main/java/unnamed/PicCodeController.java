/*
 * Drives picture-code fetching and picture-code registration through the UDB SDK's UICalls. One
 * PicCodeUdbListener receives the outcomes of both calls. onAttach sets the SDK app id, turns test
 * mode off and registers this object with NotificationCenter. A decoded Bitmap and its id reach
 * the UI through PicCodeListener; null and null mean no code could be requested.
 */
package unnamed;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;

import com.yy.androidlib.util.notification.NotificationCenter;
import com.yy.udbsdk.UICalls;
import com.yy.udbsdk.UIListener;

public class PicCodeController extends BaseChannelPresenter {

    private UIListener listener = new PicCodeUdbListener(this);

    @Override
    public void onAttach(Application app, Handler h) {
        super.onAttach(app, h);

        UICalls.setAppid("YOUR_APP_ID");
        UICalls.setTestMode(false);
        NotificationCenter.INSTANCE.addObserver(this);
    }

    public void requestPicCode() {
        // A false return means the request did not start and no callback will come, so listeners
        // get null, null right away.
        if (!UICalls.doGetPicCode(getActivity(), listener, null)) {
            NotificationCenter.INSTANCE.getObserver(RegisterListeners.PicCodeListener.class).onGetPicCodeResult(null, null);
        }
    }

    /**
     * Sends a registration request that carries a picture code.
     */
    public boolean submitPicRegister(Bundle params) {
        return UICalls.doPicRegister(getActivity(), listener, params);
    }


    /**
     * Publishes the received picture code, or requests a new one when the bundle holds no usable image.
     */
    void handlePicData(Bundle bundle) {
        if (bundle != null) {
            byte[] data = bundle.getByteArray("pic_data");
            if (data != null) {
                Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
                // decodeByteArray returns null when the bytes are not a decodable image.
                if (bitmap != null) {
                    Logger2.debug(this, "pic code width: %d, height: %d", bitmap.getWidth(), bitmap.getHeight());
                    String id = bundle.getString("pic_id");
                    NotificationCenter.INSTANCE.getObserver(RegisterListeners.PicCodeListener.class).onGetPicCodeResult(bitmap, id);
                    return;
                }
            }
        }
        // A null bundle, missing pic_data or undecodable bytes all end here and request a fresh
        // code.
        requestPicCode();
    }
}
