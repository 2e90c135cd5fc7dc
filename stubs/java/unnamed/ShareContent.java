/* Stand-in for the share SDK's share content (YY's com.yy.android.sharesdk, not published; its classes lost their
 * package in the decompiled app): what is shared (type: where to, title, text, icon, link, style). */
package unnamed;

public class ShareContent {
    public static final int TYPE_WEIXIN_FRIEND = 1;
    public static final int TYPE_WEIXIN_TIMELINE = 2;
    public static final int TYPE_QQ = 3;
    public static final int TYPE_QZONE = 4;
    public static final int TYPE_WEIBO = 7;

    public int type;
    public String title;
    public String content;
    public String iconUrl;
    public String link;
    public int style = 2;

    public ShareContent(int type, String title, String content, String iconUrl) {
        this.type = type;
        this.title = title;
        this.content = content;
        this.iconUrl = iconUrl;
    }

    public String getContent() {
        return content;
    }
}
