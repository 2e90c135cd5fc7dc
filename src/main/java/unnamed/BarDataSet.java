package unnamed;

import java.util.List;

public class BarDataSet extends DataSet<BarEntry> implements IBarDataSet {
    private float mBarSpace = 0.15f;

    public BarDataSet(List<BarEntry> entries, String label) {
        super(entries, label);
    }

    // setBarSpacePercent
    public void a(float percent) {
        mBarSpace = Math.max(0f, Math.min(percent, 100f)) / 100f;
    }

    @Override
    public float getBarSpace() {
        return mBarSpace;
    }
}
