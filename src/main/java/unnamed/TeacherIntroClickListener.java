package unnamed;

import android.content.Intent;
import android.view.View;

import com.yy.a.fe.activity.investment_strategy.InvestStrategyActivity;

/** 策略页的老师简介：该老师的个人主页（teacher.PersonalStockActivity，extra uid） */
public class TeacherIntroClickListener implements View.OnClickListener {
    final InvestStrategyActivity activity;

    public TeacherIntroClickListener(InvestStrategyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent().setClassName(activity, "com.yy.a.fe.activity.teacher.PersonalStockActivity");
        intent.putExtra("uid", activity.getIntent().getLongExtra("uid", 0));
        activity.startActivity(intent);
    }
}
