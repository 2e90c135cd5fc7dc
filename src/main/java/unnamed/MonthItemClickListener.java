package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.yy.a.fe.widget.dialog.DateDialog;

/** A month of the month picker: it becomes the picked year and month, and the picker closes. */
public class MonthItemClickListener implements AdapterView.OnItemClickListener {
    final DateDialog.YearPagerAdapter pagerAdapter;
    final int page;
    final DateDialog.MonthAdapter monthAdapter;

    public MonthItemClickListener(DateDialog.YearPagerAdapter pagerAdapter, int page, DateDialog.MonthAdapter monthAdapter) {
        this.pagerAdapter = pagerAdapter;
        this.page = page;
        this.monthAdapter = monthAdapter;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        DateDialog dialog = pagerAdapter.getDialog();
        DateDialog.setYear(dialog, Integer.valueOf(String.valueOf(pagerAdapter.getPageTitle(page))));
        DateDialog.setMonth(dialog, (Integer) monthAdapter.getItem(position));
        monthAdapter.notifyDataSetChanged();
        dialog.dismiss();
    }
}
