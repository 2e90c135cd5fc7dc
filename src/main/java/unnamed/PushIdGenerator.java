package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

/** The device's push id: made once, then kept. */
public class PushIdGenerator {
    private static final String PREFS = "push_id";
    private static final String KEY = "push_id";

    public String generatePushId(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String pushId = prefs.getString(KEY, null);
        if (pushId == null) {
            pushId = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString(KEY, pushId).commit();
        }
        return pushId;
    }
}
