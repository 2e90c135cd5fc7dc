package unnamed;

/** Callbacks of PredictModel (through NotificationCenter). */
public interface PredictModelCallbacks {

    interface PredictCallback {
        void onGetUserPredictPageViewSuccess(PredictPageInfo predictPageInfo);

        void onGetUserPredictPageViewFail(String errMsg);
    }
}
