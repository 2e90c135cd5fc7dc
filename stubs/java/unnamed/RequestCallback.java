/* Stand-in for the share SDK's request callback (YY's com.yy.android.sharesdk, not published). */
package unnamed;

public interface RequestCallback {
    void onCancel(int loginType);

    void onSuccess(Object result);

    void onFail(int loginType, String error);
}
