package unnamed;

import com.yy.a.fe.activity.stock.AbsCommentEditActivity;
import com.yy.a.widget.ImeAwareRelativeLayout;

/** The keyboard and the emoticon panel of a comment editor take turns: the keyboard showing hides the panel. */
public class ImeStateListener implements ImeAwareRelativeLayout.ImeListener {
    private final AbsCommentEditActivity activity;

    public ImeStateListener(AbsCommentEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onImeShown() {
        AbsCommentEditActivity.showEmojiPanel(activity, false);
    }

    @Override
    public void onImeHidden() {
    }
}
