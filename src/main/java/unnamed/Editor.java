package unnamed;

import android.content.SharedPreferences;

/**
 * PrefsStore 的修改器
 */
class Editor {

    private final SharedPreferences.Editor editor;

    Editor(SharedPreferences.Editor editor) {
        this.editor = editor;
    }

    Editor putString(String key, String value) {
        editor.putString(key, value);
        return this;
    }

    Editor clear() {
        editor.clear();
        return this;
    }

    boolean commit() {
        return editor.commit();
    }
}
