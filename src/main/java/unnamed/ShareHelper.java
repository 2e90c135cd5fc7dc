package unnamed;

import android.app.Activity;

import com.yy.a.fe.widget.dialog.ShareDialog;
import com.yy.a.model.DialogModel;

/** Shows the share dialog for a page: the same title, text, link and icon to whichever target the user picks. */
public class ShareHelper {

    public static void share(Activity activity, DialogModel dialogModel, String content, String title, String link,
                             String iconUrl) {
        ShareDialog dialog = new ShareDialog();
        dialog.showShareDialog(new PageShareProvider(title, content, link, iconUrl), activity);
        dialogModel.showDialog(dialog);
    }

    /** the share SDK's target for a share dialog's ShareType (both dialogs name their targets alike) */
    static int targetOf(String type) {
        switch (type) {
            case "WeiXinFriend":
                return ShareContent.TYPE_WEIXIN_FRIEND;
            case "WeiXinZone":
                return ShareContent.TYPE_WEIXIN_TIMELINE;
            case "QQ":
                return ShareContent.TYPE_QQ;
            case "QQZone":
                return ShareContent.TYPE_QZONE;
            default:
                return ShareContent.TYPE_WEIBO;
        }
    }

    /** The share content of a page, for each share target */
    static class PageShareProvider implements ShareDialog.ShareContentProvider {
        private final String title;
        private final String content;
        private final String link;
        private final String iconUrl;

        PageShareProvider(String title, String content, String link, String iconUrl) {
            this.title = title;
            this.content = content;
            this.link = link;
            this.iconUrl = iconUrl;
        }

        @Override
        public ShareContent getShareContent(ShareDialog.ShareType type) {
            ShareContent shareContent = new ShareContent(targetOf(type.name()), title, content, iconUrl);
            shareContent.link = link;
            return shareContent;
        }
    }
}
