package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.yy.a.fe.R;
import com.yy.a.fe.activity.stock.AbsCommentEditActivity;
import com.yy.a.fe.activity.stock.DraftBoxActivity;

/**
 * The tool bar of a comment editor: the emoticon button opens or closes the emoticon panel (in turn with the
 * keyboard), the draft box opens the drafts to pick one from. The stock button has no stock picker to open here.
 */
public class EmojiAndStockClickListener implements View.OnClickListener {
    private static final int DRAFT_REQUEST_CODE = 2;

    private final AbsCommentEditActivity activity;

    public EmojiAndStockClickListener(AbsCommentEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.emoji_img || id == R.id.emoji_text) {
            InputMethodManager ime = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (AbsCommentEditActivity.isEmojiPanelShowing(activity)) {
                AbsCommentEditActivity.showEmojiPanel(activity, false);
                ime.showSoftInput(activity.mCommentEditText, 0);
            } else {
                ime.hideSoftInputFromWindow(activity.mCommentEditText.getWindowToken(), 0);
                AbsCommentEditActivity.showEmojiPanel(activity, true);
            }
        } else if (id == R.id.str_draft_box) {
            Intent intent = new Intent(activity, DraftBoxActivity.class);
            intent.putExtra(DraftBoxActivity.ENTRY, activity.getClass().getSimpleName());
            activity.startActivityForResult(intent, DRAFT_REQUEST_CODE);
        }
    }
}
