package com.yy.a.fe.activity.stock;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TabHost;
import android.widget.TextView;

import com.yy.a.fe.AccountScreens;
import com.yy.a.fe.Start;
import com.yy.a.fe.server.BackendStandIn;
import com.yy.a.fe.server.TradeGame;
import com.yy.sdk.shadows.YySdkStandIn;

import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

/** What the trade tests do as the user: reach the main screen signed in, open the trade tab, read lists. */
public final class TradeScreens {

    public static final int TRADE_TAB = 3;
    public static final long TRADING_TIME = 1796783400000L;
    /** a week later: the game's week ended (it settles it at the next request) */
    public static final long NEXT_WEEK = TRADING_TIME + 7L * 24 * 3600 * 1000;

    /** the real time and zone again (the stock stand-in's prices are shared by the servers of this JVM), and the end */
    public static void stop(BackendStandIn server) {
        TradeGame.of(server).setTime(null);
        TimeZone.setDefault(null);
        System.clearProperty("javax.net.ssl.trustStore");
        System.clearProperty("javax.net.ssl.trustStoreType");
        System.clearProperty("javax.net.ssl.trustStorePassword");
        server.stop();
    }

    private TradeScreens() {
    }

    /**
     * A fresh app pointed at the server, started to the main screen, the account registered from there and signed in
     * (when signedUp, the account has signed up for the match beforehand, as on an earlier day).
     */
    public static Activity mainSignedIn(BackendStandIn server, String account, boolean signedUp) throws Exception {
        return mainSignedIn(server, account, signedUp, null);
    }

    /** as above, signed in as a user of the data file (server/data.json), his match the data file's */
    public static Activity mainLoggedIn(BackendStandIn server, String passport, String password) throws Exception {
        return mainSignedIn(server, passport, false, password);
    }

    private static Activity mainSignedIn(BackendStandIn server, String account, boolean signedUp, String password)
            throws Exception {
        Activity main = main(server);
        if (signedUp) {
            TradeGame.of(server).signUp(YySdkStandIn.uidOf(account), "13900000000");
        }
        if (password == null) {
            AccountScreens.registerFromHome(main, account, "secret");
        } else {
            AccountScreens.loginFromHome(main, account, password);
        }
        Start.settle(500);
        return main;
    }

    /** A fresh app pointed at the server, started to the main screen (signed out) */
    public static Activity main(BackendStandIn server) throws Exception {
        AccountScreens.freshApp();
        Start.pointAppAt(server);
        trust(server);
        // prices and the game's week at a fixed trading time (Wednesday 2026-12-09 10:30 in Shanghai), on a phone set
        // to China's time, so the players' yields and places and the days shown are the same on every run and machine
        TradeGame.of(server).setTime(TRADING_TIME);
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Shanghai"));
        Activity main = AccountScreens.startToMain();
        // the app's startup (com/yy/a/fe/app/FEAppModel, out of the build for now) makes the trade model, which keeps
        // the virtual account the login's queries bring
        unnamed.BaseModel.getModel(com.yy.a.sdk_module.model.stock.TradeModel.class);
        return main;
    }

    /**
     * The game's hosts are https: the JVM's trust store becomes the stand-in's certificate (the app's trust manager
     * asks the platform's; tests run with Robolectric's Conscrypt off, so the JDK's trust manager reads these).
     */
    public static void trust(BackendStandIn server) throws Exception {
        System.setProperty("javax.net.ssl.trustStore", server.trustStore().getAbsolutePath());
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
        System.setProperty("javax.net.ssl.trustStorePassword", "stand-in");
    }

    /** taps the main screen's trade tab (away and back when it is shown already) */
    public static Fragment openTradeTab(Activity main) {
        TabHost tabs = (TabHost) main.findViewById(android.R.id.tabhost);
        if (tabs.getCurrentTab() == TRADE_TAB) {
            tabs.getTabWidget().getChildTabViewAt(0).performClick();
            Start.settle(200);
        }
        tabs.getTabWidget().getChildTabViewAt(TRADE_TAB).performClick();
        Start.settle(800);
        return shownTradeFragment(main);
    }

    /** the fragment the trade tab shows now */
    public static Fragment shownTradeFragment(Activity main) {
        Fragment trade = ((FragmentActivity) main).getSupportFragmentManager().findFragmentByTag("trade");
        if (trade == null) {
            return null;
        }
        Fragment shown = trade.getChildFragmentManager().findFragmentById(com.yy.a.fe.R.id.trade_container);
        if (shown != null && shown.isHidden() && trade.getChildFragmentManager().getFragments() != null) {
            for (Fragment f : trade.getChildFragmentManager().getFragments()) {
                if (f != null && f.isAdded() && !f.isHidden()) {
                    return f;
                }
            }
        }
        return shown;
    }

    /** the rows of a list (headers and footers left out), each row's shown texts joined by spaces */
    public static List<String> rows(ListView list) {
        List<String> rows = new ArrayList<String>();
        ListAdapter adapter = list.getAdapter();
        if (adapter == null) {
            return rows;
        }
        for (int i = list.getHeaderViewsCount(); i < adapter.getCount() - list.getFooterViewsCount(); i++) {
            rows.add(String.join(" ", texts(adapter.getView(i, null, list))));
        }
        return rows;
    }

    /** the rows of a recycler list, each made and bound as the list does, its shown texts joined */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static List<String> rows(android.support.v7.widget.RecyclerView list) {
        List<String> rows = new ArrayList<String>();
        android.support.v7.widget.RecyclerView.Adapter adapter = list == null ? null : list.getAdapter();
        if (adapter == null) {
            return rows;
        }
        for (int i = 0; i < adapter.getItemCount(); i++) {
            android.support.v7.widget.RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            rows.add(String.join(" ", texts(holder.itemView)));
        }
        return rows;
    }

    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<String>();
        collect(view, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /** the first view of the type under root */
    public static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
