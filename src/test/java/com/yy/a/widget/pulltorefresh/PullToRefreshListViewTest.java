package com.yy.a.widget.pulltorefresh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ListView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Pulling the list down past its header and letting go calls the refresh listener; completing puts it back. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PullToRefreshListViewTest {

    @Test
    public void pullingDownCallsTheRefreshListener() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        final PullToRefreshListView listView = new PullToRefreshListView(activity);
        List<String> items = new ArrayList<String>();
        items.add("贵州茅台");
        items.add("平安银行");
        listView.setAdapter(new ArrayAdapter<String>(activity, android.R.layout.simple_list_item_1, items));
        listView.setMode(PullToRefreshBase.Mode.BOTH);
        final List<String> calls = new ArrayList<String>();
        listView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                calls.add("down");
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                calls.add("up");
            }
        });
        FrameLayout root = new FrameLayout(activity);
        root.addView(listView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 800));
        activity.setContentView(root);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(800, listView.getHeight());
        assertTrue(listView.getRefreshableView().getChildCount() > 0);

        long down = SystemClock.uptimeMillis();
        dispatch(listView, down, MotionEvent.ACTION_DOWN, 100);
        for (int y = 120; y <= 500; y += 20) {
            dispatch(listView, down, MotionEvent.ACTION_MOVE, y);
        }
        assertEquals(PullToRefreshBase.State.RELEASE_TO_REFRESH, listView.getState());
        assertTrue(listView.getScrollY() < 0);
        dispatch(listView, down, MotionEvent.ACTION_UP, 500);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        assertTrue(listView.isRefreshing());
        assertEquals(1, calls.size());
        assertEquals("down", calls.get(0));

        listView.onRefreshComplete();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(listView.isRefreshing());
        assertEquals(0, listView.getScrollY());
    }

    private static void dispatch(PullToRefreshListView view, long downTime, int action, float y) {
        MotionEvent event = MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), action, 200, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }
}
