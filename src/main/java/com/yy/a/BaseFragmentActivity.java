/*
 * Base activity that wraps every content layout inside a shared frame holding a CommonTitle bar,
 * which stays hidden until a title, subtitle or left button is added. A paused flag is cleared in
 * onResumeFragments and set in onPause, and the injected DialogModel is attached and detached at
 * those same points. CommonApp is asked to check app state on each resume and pause, and below API
 * 14 the activity keeps CommonApp.activityList ordered by most recent start. Touches outside a
 * focused EditText hide the soft keyboard, and losing the network shows a toast.
 */
package com.yy.a;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.yy.a.Inject.InjectModel;
import com.yy.a.app.CommonApp;
import com.yy.a.model.DialogModel;
import com.yy.a.service.NetworkBroadcast;
import com.yy.a.widget.CommonTitle;

import unnamed.ActivityTouchListener;
import com.yy.a.fe.R;
import unnamed.EventBusHelper;
import unnamed.Pausable;
import unnamed.ToastUtils;

public class BaseFragmentActivity extends FragmentActivity implements NetworkBroadcast.NetworkListener, Pausable {
    @InjectModel
    public DialogModel mDialogModel;

    private CommonTitle mCommonTitle;
    private CommonTitle.TitleBuilder mTitleBuilder;
    /**
     * True from onPause until the next onResumeFragments, and reported through isPaused.
     */
    private boolean mPaused = false;

    @Override
    public boolean isPaused() {
        return mPaused;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBusHelper.register(this);
    }

    @Override
    public void setContentView(int layoutResID) {
        // The requested id is not used as the window layout: activity_base is set instead, the
        // title bar and builder are looked up again, and the requested layout is inflated and
        // appended to the base LinearLayout.
        super.setContentView(R.layout.activity_base);
        mCommonTitle = (CommonTitle) findViewById(R.id.commonTitle);
        mTitleBuilder = new CommonTitle.TitleBuilder(mCommonTitle);

        mCommonTitle.setVisibility(View.GONE);
        LinearLayout ll = (LinearLayout) findViewById(R.id.ll_activity_base);
        View v = LayoutInflater.from(this).inflate(layoutResID, null);
        // -1 is MATCH_PARENT for width and height, so the inflated content fills the base
        // container.
        v.setLayoutParams(new LinearLayout.LayoutParams(-1,-1));
        ll.addView(v);
    }

    @Override
    public void setContentView(View view) {
        // Same wrapping as the layout-id overload, but the caller's view is added directly, so it
        // must not already have a parent or addView throws.
        super.setContentView(R.layout.activity_base);
        mCommonTitle = (CommonTitle) findViewById(R.id.commonTitle);
        mTitleBuilder = new CommonTitle.TitleBuilder(mCommonTitle);

        mCommonTitle.setVisibility(View.GONE);
        LinearLayout ll = (LinearLayout) findViewById(R.id.ll_activity_base);
        view.setLayoutParams(new LinearLayout.LayoutParams(-1,-1));
        ll.addView(view);
    }

    public void showTitle(String name) {
        mTitleBuilder.setTitle(name).build();
        showTitleBar();
    }

    public void showTitleWithSubtitle(String name, String subtitle){
        mTitleBuilder.setTitleWithSubtitle(name, subtitle).build();
        showTitleBar();
    }

    public void addLeftButton(boolean isImage, int resId, String text, View.OnClickListener clickHandler) {
        mTitleBuilder.setLeftButton(isImage, resId, text, clickHandler).build();
        showTitleBar();
    }

    private void showTitleBar(){
        if (mCommonTitle.getVisibility() != View.VISIBLE){
            mCommonTitle.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Unlike the title and left-button methods, adding a right button does not make a hidden title
     * bar visible.
     */
    public void addRightButton(boolean isImage, int resId, String text, View.OnClickListener clickHandler) {
        mTitleBuilder.setRightButton(isImage, resId, text, clickHandler).build();
    }

    public void setRightAreaEnabled(boolean isEnable) {
        mCommonTitle.setRightAreaEnabled(isEnable);
    }

    /**
     * Colors both the title bar and the content container; colorId is a color resource id resolved
     * through getResources.
     */
    public void setTitleBarColor(int colorId) {
        findViewById(R.id.commonTitle).setBackgroundColor(getResources().getColor(colorId));
        setContentBackgroundColor(colorId);
    }

    public void setContentBackgroundColor(int colorId){
        findViewById(R.id.ll_activity_base).setBackgroundColor(getResources().getColor(colorId));
    }

    public Activity getHostActivity(){
        return this;
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Below API 14 the activity tracks itself in CommonApp.activityList; removing and
        // re-adding an already listed activity moves it to the end, so the list stays ordered by
        // last start.
        if (Build.VERSION.SDK_INT < 14) {
            if (CommonApp.activityList.contains(this)) {
                CommonApp.activityList.remove(this);
                CommonApp.activityList.add(this);
            } else {
                CommonApp.activityList.add(this);
            }
        }
    }

    @Override
    public void registerForContextMenu(View view) {
        view.setOnTouchListener(new ActivityTouchListener(this));
        super.registerForContextMenu(view);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Called here and again in onPause, so CommonApp re-checks state on both transitions.
        CommonApp.checkAppState();
    }

    @Override
    public void onResumeFragments() {
        super.onResumeFragments();
        // The flag is cleared here rather than in onResume, so it stays true until the fragments
        // have resumed as well.
        mPaused = false;
        mDialogModel.attachActivity(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pairs with attachActivity in onResumeFragments, and it happens before mPaused is set.
        mDialogModel.detachActivity(this);
        mPaused = true;
        CommonApp.checkAppState();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusHelper.unregister(this);
        if (Build.VERSION.SDK_INT < 14) {
            CommonApp.activityList.remove(this);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Only a finger-down checks focus, and the event is always passed on to super afterwards,
        // so hiding the keyboard never consumes the touch.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isTouchOutsideEditText(v, event)) {
                hideSoftKeyboard(v.getWindowToken());
            }
        }
        return super.dispatchTouchEvent(event);
    }

    /**
     * Returns true only when v is an EditText and the touch lies outside its bounds from
     * getLocationInWindow; null or other views give false. For example, an EditText at (20, 100)
     * sized 200x50 spans x 20..220 and y 100..150, so a touch at (250, 120) counts as outside. The
     * comparisons are strict, so a touch exactly on an edge also counts as outside.
     */
    private boolean isTouchOutsideEditText(View v, MotionEvent event) {
        if ((v != null) && (v instanceof EditText)) {
            int[] location = {0, 0};
            v.getLocationInWindow(location);
            int left = location[0], top = location[1], bottom = top + v.getHeight(), right = left + v.getWidth();
            if (event.getX() > left && event.getX() < right && event.getY() > top && event.getY() < bottom) {
                return false;
            } else {
                return true;
            }
        }
        return false;
    }

    private void hideSoftKeyboard(IBinder token) {
        // A null window token means the view has no attached window, so there is nothing to hide
        // input from.
        if (token != null) {
            InputMethodManager im = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * The network callbacks other than onNoNet do nothing here; subclasses can override them.
     */
    @Override
    public void onWifi() {

    }

    @Override
    public void onMobile() {

    }

    @Override
    public void onNoNet() {
        ToastUtils.showToast(this, R.string.server_loading_no_network);
    }

    @Override
    public void onUnknown() {

    }

}
