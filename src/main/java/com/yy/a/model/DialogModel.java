/*
 * Tracks at most one dialog fragment and shows it on whichever activity is attached, with each new
 * dialog replacing the previous one. attachActivity and detachActivity must be called around the
 * activity's resume and pause. A dialog requested while no activity is attached, or while it is
 * paused, stays tracked and is shown on the next attach. All loading variants go through
 * showLoadingDialogWithOptions into showDialog. As an update observer it shows an update tip,
 * toasts on error or no-need, drives a separate download progress dialog, and installs after a
 * successful download.
 */
package com.yy.a.model;

import android.content.DialogInterface.OnCancelListener;
import android.widget.Toast;

import com.yy.a.BaseFragmentActivity;
import com.yy.a.app.CommonApp;
import com.yy.a.widget.dialog.Dialogs.BaseDialogFragment;
import com.yy.a.widget.dialog.Dialogs.LoadingDialog;
import com.yy.a.widget.dialog.Dialogs.TipDialogFragment;
import com.yy.androidlib.util.apache.StringUtils;
import com.yy.androidlib.util.logging.Logger;

import com.yy.a.fe.R;
import unnamed.BaseModel;
import unnamed.DownloadProgressDialog;
import unnamed.UpdateCancelListener;
import unnamed.UpdateConfirmListener;

public class DialogModel extends BaseModel implements UpdateModel.UpdateObserver {

    private BaseFragmentActivity activity;
    /**
     * The one tracked dialog, or null; every show and dismiss path reads and resets this field.
     */
    private BaseDialogFragment fragment;
    /**
     * Kept apart from fragment, so showDialog and dismissDialog never touch it; only the download
     * callbacks create and clear it.
     */
    private DownloadProgressDialog progressDialog;

    public static BaseModel getModel(Class model) {
        return lookupModel(model);
    }

    public void showDialog(BaseDialogFragment dialog) {
        if (dialog == null) {
            return;
        }

        // Showing the same visible instance again returns early, so repeated calls do not dismiss
        // and re-show it.
        if (fragment == dialog && dialog.isShowing()) {
            // already shown
            return;
        }
        // The old dialog is closed, or just forgotten if the activity is missing or paused. The
        // new one is tracked even when it cannot be shown yet, and attachActivity shows it later.
        dismissDialog();
        fragment = dialog;
        showFragment(activity, dialog);
    }

    @Override
    public void release() {

    }

    public void dismissDialog() {
        dismissFragment(activity);
    }

    public void showLoadingRes(int resId) {
        // The resource string is resolved with no format arguments; the result is non-cancelable
        // with no listener.
        showUncancelableLoading(getString(resId, new Object[0]));
    }

    public void showUncancelableLoading(String msg) {
        showLoadingDialog(msg, false,  null);
    }

    public void showCancelableLoadingRes(int resId) {
        showCancelableLoading(getString(resId, new Object[0]));
    }

    public void showCancelableLoading(String msg){
        showLoadingWithListener(msg, null);
    }

    public void showLoadingResWithListener(int resId, OnCancelListener listener) {
        showLoadingWithListener(getString(resId, new Object[0]),listener);
    }

    public void showLoadingWithListener(String msg, final OnCancelListener listener) {
        showLoadingDialog(msg, true, listener);
    }

    public void showLoadingDialog(String message, boolean cancelable, final OnCancelListener listener) {
        showLoadingDialogWithOptions(message, cancelable, false, listener);
    }

    public void showLoadingDialogWithOptions(String message, boolean cancelable, boolean isShowProgress, final OnCancelListener listener) {
        LoadingDialog loadingDialog = new LoadingDialog();
        loadingDialog.setMessage(message);
        loadingDialog.setCancelable(cancelable);
        loadingDialog.setShowProgress(isShowProgress);
        // A listener passed with cancelable false is ignored.
        if (cancelable && listener != null) {
            loadingDialog.setCancelListener(listener);
        }
        showDialog(loadingDialog);
    }

    /**
     * attach到activity，到activity显示时激活未显示的dialog
     */
    public void attachActivity(BaseFragmentActivity activity) {
        Logger.debug(this, "onResumeFragments: %s", activity);
        this.activity = activity;
        // Shows a dialog that was requested earlier but never shown; does nothing when fragment is
        // null or already showing.
        showFragment(activity, fragment);
    }

    /**
     * detach activity, 当activity失去响应时，dismiss dialog
     */
    public void detachActivity(BaseFragmentActivity activity) {
        Logger.debug(this, "onPause: %s", activity);

        // A showing dialog is dismissed but kept, so the next attach shows it again. One that is
        // not showing was closed by the user or never shown, so it is dropped.
        if (fragment != null) {
            if (!fragment.isShowing()) {
                Logger.debug(this, "already dismissed or canceled, dialog: %s", fragment);
                fragment = null;
            } else {
                fragment.dismiss();
            }
        }

        this.activity = null;
    }

    private void showFragment(BaseFragmentActivity activity, BaseDialogFragment fragment) {
        if (fragment != null) {
            // Shows only if not already showing and the activity is attached and not paused.
            // Otherwise it only logs, and the fragment stays tracked for a later attach.
            if (!fragment.isShowing() && activity != null && !activity.isPaused()) {
                Logger.warn(this, "show, dialog: %s, activity: %s", fragment, activity);
                // The fragment's own toString is used as the tag.
                fragment.showDialog(activity, fragment.toString());
            } else {
                Logger.warn(this, "show dialog failed, dialog: %s, activity: %s, isShown: %b, isPaused: %b",
                        fragment, activity, fragment.isShowing(), activity == null || activity.isPaused());
            }
        }
    }

    private void dismissFragment(BaseFragmentActivity activity) {
        if (fragment != null) {
            // Every branch ends with fragment set to null, so after dismissDialog nothing is
            // pending for attachActivity.
            if (!fragment.isShowing()) {
                Logger.warn(this, "already dismissed or never shown, dialog: %s, activity: %s", fragment, activity);
                fragment = null;
            } else if (activity != null && !activity.isPaused()) {
                Logger.warn(this, "dimiss, dialog: %s, activity: %s", fragment, activity);
                fragment.dismiss();
                fragment = null;
            } else {
                // dialog is still shown but the activity is missing or paused,
                // so only the reference is dropped.
                Logger.warn(this, "dismiss dialog failed, dialog: %s, activity: %s, isShown: %b, isPaused: %b",
                        fragment, activity, fragment.isShowing(), activity == null || activity.isPaused());
                fragment = null;
            }
        }
    }

    private void showUpdateTip() {
        TipDialogFragment updateDialog = new TipDialogFragment();
        String apkUrl = lookupModel(UpdateModel.class).getApkUrl();
        // When the update model gives no URL, a resource string is shown as the dialog content
        // instead.
        if (StringUtils.isEmpty(apkUrl)) {
            apkUrl = getString(R.string.down_last_version, new Object[0]);
        }
        updateDialog.setContent(null, apkUrl, new UpdateConfirmListener(this), new UpdateCancelListener(this));
        updateDialog.setConfirmTextRes(R.string.download);
        showDialog(updateDialog);
    }

    @Override
    public void onUpdateAPkUrl() {
        showUpdateTip();
    }

    @Override
    public void onUpdateError() {
        Logger.info(this,"--  onUpdateError --");
        // Closes whatever dialog is tracked, such as an update tip still on screen, before the
        // toast.
        dismissDialog();
        Toast.makeText(CommonApp.getContext(), getString(R.string.update_error, new Object[0]), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onUpdateNoNeed() {
        dismissDialog();
        Toast.makeText(CommonApp.getContext(), getString(R.string.update_no_need, new Object[0]), Toast.LENGTH_SHORT).show();
    }
    

    @Override
    public void onDownloadProgress(int percent) {
        // Created on the first progress report, but only while an activity is attached. Reports
        // made with no activity are dropped: a report of 10 while detached is lost, and 20 after
        // attach creates the dialog at 20.
        if (progressDialog == null && activity != null) {
            progressDialog = new DownloadProgressDialog(activity, 1);
            progressDialog.init(CommonApp.getContext().getApplicationInfo().icon, R.string.app_name, R.string.file_downloading);
            progressDialog.show();
        }
        if (progressDialog != null) {
            progressDialog.setProgress(percent);
        }
    }
    
    @Override
    public void onDownloadRes(boolean isSuccess) {
        // Clearing the field lets the next download create a new dialog. Install runs on success
        // even if no progress dialog was ever created.
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
        if (isSuccess) {
            lookupModel(UpdateModel.class).installApk();
        }
    }
}
