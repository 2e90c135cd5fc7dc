/*
 * Builds the app's dialogs. Static helpers return AlertDialog and ProgressDialog objects that are
 * not yet shown, and nested DialogFragment classes give dialogs that share one layout.
 * BaseDialogFragment tracks a showing flag, stays registered with EventBusHelper for its lifetime
 * and installs a DialogKeyListener on start. In YYDialogFragment, setters store the title, texts,
 * listeners and custom view in fields; onCreateView then calls buildContent and applies those
 * fields to the views, so buildContent is where subclasses fill them. MenuDialogFragment is made
 * by a Builder that packs its title, items and data into the fragment arguments.
 */
package com.yy.a.widget.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.InputType;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.yy.a.Inject.InjectModel;
import com.yy.a.model.DialogModel;
import com.yy.androidlib.util.apache.StringUtils;
import com.yy.androidlib.util.logging.Logger;

import java.io.Serializable;
import java.util.Random;

import com.yy.a.fe.R;
import unnamed.ConfirmButtonListener;
import unnamed.ConfirmCancelListener;
import unnamed.DialogKeyListener;
import unnamed.DialogKeys;
import unnamed.DimenUtils;
import unnamed.EventBusHelper;
import unnamed.InputCancelListener;
import unnamed.InputConfirmListener;
import unnamed.WebViewCancelListener;

/**
 * 框架提供的各种各样的Dialogs
 */
public class Dialogs {

    /**
     * Margin in dp on each side of the input dialog's content area; YYDialogFragment.onStart
     * subtracts the same 30 dp per side, written there as 2 * 30, from the screen width.
     */
    public static final int DEFAULT_MARGIN_DP = 30;

    /**
     * Resolves both string resources against the given context and delegates, so the result is a
     * one-button dialog labelled R.string.dialog_btn_confirm; it is returned unshown and the
     * caller must call show().
     */
    public static AlertDialog createConfirmDialog(Context context, int titleResId, int messageResId,
            DialogInterface.OnClickListener buttonListener) {
        return createConfirmDialogWithText(context, context.getString(titleResId),
                context.getString(messageResId), buttonListener);
    }

    /**
     * Despite the parameter names, title and message are already text here; only the button label
     * is looked up as a resource.
     */
    public static AlertDialog createConfirmDialogWithText(Context context, String titleResId, String messageResId,
            DialogInterface.OnClickListener buttonListener) {
        return createDialog(context, titleResId, messageResId,
                context.getString(R.string.dialog_btn_confirm), buttonListener);
    }

    /**
     * All three ids are resolved before building, so an unknown id throws from the resource lookup
     * before any dialog exists.
     */
    public static AlertDialog createConfirmDialogWithButton(Context context, int title, int message, int buttonStringId,
            DialogInterface.OnClickListener buttonListener) {

        String confirm = context.getString(buttonStringId);
        String titleText = context.getString(title);
        String messageText = context.getString(message);

        return createDialog(context, titleText, messageText, confirm, buttonListener);
    }

    /**
     * Common path for the single-button helpers: the one button is the positive button and
     * buttonListener receives its clicks; with a null listener the button still appears and a
     * click only closes the dialog.
     */
    public static AlertDialog createDialog(Context context, String title, String message, String button,
            DialogInterface.OnClickListener buttonListener) {

        AlertDialog.Builder builder = new AlertDialog.Builder(context);

        builder.setTitle(title).setMessage(message).setPositiveButton(button, buttonListener);

        return builder.create();
    }

    /**
     * One listener serves both buttons and tells them apart by its which argument,
     * DialogInterface.BUTTON_POSITIVE for button1 and BUTTON_NEGATIVE for button2; the message is
     * a CharSequence so styled text keeps its spans.
     */
    public static AlertDialog createYesNoDialog(Context context, String title, CharSequence message, int button1,
            int button2, DialogInterface.OnClickListener buttonListener) {

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(title);
        builder.setMessage(message);

        builder.setPositiveButton(button1, buttonListener).setNegativeButton(button2, buttonListener);

        return builder.create();
    }

    /**
     * Returns an indeterminate spinner dialog with the message from the resource id; like the
     * AlertDialog helpers it is not shown here.
     */
    public static ProgressDialog createProgressDialog(Context context, int messageById) {
        ProgressDialog progressDialog = new ProgressDialog(context);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setMessage(context.getString(messageById));
        return progressDialog;
    }

    /**
     * Base of every fragment dialog here. It keeps its own showing flag, updated by show, dismiss,
     * onDismiss and onCancel, so callers can ask isShowing without querying the fragment manager,
     * and it ties EventBusHelper registration to onCreate and onDestroy.
     */
    public static class BaseDialogFragment extends DialogFragment {

        @InjectModel
        public DialogModel dialogModel;
        /**
         * Exposed to other code only through the static getKeyUpListener, which takes the fragment
         * as argument; onStart hands this fragment to a DialogKeyListener.
         */
        private KeyUpListener keyUpListener;

        /**
         * True from a show call until dismiss, onDismiss or onCancel; a show while it is true
         * dismisses first, so the same fragment is not added a second time.
         */
        private boolean showing = false;

        public static KeyUpListener getKeyUpListener(BaseDialogFragment dialogFragment) {
            return dialogFragment.keyUpListener;
        }

        public void setKeyUpListener(KeyUpListener keyUpListener) {
            this.keyUpListener = keyUpListener;
        }

        @Override
        public void show(FragmentManager manager, String tag) {
            if (showing) {
                dismiss();
            }
            // super.show commits a fragment transaction and can throw IllegalStateException, for
            // example once the activity state has been saved; here the error is logged and not
            // passed to the caller.
            try {
                super.show(manager, tag);
            } catch (IllegalStateException e) {
                Logger.error(this, "dialog fragment index is clear, can't show");
            }
            showing = true;
        }

        @Override
        public int show(FragmentTransaction transaction, String tag) {
            if (showing) {
                dismiss();
            }
            int result = super.show(transaction, tag);
            showing = true;

            return result;
        }

        public void showDialog(FragmentActivity activity, String tag) {

            Logger.verbose(this, "dialog tag %s", tag);
            // A random int is appended so repeated calls with one tag give distinct fragment tags,
            // e.g. tag "menu" with nextInt 1234 gives "menu1234", or "menu-57" for a negative
            // draw.
            show(activity.getSupportFragmentManager(), tag + new Random().nextInt());
        }

        @Override
        public void dismiss() {
            // The flag is cleared after super.dismiss; onDismiss and onCancel clear it too,
            // because the user can close the dialog without this method.
            super.dismiss();
            showing = false;
        }

        @Override
        public void onDismiss(DialogInterface dialog) {
            super.onDismiss(dialog);
            showing = false;
        }

        @Override
        public void onCancel(DialogInterface dialog) {
            super.onCancel(dialog);
            showing = false;
        }

        @Override
        public void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // Registered here and unregistered in onDestroy, so the fragment receives bus events
            // for its whole lifetime, including while no dialog is on screen.
            EventBusHelper.register(this);
        }

        @Override
        public void onDestroy() {
            EventBusHelper.unregister(this);
            super.onDestroy();
        }

        @Override
        public void onStart() {
            super.onStart();
            // Done in onStart because the Dialog exists by then; the listener receives this
            // fragment and can reach keyUpListener through getKeyUpListener.
            getDialog().setOnKeyListener(new DialogKeyListener(this));
        }

        public boolean isShowing() {
            return showing;
        }

        /**
         * Callback that takes a key code; nothing in this class calls it, it is only stored and
         * exposed through getKeyUpListener.
         */
        public interface KeyUpListener {
            void onKeyUp(int keyCode);
        }
    }

    /**
     * Dialog fragment whose entire content comes from createContentView; it has no title bar, is
     * not cancelled by touches outside, requests full-screen window flags and stretches its window
     * to the screen width.
     */
    public static abstract class CustomDialogFragment extends BaseDialogFragment {

        /**
         * Called after the dialog is dismissed; it is set through the setKeyUpListener overload
         * that takes a CustomDismissListener.
         */
        protected CustomDismissListener customDismissListener;

        /**
         * 创建该Dialog的内容视图
         */
        public abstract View createContentView(LayoutInflater inflater, ViewGroup container);

        /**
         * getDialog() is null when the fragment is used as a plain embedded fragment, so the
         * window settings are applied only when a dialog window exists.
         */
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            Dialog dialog = getDialog();
            if (dialog != null && dialog.getWindow() != null) {
                dialog.setCanceledOnTouchOutside(false);
                // FLAG_FULLSCREEN hides the status bar while this dialog's window is in front.
                dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                        WindowManager.LayoutParams.FLAG_FULLSCREEN);
            }

            return createContentView(inflater, container);
        }

        /**
         * This overload stores a dismiss callback, not a key listener; it sits beside the
         * inherited setKeyUpListener(KeyUpListener), and the compiler picks between them by
         * argument type.
         */
        public void setKeyUpListener(CustomDismissListener customDismissListener) {
            this.customDismissListener = customDismissListener;
        }

        /**
         * Reuses the fragment's tag when it already has one, so an instance shown before keeps its
         * tag; otherwise it appends a random int. When called from showDialog, the tag already
         * carries one random suffix and gets a second. The call then goes on to
         * BaseDialogFragment.show, which does the showing check and the exception logging.
         */
        @Deprecated
        @Override
        public void show(FragmentManager manager, String tag) {
            if (StringUtils.isEmpty(getTag())) {
                super.show(manager, tag + new Random().nextInt());
            } else {
                super.show(manager, getTag());
            }
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // setStyle has to run before the dialog is created, which is why it is in onCreate;
            // R.style.CustomDialogFragmentStyle supplies the theme.
            setStyle(STYLE_NO_TITLE, R.style.CustomDialogFragmentStyle);
        }

        @Override
        public void onStart() {
            super.onStart();
            // Sized in onStart, after the dialog and its window exist; the width fills the screen
            // and the height follows the content.
            if (getDialog() != null) {
                getDialog().getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                        WindowManager.LayoutParams.WRAP_CONTENT);
            }
        }

        @Override
        public void onDismiss(DialogInterface dialog) {
            // The custom callback runs after super.onDismiss, so the showing flag is already false
            // when it fires.
            super.onDismiss(dialog);
            if (customDismissListener != null) {
                customDismissListener.onDismiss();
            }
        }

        public interface CustomDismissListener {
            void onDismiss();
        }
    }

    /**
     * Dialog with a fixed frame: a title, a RelativeLayout content area and a bar of confirm,
     * cancel and neutral buttons. Setters only record values, and onCreateView reads them after
     * calling buildContent. Values must therefore be set before the view is created, or inside
     * buildContent itself, to take effect.
     */
    public static abstract class YYDialogFragment extends BaseDialogFragment {

        public TextView titleView; // title控件
        protected TextView confirmButton; // 确定按钮控件
        protected TextView cancelButton; // 取消按钮控件
        protected TextView neutralButton; // 中间的button控件
        public LinearLayout buttonBar; // 按钮栏layout
        protected View confirmSeparator; // 确定按钮的分割线

        protected String title; // title文字
        /**
         * A value of zero or less falls back to R.string.dialog_btn_confirm, and a non-empty
         * confirmText overrides it.
         */
        protected int confirmTextRes; // 确定按钮文字resid
        /**
         * Read only by ConfirmDialog.buildContent, which turns it into cancelText; the base view
         * code shows cancelText directly.
         */
        protected int cancelTextRes; // 取消按钮文字resid
        protected String cancelText; // 取消按钮文字
        protected String neutralText;
        protected String confirmText;
        protected View customView; // 自定义的view
        protected android.view.View.OnClickListener confirmListener; // 确认按钮的监听
        protected android.view.View.OnClickListener cancelListener; // 取消按钮的监听
        protected android.view.View.OnClickListener neutralListener; // 中间按钮的监听

        protected YYDismissListener dismissListener; // 隐藏时候的监听

        /**
         * Zero means the colour was not chosen and the layout's colour stays, so fully transparent
         * black cannot be selected.
         */
        protected int confirmTextColor; // 确认文字颜色
        protected int cancelTextColor; // 取消文字颜色

        /**
         * The base layout inflated by the last onCreateView; subclasses look up views in it during
         * buildContent.
         */
        public View rootView;
        public RelativeLayout contentLayout; // 自定义的布局
        /**
         * Applied only in onCreateView, so a change made after the view exists has no effect until
         * the view is created again.
         */
        protected boolean cancelableOnTouchOutside = true;

        public interface YYDismissListener {
            void onDismiss();
        }

        /**
         * 创建内容区域
         */
        public abstract void buildContent();

        /**
         * Same tag rule as CustomDialogFragment.show: keep an existing tag, otherwise append a
         * random int.
         */
        @Deprecated
        @Override
        public void show(FragmentManager manager, String tag) {
            if (StringUtils.isEmpty(getTag())) {
                super.show(manager, tag + new Random().nextInt());
            } else {
                super.show(manager, getTag());
            }
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // HONEYCOMB is API level 11; older releases get a translucent theme without a title
            // instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                // STYLE_NO_TITLE 没有标题
                setStyle(STYLE_NO_TITLE, R.style.DialogFragmentStyleOver11);
            } else {
                setStyle(STYLE_NO_TITLE, R.style.Translucent_NoTitle);
            }
        }

        @Override
        public void onStart() {
            super.onStart();

            if (getDialog() != null) {
                // The window is the screen width minus 30 dp on each side. If the dp conversion
                // gives 90 px per side on a 1080 px wide screen, the dialog is 1080 - 180 = 900 px
                // wide, and its height wraps the content.
                int width = getActivity().getResources().getDisplayMetrics().widthPixels
                        - DimenUtils.dpToPx(getActivity(), 2 * 30);
                getDialog().getWindow().setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT);
                // A transparent window background means only the inflated layout's own background
                // is visible.
                getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(/* 透明 */0x00000000));
            }

        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            Dialog dialog = getDialog();
            if (dialog != null && dialog.getWindow() != null) {
                //设置点击外View取消Dialog标志位
                dialog.setCanceledOnTouchOutside(cancelableOnTouchOutside);
            }
            // Inflated without attaching; container is passed only so that the root's layout
            // params are resolved, and the framework places the view itself.
            View rootView = inflater.inflate(R.layout.dialog_fragment_layout_base_style, container, false);
            this.rootView = rootView;
            contentLayout = (RelativeLayout) rootView.findViewById(R.id.rl_custom);

            titleView = (TextView) rootView.findViewById(R.id.tv_title);
            confirmButton = (TextView) rootView.findViewById(R.id.btn_confirm);
            cancelButton = (TextView) rootView.findViewById(R.id.btn_cancel);
            neutralButton = (TextView) rootView.findViewById(R.id.btn_neutral);

            buttonBar = (LinearLayout) rootView.findViewById(R.id.rl_cancel);
            confirmSeparator = rootView.findViewById(R.id.confirm_separator);

            // buildContent runs after every view reference is set and before the stored fields are
            // applied. Anything it sets through setTitle, setCustomView, setConfirmButton and
            // similar calls is picked up by the code below.
            buildContent();

            // title
            if (!StringUtils.isEmpty(title)) {
                // A null or empty title hides the title row with GONE, so it takes no space.
                titleView.setText(title);
                titleView.setVisibility(View.VISIBLE);
            } else {
                titleView.setVisibility(View.GONE);
            }

            if (!StringUtils.isEmpty(neutralText)) {
                neutralButton.setText(neutralText);
                neutralButton.setVisibility(View.VISIBLE);
            } else {
                neutralButton.setVisibility(View.GONE);
            }

            // contentView
            if (customView != null) {
                // The custom view spans the content area's width, wraps its height and is centred
                // horizontally.
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
                contentLayout.addView(customView, layoutParams);
                contentLayout.setVisibility(View.VISIBLE);
            }

            // confirmButton
            if (confirmListener != null) {
                // Label priority is a non-empty confirmText, then confirmTextRes if positive, then
                // R.string.dialog_btn_confirm; for example confirmTextRes 0 with confirmText null
                // gives the default confirm string.
                String confirm = getString(confirmTextRes > 0 ? confirmTextRes
                        : R.string.dialog_btn_confirm);
                confirmButton.setText(!TextUtils.isEmpty(confirmText) ? confirmText : confirm);
                confirmButton.setOnClickListener(confirmListener);
                confirmButton.setVisibility(View.VISIBLE);

                // 判断分隔线的位置
                if (customView != null) {
                    // With custom content the confirm separator is shown; with neither custom
                    // content nor a title, the confirm button's margins are set to zero instead.
                    // The cast requires that button's parent to be a LinearLayout.
                    confirmSeparator.setVisibility(View.VISIBLE);
                } else if (StringUtils.isEmpty(title)) {
                    LinearLayout.LayoutParams confirmButtonParams = (LinearLayout.LayoutParams) confirmButton
                            .getLayoutParams();
                    confirmButtonParams.setMargins(0, 0, 0, 0);
                }

                // The bar is made visible only here and in the cancel and neutral branches; with
                // no listener at all, it keeps the visibility it has in the layout.
                buttonBar.setVisibility(View.VISIBLE);

            }

            // Zero means no colour was chosen, so the layout's colour stays.
            if (confirmTextColor != 0) {
                confirmButton.setTextColor(confirmTextColor);
            }

            if (cancelTextColor != 0) {
                cancelButton.setTextColor(cancelTextColor);
            }

            // cancelButton
            if (cancelListener != null) {
                // Cancel is shown only when it has a listener; otherwise INVISIBLE hides it but,
                // unlike GONE, keeps its space in the bar.
                cancelButton.setText(cancelText);
                cancelButton.setOnClickListener(cancelListener);
                cancelButton.setVisibility(View.VISIBLE);
                buttonBar.setVisibility(View.VISIBLE);
            } else {
                cancelButton.setVisibility(View.INVISIBLE);
            }

            // neutralButton
            if (neutralListener != null) {
                neutralButton.setText(cancelText);
                neutralButton.setOnClickListener(cancelListener);

                cancelButton.setText(neutralText);
                cancelButton.setOnClickListener(neutralListener);

                neutralButton.setVisibility(View.VISIBLE);
                buttonBar.setVisibility(View.VISIBLE);
            } else {
                neutralButton.setVisibility(View.INVISIBLE);
            }

            return rootView;
        }

        @Override
        public void onDestroyView() {
            super.onDestroyView();
            // A View can have only one parent, so the custom view is detached here; a custom view
            // kept across view re-creation can then be added again by the next onCreateView.
            if (customView != null) {
                contentLayout.removeView(customView);
            }
        }

        @Override
        public void onDismiss(DialogInterface dialog) {
            super.onDismiss(dialog);
            // The dismiss callback runs after the base class has cleared the showing flag.
            if (dismissListener != null) {
                dismissListener.onDismiss();
            }
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setConfirmButton(int confirmTextResId, android.view.View.OnClickListener listener) {
            this.confirmTextRes = confirmTextResId;
            this.confirmListener = listener;
        }

        public void setConfirmText(String confirm, android.view.View.OnClickListener listener) {
            this.confirmText = confirm;
            this.confirmListener = listener;
        }

        public void setNeutralButton(String neutralText, android.view.View.OnClickListener listener) {
            this.neutralText = neutralText;
            this.neutralListener = listener;
        }

        public void setConfirmTextColor(int color) {
            this.confirmTextColor = color;
        }

        public void setCancelTextColor(int color) {
            this.cancelTextColor = color;
        }

        public void setCancelButton(String cancelText, android.view.View.OnClickListener listener) {
            this.cancelText = cancelText;
            this.cancelListener = listener;
        }

        /**
         * Stores a dismiss callback; the name matches the overloads in the other classes, and the
         * argument type selects this one.
         */
        public void setKeyUpListener(YYDismissListener listener) {
            this.dismissListener = listener;
        }

        public void setCustomView(View view) {
            this.customView = view;
        }

        /**
         * Changes the text only when the custom view is a TextView; any other view, or none, is
         * left as it is.
         */
        public void setCustomViewText(String text) {
            if (customView != null && customView instanceof TextView) {
                ((TextView) customView).setText(text);
            }
        }

        public void setCancelableOnTouchOutside(boolean cancelableOnTouchOutside) {
            this.cancelableOnTouchOutside = cancelableOnTouchOutside;
        }

    }

    /**
     * Two-button confirmation dialog. The content area holds a plain or spanned message and the
     * title defaults to the tips string. The confirm and cancel buttons are wired to
     * ConfirmButtonListener and ConfirmCancelListener, each given this dialog.
     */
    public static class ConfirmDialog extends YYDialogFragment {

        public interface ConfirmListener {
            void onConfirmed();

            void onCanceled();
        }

        private String message;

        private Spanned spannedMessage;

        /**
         * Set through setKeyUpListener(ConfirmListener); if it stays null, confirm and cancel only
         * close the dialog.
         */
        private ConfirmListener resultListener;

        public void setKeyUpListener(ConfirmListener listener) {
            this.resultListener = listener;
        }

        /**
         * A zero id keeps the earlier value, so each label can be changed on its own; both values
         * are read when buildContent runs.
         */
        public void setButtonTextRes(int confirmTextResId, int cancelTextResId) {
            if (confirmTextResId != 0) {
                this.confirmTextRes = confirmTextResId;
            }
            if (cancelTextResId != 0) {
                this.cancelTextRes = cancelTextResId;
            }
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public void setSpannedMessage(Spanned message) {
            this.spannedMessage = message;
        }

        @Override
        public void buildContent() {
            // Inflated without a parent because the view goes to setCustomView, and onCreateView
            // adds it to contentLayout afterwards.
            View rootView = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_layout_confirm,
                    null);
            TextView messageView = (TextView) rootView.findViewById(R.id.tv_message);
            // YYDialogFragment.onCreateView normally sets these fields before calling
            // buildContent; the lookups only cover the case where they are still null.
            if (confirmButton == null) {
                confirmButton = (TextView) this.rootView.findViewById(R.id.btn_confirm);
            }
            if (cancelButton == null) {
                cancelButton = (TextView) this.rootView.findViewById(R.id.btn_cancel);
            }
            if (contentLayout == null) {
                contentLayout = (RelativeLayout) this.rootView.findViewById(R.id.rl_custom);
            }

            // Setting the title here works because onCreateView applies the title after
            // buildContent returns.
            if (StringUtils.isEmpty(title)) {
                setTitle(getString(R.string.dialog_title_tips));
            }

            if (this.message != null) {
                messageView.setText(message);
            }

            // When both are set, the spanned message wins because it is applied last.
            if (this.spannedMessage != null) {
                messageView.setText(spannedMessage);
            }

            setCustomView(rootView);

            // A colour chosen earlier with setConfirmTextColor is kept; only an unset colour gets
            // R.color.dialog_Positive_text_color.
            if (this.confirmTextColor == 0) {
                setConfirmTextColor(getResources().getColor(R.color.dialog_Positive_text_color));
            }

            // Any listener set earlier with setConfirmButton or setCancelButton is replaced here,
            // so results reach the caller only through ConfirmListener.
            setConfirmButton(
                    confirmTextRes == 0 ? R.string.dialog_btn_confirm : confirmTextRes,
                    new ConfirmButtonListener(this));
            setCancelButton(
                    getString(cancelTextRes == 0 ? R.string.dialog_btn_cancel : cancelTextRes),
                    new ConfirmCancelListener(this));
        }

        public void confirm() {
            // dismissDialog is called before the callback, so the listener runs after the close
            // has been requested.
            dialogModel.dismissDialog();
            if (resultListener != null) {
                resultListener.onConfirmed();
            }
        }

        public void cancel() {
            dialogModel.dismissDialog();
            if (resultListener != null) {
                resultListener.onCanceled();
            }
        }

    }

    /**
     * Text input dialog. Its EditText is created in buildContent and read when confirm() is
     * called. setPassword must be called before the view is created for the masked input type to
     * apply.
     */
    public static class InputDialogFragment extends YYDialogFragment {

        public interface InputListener {
            void onConfirmed(String input);

            void onCanceled();
        }

        private EditText inputEdit;
        private String text;
        private InputListener inputListener;
        private boolean password;

        public void setKeyUpListener(InputListener listener) {
            this.inputListener = listener;
        }

        public void setPassword(boolean password) {
            this.password = password;
        }

        @Override
        public void buildContent() {
            if (contentLayout == null) {
                contentLayout = (RelativeLayout) rootView.findViewById(R.id.rl_custom);
            }

            // The cast assumes contentLayout sits inside a LinearLayout in the base layout. The
            // margins are 30 dp left and right and zero top and bottom, and setLayoutParams makes
            // the change take effect.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) contentLayout.getLayoutParams();
            layoutParams.setMargins(DimenUtils.dpToPx(getActivity(), DEFAULT_MARGIN_DP), 0, DimenUtils.dpToPx(
                    getActivity(), DEFAULT_MARGIN_DP), 0);
            contentLayout.setLayoutParams(layoutParams);

            // A new EditText is made each time the view is created, so typed text is not carried
            // over when the view is rebuilt.
            inputEdit = new EditText(getActivity());
            inputEdit.setBackgroundResource(R.drawable.dialog_bg_input_edit);

            if (password) {
                // TYPE_TEXT_VARIATION_PASSWORD masks the characters, and it only takes effect when
                // combined with TYPE_CLASS_TEXT.
                inputEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            } else {
                inputEdit.setInputType(InputType.TYPE_CLASS_TEXT);
            }

            setCustomView(inputEdit);

            setConfirmButton(
                    R.string.dialog_btn_confirm,
                    new InputConfirmListener(this));

            setCancelButton(
                    getString(R.string.dialog_btn_cancel),
                    new InputCancelListener(this));
        }

        public void confirm() {
            // The text is read before dismissing, while the view still exists.
            String input = inputEdit.getText().toString();
            dialogModel.dismissDialog();
            if (inputListener != null) {
                inputListener.onConfirmed(input);
            }
        }

        public void cancel() {
            dialogModel.dismissDialog();
            if (inputListener != null) {
                inputListener.onCanceled();
            }
        }

    }

    /**
     * List dialog. The title, items and data travel in the fragment arguments that its Builder
     * writes. A tapped row is reported to the hosting activity if that activity implements
     * OnMenuItemClickListener, and the dialog then closes.
     */
    public static class MenuDialogFragment extends YYDialogFragment implements AdapterView.OnItemClickListener {

        protected static final String KEY_ITEMS = "items";

        protected static final String KEY_DATA = "data";

        public static String KEY_TITLE = "title";

        public interface OnMenuItemClickListener {
            void onMenuItemClicked(int requestCode, int position, Object data);
        }

        public static class Item {

            public String label;

            public Object value;
        }

        public static class Builder {

            /**
             * Argument key under which build() stores the request code when no target fragment is
             * given.
             */
            public static String KEY_REQUEST_CODE = "request_code";

            public static String KEY_CANCELABLE_OTO = "cancelable_oto";

            public static String KEY_SIMPLE_DIALOG = "simple_dialog";

            /**
             * The value kept when neither setTargetFragment nor setRequestCode is called.
             */
            public static int DEFAULT_REQUEST_CODE = -42;

            protected final Context context;

            /**
             * The class that build() creates through Fragment.instantiate, which needs a public
             * no-argument constructor; newBuilder passes MenuDialogFragment.class.
             */
            protected final Class<? extends YYDialogFragment> fragmentClass;

            protected final FragmentManager fragmentManager;

            private String title;

            private String[] items;

            private Serializable data;

            private boolean cancelable = true;

            private boolean cancelableOto = true;

            private String tag = KEY_SIMPLE_DIALOG;

            private int requestCode = DEFAULT_REQUEST_CODE;

            private Fragment targetFragment;

            protected Builder(Context context, FragmentManager fragmentManager,
                    Class<? extends YYDialogFragment> fragmentClass) {

                // Only the application context is kept, so the builder holds no activity; it is
                // used for resource strings and for instantiation.
                this.context = context.getApplicationContext();
                this.fragmentManager = fragmentManager;
                this.fragmentClass = fragmentClass;
            }

            public MenuDialogFragment.Builder setCancelable(boolean cancelable) {
                this.cancelable = cancelable;
                return self();
            }

            /**
             * Turning touch-outside cancelling on also turns general cancelling on, while passing
             * false leaves cancelable alone; for example setCancelable(false) followed by
             * setCancelableOto(true) ends with both true.
             */
            public MenuDialogFragment.Builder setCancelableOto(boolean cancelable) {
                this.cancelableOto = cancelable;
                if (cancelable) this.cancelable = cancelable;
                return self();
            }

            public MenuDialogFragment.Builder setTargetFragment(Fragment targetFragment, int requestCode) {
                this.targetFragment = targetFragment;
                this.requestCode = requestCode;
                return self();
            }

            public MenuDialogFragment.Builder setRequestCode(int requestCode) {
                this.requestCode = requestCode;
                return self();
            }

            public MenuDialogFragment.Builder setTag(String tag) {
                this.tag = tag;
                return self();
            }

            /**
             * Arguments are built first so the new instance starts with title, items and data. The
             * request code goes either to the target fragment or into the arguments. The fragment
             * is then passed to dialogModel.showDialog before being returned, so dialogModel must
             * already be set on the newly created fragment.
             */
            public YYDialogFragment build() {
                Bundle args = buildArguments();
                YYDialogFragment fragment = (YYDialogFragment) Fragment.instantiate(context, fragmentClass.getName(),
                        args);
                args.putBoolean(KEY_CANCELABLE_OTO, this.cancelableOto);
                fragment.setCancelableOnTouchOutside(this.cancelableOto);

                if (targetFragment != null) {
                    fragment.setTargetFragment(targetFragment, requestCode);
                } else {
                    args.putInt(KEY_REQUEST_CODE, requestCode);
                }

                fragment.setCancelable(cancelable);
                fragment.dialogModel.showDialog(fragment);
                return fragment;
            }

            /**
             * The setters return through self() so calls can be chained.
             */
            protected MenuDialogFragment.Builder self() {
                return this;
            }

            public MenuDialogFragment.Builder setTitleRes(int titleResId) {
                this.title = context.getString(titleResId);

                return this;
            }

            public MenuDialogFragment.Builder setTitle(String title) {
                this.title = title;

                return this;
            }

            public MenuDialogFragment.Builder setData(Serializable data) {
                this.data = data;
                return this;
            }

            public MenuDialogFragment.Builder setItems(String[] items) {
                this.items = items;
                return this;
            }

            /**
             * A null title, items or data is stored as null and read back as null by the getters
             * below.
             */
            protected Bundle buildArguments() {
                Bundle args = new Bundle();

                args.putString(KEY_TITLE, title);
                args.putStringArray(KEY_ITEMS, items);
                args.putSerializable(KEY_DATA, data);

                return args;
            }
        }

        protected String getTitle() {
            return getArguments().getString(KEY_TITLE);
        }

        protected Serializable getData() {
            return getArguments().getSerializable(KEY_DATA);
        }

        protected String[] getItems() {
            return getArguments().getStringArray(KEY_ITEMS);
        }

        /**
         * Reads the key DialogKeys.KEY_REQUEST_CODE and returns 0 when it is absent.
         */
        protected int getRequestCode() {
            return getArguments().getInt(DialogKeys.KEY_REQUEST_CODE, 0);
        }

        public static MenuDialogFragment.Builder newBuilder(Context context, FragmentManager fragmentManager) {
            return new MenuDialogFragment.Builder(context, fragmentManager, MenuDialogFragment.class);
        }

        @Override
        public void buildContent() {

            // An empty title argument leaves any title set earlier through setTitle.
            String title = getTitle();
            if (!TextUtils.isEmpty(title)) {
                setTitle(title);
            }

            String[] items = getItems();
            // With null or zero items no content view is set, so only the rest of the frame, such
            // as the title, appears.
            if (items != null && items.length > 0) {
                View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_menu, null);
                ListView lvMenu = (ListView) view.findViewById(R.id.lv_menu);

                // Each string becomes one row using R.layout.item_menu, and row clicks come back
                // to this fragment's onItemClick.
                lvMenu.setAdapter(new ArrayAdapter<String>(getActivity(), R.layout.item_menu, items));
                lvMenu.setOnItemClickListener(this);

                setCustomView(view);
            }
        }

        private MenuDialogFragment.OnMenuItemClickListener getMenuListener() {
            FragmentActivity activity = getActivity();
            // Only the hosting activity is asked; if it does not implement the interface, null is
            // returned and a click just closes the dialog.
            if (activity instanceof MenuDialogFragment.OnMenuItemClickListener) {
                return (MenuDialogFragment.OnMenuItemClickListener) activity;
            }
            return null;
        }

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            MenuDialogFragment.OnMenuItemClickListener listener = getMenuListener();
            if (listener != null) {
                // position is the zero-based index into the items array, e.g. the second row gives
                // 1; data is the Serializable passed to Builder.setData.
                listener.onMenuItemClicked(getRequestCode(), position, getData());
            }

            // The dialog closes whether or not a listener was found.
            dialogModel.dismissDialog();
        }
    }

    /**
     * Shows the HTML string from setHtml in a WebView inside a content area 150 dp tall, with one
     * full-width cancel button wired to WebViewCancelListener.
     */
    public static class WebViewDialog extends YYDialogFragment {
        private String html;

        public void setHtml(String html) {
            this.html = html;
        }

        @Override
        public void buildContent() {
            View rootView = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_layout_webview,
                    null);
            WebView webView = (WebView) rootView.findViewById(R.id.dialog_web_view);
            // A null base URL loads the markup as UTF-8 HTML without a base for relative links;
            // setHtml has to be called before the view is created.
            webView.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);
            setCustomView(rootView);
            // Fixed height of 150 dp; the LinearLayout params assume that contentLayout's parent
            // is a LinearLayout.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    DimenUtils.dpToPx(getActivity(), 150));
            contentLayout.setLayoutParams(layoutParams);

            if (cancelButton == null) {
                cancelButton = (TextView) this.rootView.findViewById(R.id.btn_cancel);
            }

            cancelButton.setBackgroundResource(R.color.dialog_white);

            // The cancel button fills the width, is 60 dp tall and keeps a 1 dp margin below it.
            LinearLayout.LayoutParams cancelParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    DimenUtils.dpToPx(getActivity(), 60));
            cancelParams.setMargins(0, 0, 0, DimenUtils.dpToPx(getActivity(), 1));

            cancelButton.setLayoutParams(cancelParams);

            setCancelButton(
                    getString(R.string.dialog_btn_cancel),
                    new WebViewCancelListener(this));
        }

        /**
         * Public hook that closes the dialog through dialogModel.
         */
        public void dismissDialog() {
            dialogModel.dismissDialog();
        }
    }

    /**
     * Shows a message and an optional spinner with no buttons: buildContent hides the button bar,
     * and cancellation is forwarded to the listener given to setCancelListener.
     */
    public static class LoadingDialog extends YYDialogFragment {

        private DialogInterface.OnCancelListener onCancelListener;

        private String message;

        private boolean showProgress;

        public void setMessage(String message) {
            this.message = message;
        }

        public void setShowProgress(boolean showProgress) {
            this.showProgress = showProgress;
        }

        public void setCancelListener(DialogInterface.OnCancelListener cancelListener) {
            onCancelListener = cancelListener;
        }

        @Override
        public void buildContent() {
            View rootView = LayoutInflater.from(getActivity())
                    .inflate(R.layout.dialog_layout_progress, null);
            TextView messageView = (TextView) rootView.findViewById(R.id.tv_message);

            // A null or empty message hides the text view, leaving only the spinner if there is
            // one.
            if (this.message != null && !this.message.equals("")) {
                messageView.setText(this.message);
                messageView.setVisibility(View.VISIBLE);
            } else {
                messageView.setVisibility(View.GONE);
            }
            // The ProgressBar is inserted at index 0, above the message; the cast needs the
            // inflated root to be a ViewGroup.
            if (showProgress) {
                ((ViewGroup) rootView).addView(new ProgressBar(getActivity()), 0);
            }
            // Hidden here; as long as no button listener is set, onCreateView never makes the bar
            // visible again.
            buttonBar.setVisibility(View.GONE);
            setCustomView(rootView);
        }

        @Override
        public void onCancel(DialogInterface dialog) {
            // The caller's listener runs before super.onCancel clears the showing flag, and only
            // on a cancel such as back or an outside touch, not on a plain dismiss.
            if (onCancelListener != null) {
                onCancelListener.onCancel(dialog);
            }
            super.onCancel(dialog);
        }

    }

    /** a dialog a listener may close */
    public interface INegativeDialog {
        void dismiss();
    }

    /** the buttons of a NegativeDialogFragment: its one button is the positive one */
    public interface INegativeListener {
        void onNegativeClick(INegativeDialog dialog);

        void onPositiveClick(INegativeDialog dialog);
    }

    public interface OnEnsureClickListener {
        void onEnsureClick(TipDialogFragment dialog);
    }

    /**
     * Message dialog with a single button. That button is the confirm button, labelled by
     * buttonText or else the default cancel string, and its listener comes from setContent.
     */
    public static class NegativeDialogFragment extends YYDialogFragment implements INegativeDialog {

        private String message = null;
        private String buttonText = null;

        public void setContent(String title, String message, android.view.View.OnClickListener listener) {
            this.title = title;
            this.message = message;
            this.confirmListener = listener;
        }

        /**
         * Wraps the INegativeListener so that a click on the single button calls onPositiveClick
         * with this dialog; nothing here calls onNegativeClick.
         */
        public void setContent(String title, String message, final INegativeListener listener) {
            setContent(title, message, new android.view.View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onPositiveClick(NegativeDialogFragment.this);
                }
            });
        }

        /**
         * setPositiveText, setButtonText and setCancelText all write the same field, so the last
         * call decides the label.
         */
        public void setPositiveText(String positiveText) {
            this.buttonText = positiveText;
        }

        public void setButtonText(String buttonText) {
            this.buttonText = buttonText;
        }

        /**
         * Thin aliases for setCancelableOnTouchOutside and DialogFragment.setCancelable.
         */
        public void setCancelableOutside(boolean cancelable) {
            setCancelableOnTouchOutside(cancelable);
        }

        public void setCanCancel(boolean cancelable) {
            setCancelable(cancelable);
        }

        public void setCancelText(String cancelText) {
            this.buttonText = cancelText;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

            return super.onCreateView(inflater, container, savedInstanceState);
        }

        @Override
        public void buildContent() {
            View rootView = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_layout_message,
                    null);
            TextView messageView = (TextView) rootView.findViewById(R.id.tv_message);

            if (StringUtils.isEmpty(title)) {
                setTitle(getString(R.string.dialog_title_tips));
            }

            // Without a message no custom view is set, and the content area stays as the layout
            // defines it.
            if (!StringUtils.isEmpty(message)) {
                messageView.setText(message);
                setCustomView(rootView);
            }

            // Only the text is chosen here; the listener passed is the one already stored, so with
            // a null listener onCreateView leaves the button hidden.
            setConfirmText(StringUtils.isEmpty(buttonText)?getString(R.string.dialog_btn_cancel):buttonText, confirmListener);
        }

    }

    /**
     * Message dialog built around the neutral button; the title is set only when setContent was
     * given a non-null title.
     */
    public static class NeutralDialogFragment extends YYDialogFragment {

        private String titleText = null;
        private String message = null;

        public void setContent(String title, String message) {
            this.titleText = title;
            this.message = message;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

            return super.onCreateView(inflater, container, savedInstanceState);
        }

        @Override
        public void buildContent() {
            View rootView = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_layout_message,
                    null);
            TextView messageView = (TextView) rootView.findViewById(R.id.tv_message);

            if (titleText != null) {
                setTitle(titleText);
            }

            if (!StringUtils.isEmpty(message)) {
                messageView.setText(message);
                setCustomView(rootView);
            }

            // neutralText and neutralListener are inherited and set through setNeutralButton; an
            // empty text falls back to the cancel string, and a null listener makes onCreateView
            // hide the button.
            setNeutralButton(StringUtils.isEmpty(neutralText)?getString(R.string.dialog_btn_cancel):neutralText,
                    neutralListener);
        }
    }

    /**
     * Tip dialog with confirm and cancel buttons; the title defaults to the tips string, and the
     * listeners come from setContent or setButton.
     */
    public static class TipDialogFragment extends YYDialogFragment {

        private String titleText = null;
        private String message = null;

        public void setContent(String title, String message, android.view.View.OnClickListener confrimListener,
                android.view.View.OnClickListener cancelListener) {
            this.titleText = title;
            this.message = message;
            this.confirmListener = confrimListener;
            this.cancelListener = cancelListener;

        }
        
        public void setConfirmTextRes(int confirmTextRes) {
            this.confirmTextRes = confirmTextRes;

        }

        public void setTip(String tip) {
            this.message = tip;
        }

        /**
         * The OnEnsureClickListener receives this dialog so it can close it; the label comes from
         * confirmTextRes because confirmText is not set here.
         */
        public void setButton(int confirmTextRes, final OnEnsureClickListener listener) {
            this.confirmTextRes = confirmTextRes;
            this.confirmListener = new android.view.View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onEnsureClick(TipDialogFragment.this);
                }
            };
        }

        public void setMessage(String message) {
            this.message = message;
        }

        @Override
        public void onStart() {
            super.onStart();

        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

            return super.onCreateView(inflater, container, savedInstanceState);
        }

        @Override
        public void buildContent() {
            View rootView = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_layout_message,
                    null);
            TextView messageView = (TextView) rootView.findViewById(R.id.tv_message);

            if (StringUtils.isEmpty(titleText)) {
                setTitle(getString(R.string.dialog_title_tips));
            } else {
                setTitle(titleText);
            }

            if (!StringUtils.isEmpty(message)) {
                messageView.setText(message);
                setCustomView(rootView);
            }

            // Passes back the stored text and listener; a null confirmText lets onCreateView fall
            // back to confirmTextRes or the default label.
            setConfirmText(confirmText, confirmListener);
            // The cancel label defaults to R.string.dialog_btn_cancel, and the button appears only
            // if cancelListener is non-null.
            setCancelButton(StringUtils.isEmpty(cancelText)?getString(R.string.dialog_btn_cancel):cancelText,
                    cancelListener);

        }

    }

    /**
     * Full-width sheet pinned to the bottom of the screen. The message is the tap target that runs
     * the confirm listener, and the button bar is rebuilt to hold only the cancel button.
     */
    public static class TipBottomDialogFragment extends YYDialogFragment {

        private String message = null;

        public void setContent(String message, android.view.View.OnClickListener confrimListener) {

            this.message = message;
            this.confirmListener = confrimListener;
        }

        @Override
        public void onStart() {
            super.onStart();
            // Runs after super.onStart, so this full-screen width replaces the base width that
            // leaves 30 dp per side.
            if (getDialog() != null) {
                getDialog().getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
                getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(/* 透明 */0x00000000));
            }
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            Dialog dialog = getDialog();
            if (dialog != null && dialog.getWindow() != null) {
                // BOTTOM gravity with y = 0 puts the window against the bottom edge; this is done
                // before super.onCreateView builds the content.
                dialog.getWindow().setGravity(Gravity.BOTTOM);
                WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
                lp.y = 0;
                dialog.getWindow().setAttributes(lp);
            }
            return super.onCreateView(inflater, container, savedInstanceState);
        }

        @Override
        public void buildContent() {
            // Clearing the bar and adding cancelButton back leaves it as the bar's only child,
            // stretched to the full width with weight 1.
            buttonBar.removeAllViews();

            LinearLayout.LayoutParams cancelBtnParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            cancelBtnParams.weight = 1;
            cancelBtnParams.gravity = Gravity.CENTER;
            buttonBar.addView(cancelButton, cancelBtnParams);

            cancelButton.setBackgroundColor(getResources().getColor(R.color.dialog_white));

            View rootView = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_layout_message_bottom,
                    null);
            TextView messageView = (TextView) rootView.findViewById(R.id.tv_message);

            if (!StringUtils.isEmpty(message)) {
                messageView.setText(message);
                setCustomView(rootView);
            }

            // The listener is attached even when the message is empty, in which case the message
            // view is never added to the dialog.
            messageView.setOnClickListener(confirmListener);
        }

    }

}
