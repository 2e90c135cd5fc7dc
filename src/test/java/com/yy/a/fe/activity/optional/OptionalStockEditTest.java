package com.yy.a.fe.activity.optional;

import static com.yy.a.fe.AccountScreens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Instrumentation;
import android.os.SystemClock;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TabHost;
import android.widget.TextView;

import com.yy.a.fe.AccountScreens;
import com.yy.a.fe.R;
import com.yy.a.fe.Start;
import com.yy.a.fe.server.StockServerRule;
import com.yy.a.sdk_module.model.optional.OptionalStockModel;
import com.yy.a.widget.CommonTitle;
import com.yy.androidlib.util.notification.NotificationCenter;

import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;

import unnamed.BaseModel;
import unnamed.OptionalStockCallbacks;
import unnamed.OptionalStockItem;

/**
 * The optional-stock list of a user signed in from the home page: stocks added through the model (the search
 * results' add button) are kept by the server with their prices, an unknown code is refused; in the edit screen the
 * user drags a stock to the top and saves: the optional tab shows the saved order, also after the next fetch.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = {Start.RealTabHost.class, Start.RealTabSpec.class})
public class OptionalStockEditTest {

    @Rule
    public StockServerRule server = new StockServerRule();

    static class Added implements OptionalStockCallbacks.OptionalAddListener {
        final List<String> added = new ArrayList<>();
        final List<String> failed = new ArrayList<>();

        @Override
        public void onAddOptionalStockSuccess(String code, boolean polling) {
            added.add(code);
        }

        @Override
        public void onAddOptionalStockFail(String error) {
            failed.add(error);
        }
    }

    /** the stock names the list shows, top down */
    static List<String> names(RecyclerView list, int nameId) {
        OptionalStockTest.layout(list);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(((TextView) list.getChildAt(i).findViewById(nameId)).getText().toString());
        }
        return names;
    }

    /** a touch at the middle of the target's handle, as the view gets it */
    static void touch(View view, int action, View target) {
        int[] at = new int[2];
        target.getLocationOnScreen(at);
        int[] origin = new int[2];
        view.getLocationOnScreen(origin);
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, at[0] + target.getWidth() / 2f,
                at[1] + target.getHeight() / 2f, 0);
        event.offsetLocation(-origin[0], -origin[1]);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    @Test
    public void addRefuseAndReorder() throws Exception {
        AccountScreens.freshApp();
        Activity main = AccountScreens.startToMain();
        AccountScreens.registerFromHome(main, "stockfan", "secret");
        OptionalStockModel model = BaseModel.getModel(OptionalStockModel.class);
        Added listener = new Added();
        NotificationCenter.INSTANCE.addObserver(listener);

        model.addSelfStock("sh600519");
        waitFor("first stock added", () -> listener.added.size() == 1);
        model.addSelfStock("sz000001");
        waitFor("second stock added", () -> listener.added.size() == 2);
        model.addSelfStock("sh999999");
        waitFor("unknown code refused", () -> listener.failed.size() == 1);
        assertTrue(listener.failed.get(0), listener.failed.get(0).contains("unknown stock sh999999"));
        OptionalStockItem moutai = model.getOptionalStocks().get(1);
        assertEquals("贵州茅台", moutai.name);
        assertTrue(moutai.price > 0);

        // the optional tab: the newest on top
        ((TabHost) main.findViewById(android.R.id.tabhost)).getTabWidget().getChildTabViewAt(2).performClick();
        Start.settle(500);
        OptionalStockFragment tab = (OptionalStockFragment) ((FragmentActivity) main).getSupportFragmentManager()
                .findFragmentByTag("optional");
        RecyclerView list = (RecyclerView) tab.getView().findViewById(R.id.optional_stock_recyclerview);
        waitFor("both stocks in the tab", () -> names(list, R.id.optional_stock_name).size() == 2);
        assertEquals("[平安银行, 贵州茅台]", names(list, R.id.optional_stock_name).toString());

        // edit: drag 贵州茅台 by its handle over 平安银行, done
        tab.title.getLeftTextView().performClick();
        new Instrumentation().callActivityOnPause(main);
        Activity editor = Start.start(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        RecyclerView editList = (RecyclerView) editor.findViewById(R.id.recycler_view);
        assertEquals("[平安银行, 贵州茅台]", names(editList, R.id.edit_stock_name).toString());
        View second = editList.getChildAt(1);
        View firstHandle = editList.getChildAt(0).findViewById(R.id.edit_stock_drag);
        touch(second, MotionEvent.ACTION_DOWN, second.findViewById(R.id.edit_stock_drag));
        touch(second, MotionEvent.ACTION_MOVE, firstHandle);
        touch(second, MotionEvent.ACTION_UP, firstHandle);
        assertEquals("[贵州茅台, 平安银行]", names(editList, R.id.edit_stock_name).toString());
        ((CommonTitle) editor.findViewById(R.id.commonTitle)).getRightTextView().performClick();
        waitFor("saved list", editor::isFinishing);

        // back on the tab, and after the next fetch of the list (what each poll does): the saved order
        new Instrumentation().callActivityOnResume(main);
        Start.settle(300);
        assertEquals("[贵州茅台, 平安银行]", names(list, R.id.optional_stock_name).toString());
        model.queryOptionalStock("sh600519");
        Start.settle(1000);
        assertEquals("[贵州茅台, 平安银行]", names(list, R.id.optional_stock_name).toString());
    }
}
