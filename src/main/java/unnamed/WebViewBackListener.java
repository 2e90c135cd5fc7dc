/*
 * Click handler that closes the web view activity by calling finish, ending the screen as a back
 * action would.
 */
package unnamed;

import android.view.View;

import com.yy.a.fe.activity.login.WebViewActivity;

public class WebViewBackListener implements View.OnClickListener {

    final WebViewActivity activity;

    public WebViewBackListener(WebViewActivity webviewactivity) {
        activity = webviewactivity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }

}
