package com.yy.a.fe.activity.optional;

import static com.yy.a.fe.AccountScreens.waitForIdle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.yy.a.app.CommonApp;
import com.yy.a.fe.R;
import com.yy.a.fe.server.StockServerRule;
import com.yy.a.sdk_module.model.optional.OptionalStockModel;
import com.yy.androidlib.util.notification.NotificationCenter;
import com.yy.sdk.AppModel;
import com.yy.sdk.Core;
import com.yy.sdk.LoginModel;
import com.yy.sdk.SelfInfoModel;
import com.yy.sdk.TypeInfo;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

import unnamed.BaseModel;
import unnamed.OptionalStockCallbacks;
import unnamed.OptionalStockItem;

/**
 * The optional-stock list of a signed-in user: stocks added through the model (the search results' add button) are
 * kept by the server with their prices, an unknown code is refused, and the edit screen deletes a ticked one.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = CommonApp.class)
@LooperMode(LooperMode.Mode.PAUSED)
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

    static class Fetched implements OptionalStockCallbacks.OptionalFetchListener {
        List<OptionalStockItem> stocks;

        @Override
        public void onGetOptionalStockSuccess(List<OptionalStockItem> stocks) {
            this.stocks = new ArrayList<>(stocks);
        }

        @Override
        public void onGetOptionalStockFail(String error) {
        }

        @Override
        public void onGetOptionalStockEmpty() {
            this.stocks = new ArrayList<>();
        }
    }

    @Before
    public void signIn() {
        Core.init(RuntimeEnvironment.getApplication(), new Handler(Looper.getMainLooper()));
        AppModel.init();
        LoginModel.init();
        TypeInfo.LoginOption option = new TypeInfo.LoginOption();
        LoginModel.login(com.yy.a.fe.AccountScreens.USER, com.yy.a.fe.AccountScreens.PASSWORD, option);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(SelfInfoModel.uid() > 0);
    }

    @Test
    public void addRefuseAndDelete() throws Exception {
        OptionalStockModel model = BaseModel.getModel(OptionalStockModel.class);
        Added listener = new Added();
        NotificationCenter.INSTANCE.addObserver(listener);

        model.addSelfStock("sh600519");
        waitForIdle("first stock added", () -> listener.added.size() == 1);
        model.addSelfStock("sz000001");
        waitForIdle("second stock added", () -> listener.added.size() == 2);
        model.addSelfStock("sh999999");
        waitForIdle("unknown code refused", () -> listener.failed.size() == 1);
        assertTrue(listener.failed.get(0), listener.failed.get(0).contains("unknown stock sh999999"));
        List<OptionalStockItem> kept = model.getOptionalStocks();
        assertEquals("sz000001", kept.get(0).code);
        OptionalStockItem moutai = kept.get(1);
        assertEquals("贵州茅台", moutai.name);
        assertTrue(moutai.price > 0);

        ActivityController<OptionalStockEditActivity> controller = Robolectric.buildActivity(OptionalStockEditActivity.class).setup();
        OptionalStockEditActivity activity = controller.get();
        RecyclerView list = (RecyclerView) activity.findViewById(R.id.recycler_view);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        assertEquals(2, list.getChildCount());
        assertEquals("平安银行", ((TextView) list.getChildAt(0).findViewById(R.id.edit_stock_name)).getText().toString());

        // tick 贵州茅台, delete it, save
        list.getChildAt(1).performClick();
        TextView delete = (TextView) activity.findViewById(R.id.del_tv);
        assertTrue(delete.isEnabled());
        delete.performClick();
        ((com.yy.a.widget.CommonTitle) activity.findViewById(R.id.commonTitle)).getRightTextView().performClick();
        waitForIdle("saved list", () -> activity.isFinishing());
        assertEquals(1, model.getOptionalStocks().size());
        // the server keeps the edited list
        Fetched fetched = new Fetched();
        NotificationCenter.INSTANCE.addObserver(fetched);
        model.queryOptionalStock("sz000001");
        waitForIdle("list fetched", () -> fetched.stocks != null);
        assertEquals(1, fetched.stocks.size());
        assertEquals("平安银行", fetched.stocks.get(0).name);
        controller.pause().stop().destroy();
    }
}
