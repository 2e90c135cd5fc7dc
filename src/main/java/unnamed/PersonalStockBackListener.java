package unnamed;

import android.view.View;

import com.yy.a.fe.activity.teacher.PersonalStockActivity;

public class PersonalStockBackListener implements View.OnClickListener {
    final PersonalStockActivity activity;

    public PersonalStockBackListener(PersonalStockActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
