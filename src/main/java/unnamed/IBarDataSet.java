package unnamed;

public interface IBarDataSet extends IDataSet {

    // part of a bar's slot left empty, 0..1
    float getBarSpace();
}
