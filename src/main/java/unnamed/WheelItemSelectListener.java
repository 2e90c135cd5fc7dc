package unnamed;

import com.yy.a.fe.widget.WheelView;
import com.yy.a.fe.widget.dialog.BankDialog;

/** The bank picked on the wheel becomes the dialog's bank. */
public class WheelItemSelectListener implements WheelView.OnWheelViewListener {
    final BankDialog dialog;

    public WheelItemSelectListener(BankDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onSelected(int selectedIndex, String item) {
        BankDialog.setBankName(dialog, item);
    }
}
