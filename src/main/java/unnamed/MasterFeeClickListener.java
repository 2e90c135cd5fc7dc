/*
 * Handles a click on a master fee row. It restyles every row tracked by the adapter: the row whose
 * months text matches the clicked one is highlighted and shows its validity date, and all others
 * are reset. It then records the fee's level and details on MasterModel and notifies
 * MasterPayListener observers with the fee's rate and a flag of 1. If that step throws, it logs
 * the error, resets the level to 0 and notifies with flag 0 and whatever rate had been read.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.yy.a.fe.R;
import com.yy.a.fe.model.app.FEAppModel;
import com.yy.a.fe.model.master.MasterModel;
import com.yy.androidlib.util.notification.NotificationCenter;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

class MasterFeeClickListener implements View.OnClickListener {
    final MasterFeeAdapter owner;
    final ViewGroup parent;
    final MasterModel.MasterInfo fee;

    MasterFeeClickListener(MasterFeeAdapter owner, ViewGroup parent, MasterModel.MasterInfo fee) {
        this.owner = owner;
        this.parent = parent;
        this.fee = fee;
    }

    @Override
    public void onClick(View view) {
        // The clicked view is a row created by MasterFeeAdapter, whose tag is its FeeViewHolder.
        MasterFeeAdapter.FeeViewHolder selectedViewHolder = (MasterFeeAdapter.FeeViewHolder)view.getTag();
        Set<Map.Entry<View, View>> entries = owner.itemViews.entrySet();
        Iterator<Map.Entry<View, View>> iter = entries.iterator();
        while (iter.hasNext()) {
            Map.Entry<View, View> entry = iter.next();
            View viewTemp = entry.getValue();
            MasterFeeAdapter.FeeViewHolder currentViewHolder = (MasterFeeAdapter.FeeViewHolder)viewTemp.getTag();
            // Rows are matched by the months text in feeId, so every row with the same months as
            // the clicked one gets the highlight.
            if (!selectedViewHolder.feeId.getText().toString().equals(currentViewHolder.feeId.getText().toString())) {
                currentViewHolder.description
                        .setBackgroundColor(parent.getContext().getResources().getColor(R.color.white));
                currentViewHolder.description
                        .setTextColor(parent.getContext().getResources().getColor(R.color.light_black));
                currentViewHolder.validDate.setVisibility(View.INVISIBLE);

            } else {
                currentViewHolder.description.setBackgroundColor(parent.getContext().getResources().getColor(
                        R.color.bg_actionbar));
                currentViewHolder.description
                        .setTextColor(parent.getContext().getResources().getColor(R.color.white));
                currentViewHolder.validDate.setVisibility(View.VISIBLE);

            }

        }
        // 设值监听
        double feeValue = 0.0;
        // feeValue is declared before the try so that the catch can report it. It stays 0.0 if the
        // failure happens before the rate is read.
        try {
            // fee is the item bound when the listener was created. If it is null, this line throws
            // a NullPointerException and control goes to the fallback below.
            int levelId = fee.level;
            feeValue = fee.rate;

            FEAppModel.INSTANCE.getModel(MasterModel.class).setLevel(levelId);
            FEAppModel.INSTANCE.getModel(MasterModel.class).updateMasterInfo(fee);

            // A flag of 1 reports success; the catch below reports the same event with 0.
            NotificationCenter.INSTANCE.getObserver(MasterListeners.MasterPayListener.class).onMasterFeeButtonClick(feeValue, 1);

        } catch (Exception e) {
            Logger2.error(this,
                    "masterFeeButtonClick event error,because of casting feeMoney " + "String to integer: %s ", e);
            // The fallback clears the level to 0 before telling observers that the fee selection
            // failed.
            FEAppModel.INSTANCE.getModel(MasterModel.class).setLevel(0);
            NotificationCenter.INSTANCE.getObserver(MasterListeners.MasterPayListener.class).onMasterFeeButtonClick(feeValue, 0);
        }
    }
}
