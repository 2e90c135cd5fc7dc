package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Shows a bank card number in groups of four digits; the callback hears of each change.
 */
public class CardNumberWatcher implements TextWatcher {

    public interface Callback {
        void onNumberChanged(String digits);
    }

    final EditText editText;
    private final int[] groups;
    private Callback callback;
    private boolean formatting;

    public CardNumberWatcher(EditText editText) {
        this(editText, new int[]{4});
    }

    CardNumberWatcher(EditText editText, int[] groups) {
        this.editText = editText;
        this.groups = groups;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (formatting) {
            return;
        }
        String digits = s.toString().replace(" ", "");
        String formatted = format(digits);
        if (!formatted.equals(s.toString())) {
            formatting = true;
            s.replace(0, s.length(), formatted);
            formatting = false;
        }
        if (callback != null) {
            callback.onNumberChanged(digits);
        }
    }

    String format(String digits) {
        StringBuilder out = new StringBuilder();
        int group = 0;
        int inGroup = 0;
        for (int i = 0; i < digits.length(); i++) {
            int size = groups[Math.min(group, groups.length - 1)];
            if (inGroup == size) {
                out.append(' ');
                group++;
                inGroup = 0;
            }
            out.append(digits.charAt(i));
            inGroup++;
        }
        return out.toString();
    }
}
