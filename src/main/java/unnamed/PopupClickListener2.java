package unnamed;

import android.view.View;
import android.widget.PopupWindow;

import com.yy.a.fe.activity.stock.DraftBoxActivity;
import com.yy.a.sdk_module.model.community.CommunityModel;

/** The draft box's delete menu: deletes the draft (the box reloads once it is gone). */
public class PopupClickListener2 implements View.OnClickListener {
    private final DraftBoxActivity activity;
    private final CommentData data;
    private final PopupWindow popupWindow;

    public PopupClickListener2(DraftBoxActivity activity, CommentData data, PopupWindow popupWindow) {
        this.activity = activity;
        this.data = data;
        this.popupWindow = popupWindow;
    }

    @Override
    public void onClick(View v) {
        popupWindow.dismiss();
        BaseModel.getModel(CommunityModel.class).deleteDiscuss(data.id, data.discussCode);
    }
}
