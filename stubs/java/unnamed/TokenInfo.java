/* Stand-in for the share SDK's sign-in token (YY's com.yy.android.sharesdk, not published): what a third-party
 * sign-in (QQ, WeChat, Weibo) hands back, kept as a string between runs. */
package unnamed;

public interface TokenInfo {
    String zipInfo();

    boolean unzipInfo(String content);

    boolean isTokenValid();

    String getAccess();

    String getSnsUid();
}
