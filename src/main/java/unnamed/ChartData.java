package unnamed;

import com.github.mikephil.charting.components.YAxis;

import java.util.ArrayList;
import java.util.List;

// The x labels of a chart and its data sets.
public class ChartData<T extends IDataSet> {
    protected List<String> mXVals;
    protected List<T> mDataSets;

    public ChartData(List<String> xVals, List<T> dataSets) {
        mXVals = xVals == null ? new ArrayList<String>() : xVals;
        mDataSets = dataSets == null ? new ArrayList<T>() : dataSets;
    }

    protected static <T> List<T> listOf(T dataSet) {
        List<T> list = new ArrayList<>();
        list.add(dataSet);
        return list;
    }

    public List<String> getXVals() {
        return mXVals;
    }

    public int getXValCount() {
        return mXVals.size();
    }

    public List<T> getDataSets() {
        return mDataSets;
    }

    public int getDataSetCount() {
        return mDataSets.size();
    }

    public T getDataSetByIndex(int index) {
        return mDataSets.get(index);
    }

    public int getEntryCount() {
        int count = 0;
        for (T set : mDataSets) {
            count += set.getEntryCount();
        }
        return count;
    }

    // lowest value of the sets drawn against the given axis, or NaN when none has entries
    public float getYMin(YAxis.AxisDependency dependency) {
        float min = Float.NaN;
        for (T set : mDataSets) {
            if (set.getAxisDependency() == dependency && set.getEntryCount() > 0) {
                min = Float.isNaN(min) ? set.getYMin() : Math.min(min, set.getYMin());
            }
        }
        return min;
    }

    public float getYMax(YAxis.AxisDependency dependency) {
        float max = Float.NaN;
        for (T set : mDataSets) {
            if (set.getAxisDependency() == dependency && set.getEntryCount() > 0) {
                max = Float.isNaN(max) ? set.getYMax() : Math.max(max, set.getYMax());
            }
        }
        return max;
    }
}
