package unnamed;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.yy.a.fe.activity.optional.OptionalStockInput;

/** Cancel: clears the search field, hides the keyboard and the button, and tells the input's listener. */
public class SearchCancelClickListener implements View.OnClickListener {
    private final OptionalStockInput input;

    public SearchCancelClickListener(OptionalStockInput input) {
        this.input = input;
    }

    @Override
    public void onClick(View v) {
        EditText field = OptionalStockInput.accessSearchInput(input);
        field.setText("");
        field.clearFocus();
        InputMethodManager imm = (InputMethodManager) input.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(field.getWindowToken(), 0);
        }
        v.setVisibility(View.GONE);
        OptionalStockInput.EventListener listener = OptionalStockInput.accessEventListener(input);
        if (listener != null) {
            listener.onSearchCancelTouch();
        }
    }
}
