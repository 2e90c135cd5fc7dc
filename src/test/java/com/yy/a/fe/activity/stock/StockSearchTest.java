package com.yy.a.fe.activity.stock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.yy.a.app.CommonApp;
import com.yy.a.fe.AccountScreens;
import com.yy.a.fe.R;
import com.yy.a.fe.server.StockServerRule;
import com.yy.a.sdk_module.model.stock.StockModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

import unnamed.BaseModel;

/** Searching "600" lists the stocks whose code holds it (from the downloaded stock list); a pick opens its detail. */
@RunWith(RobolectricTestRunner.class)
@Config(application = CommonApp.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class StockSearchTest {

    @Rule
    public StockServerRule server = new StockServerRule();

    @Test
    public void searchListsMatchingStocks() throws Exception {
        StockSearchActivity activity = Robolectric.buildActivity(StockSearchActivity.class).setup().get();
        StockModel stockModel = BaseModel.getModel(StockModel.class);
        AccountScreens.waitForIdle("stock list", () -> StockModel.hasStockMeta(stockModel));

        EditText input = (EditText) activity.findViewById(R.id.input_search_input);
        input.setText("600");
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView results = (RecyclerView) activity.findViewById(R.id.optional_stock_search_recyclerview);
        results.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        results.layout(0, 0, 480, 800);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < results.getChildCount(); i++) {
            names.add(((TextView) results.getChildAt(i).findViewById(R.id.search_stock_name)).getText().toString());
        }
        assertEquals(Arrays.asList("浦发银行", "招商银行", "贵州茅台", "青岛啤酒"), names);

        // nothing matches: the tip shows
        input.setText("888");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.text_optional_stocks_no_data).getVisibility());

        // picking a stock opens its detail
        input.setText("600519");
        shadowOf(Looper.getMainLooper()).idle();
        results.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        results.layout(0, 0, 480, 800);
        assertEquals(1, results.getChildCount());
        results.getChildAt(0).performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(next);
        assertTrue(next.getComponent().getClassName().endsWith("StockDetailActivity"));
        assertEquals("sh600519", next.getStringExtra("stock_code"));
    }
}
