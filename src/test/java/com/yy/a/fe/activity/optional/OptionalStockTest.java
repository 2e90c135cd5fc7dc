package com.yy.a.fe.activity.optional;

import static com.yy.a.fe.AccountScreens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TabHost;
import android.widget.TextView;

import com.yy.a.fe.AccountScreens;
import com.yy.a.fe.R;
import com.yy.a.fe.Start;
import com.yy.a.fe.server.StockServerRule;
import com.yy.a.widget.CommonTitle;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowToast;

/**
 * Main's optional tab, from the start, signed in: a stock found by the search is added and shows in the list with its price (a tap
 * opens its detail); the edit screen removes it; a search for what no stock holds shows the "no stock" tip.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = {Start.RealTabHost.class, Start.RealTabSpec.class})
public class OptionalStockTest {

    @Rule
    public StockServerRule server = new StockServerRule();

    static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 720, 1280);
    }

    /** the optional tab's search on the main screen: the query typed until the named stock is found; the results */
    static RecyclerView search(Activity main, String query, String name) {
        ((TabHost) main.findViewById(android.R.id.tabhost)).getTabWidget().getChildTabViewAt(2).performClick();
        Start.settle(500);
        View optional = ((android.support.v4.app.FragmentActivity) main).getSupportFragmentManager()
                .findFragmentByTag("optional").getView();
        EditText input = (EditText) optional.findViewById(R.id.input_search_input);
        long now = SystemClock.uptimeMillis();
        input.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        input.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 10, 10, 0));
        RecyclerView results = (RecyclerView) optional.findViewById(R.id.optional_stock_search_recyclerview);
        waitFor(name + " found", () -> {
            input.setText("");
            input.setText(query);
            layout(results);
            return AccountScreens.findText(results, name) != null;
        });
        return results;
    }

    /** the stock found by the optional tab's search, tapped: its detail screen */
    public static Activity openFromSearch(Activity main, String query, String name) throws Exception {
        AccountScreens.tap(AccountScreens.findText(search(main, query, name), name));
        Activity stock = Start.start(AccountScreens.nextStarted());
        assertEquals("com.yy.a.fe.activity.stock.StockDetailActivity", stock.getClass().getName());
        return stock;
    }

    static View rowOf(RecyclerView list, int nameId, String name) {
        layout(list);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView text = (TextView) list.getChildAt(i).findViewById(nameId);
            if (text != null && name.equals(text.getText().toString())) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)   // texts measured as drawn
    public void addShowsWithPriceThenRemove() throws Exception {
        // from the start, signed in from the home page, the user taps the optional tab
        AccountScreens.freshApp();
        Application app = RuntimeEnvironment.getApplication();
        Activity main = AccountScreens.startToMain();
        // the data file's other user (the stock stand-in keeps each user's list while the JVM runs)
        AccountScreens.loginFromHome(main, "laogumin", "laogumin66");

        // search "600" and add 贵州茅台
        RecyclerView results = search(main, "600", "贵州茅台");
        View tabView = ((android.support.v4.app.FragmentActivity) main).getSupportFragmentManager()
                .findFragmentByTag("optional").getView();
        EditText input = (EditText) tabView.findViewById(R.id.input_search_input);
        rowOf(results, R.id.search_stock_name, "贵州茅台").findViewById(R.id.search_stock_add).performClick();
        waitFor("added", () -> ShadowToast.showedToast(app.getString(R.string.toast_optional_stock_add_success)));

        // nothing holds "888"
        input.setText("888");
        Start.settle(100);
        assertEquals(View.VISIBLE, tabView.findViewById(R.id.text_optional_stocks_no_data).getVisibility());

        // back to the list: 贵州茅台 with its price
        tabView.findViewById(R.id.cancel_search_btn).performClick();
        RecyclerView list = (RecyclerView) tabView.findViewById(R.id.optional_stock_recyclerview);
        waitFor("the stock in the list", () -> rowOf(list, R.id.optional_stock_name, "贵州茅台") != null);
        String price = ((TextView) rowOf(list, R.id.optional_stock_name, "贵州茅台").findViewById(R.id.optional_stock_price)).getText().toString();
        assertTrue(price, Double.parseDouble(price) > 0);
        // a tap on it opens its detail
        rowOf(list, R.id.optional_stock_name, "贵州茅台").performClick();
        Intent detail = shadowOf(app).getNextStartedActivity();
        assertNotNull(detail);
        assertEquals("com.yy.a.fe.activity.stock.StockDetailActivity", detail.getComponent().getClassName());
        assertEquals("sh600519", detail.getStringExtra("stock_code"));

        // edit: tick it, delete, done
        OptionalStockFragment tab = (OptionalStockFragment) ((android.support.v4.app.FragmentActivity) main)
                .getSupportFragmentManager().findFragmentByTag("optional");
        TextView edit = tab.title.getLeftTextView();
        assertTrue("the edit label ends before the title", edit.getRight() <= ((View) tab.title.getMiddleTextView().getParent()).getLeft());
        edit.performClick();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertNotNull(next);
        OptionalStockEditActivity editor = (OptionalStockEditActivity) Start.start(next);
        RecyclerView editList = (RecyclerView) editor.findViewById(R.id.recycler_view);
        rowOf(editList, R.id.edit_stock_name, "贵州茅台").performClick();
        editor.findViewById(R.id.del_tv).performClick();
        ((CommonTitle) editor.findViewById(R.id.commonTitle)).getRightTextView().performClick();
        waitFor("edit saved", editor::isFinishing);
        waitFor("the list polled empty", () -> BaseModelAccess.optionalStocks().isEmpty());
        waitFor("the stock gone from the list", () -> rowOf(list, R.id.optional_stock_name, "贵州茅台") == null);
    }

    /** the model the screens share */
    static class BaseModelAccess {
        static java.util.List<unnamed.OptionalStockItem> optionalStocks() {
            return unnamed.BaseModel.getModel(com.yy.a.sdk_module.model.optional.OptionalStockModel.class).getOptionalStocks();
        }
    }
}
