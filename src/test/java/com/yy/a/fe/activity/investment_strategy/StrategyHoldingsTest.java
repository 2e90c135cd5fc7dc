package com.yy.a.fe.activity.investment_strategy;

import static com.yy.a.fe.AccountScreens.await;
import static com.yy.a.fe.AccountScreens.findText;
import static com.yy.a.fe.AccountScreens.waitForIdle;
import static com.yy.a.fe.activity.stock.TradeScreens.shownTradeFragment;
import static com.yy.a.fe.activity.stock.TradeScreens.texts;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.yy.a.fe.AccountScreens;
import com.yy.a.fe.R;
import com.yy.a.fe.Start;
import com.yy.a.fe.activity.community.CommunityScreens;
import com.yy.a.fe.activity.stock.TradeScreens;
import com.yy.a.fe.activity.stock.virtual_trade.VirtualTradeSecondFragment;
import com.yy.a.fe.server.BackendStandIn;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.annotation.experimental.LazyApplication;

/**
 * A match player's strategy page, from the trade tab's result of the week: his game account (assets, today's yield,
 * no deal nor holding yet), the discussion and the bottom bar in view; two comments written with the page's comment
 * button are listed under a count of 2. An unknown strategy's holdings show the load failure.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@ConscryptMode(ConscryptMode.Mode.OFF)
@Config(qualifiers = "w360dp-h800dp", shadows = {Start.RealTabHost.class, Start.RealTabSpec.class})
public class StrategyHoldingsTest {

    private BackendStandIn server;

    @Before
    public void setUp() throws Exception {
        server = BackendStandIn.start();
    }

    @After
    public void tearDown() {
        TradeScreens.stop(server);
    }

    @Test
    public void playersPageFromTradeTab_commentsListed() throws Exception {
        final Activity main = TradeScreens.mainSignedIn(server, "holder9", true);
        TradeScreens.openTradeTab(main);
        assertTrue("the week's result on the trade tab", await(() -> shownTradeFragment(main)
                instanceof VirtualTradeSecondFragment
                && shownTradeFragment(main).getView().findViewById(R.id.sign_result_view1).isShown(), 8000));
        AccountScreens.tap(shownTradeFragment(main).getView().findViewById(R.id.sign_result_view1));
        final Activity page = Start.start(AccountScreens.nextStarted());
        assertTrue(String.valueOf(page), page instanceof InvestStrategyActivity);
        assertTrue("the account: " + Start.visibleTexts(page), await(() -> findText(page, "1,000,000.00") != null
                && findText(page, page.getString(R.string.strategy_no_deals)) != null
                && findText(page, page.getString(R.string.trade_no_holds)) != null, 8000));
        for (int id : new int[]{R.id.strategy_earnings_section, R.id.viewPager, R.id.strategy_bottom_item}) {
            assertTrue("in view: " + page.getResources().getResourceEntryName(id),
                    page.findViewById(id).getHeight() > 0);
        }

        for (String comment : new String[]{"先看半仓", "等回调再买"}) {
            AccountScreens.tap(page.findViewById(R.id.to_comment));
            Intent intent = shadowOf(page).getNextStartedActivityForResult().intent;
            final Activity editor = Start.start(intent);
            ((EditText) editor.findViewById(R.id.input)).setText(comment);
            CommunityScreens.tapTitleRight(editor);
            assertTrue("published", await(() -> editor.isFinishing(), 8000));
            // the editor's result comes back to the page, as Android delivers it
            shadowOf(page).receiveResult(intent, shadowOf(editor).getResultCode(),
                    shadowOf(editor).getResultIntent());
        }
        final View discussion = page.findViewById(R.id.strategy_discuss_section);
        final String count = String.format(page.getString(R.string.really_discuss_strategy), 2);
        assertTrue("listed: " + texts(discussion), await(() -> texts(discussion).contains(count)
                && findText(discussion, "先看半仓") != null && findText(discussion, "等回调再买") != null,
                8000));
    }

    @Test
    public void unknownStrategyShowsFailure() throws Exception {
        AccountScreens.freshApp();
        Start.pointAppAt(server);
        CurrentHoldActivity activity = Robolectric.buildActivity(CurrentHoldActivity.class,
                new Intent().putExtra("strategy_id", "S-none")).setup().get();
        final String fail = activity.getString(R.string.server_loading_fail);
        final View root = activity.getWindow().getDecorView();
        waitForIdle("failure shown", new BooleanSupplier() {
            @Override
            public boolean getAsBoolean() {
                return texts(root).contains(fail);
            }
        });
    }
}
