package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.yy.a.fe.R;

/** Tells the user today's live-watching awards are all got. */
public class NoAwardDialog extends Dialog {

    public NoAwardDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_award);
        findViewById(R.id.iv_award_icon).setVisibility(View.GONE);
        ((TextView) findViewById(R.id.tv_award_title)).setText(R.string.live_task_no_award_title);
        ((TextView) findViewById(R.id.tv_award_text)).setText(R.string.live_task_no_award_text);
        findViewById(R.id.btn_award_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
