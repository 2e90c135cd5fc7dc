package com.yy.a.fe.activity.teacher;

import static com.yy.a.fe.AccountScreens.waitForIdle;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static com.yy.a.fe.activity.stock.TradeScreens.find;
import static com.yy.a.fe.activity.stock.TradeScreens.texts;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.yy.a.widget.pulltorefresh.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** What the teacher tests do as the user: the teacher list on its screen, rows of lists, the texts shown. */
final class TeacherScreens {

    private TeacherScreens() {
    }

    /** the teacher list as its tab shows it, once it has count rows */
    static TeacherListFragment teacherList(int count) throws InterruptedException {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        TeacherListFragment fragment = new TeacherListFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commit();
        host.getSupportFragmentManager().executePendingTransactions();
        rows(fragment.getView(), count);
        return fragment;
    }

    /** taps the row of the list that shows the text; the screen it opens */
    static Intent tapRow(View root, String text) {
        ListView list = find(root, PullToRefreshListView.class).getRefreshableView();
        ListAdapter adapter = list.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            View row = adapter.getView(i, null, list);
            if (texts(row).contains(text)) {
                list.performItemClick(row, i, adapter.getItemId(i));
                return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            }
        }
        throw new AssertionError("no row " + text + " in " + rows(root));
    }

    /** the texts of each row of the (pull to refresh) list under root */
    static List<List<String>> rows(View root) {
        ListView list = find(root, PullToRefreshListView.class).getRefreshableView();
        ListAdapter adapter = list.getAdapter();
        List<List<String>> rows = new ArrayList<List<String>>();
        for (int i = list.getHeaderViewsCount(); adapter != null && i < adapter.getCount() - list.getFooterViewsCount(); i++) {
            rows.add(texts(adapter.getView(i, null, list)));
        }
        return rows;
    }

    /** waits for the list under root to have count rows; their texts */
    static List<List<String>> rows(final View root, final int count) throws InterruptedException {
        waitForIdle("a list of " + count, new BooleanSupplier() {
            @Override
            public boolean getAsBoolean() {
                return rows(root).size() == count;
            }
        });
        return rows(root);
    }

    static <T extends Activity> T show(Class<T> type, Intent intent) {
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    static Fragment page(FragmentActivity activity, int index) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f != null && f.getTag() != null && f.getTag().endsWith(":" + index)) {
                return f;
            }
        }
        throw new AssertionError("no page " + index);
    }

    static boolean shown(View view) {
        return view.getVisibility() == View.VISIBLE;
    }

}
