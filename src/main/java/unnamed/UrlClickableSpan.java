package unnamed;

import android.app.Activity;
import android.text.style.ClickableSpan;
import android.view.View;

/** 文字中的链接：在应用的网页中打开 */
public class UrlClickableSpan extends ClickableSpan {
    final Activity activity;
    final String url;

    public UrlClickableSpan(Activity activity, String url) {
        this.activity = activity;
        this.url = url;
    }

    @Override
    public void onClick(View widget) {
        AwardNavigator.openBannerPage(activity, 0, url, "");
    }
}
