package unnamed;

import android.widget.EditText;

/**
 * Shows an 18-character ID card number as 6 8 4; the callback hears of each change.
 */
public class IdCardNumberWatcher extends CardNumberWatcher {

    public IdCardNumberWatcher(EditText editText) {
        super(editText, new int[]{6, 8, 4});
    }
}
