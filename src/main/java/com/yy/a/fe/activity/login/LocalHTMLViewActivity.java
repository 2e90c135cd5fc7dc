/*
 * Shows an HTML file bundled in the app's assets inside a WebView. The title and asset path come
 * from the TITLE and ASSETS_PATH intent extras. onCreate reads the extras, sets the title, falling
 * back to a generic string, and adds a back button. It then reads the whole asset into a UTF-8
 * string and loads it with JavaScript and zoom enabled.
 */
package com.yy.a.fe.activity.login;

import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;

import com.yy.a.BaseFragmentActivity;
import com.yy.a.fe.R;

import java.io.IOException;
import java.io.InputStream;

import unnamed.ListUtils;
import unnamed.LocalBackListener;

public class LocalHTMLViewActivity extends BaseFragmentActivity {

    /**
     * Extra keys that callers must use when starting this activity.
     */
    public static final String TITLE = "title";
    public static final String ASSETS_PATH = "assets_path";

    private String title;
    private String assetsPath;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.local_html_view_activity);

        Intent intent = getIntent();
        // Without an intent both fields stay null: the title falls back to the default and
        // assetsPath is passed to open as null.
        if (intent != null) {
            title = intent.getStringExtra(TITLE);
            assetsPath = intent.getStringExtra(ASSETS_PATH);
        }

        showTitleBar();
        loadHtmlFromAssets();
    }

    private void showTitleBar() {
        if (!ListUtils.isEmpty(title)) {
            showTitle(title);
        } else {
            showTitle(getString(R.string.title_webview));
        }

        addLeftButton(true, R.drawable.back, "", new LocalBackListener(this));

    }

    private void loadHtmlFromAssets() {

        WebView webView = (WebView) this.findViewById(R.id.web_view);
        String data = null;

        try {
            InputStream in = getAssets().open(assetsPath);
            // The buffer is sized from available() and filled by a single read call, then decoded
            // as UTF-8.
            int length = in.available();
            byte[] buffer = new byte[length];
            in.read(buffer);
            data = new String(buffer, "utf-8");

            in.close();
        } catch (IOException e) {
            // On failure data stays null and the error is only printed; the WebView is still set
            // up and loaded.
            e.printStackTrace();
        }

        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        // The charset is given in the MIME type, and a null encoding means the string is not
        // base64.
        webView.loadData(data, "text/html; charset=UTF-8", null);
    }

}
