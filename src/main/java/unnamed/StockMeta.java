package unnamed;

/** A stock of the stock list (stockForMobile): its code (e.g. sh600000), name and whether it can be traded. */
public class StockMeta {
    public String code;
    public String name;
    public boolean isForTrade;

    public StockMeta() {
    }

    public StockMeta(String code, String name, boolean isForTrade) {
        this.code = code;
        this.name = name;
        this.isForTrade = isForTrade;
    }

    @Override
    public String toString() {
        return name + "(" + code + ")";
    }
}
