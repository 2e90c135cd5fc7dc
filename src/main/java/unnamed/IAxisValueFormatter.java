package unnamed;

// Turns the x value at an index into the label the x axis shows.
public interface IAxisValueFormatter {

    String getFormattedValue(String xValue, int index);
}
