package unnamed;

import java.util.List;

public interface FilterCallbacks {

    interface ResetCallback {
        void onResetStockFiler();
    }

    interface PageCallback {
        void onPageTagDataAck(List<HomeItem> items);
    }
}
