package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.widget.FrameLayout;

public class DimenUtils {

	private static DisplayMetrics metrics(Context context) {
		if (context != null) {
			return context.getResources().getDisplayMetrics();
		}
		return Resources.getSystem().getDisplayMetrics();
	}

	public static int dpToPx(Context context, float dp) {
		return (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, metrics(context)) + 0.5f);
	}

	public static int dpToPx(float dp) {
		return dpToPx(null, dp);
	}

	public static int dip2px(Context context, float dp) {
		return dpToPx(context, dp);
	}

	public static int dip2px(float dp) {
		return dpToPx(null, dp);
	}

	public static int dipToPx(Context context, float dp) {
		return dpToPx(context, dp);
	}

	public static int dipToPx(float dp) {
		return dpToPx(null, dp);
	}

	public static int dp2px(float dp) {
		return dpToPx(null, dp);
	}

	public static int dp(float dp) {
		return dpToPx(null, dp);
	}

	public static int a(float dp) {
		return dpToPx(null, dp);
	}

	public static int b(Context context, float dp) {
		return dpToPx(context, dp);
	}

	public static float pxToDip(Context context, float px) {
		return px / metrics(context).density;
	}

	public static float px2sp(Context context, float px) {
		return px / metrics(context).scaledDensity;
	}

	public static int getScreenWidth(Context context) {
		return metrics(context).widthPixels;
	}

	public static int getScreenHeight(Context context) {
		return metrics(context).heightPixels;
	}

	/** distance the float bar's light band travels: one screen width */
	public static int getBgOffset(Context context) {
		return getScreenWidth(context);
	}

	public static FrameLayout.LayoutParams createLayoutParams(int width, int height) {
		return new FrameLayout.LayoutParams(width, height);
	}
}
