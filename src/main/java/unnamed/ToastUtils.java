package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Toast;

public class ToastUtils {

	private static Handler handler;

	private static void runOnMain(Runnable r) {
		if (Looper.myLooper() == Looper.getMainLooper()) {
			r.run();
			return;
		}
		synchronized (ToastUtils.class) {
			if (handler == null) {
				handler = new Handler(Looper.getMainLooper());
			}
		}
		handler.post(r);
	}

	/** duration: Toast.LENGTH_SHORT / LENGTH_LONG, or milliseconds */
	private static int length(int duration) {
		if (duration == Toast.LENGTH_LONG || duration >= 3000) {
			return Toast.LENGTH_LONG;
		}
		return Toast.LENGTH_SHORT;
	}

	public static void show(final Context context, final CharSequence text, final int duration) {
		if (context == null || text == null) {
			return;
		}
		runOnMain(new Runnable() {
			@Override
			public void run() {
				Toast.makeText(context, text, length(duration)).show();
			}
		});
	}

	public static void show(Context context, CharSequence text) {
		show(context, text, Toast.LENGTH_SHORT);
	}

	public static void show(Context context, int resId) {
		show(context, resId, Toast.LENGTH_SHORT);
	}

	public static void show(Context context, int resId, int duration) {
		if (context == null) {
			return;
		}
		show(context, context.getString(resId), duration);
	}

	public static void showResource(Context context, int resId) {
		show(context, resId, Toast.LENGTH_SHORT);
	}

	public static void showToast(Context context, int resId) {
		show(context, resId, Toast.LENGTH_SHORT);
	}

	public static void showToast(Context context, int resId, int duration) {
		show(context, resId, duration);
	}

	public static void showToast(Context context, CharSequence text) {
		show(context, text, Toast.LENGTH_SHORT);
	}

	public static void showView(final Context context, final View view, final int duration, final int gravity,
			final int xOffset, final int yOffset) {
		if (context == null || view == null) {
			return;
		}
		runOnMain(new Runnable() {
			@Override
			public void run() {
				Toast toast = new Toast(context);
				toast.setView(view);
				toast.setDuration(length(duration));
				toast.setGravity(gravity, xOffset, yOffset);
				toast.show();
			}
		});
	}
}
