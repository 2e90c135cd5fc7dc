/*
 * Abstract fragment base that registers itself with EventBusHelper when its view is created and
 * unregisters when that view is destroyed. On destroy it tells the FragmentDestroyListener
 * observer obtained from NotificationCenter which fragment went away. Subclasses inherit an
 * injected DialogModel field and a hidden flag they can set and read.
 */
package com.yy.a;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;

import com.yy.a.Inject.InjectModel;
import com.yy.a.model.DialogModel;
import com.yy.androidlib.util.notification.NotificationCenter;

import unnamed.EventBusHelper;
import unnamed.FragmentTouchListener;
import unnamed.PanelFragment;

public abstract class BaseFragment extends PanelFragment {

    @InjectModel
    public DialogModel dialogModel;

    private boolean hiddenFlag = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base returns null, so a subclass that supplies a view has to call super to keep this
        // registration paired with the unregister in onDestroyView.
        EventBusHelper.register(this);
        return null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBusHelper.unregister(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy, so the listener is told about a fragment whose destroy has
        // already gone through the base class.
        NotificationCenter.INSTANCE.getObserver(FragmentDestroyListener.class).onFragmentDestroy(this);
    }

    @Override
    public void registerForContextMenu(View view) {
        // The touch listener is installed before the context menu is registered, so touches on the
        // view reach FragmentTouchListener with this fragment.
        view.setOnTouchListener(new FragmentTouchListener(this));
        super.registerForContextMenu(view);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
    }

    public boolean getHiddenFlag() {
        return hiddenFlag;
    }

    public void setHiddenFlag(boolean hiddenFlag) {
        this.hiddenFlag = hiddenFlag;
    }

    public static interface FragmentDestroyListener {
        public void onFragmentDestroy(BaseFragment fragment);
    }
}
