/* Stand-in for android.support.design.widget.AppBarLayout (design 23.x is not served on Maven Central): a vertical
 * LinearLayout holding the bar's children, as the app's CustomAppBarLayout subclasses it (constructors and onMeasure
 * only). The collapse-on-scroll behaviour of the real one belongs to CoordinatorLayout, which the app does not use. */
package android.support.design.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class AppBarLayout extends LinearLayout {
    public AppBarLayout(Context context) {
        this(context, null);
    }

    public AppBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }
}
