package unnamed;

import android.text.Editable;

import com.yy.a.fe.activity.stock.AbsCommentEditActivity;
import com.yy.a.widget.emoticon.Emoticon;

/** The emoticon panel of a comment editor: an emoticon goes in at the cursor, delete takes the one before it out. */
public class CommentEmoticonListener implements EmoticonGridAdapter.OnEmoticonClickListener {
    private final AbsCommentEditActivity activity;

    public CommentEmoticonListener(AbsCommentEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onEmoticonClick(Emoticon.EmoticonItem item) {
        Editable text = activity.mCommentEditText.getText();
        int cursor = Math.max(0, activity.mCommentEditText.getSelectionEnd());
        text.insert(cursor, item.getText());
    }

    @Override
    public void onDeleteClick() {
        AbsCommentEditActivity.deleteEmoticon(activity);
    }
}
