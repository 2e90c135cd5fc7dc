/*
 * Lets the user reorder and delete entries of the optional stock list. initRecyclerView fills an
 * OptionalStockAdapter from OptionalStockModel's current stocks, wraps it with
 * RecyclerViewDragDropManager for drag reordering, and finds the select-all and delete controls.
 * initListeners then attaches click listeners to those controls, so it must run after them.
 * Selection changes come back through onStockSelect, which updates the delete label and the
 * select-all state. The edit result arrives in onEditOptionalStockSuccess or
 * onEditOptionalStockFail, which dismiss the dialog and then either close the screen or show a
 * toast. On pause any drag in progress is cancelled, and on destroy the drag, adapter and view
 * references are released.
 */
package com.yy.a.fe.activity.optional;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.yy.a.Inject.InjectModel;
import com.yy.a.Inject.InjectObserver;
import com.yy.a.fe.R;
import com.yy.a.fe.activity.BaseFragmentActivity;
import com.yy.a.model.DialogModel;
import com.yy.a.sdk_module.model.optional.OptionalStockModel;
import com.yy.a.widget.dialog.Dialogs;

import unnamed.AllSelectClickListener;
import unnamed.AdapterSelectListener;
import unnamed.DeleteClickListener;
import unnamed.OnRightButtonClickListener;
import unnamed.OptionalStockAdapter;
import unnamed.OptionalStockCallbacks;
import unnamed.ListUtils;
import unnamed.ToastUtils;
import unnamed.DragItemAnimator;
import unnamed.DividerItemDecoration;
import unnamed.RecyclerViewDragDropManager;
import unnamed.WrapperAdapterUtils;

@InjectObserver
public class OptionalStockEditActivity extends BaseFragmentActivity implements OptionalStockCallbacks.StockSelectListener, OptionalStockCallbacks.EditResultListener {

    @InjectModel
    private OptionalStockModel mOptionalStockModel;

    private RecyclerViewDragDropManager mRecyclerViewDragDropManager;
    private RecyclerView mRecyclerView;
    private RecyclerView.LayoutManager mLayoutManager;
    private OptionalStockAdapter mAdapter;
    /**
     * This is the drag manager's wrapper around mAdapter. The wrapper, not mAdapter, is set on the
     * RecyclerView, and it is released through WrapperAdapterUtils.
     */
    private RecyclerView.Adapter mWrappedAdapter;
    @InjectModel
    private DialogModel mDialogModel;
    /**
     * Created once in initLoadingDialog, made non-cancelable, and handed to the listener classes
     * through accessLoadingDialog.
     */
    private Dialogs.LoadingDialog mLoadingDialog;
    private View mAllSelectLayout;
    private ImageView mAllSelectImageView;
    private TextView mAllSelectTextView;
    private TextView mDelTextView;

    // Accessors used by the listener classes.
    public static OptionalStockAdapter accessAdapter(OptionalStockEditActivity activity) {
        return activity.mAdapter;
    }

    public static OptionalStockModel accessOptionalStockModel(OptionalStockEditActivity activity) {
        return activity.mOptionalStockModel;
    }

    public static Dialogs.LoadingDialog accessLoadingDialog(OptionalStockEditActivity activity) {
        return activity.mLoadingDialog;
    }

    public static DialogModel accessDialogModel(OptionalStockEditActivity activity) {
        return activity.mDialogModel;
    }

    public static RecyclerView accessRecyclerView(OptionalStockEditActivity activity) {
        return activity.mRecyclerView;
    }

    public static ImageView accessAllSelectImageView(OptionalStockEditActivity activity) {
        return activity.mAllSelectImageView;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2130903093);
        // Order matters: initRecyclerView finds the controls that initListeners then wires up.
        initRecyclerView();
        initListeners();
        initLoadingDialog();
    }

    @Override
    public void onStockSelect(int selectSize) {
        // Delete is enabled for any positive selection, and the label has the selected count
        // formatted into it.
        if (selectSize == 0) {
            mDelTextView.setEnabled(false);
        } else {
            mDelTextView.setEnabled(true);
        }
        mDelTextView.setText(getString(2131165654, selectSize));

        // All-selected requires a non-empty list. With 0 items and 0 selected the equality alone
        // would hold, but the extra check keeps select-all off.
        boolean allSelected = selectSize == mAdapter.getItemCount() && selectSize != 0;
        mAllSelectImageView.setSelected(allSelected);
        if (allSelected) {
            mAllSelectTextView.setText(2131165650);
        } else {
            mAllSelectTextView.setText(2131165668);
        }
    }

    @Override
    public void onEditOptionalStockSuccess() {
        // On success the dialog is dismissed and the screen closes. Failure keeps the screen open.
        mDialogModel.dismissDialog();
        finish();
    }

    @Override
    public void onEditOptionalStockFail(String errMsg) {
        mDialogModel.dismissDialog();
        ToastUtils.showToast(this, 2131165658);
    }

    private void initRecyclerView() {
        // init title bar
        showTitle(getString(2131165659));
        // The right title-bar button gets an OnRightButtonClickListener bound to this activity.
        addRightButton(false, -1, getString(2131165665), new OnRightButtonClickListener(this));

        //init recyclerview
        mRecyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        mLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mRecyclerViewDragDropManager = new RecyclerViewDragDropManager();
        OptionalStockAdapter myItemAdapter = new OptionalStockAdapter();
        mAdapter = myItemAdapter;
        myItemAdapter.setSelectListener(new AdapterSelectListener(this,myItemAdapter));
        // The adapter is filled once, at creation. Later changes in the model are not pulled in by
        // this class.
        myItemAdapter.setData(ListUtils.toArrayList(mOptionalStockModel.getOptionalStocks()));
        // The drag manager wraps the item adapter, and the wrapper is what the RecyclerView
        // displays.
        mWrappedAdapter = mRecyclerViewDragDropManager.createWrappedAdapter(myItemAdapter);

        final DragItemAnimator animator = new DragItemAnimator();
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setAdapter(mWrappedAdapter);
        mRecyclerView.setItemAnimator(animator);
        mRecyclerView.addItemDecoration(new DividerItemDecoration(ContextCompat.getDrawable(this, 2130837648), true));

        mRecyclerViewDragDropManager.attachRecyclerView(mRecyclerView);

        mAllSelectLayout = findViewById(R.id.all_selecte_layout);
        mAllSelectImageView = (ImageView) findViewById(R.id.all_selecte_img_view);
        mAllSelectTextView = (TextView) findViewById(R.id.all_selecte_tv);
        mDelTextView = (TextView) findViewById(R.id.del_tv);
    }

    private void initListeners() {
        mAllSelectLayout.setOnClickListener(new AllSelectClickListener(this));
        mDelTextView.setOnClickListener(new DeleteClickListener(this));
    }

    private void initLoadingDialog() {
        mLoadingDialog = new Dialogs.LoadingDialog();
        mLoadingDialog.setCancelable(false);
    }

    @Override
    public void onPause() {
        // Cancels any active drag before pausing, so no drag is left half done while the screen is
        // not in front.
        mRecyclerViewDragDropManager.cancelDrag();
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Each reference is null-checked and then nulled, so teardown does not throw when a field
        // was never set.
        if (mRecyclerViewDragDropManager != null) {
            mRecyclerViewDragDropManager.release();
            mRecyclerViewDragDropManager = null;
        }

        if (mRecyclerView != null) {
            // The animator and adapter are detached from the view before the wrapper is released,
            // which unhooks the view from the adapter chain first.
            mRecyclerView.setItemAnimator(null);
            mRecyclerView.setAdapter(null);
            mRecyclerView = null;
        }

        if (mWrappedAdapter != null) {
            WrapperAdapterUtils.releaseAll(mWrappedAdapter);
            mWrappedAdapter = null;
        }
        mAdapter = null;
        mLayoutManager = null;
    }
}
