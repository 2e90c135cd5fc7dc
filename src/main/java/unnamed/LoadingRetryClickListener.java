/*
 * On click, runs the caller's retry callback and then switches the animator to its loading view.
 */
package unnamed;

import android.view.View;

import com.yy.a.widget.ServerLoadingViewAnimator;

public class LoadingRetryClickListener implements View.OnClickListener {
	final ServerLoadingViewAnimator.OnRetryClickListener retryCallback;
	final ServerLoadingViewAnimator animator;
	
	public LoadingRetryClickListener(ServerLoadingViewAnimator animator, ServerLoadingViewAnimator.OnRetryClickListener retryCallback) {
		this.animator = animator;
		this.retryCallback = retryCallback;
	}
	@Override
	public void onClick(View v) {
		// The callback runs first, so the loading view is shown after whatever the callback does
		// synchronously.
		retryCallback.onRetryClick();
		animator.showLoadingView();
	}

}
