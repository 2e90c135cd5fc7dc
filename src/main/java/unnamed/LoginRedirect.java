/*
 * Opens the login screen with a tip when the account model's isLoggingIn reports false, and
 * returns whether it did so.
 */
package unnamed;

import android.content.Context;

import com.yy.a.fe.model.app.FEAppModel;

public class LoginRedirect {
	
	public static boolean redirectToLoginIfNeeded(Context context, String tipMessage) {
		boolean needRedirect = !FEAppModel.INSTANCE.getAccountModel().isLoggingIn();
		if (needRedirect) {
			Navigator.openLogin(context, tipMessage);
		}
		return needRedirect;
	}
}
