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
            int target;
            switch (type) {
                case WeiXinFriend:
                    target = ShareContent.TYPE_WEIXIN_FRIEND;
                    break;
                case WeiXinZone:
                    target = ShareContent.TYPE_WEIXIN_TIMELINE;
                    break;
                case QQ:
                    target = ShareContent.TYPE_QQ;
                    break;
                case QQZone:
                    target = ShareContent.TYPE_QZONE;
                    break;
                default:
                    target = ShareContent.TYPE_WEIBO;
                    break;
            }
            ShareContent shareContent = new ShareContent(target, title, content, iconUrl);
            shareContent.link = link;
            return shareContent;
        }
    }
}
