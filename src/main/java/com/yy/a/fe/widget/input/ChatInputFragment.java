/*
 * A chat input bar with a text field, an emoticon button and a send button, where the emoticon
 * panel and the soft keyboard take turns below the field. Three flags track state: imeShown,
 * panelShown and inputOpen. inputOpen is derived from the other two: it turns on when either is
 * shown and off when both are hidden, and onInputOpen or onInputClosed fires once per change to
 * show or hide the dismiss view. Panel changes hide the keyboard first and post the actual switch
 * on a main-thread handler. onCreateView must run before onActivityCreated, and the activity must
 * contain the dismiss view and the IME-aware root.
 */
package com.yy.a.fe.widget.input;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import com.yy.a.fe.R;
import com.yy.a.fe.activity.BaseFragment;
import com.yy.a.fe.model.app.FEAppModel;
import com.yy.a.fe.widget.emoticon.EmoticonFragment;
import com.yy.a.widget.ImeAwareRelativeLayout;
import com.yy.a.widget.emoticon.Emoticon;
import com.yy.a.widget.richtext.EmoticonFilter;
import com.yy.sdk.ChannelModel;
import com.yy.sdk.TypeInfo;

import unnamed.DelayedShowRunnable;
import unnamed.DismissClickListener;
import unnamed.EmoticonSelectListener;
import unnamed.PanelSwitchRunnable;
import unnamed.InputMethodUtil;
import unnamed.ToastUtils;
import unnamed.EmoticonSpanCache;
import unnamed.TextEmoticonSpanner;
import unnamed.PanelFragment;
import unnamed.CollectionUtils;
import unnamed.StringUtils;
import unnamed.Logger2;

public abstract class ChatInputFragment extends BaseFragment implements View.OnClickListener,
        ImeAwareRelativeLayout.ImeListener {
    /**
     * Renders emoticon codes in the input field as small icon spans; protected so subclasses can
     * use it.
     */
    protected TextEmoticonSpanner emoticonHelper;
    /**
     * The panel that is attached or pending, or null for none; switchPanel compares against it by
     * identity to choose between hiding and showing.
     */
    private PanelFragment currentPanel;
    private Handler handler;
    private EditText editText;
    private View dismissView;
    private Button emoticonBtn;
    /**
     * Created lazily on the first toggle and then reused, so identity checks against it stay
     * valid.
     */
    private EmoticonFragment emoticonPanel;
    private boolean imeShown;  // soft keyboard is shown
    private boolean panelShown;
    /**
     * True only between an onInputOpen call and the next onInputClosed call.
     */
    private boolean inputOpen;

    // Accessors used by the helper listeners and runnables.
    public static EditText getEditText(ChatInputFragment fragment) {
        return fragment.editText;
    }

    /**
     * Returns the panel so a caller can assign and use it in one expression.
     */
    public static PanelFragment setCurrentPanel(ChatInputFragment fragment, PanelFragment panel) {
        fragment.currentPanel = panel;
        return panel;
    }

    public static void insertEmoticon(ChatInputFragment fragment, Emoticon.Item emoticonItem) {
        fragment.insertEmoticonAt(emoticonItem);
    }

    public static void deleteLastEmoticon(ChatInputFragment fragment) {
        fragment.deleteLastEmoticonChar();
    }

    public static void openInputIfNeeded(ChatInputFragment fragment) {
        fragment.checkInputOpened();
    }

    @Override
    public void onImeShown() {
        Logger2.info(this, "onImeShown");
        // The flag is set before refreshPanel so that the checkInputClosed inside switchPanel does
        // not fire while the keyboard is up.
        this.imeShown = true;
        // Removes any open panel, so the keyboard and a panel are not left showing together.
        this.refreshPanel();
        this.checkInputOpened();
    }

    @Override
    public void onImeHidden() {
        Logger2.info(this, "onImeHidden");
        this.imeShown = false;
        // Does nothing while panelShown is true, so hiding the keyboard to make room for a panel
        // keeps the input open.
        this.checkInputClosed();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(this.getLayoutId(), null);
        // Created before initViews and used for every delayed post below.
        this.handler = new Handler(Looper.getMainLooper());
        this.initViews(view);
        // Reset on each view creation, so a recreated view starts closed.
        this.imeShown = false;
        this.panelShown = false;
        this.inputOpen = false;
        return view;
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // setDismissView dereferences the result, so a missing view_dismiss_input throws here.
        setDismissView(this.getActivity().findViewById(R.id.view_dismiss_input));
        ((ImeAwareRelativeLayout) this.getActivity().findViewById(R.id.ime_activity_root)).setImeListener(this);
    }


    /**
     * An overriding layout must still contain et_input, btn_emoticon and btn_send, because
     * initViews looks them up and dereferences them.
     */
    protected int getLayoutId() {
        return R.layout.fragment_chat_input;
    }

    public void initViews(View view) {
        this.editText = (EditText) view.findViewById(R.id.et_input);
        this.editText.setOnClickListener(this);
        this.emoticonHelper = new TextEmoticonSpanner(this.editText);
        this.emoticonHelper.setSpanCache(new EmoticonSpanCache(new EmoticonFilter(EmoticonFilter.IconSize.SMALL)));
        this.emoticonBtn = (Button) view.findViewById(R.id.btn_emoticon);
        this.emoticonBtn.setOnClickListener(this);
        view.findViewById(R.id.btn_send).setOnClickListener(this);

    }

    public void setDismissView(View myView) {
        this.dismissView = myView;
        this.dismissView.setOnClickListener(new DismissClickListener(this));
    }

    /**
     * Hides the keyboard and then removes any panel; the flags update through onImeHidden and
     * switchPanel.
     */
    public void dismissInput() {
        hideKeyboard();
        this.refreshPanel();
    }

    public void hideKeyboard() {
        InputMethodUtil.hideSoftInput((Context) getActivity(), (View) this.editText);
    }

    public void showPanelDelayed() {
        this.handler.postDelayed(new DelayedShowRunnable(this), 200L);
    }

    /**
     * The argument always equals currentPanel, so this always takes the hide branch of
     * switchPanel.
     */
    private void refreshPanel() {
        this.switchPanel(this.currentPanel);
    }


    @Override
    public void onClick(View myView) {
        switch (myView.getId()) {
            case R.id.view_dismiss_input:
                this.dismissInput();
                break;
            case R.id.et_input:
                this.onInputClicked();
                break;
            case R.id.btn_emoticon:
                this.toggleEmoticonPanel();
                break;
            case R.id.btn_send:
                this.sendInputText();
                break;
        }
    }

    protected void sendInputText() {
        String input = this.editText.getText().toString();
        // Whitespace-only input such as "   " trims to empty and is not sent.
        if (!CollectionUtils.isEmpty(input.trim())) {
            this.sendText(input);
        }
    }

    /**
     * Sends the trimmed text to the current sub-channel and clears the field only on success.
     * Every other result, including unknown ones, ends in a toast.
     */
    public void sendText(String str) {
        long channelId = ChannelModel.subSid();
        TypeInfo.SendTextResultInfo resultInfo = FEAppModel.INSTANCE.getChannelPresenter().sendText(channelId, str.trim());
        TypeInfo.SendTextResult result = resultInfo.result;
        if (result == TypeInfo.SendTextResult.SendTextResultOk) {
            this.editText.setText("");
        } else if (result == TypeInfo.SendTextResult.SendTextResultDisableAll) {
            ToastUtils.show(this.getActivity(), R.string.forbidden_sent_text);
        } else if (result == TypeInfo.SendTextResult.SendTextResultDisbaleGuest) {
            ToastUtils.show(this.getActivity(), R.string.Guest_sent_text_failure);
        } else if (result == TypeInfo.SendTextResult.SendTextResultForbiddenByAdmin) {
            ToastUtils.show(this.getActivity(), R.string.forbidden_sent_text_failure);
        } else if (result == TypeInfo.SendTextResult.SendTextResultMaxLengthErr) {
            ToastUtils.show(this.getActivity(), R.string.sent_text_too_length);
        } else if (result == TypeInfo.SendTextResult.SendTextResultTimeLimit) {
            ToastUtils.show(this.getActivity(), R.string.sent_text_busy);
        } else if (result == TypeInfo.SendTextResult.SendTextResultWaitTime) {
            // Example: 150 seconds left shows as 2 minutes 30 seconds, while 120 or fewer are
            // shown in plain seconds.
            if (resultInfo.waitingSecondsLeft > 120) {
                int minutes = resultInfo.waitingSecondsLeft / 60;
                int seconds = resultInfo.waitingSecondsLeft % 60;
                String pattern = this.getString(R.string.sent_text_wait_minute);
                ToastUtils.show(this.getActivity(), String.format(pattern, new Object[]{Integer.valueOf(minutes), Integer.valueOf(seconds)}));
            } else {
                ToastUtils.show(this.getActivity(), this.getString(R.string.sent_text_wait, Integer.valueOf(resultInfo.waitingSecondsLeft)));
            }
        } else if (result == TypeInfo.SendTextResult.SendTextResultNotInChannel) {
            ToastUtils.show(this.getActivity(), R.string.sent_text_not_in_channel);
        } else {
            ToastUtils.show(this.getActivity(), R.string.sent_text_failure);
        }
    }

    protected void toggleEmoticonPanel() {
        if (this.emoticonPanel == null) {
            this.emoticonPanel = this.createEmoticonPanel();
        }
        // When the emoticon panel is current, switchPanel closes it and a delayed runnable is
        // posted; otherwise the emoticon panel is switched in.
        if (this.currentPanel instanceof EmoticonFragment) {
            this.switchPanel(this.currentPanel);
            this.showPanelDelayed();
        } else {
            this.switchPanel(this.emoticonPanel);
        }
    }

    private EmoticonFragment createEmoticonPanel() {
        EmoticonFragment fragment = new EmoticonFragment();
        fragment.setListener(new EmoticonSelectListener(this));
        return fragment;
    }

    /**
     * Removes a trailing emoticon code as a whole, or else only the last character, and then moves
     * the caret to the end. The tail runs from the last "/{" to the end of the text, so only a
     * code at the very end matches. Example: "hi/{xx" with "/{xx" in the map becomes "hi", while
     * "a/{b c" with no such key becomes "a/{b ".
     */
    private void deleteLastEmoticonChar() {
        String text = this.editText.getText().toString();
        if (!StringUtils.isEmpty(text)) {
            String newText;
            int index = text.lastIndexOf("/{");
            if (index != -1) {
                String tail = text.substring(index);
                if (Emoticon.INSTANCE.getEmoticonMap().containsKey(tail)) {
                    newText = text.substring(0, index);
                } else {
                    newText = text.substring(0, -1 + text.length());
                }
            } else {
                newText = text.substring(0, -1 + text.length());
            }
            this.editText.setText(newText);
            this.editText.setSelection(newText.length());
        }
    }

    protected void switchPanel(PanelFragment panelFragment) {
        // Also true when both are null, which just resets the icon and flag and checks for
        // closing.
        if (this.currentPanel == panelFragment) {
            this.emoticonBtn.setBackgroundResource(R.drawable.ic_emoticon);
            this.panelShown = false;
            if (this.currentPanel != null) {
                this.getFragmentManager().beginTransaction().remove(this.currentPanel).commit();
                this.currentPanel = null;
            }
            this.checkInputClosed();
        } else {
            if (panelFragment == this.emoticonPanel) {
                this.emoticonBtn.setBackgroundResource(R.drawable.ic_keyboard);
            }
            // Set before hideKeyboard so the resulting onImeHidden keeps the input open.
            this.panelShown = true;
            this.hideKeyboard();
            // The switch is delayed 120 ms after the hide request.
            this.handler.postDelayed(new PanelSwitchRunnable(this, panelFragment), 120L);
        }
    }

    private void insertEmoticonAt(Emoticon.Item emoticonItem) {
        int selectionStart = this.editText.getSelectionStart();
        Editable editable = this.editText.getEditableText();
        if (editable != null) {
            // A caret at the end (equal to the length) or a caret of -1 falls through to append.
            // Example: with length 5 and the caret at 5, the text is appended.
            if ((selectionStart >= 0) && (selectionStart < editable.length())) {
                editable.insert(selectionStart, emoticonItem.getText());
            } else {
                editable.append(emoticonItem.getText());
            }
        }
    }

    /**
     * Marks the keyboard as shown before the IME callback arrives and closes any panel; the input
     * opens later through onImeShown.
     */
    private void onInputClicked() {
        this.imeShown = true;
        this.refreshPanel();
    }

    private void checkInputOpened() {
        // Fires only on the closed-to-open transition, so repeated calls do nothing.
        if ((!this.inputOpen) && ((this.imeShown) || (this.panelShown))) {
            this.inputOpen = true;
            this.onInputOpen();
        }
    }

    private void checkInputClosed() {
        // Requires both the keyboard and the panel to be hidden, and fires once per open period.
        if ((this.inputOpen) && (!this.imeShown) && (!this.panelShown)) {
            this.inputOpen = false;
            this.onInputClosed();
        }
    }

    public void onInputOpen() {
        Logger2.info(this, "on input open");
        if (this.dismissView != null) {
            this.dismissView.setVisibility(View.VISIBLE);
        }
    }

    public void onInputClosed() {
        Logger2.info(this, "on input closed");
        if (this.dismissView != null) {
            this.dismissView.setVisibility(View.GONE);
        }
        // Focus is cleared so the field does not stay focused while the input is closed.
        this.editText.clearFocus();
    }
}
