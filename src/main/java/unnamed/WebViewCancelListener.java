package unnamed;

import android.view.View;

import com.yy.a.widget.dialog.Dialogs;

public class WebViewCancelListener implements View.OnClickListener {
	final Dialogs.WebViewDialog dialog;

	public WebViewCancelListener(Dialogs.WebViewDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		dialog.dismissDialog();
	}
}
