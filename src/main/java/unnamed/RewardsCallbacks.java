package unnamed;

import com.yy.a.sdk_module.model.my_award.AwardTabType;

import java.util.List;

/**
 * Notices of the stock match models (through NotificationCenter) to the match screens: sign-up, ranks, results,
 * rewards and the bank account they are paid to.
 */
public interface RewardsCallbacks {

    interface SmsAuthCallback {
        void onSmsAuthCodeSuccess();

        void onSmsAuthCodeFail();
    }

    interface SignUpCallback {
        void onSignUpSuccess(SignUpInfo signUpInfo);

        /** status: the server's code (40 wrong sms code, 41 code out of time, 45 already signed up...), -1 not logged in */
        void onSignUpFail(String error, int status);
    }

    /** the signed-in user's sign-up (SignUpModel.getSignUpInfo) */
    interface SignUpInfoCallback {
        void onSignUpInfoSuccess(SignUpInfo signUpInfo);

        void onSignUpInfoFail();
    }

    /** any user's sign-up (SignUpModel.getUserSignUpInfo) */
    interface SignUpInfoListener {
        void onUserSignUpInfoSuccess(SignUpInfo signUpInfo);

        void onUserSignUpInfoFail();
    }

    interface SignUpNumberCallback {
        void onSignUpNumberAck(long number);
    }

    interface BonusCallback {
        void onBonusAck(long bonus);
    }

    /** a page of a rank list; type 1 virtual weekly, 2 virtual monthly, 3 real weekly, 4 real monthly */
    interface StockMatchRankCallback extends StockCallback.StockRankListener {
    }

    interface MyRankCallback {
        void onMyRanksAck(MyRankInfo rankInformation);

        void onGameplayerAck(GamePlayerInfo playerData);
    }

    interface TeamDetailCallback {
        void onTeamDetailSuccess(TeamDetail teamDetail);

        void onTeamDetailFail();
    }

    interface PersonalResultListener {
        void onPersonalResultSuccess(long uid, PersonalStockResult result);

        void onPersonalResultFail(long uid);
    }

    /** the rewards and bank account summary (RewardsModel.queryRewardDetails) */
    interface MyRewardsListener {
        void onMyRewardsSuccess(RewardsInfo rewardsInfo);

        void onMyRewardsFail();
    }

    /** the list of rewards (RewardsModel.queryRewardDetailsByPage) */
    interface RewardDetails {
        void onSuccess(List<AwardItem> items);

        void onFailed(String error);
    }

    /** asks the awards screen to load its list again */
    interface RewardsQuery {
        void queryData();
    }

    /** the rewards of one tab of the awards screen */
    interface AwardActionListener {
        void onSuccess(List<AwardItem> items, AwardTabType type);

        void onFailed(String error, AwardTabType type);
    }

    /** whether enough money was transferred in to withdraw (RewardsModel.isTransferInEnough) */
    interface AwardListListener {
        void onQueryTransferInEnoughSuccess(TransferInResult result);

        void onQueryTransferInEnoughFailed(String reason);
    }

    /** whether the account rewards are paid to is registered (RewardsModel.isBankAccountRegistered) */
    interface AwardRankListener {
        void onGetRankStatusSuccess(boolean registered);

        void onGetRankStatusFail();
    }

    interface AwardWithdrawListener {
        void onWithdrawSuccess();

        void onWithdrawFailed(int code, String reason);
    }

    interface BankCardListener {
        void onBankCardInfoSuccess(BankCardInfo cardInfo);

        void onBankCardInfoFail();
    }

    interface RegisterBankListener {
        void onRegisterBankSuccess();

        void onRegisterBankFail();
    }
}
