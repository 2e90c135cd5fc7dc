/* Stand-in for the share SDK's share result listener (YY's com.yy.android.sharesdk, not published). */
package unnamed;

public interface ShareActionResultListener {
    void onShareSuccess(ShareContent content);

    void onShareFailed(ShareContent content, String reason);

    void onShareCancel(ShareContent content);
}
