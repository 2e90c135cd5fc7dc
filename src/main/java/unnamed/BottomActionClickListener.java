package unnamed;

import android.view.View;

import com.yy.a.fe.R;
import com.yy.a.fe.activity.community.CommentListActivity;
import com.yy.a.sdk_module.model.community.CommunityModel;
import com.yy.a.sdk_module.model.login.LoginModel;

/** The bar under a discussion's page: share it, comment on it, like it. */
public class BottomActionClickListener implements View.OnClickListener {
    private final CommentListActivity activity;

    public BottomActionClickListener(CommentListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        CommentData data = CommentListActivity.getTitleData(activity);
        if (data == null) {
            return;
        }
        int id = v.getId();
        if (id == R.id.share_view) {
            String link = String.format("yyfe://discuss/jumpDiscussDetail?id=%d&code=%d", data.id, data.discussCode);
            ShareHelper.share(activity, activity.mDialogModel, data.getContent(), data.getNickName(), link, data.getHeadUrl());
        } else if (id == R.id.comment_view) {
            CommentItemActionListener.reply(activity, data);
        } else if (id == R.id.zan_view) {
            if (!BaseModel.getModel(LoginModel.class).isLoggedIn()) {
                AwardNavigator.toLogin(activity, "zan");
                return;
            }
            CommunityModel model = BaseModel.getModel(CommunityModel.class);
            if (!model.isClicked(data.id)) {
                CommentListActivity.startZanAnimation(activity);
                model.discussClick(data.id, data.discussCode);
            }
        }
    }
}
