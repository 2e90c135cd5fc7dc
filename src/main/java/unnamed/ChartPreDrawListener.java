package unnamed;

import android.view.ViewTreeObserver;

import com.yy.a.fe.widget.chart.ChartView;

/** ChartView's pre-draw hook: once the view is laid out, its chart area is the view less its padding. */
public class ChartPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    private final ChartView view;

    public ChartPreDrawListener(ChartView view) {
        this.view = view;
    }

    @Override
    public boolean onPreDraw() {
        if (view.getWidth() == 0 || view.getHeight() == 0) {
            return true;
        }
        ChartView.setChartLeft(view, view.getPaddingLeft());
        ChartView.setChartTop(view, view.getPaddingTop());
        ChartView.setChartRight(view, view.getWidth() - view.getPaddingRight());
        ChartView.setChartBottom(view, view.getHeight() - view.getPaddingBottom());
        view.getViewTreeObserver().removeOnPreDrawListener(this);
        return true;
    }
}
