package unnamed;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.utils.Transformer;

// What the candle renderer needs from its chart.
public interface CandleChartInterface {

    CandleData getCandleData();

    float getHighlightY();

    void setLongPressed(boolean longPressed);

    boolean isLongPressed();

    Transformer getTransformer(YAxis.AxisDependency dependency);
}
