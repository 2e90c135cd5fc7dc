/*
 * Reacts to app-wide events by acting on the activity stack held in YYFEApp.activityList, where
 * the last element is the foreground activity. A kick shows a non-cancelable tip dialog over the
 * top activity. A live-task award shows award or no-award dialogs over matching activities. Mobile
 * or Wi-Fi connectivity triggers auto-login when the user is logged out. A failed sign-up info
 * fetch schedules a delayed retry while no sign-up info exists. Dialogs go through DialogModel,
 * and other models are found through the inherited getModel lookup.
 */
package com.yy.a.fe.app;

import android.app.Activity;

import com.yy.a.fe.activity.channel.ChannelActivity;
import com.yy.a.fe.activity.main.MainActivity;
import com.yy.a.fe.activity.main.SplashActivity;
import com.yy.a.model.DialogModel;
import com.yy.a.sdk_module.model.gift.GiftModel;
import com.yy.a.sdk_module.model.login.LoginModel;
import com.yy.a.sdk_module.model.stock.SignUpModel;
import com.yy.a.service.NetworkBroadcast;
import com.yy.a.widget.dialog.Dialogs;

import unnamed.AwardClickListener;
import unnamed.AwardDialog;
import unnamed.BaseModel;
import unnamed.KickConfirmListener;
import unnamed.Listener;
import unnamed.LiveTaskCallbacks;
import unnamed.NoAwardDialog;
import unnamed.RewardsCallbacks;
import unnamed.SignUpInfo;
import unnamed.SignUpRetryTask;

public class ActivityModel extends BaseModel
        implements Listener.KickObserver, RewardsCallbacks.SignUpInfoCallback, LiveTaskCallbacks.AwardListener,
        NetworkBroadcast.NetworkListener {
    // Static accessors to the inherited model lookup, used by the listener classes.
    public static BaseModel modelOf(Class c) {
        return getModel(c);
    }

    public static BaseModel findModel(Class c) {
        return getModel(c);
    }

    @Override
    public void onKick(int paramInt, String paramString) {
        // With no tracked activities there is nothing to show a dialog over, so the kick is
        // ignored.
        if (YYFEApp.activityList == null || YYFEApp.activityList.size() <= 0) {
            return;
        }
        // The top activity is the last element; with three activities open, index 3 - 1 = 2 is
        // used.
        Activity localActivity = YYFEApp.activityList.get(-1 + YYFEApp.activityList.size());
        Dialogs.TipDialogFragment localTipDialogFragment = new Dialogs.TipDialogFragment();
        // The confirm listener gets both this model and that activity, so confirming acts on the
        // activity the dialog was shown over.
        localTipDialogFragment.setContent(null, getResString(2131165569, new Object[0]),
                new KickConfirmListener(this, localActivity), null);
        localTipDialogFragment.setConfirmTextRes(2131165243);
        // Not cancelable, so back or an outside tap can't dismiss it; the user must press confirm.
        localTipDialogFragment.setCancelable(false);
        getModel(DialogModel.class).showDialog(localTipDialogFragment);
    }

    @Override
    public void onLiveTaskAwardSuccess(int paramInt1, int paramInt2) {
        if (YYFEApp.activityList == null || YYFEApp.activityList.size() <= 0) {
            return;
        }
        // Every MainActivity or ChannelActivity in the stack gets its own dialog, so a stack
        // holding both shows two dialogs.
        for (int i = 0; i < YYFEApp.activityList.size(); ++i) {
            Activity localActivity = YYFEApp.activityList.get(i);
            if ((localActivity instanceof MainActivity)
                    || (localActivity instanceof ChannelActivity)) {
                // A positive second argument means an award: the award dialog's listener carries
                // the first argument. Zero or less shows the no-award dialog.
                if (paramInt2 > 0) {
                    new AwardDialog(localActivity).setListener(new AwardClickListener(this, localActivity, paramInt1)).show();
                    // Skips the no-award dialog for this activity.
                    continue;
                }
                new NoAwardDialog(localActivity).show();
            }
        }
        // The props list is refreshed only when the foreground activity is a channel screen, not
        // when a channel screen sits lower in the stack.
        if (ChannelActivity.class.isInstance((YYFEApp.activityList.get(-1 + YYFEApp.activityList
                .size())))) {
            getModel(GiftModel.class).requestUserPropsList();
        }
    }

    @Override
    public void onMobile() {
        // Auto-login runs only if at least one activity is tracked, the root activity is not the
        // splash screen, and the user is not logged in.
        if ((YYFEApp.activityList.size() >= 1)
                && (!(YYFEApp.activityList.get(0) instanceof SplashActivity))
                && (!getModel(LoginModel.class).isLoggedIn())) {
            getModel(LoginModel.class).autoLogin();
        }
    }

    /**
     * No network and unknown network states need no action here.
     */
    @Override
    public void onNoNet() {
    }

    @Override
    public void onUnknown() {
    }

    @Override
    public void onWifi() {
        // Same conditions as on mobile data, so either kind of reconnect can restore a logged-out
        // session.
        if ((YYFEApp.activityList.size() >= 1)
                && (!(YYFEApp.activityList.get(0) instanceof SplashActivity))
                && (!getModel(LoginModel.class).isLoggedIn())) {
            getModel(LoginModel.class).autoLogin();
        }
    }

    @Override
    public void onSignUpInfoSuccess(SignUpInfo signUpInfo) {
    }

    @Override
    public void onSignUpInfoFail() {
        // A retry is queued on the model's handler 200 ms later only while SignUpModel still lacks
        // info, so a failure after info has arrived schedules nothing.
        if (!getModel(SignUpModel.class).hasSignUpInfo()) {
            getHandler().postDelayed(new SignUpRetryTask(this), 200L);
        }
    }
}
