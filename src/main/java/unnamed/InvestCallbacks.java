package unnamed;

import com.yy.a.sdk_module.model.invest.InvestModel;

import java.util.List;

/**
 * Notices of InvestModel (through NotificationCenter): the securities account a reward needs, the reward claimed,
 * and the user's coupons.
 */
public interface InvestCallbacks {

    /** the screen hosting the verify steps */
    interface VerifyHost {
        void toNoOpen();

        void reVerify();
    }

    interface VerifyCallback {
        void onGetSmsCodeFailed(int errCode, String message);

        void onGetRewardSuccess(long gold, long bitcoin);

        void onGetRewardFailed(String message);
    }

    /** the state of the user's securities account: 6 opened, 7 not opened, 8 failed, 9 not bound, 10-12 errors */
    interface AccountCallback {
        void onInvestAccountOpening(int status);
    }

    interface ValidCoupons {
        void onMyValidCoupons(List<InvestModel.RewardInfo> items);

        void onMyValidCouponsError();
    }

    interface UsedCoupons {
        void onMyUsedCoupons(List<InvestModel.RewardInfo> items);

        void onMyUsedCouponsError();
    }

    interface InvalidCoupons {
        void onMyInvalidCoupons(List<InvestModel.RewardInfo> items);

        void onMyInvalidCouponsError();
    }
}
