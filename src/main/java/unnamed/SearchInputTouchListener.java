package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.yy.a.fe.activity.optional.OptionalStockInput;

/** Touching the search field shows the cancel button and tells the input's listener. */
public class SearchInputTouchListener implements View.OnTouchListener {
    private final OptionalStockInput input;

    public SearchInputTouchListener(OptionalStockInput input) {
        this.input = input;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            OptionalStockInput.accessCancelSearch(input).setVisibility(View.VISIBLE);
            OptionalStockInput.EventListener listener = OptionalStockInput.accessEventListener(input);
            if (listener != null) {
                listener.onSearchInputTouch();
            }
        }
        return false;
    }
}
