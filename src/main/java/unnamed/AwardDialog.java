package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.yy.a.fe.R;

/** Tells the user an award was got: its icon and "amount unit"; the button closes it and runs the listener. */
public class AwardDialog extends Dialog {
    private int reward = 0;
    private int iconRes = 0;
    private int labelRes = 0;
    private View.OnClickListener listener;

    public AwardDialog(Context context) {
        super(context);
    }

    public AwardDialog setAward(int reward, int iconRes, int labelRes) {
        this.reward = reward;
        this.iconRes = iconRes;
        this.labelRes = labelRes;
        return this;
    }

    public AwardDialog setOnConfirmListener(View.OnClickListener listener) {
        this.listener = listener;
        return this;
    }

    public AwardDialog setListener(View.OnClickListener listener) {
        return setOnConfirmListener(listener);
    }

    /** the text the dialog shows */
    public String getAwardText() {
        Context context = getContext();
        if (labelRes == 0) {
            return context.getString(R.string.live_task_award_text);
        }
        return context.getString(R.string.award_text, reward, context.getString(labelRes));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_award);
        ImageView icon = (ImageView) findViewById(R.id.iv_award_icon);
        if (iconRes != 0) {
            icon.setImageResource(iconRes);
        } else {
            icon.setVisibility(View.GONE);
        }
        ((TextView) findViewById(R.id.tv_award_title)).setText(R.string.award_title);
        ((TextView) findViewById(R.id.tv_award_text)).setText(getAwardText());
        findViewById(R.id.btn_award_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (listener != null) {
                    listener.onClick(v);
                }
            }
        });
    }
}
