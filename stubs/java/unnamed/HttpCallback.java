/* Stand-in for the share SDK's HTTP answer callback (YY's com.yy.android.sharesdk, not published). */
package unnamed;

public interface HttpCallback {
    void onResult(Object value);
}
