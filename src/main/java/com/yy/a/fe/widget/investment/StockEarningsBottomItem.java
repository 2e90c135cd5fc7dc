/*
 * A horizontal bar with a comment button and a follow ("focus") button for one user id. The
 * constructor inflates the layout, attaches the click listeners and registers with EventBusHelper;
 * onDestroy is the only place that unregisters, so the owner must call it when the view goes away.
 * The focus, follow and login callbacks each check that the event is for mUid. They then call
 * updateFocus, which stores the state and redraws the icon, text and colour. setId must run before
 * any events arrive, since the callbacks compare against mUid.
 */
package com.yy.a.fe.widget.investment;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.yy.a.Inject.InjectModel;
import com.yy.a.Inject.InjectObserver;
import com.yy.a.fe.R;
import com.yy.a.fe.statistics.EventId;
import com.yy.a.model.DialogModel;
import com.yy.a.sdk_module.model.lives.LiveModel;
import com.yy.a.sdk_module.model.login.LoginModel;
import com.yy.a.sdk_module.model.teacher.TeacherModel;
import com.yy.sdk.TypeInfo;
import com.yy.sdk.callback.LoginCallback;

import unnamed.EventBusHelper;
import unnamed.FocusClickListener;
import unnamed.TeacherFocusCallbacks;
import unnamed.ToCommentClickListener;

@InjectObserver
public class StockEarningsBottomItem extends LinearLayout
    implements EventBusHelper.Subscriber, TeacherFocusCallbacks.HasFocusCallback,
    TeacherFocusCallbacks.FocusResultCallback, LoginCallback.Login {

  @InjectModel private TeacherModel mTeacherModel;

  /**
   * Static accessors that return private fields of the given instance, for code holding only a
   * reference to this view.
   */
  public static String getStrategyId(StockEarningsBottomItem arg0) {
    return arg0.mStrategyId;
  }

  public static boolean getHasFocus(StockEarningsBottomItem arg0) {
    return arg0.mHasFocus;
  }

  public static long getUid(StockEarningsBottomItem arg0) {
    return arg0.mUid;
  }

  public static TeacherModel getTeacherModel(StockEarningsBottomItem arg0) {
    return arg0.mTeacherModel;
  }

  public static LoginModel getLoginModel(StockEarningsBottomItem arg0) {
    return arg0.mLoginModel;
  }

  public static DialogModel getDialogModel(StockEarningsBottomItem arg0) {
    return arg0.mDialogModel;
  }

  @InjectModel private LoginModel mLoginModel;

  @InjectModel private DialogModel mDialogModel;

  @InjectModel private LiveModel mLiveModel;

  private TextView mFocusStatusText;

  private LinearLayout toComment;
  private LinearLayout mFocus;
  private ImageView mFocusStatusImage;

  private String mStrategyId;
  private long mUid;
  private boolean mHasFocus = false;
  private boolean mLive = false;

  private View mLine;

  private String mStrategyName;

  public StockEarningsBottomItem(Context context) {
    this(context, null);
  }

  public StockEarningsBottomItem(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public StockEarningsBottomItem(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    initView(context);

  }

  private void initView(Context context) {

    // Registration happens before inflation, so the instance can receive events as soon as it is
    // constructed.
    EventBusHelper.register(this);

    LayoutInflater.from(context).inflate(R.layout.pb_stock_earnings_bottom, this);
    setOrientation(LinearLayout.HORIZONTAL);
    toComment = (LinearLayout) findViewById(R.id.to_comment);

    mFocus = (LinearLayout) findViewById(R.id.launcher_focus_lo);
    mFocusStatusImage = (ImageView) findViewById(R.id.launcher_focus_status_image);
    mFocusStatusText = (TextView) findViewById(R.id.launcher_focus_status_text);

    mLine = findViewById(R.id.line);

    bindListener();
  }

  private void bindListener() {

    toComment.setOnClickListener(new ToCommentClickListener(this));

    // EventId.E_10_1 is handed to the focus listener along with this view, which it can query
    // through the static accessors.
    mFocus.setOnClickListener(new FocusClickListener(this, EventId.E_10_1));
  }

  /**
   * Changes only the id used to filter callbacks; unlike setId, it does not re-evaluate whether
   * the focus button is shown.
   */
  public void setUid(long uid) {
    mUid = uid;
  }

  /**
   * The injected mLoginModel must already be set here. When logged out, the button is always
   * visible, even if uid matches an earlier account.
   */
  public void setId(long uid, String strategyId, String strategyName) {
    mUid = uid;
    mStrategyId = strategyId;
    mStrategyName = strategyName;
    // The logged-in user's own item hides the focus button
    int visibility = mLoginModel.isLoggedIn() && mUid == mLoginModel.getUid() ? GONE : VISIBLE;
    mFocus.setVisibility(visibility);
    mLine.setVisibility(visibility);
  }

  @Override public void onHasFocusTeacher(long uid, boolean has) {

    // Events for other uids are ignored, so many items can listen on the same bus without
    // affecting each other.
    if (uid == mUid) updateFocus(has);
  }

  @Override public void onFocusTeacherResult(long uid, int code) {
    // Only a result code of 0 changes the display; any other code leaves the previous state shown.
    if (uid == mUid && code == 0) {
      updateFocus(true);
    }
  }

  @Override public void onCancelFocusTeacherResult(long uid, int code) {
    if (uid == mUid && code == 0) {
      updateFocus(false);
    }
  }

  @Override public void onLogin(String s, TypeInfo.LoginResult loginResult) {
    // Resets to "not following" on every login attempt, including failed ones; only a successful
    // login re-queries the follow state for mUid.
    updateFocus(false);
    if (loginResult == TypeInfo.LoginResult.LoginResultSucceeded) {
      mTeacherModel.checkFollow(mUid);
    }
  }

  @Override public void onGuestLogin(TypeInfo.LoginResult loginResult) {

  }

  @Override public void onLoginBroken(String s, TypeInfo.LoginResult loginResult) {
  }

  private void updateFocus(boolean has) {
    // mHasFocus is what getHasFocus returns, so it is stored before the views are updated.
    mHasFocus = has;
    if (mHasFocus) {

      mFocusStatusImage.setImageResource(R.drawable.mine_has_focus_teacher);
      mFocusStatusText.setText(getResources().getString(R.string.has_focus));
      mFocusStatusText.setTextColor(getResources().getColor(R.color.CO7));
    } else {
      mFocusStatusImage.setImageResource(R.drawable.spq_interaction_ic_focus);
      mFocusStatusText.setText(getResources().getString(R.string.focus));
      mFocusStatusText.setTextColor(getResources().getColor(R.color.CO2));
    }
  }

  @Override public void onDestroy() {
    EventBusHelper.unregister(this);
  }
}
