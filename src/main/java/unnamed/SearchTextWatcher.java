package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.yy.a.fe.activity.optional.OptionalStockInput;

/** Each change of the search text goes to the input's listener, trimmed. */
public class SearchTextWatcher implements TextWatcher {
    private final OptionalStockInput input;

    public SearchTextWatcher(OptionalStockInput input) {
        this.input = input;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        OptionalStockInput.EventListener listener = OptionalStockInput.accessEventListener(input);
        if (listener != null) {
            listener.onSearchTextChange(s.toString().trim());
        }
    }
}
