package unnamed;

import android.content.Intent;
import android.view.View;

import com.yy.a.fe.activity.investment_strategy.HistoryStrategyActivity;
import com.yy.a.fe.widget.investment.HistoryStrategySection;

/** 历史策略的“更多”：该老师的历史策略页 */
public class HistoryStrategyMoreListener implements View.OnClickListener {
    final HistoryStrategySection section;

    public HistoryStrategyMoreListener(HistoryStrategySection section) {
        this.section = section;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(v.getContext(), HistoryStrategyActivity.class);
        intent.putExtra(HistoryStrategyActivity.TEACHER_UID, HistoryStrategySection.getTeacherUid(section));
        v.getContext().startActivity(intent);
    }
}
