/* Stand-in for the share SDK's third-party user (YY's com.yy.android.sharesdk, not published). */
package unnamed;

public interface UserInfo {
    String getName();

    String getNick();
}
