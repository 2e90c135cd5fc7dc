package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 升级sdk保存的安装记录，下次启动时上报
 */
class PrefsStore {

    private static final String NAME = "appupdate_prefs";

    private final SharedPreferences prefs;

    PrefsStore(Context context) {
        prefs = context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    String getString(String key) {
        return prefs.getString(key, "");
    }

    Editor edit() {
        return new Editor(prefs.edit());
    }
}
