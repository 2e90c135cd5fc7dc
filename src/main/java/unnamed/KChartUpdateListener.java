package unnamed;

public interface KChartUpdateListener {

    // the k chart was dragged past its oldest item
    void getMoreKInfo();
}
