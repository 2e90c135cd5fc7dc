package com.yy.a.widget;

import android.content.Context;
import android.database.DataSetObserver;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.ExpandableListAdapter;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.ViewAnimator;

import com.yy.a.fe.R;

import unnamed.LoadingRetryClickListener;

/**
 * Shows one of: a loading view while data comes from the server, the content, an empty view when the content's
 * adapter has nothing, or a fail view that retries on a click.
 */
public class ServerLoadingViewAnimator extends ViewAnimator {

    private View mLoadingView;
    private TextView mLoadingText;
    private View mContentView;
    private View mEmptyView;
    private View mFailView;

    private CharSequence mEmptyText;
    private EmptyViewCreator mEmptyViewCreator;
    private View.OnClickListener mEmptyClickListener;
    private ServerRetryListener mServerRetryListener;

    private Object mAdapter;
    private final DataSetObserver mListObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            onAdapterChanged();
        }

        @Override
        public void onInvalidated() {
            onAdapterChanged();
        }
    };
    private final RecyclerView.AdapterDataObserver mRecyclerObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            onAdapterChanged();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            onAdapterChanged();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            onAdapterChanged();
        }
    };

    public ServerLoadingViewAnimator(Context context) {
        this(context, null);
    }

    public ServerLoadingViewAnimator(Context context, AttributeSet attrs) {
        super(context, attrs);
        mEmptyText = context.getString(R.string.server_loading_empty);
        mLoadingView = createLoadingView(context);
        addView(mLoadingView, 0, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        setDisplayedChild(0);
    }

    /** Puts a layout in as the content and returns it; the text shows while loading. */
    public View initContentView(int layoutId, String loadingText) {
        if (loadingText != null) {
            mLoadingText.setText(loadingText);
        }
        return setContent(layoutId);
    }

    /** Puts a layout in as the content; the creator makes the view shown when there is nothing. */
    public View initContentView(int layoutId, EmptyViewCreator emptyViewCreator) {
        mEmptyViewCreator = emptyViewCreator;
        return setContent(layoutId);
    }

    /** Puts a layout in as the content of an adapter: empty adapter, empty view with this text. */
    public View addContentView(int layoutId, Object adapter, String emptyText) {
        if (emptyText != null) {
            mEmptyText = emptyText;
        }
        return addContent(layoutId, adapter);
    }

    /** As above; the creator makes the empty view. */
    public View addContentView(int layoutId, Object adapter, EmptyViewCreator emptyViewCreator) {
        mEmptyViewCreator = emptyViewCreator;
        return addContent(layoutId, adapter);
    }

    /** As above; a click on the empty view goes to the listener. */
    public View addContentView(int layoutId, Object adapter, View.OnClickListener emptyClickListener) {
        mEmptyClickListener = emptyClickListener;
        return addContent(layoutId, adapter);
    }

    /** As above; the handler gets the content view once made. */
    public View addContentView(int layoutId, Object adapter, ContentViewHandler handler) {
        View content = addContent(layoutId, adapter);
        if (handler != null) {
            handler.handleContentView(content);
        }
        return content;
    }

    /** As above; a click on the fail view asks the listener to load again. */
    public View addContentView(int layoutId, Object adapter, ServerRetryListener retryListener) {
        mServerRetryListener = retryListener;
        return addContent(layoutId, adapter);
    }

    public View getContentView() {
        return mContentView;
    }

    public void setEmptyText(CharSequence text) {
        mEmptyText = text;
        if (mEmptyView instanceof TextView && mEmptyViewCreator == null) {
            ((TextView) mEmptyView).setText(text);
        }
    }

    public void setLoadingText(CharSequence text) {
        mLoadingText.setText(text);
    }

    public void showLoadingView() {
        show(mLoadingView);
    }

    public void showContentView() {
        if (mContentView != null) {
            show(mContentView);
        }
    }

    public void showEmptyView() {
        if (mEmptyView == null) {
            View view = null;
            if (mEmptyViewCreator != null) {
                view = mEmptyViewCreator.createEmptyView(LayoutInflater.from(getContext()));
            }
            if (view == null) {
                view = createTextView(getContext(), mEmptyText);
                if (mEmptyClickListener != null) {
                    view.setOnClickListener(mEmptyClickListener);
                }
            }
            mEmptyView = view;
            addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }
        show(mEmptyView);
    }

    /** Shows the fail view; a click on it calls the listener back and shows loading again. */
    public void showFailView(OnRetryClickListener listener) {
        failView().setOnClickListener(listener != null ? new LoadingRetryClickListener(this, listener) : null);
        show(mFailView);
    }

    public void showFailView(final View.OnClickListener listener) {
        failView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick(v);
                }
                showLoadingView();
            }
        });
        show(mFailView);
    }

    public void showFailView(final ServerRetryListener listener) {
        failView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onServerRetry();
                }
                showLoadingView();
            }
        });
        show(mFailView);
    }

    public void showFailView() {
        showFailView(mServerRetryListener);
    }

    public boolean isShowingContent() {
        return mContentView != null && getCurrentView() == mContentView;
    }

    private View addContent(int layoutId, Object adapter) {
        View content = setContent(layoutId);
        observe(adapter);
        return content;
    }

    private View setContent(int layoutId) {
        if (mContentView != null) {
            removeView(mContentView);
        }
        mContentView = LayoutInflater.from(getContext()).inflate(layoutId, this, false);
        addView(mContentView);
        return mContentView;
    }

    private void observe(Object adapter) {
        if (mAdapter instanceof RecyclerView.Adapter) {
            ((RecyclerView.Adapter) mAdapter).unregisterAdapterDataObserver(mRecyclerObserver);
        } else if (mAdapter instanceof Adapter) {
            ((Adapter) mAdapter).unregisterDataSetObserver(mListObserver);
        } else if (mAdapter instanceof ExpandableListAdapter) {
            ((ExpandableListAdapter) mAdapter).unregisterDataSetObserver(mListObserver);
        }
        mAdapter = adapter;
        if (adapter instanceof RecyclerView.Adapter) {
            ((RecyclerView.Adapter) adapter).registerAdapterDataObserver(mRecyclerObserver);
        } else if (adapter instanceof Adapter) {
            ((Adapter) adapter).registerDataSetObserver(mListObserver);
        } else if (adapter instanceof ExpandableListAdapter) {
            ((ExpandableListAdapter) adapter).registerDataSetObserver(mListObserver);
        }
    }

    private int adapterCount() {
        if (mAdapter instanceof RecyclerView.Adapter) {
            return ((RecyclerView.Adapter) mAdapter).getItemCount();
        } else if (mAdapter instanceof Adapter) {
            return ((Adapter) mAdapter).getCount();
        } else if (mAdapter instanceof ExpandableListAdapter) {
            return ((ExpandableListAdapter) mAdapter).getGroupCount();
        }
        return 0;
    }

    private void onAdapterChanged() {
        if (adapterCount() > 0) {
            showContentView();
        } else {
            showEmptyView();
        }
    }

    private void show(View view) {
        int index = indexOfChild(view);
        if (index >= 0 && index != getDisplayedChild()) {
            setDisplayedChild(index);
        }
    }

    private View failView() {
        if (mFailView == null) {
            mFailView = createTextView(getContext(), getContext().getString(R.string.server_loading_fail));
            addView(mFailView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }
        return mFailView;
    }

    private View createLoadingView(Context context) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        ProgressBar progress = new ProgressBar(context);
        progress.setIndeterminate(true);
        layout.addView(progress, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        mLoadingText = createTextView(context, context.getString(R.string.server_loading_label));
        layout.addView(mLoadingText, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return layout;
    }

    private static TextView createTextView(Context context, CharSequence text) {
        TextView view = new TextView(context);
        view.setGravity(Gravity.CENTER);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        view.setTextColor(0xFF999999);
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        view.setPadding(padding, padding, padding, padding);
        view.setText(text);
        return view;
    }

    /** Asked to load again after a failure. */
    public interface OnRetryClickListener {
        void onRetryClick();
    }

    public interface OnRetryListener extends OnRetryClickListener {
    }

    public interface RetryListener extends OnRetryClickListener {
    }

    public interface RetryClickListener extends OnRetryClickListener {
    }

    /** Asked to load again after a failure (addContentView's form). */
    public interface ServerRetryListener {
        void onServerRetry();
    }

    /** Makes the view shown when there is nothing; null keeps the default text. */
    public interface EmptyViewCreator {
        View createEmptyView(LayoutInflater inflater);
    }

    public interface EmptyViewProvider extends EmptyViewCreator {
    }

    /** Gets the content view once it is made. */
    public interface ContentViewHandler {
        void handleContentView(View contentView);
    }
}
