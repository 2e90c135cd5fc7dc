package unnamed;

import java.util.List;

public class BarData extends ChartData<IBarDataSet> {
    private float mGroupSpace = 0.8f;

    public BarData(List<String> xVals, List<IBarDataSet> dataSets) {
        super(xVals, dataSets);
    }

    // setGroupSpace: part of each x slot left between the groups of bars, in percent
    public void b(float percent) {
        mGroupSpace = Math.max(0f, Math.min(percent, 90f)) / 100f;
    }

    public float getGroupSpace() {
        return mGroupSpace;
    }
}
