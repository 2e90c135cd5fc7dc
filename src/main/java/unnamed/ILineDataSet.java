package unnamed;

public interface ILineDataSet extends IDataSet {

    float getLineWidth();

    boolean isDrawFilledEnabled();

    int getFillColor();

    boolean isDrawCirclesEnabled();

    boolean isDrawCubicEnabled();

    boolean isDrawHighlightIndicatorsEnabled();
}
