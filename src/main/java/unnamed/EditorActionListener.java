package unnamed;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.yy.a.fe.activity.stock.AbsCommentEditActivity;

/** The keyboard's send key in a comment editor does what the publish button does. */
public class EditorActionListener implements TextView.OnEditorActionListener {
    private final AbsCommentEditActivity activity;

    public EditorActionListener(AbsCommentEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEND) {
            new ActionBarRightClickListener(activity).onClick(v);
            return true;
        }
        return false;
    }
}
