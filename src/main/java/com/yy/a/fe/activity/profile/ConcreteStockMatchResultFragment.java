/*
 * Shows one paged stock-match ranking list for a Type and a user id passed through fragment
 * arguments. newInstance stores both in a Bundle, and onCreateView reads them back after the
 * parent builds its view. requestPage then asks StockGameModel for a page of ranks, using the
 * numeric code from getListType. A uid of 0 falls back to the logged-in user's uid, both here and
 * in getTargetUid.
 */
package com.yy.a.fe.activity.profile;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.yy.a.Inject.InjectModel;
import com.yy.a.Inject.InjectObserver;
import com.yy.a.sdk_module.model.login.LoginModel;
import com.yy.a.sdk_module.model.stock.StockGameModel;

@InjectObserver
public class ConcreteStockMatchResultFragment extends MyStockMatchResultFragment {

    public enum Type {
        VIRTUAL_WEEK, VIRTUAL_MONTH, REAL_WEEK, REAL_MONTH
    }

    @InjectModel
    private StockGameModel stockGameModel;
    private long uid;
    @InjectModel
    private LoginModel loginModel2;

    /**
     * Default used only when the fragment has no arguments at all.
     */
    private Type type = Type.REAL_MONTH;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            type = (Type) args.get("type");
            // getLong yields 0 when the key is absent, which triggers the logged-in-user fallback.
            uid = args.getLong("uid");
        }
        return view;
    }

    @Override
    protected void requestPage(int pageId, int pageSize) {
        stockGameModel.queryUserRanksByPage(uid == 0 ? loginModel2.getUid() : uid, pageId, pageSize, getListType());
    }

    @Override
    protected int getListType() {
        // Maps the enum to the list code the model expects: VIRTUAL_WEEK 0, VIRTUAL_MONTH 1,
        // REAL_WEEK 2, REAL_MONTH 3. VIRTUAL_WEEK relies on this initial 0.
        int type = 0;
        switch (this.type) {
            case REAL_MONTH:
                type = 3;
                break;
            case REAL_WEEK:
                type = 2;
                break;
            case VIRTUAL_MONTH:
                type = 1;
                break;
            case VIRTUAL_WEEK:
                break;
        }
        return type;
    }

    /**
     * 返回要查看的用户uid，未指定时取当前登录用户
     */
    @Override
    protected long getTargetUid() {
        return uid == 0 ? loginModel2.getUid() : uid;
    }

    public static ConcreteStockMatchResultFragment newInstance(Type type, long uid) {
        ConcreteStockMatchResultFragment fragment = new ConcreteStockMatchResultFragment();
        Bundle args = new Bundle();
        // Stored as Serializable because onCreateView reads it back with args.get and a cast.
        args.putSerializable("type", type);
        args.putLong("uid", uid);
        fragment.setArguments(args);
        return fragment;
    }

}
