/* Stand-in for the share SDK's sign-in listener (YY's com.yy.android.sharesdk, not published): the answer of a
 * third-party sign-in (error codes are the SDK's: 9 expired, 21 no token, 23 denied, 28 not configured ...). */
package unnamed;

public interface AuthListener {
    void onCompleteSuc(TokenInfo token, UserInfo userInfo, String result);

    void onFail(int errorCode);

    void onCancel();
}
