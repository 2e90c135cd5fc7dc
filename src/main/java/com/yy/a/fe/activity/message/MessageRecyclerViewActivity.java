package com.yy.a.fe.activity.message;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.yy.a.Inject.InjectModel;
import com.yy.a.fe.R;
import com.yy.a.fe.activity.BaseFragmentActivity;
import com.yy.a.sdk_module.model.news.MessageModel;
import com.yy.a.widget.advrecyclerview.AutoLoadingRecyclerView;

/**
 * 消息列表的基类：标题、可自动加载更多的列表、空列表提示
 */
public abstract class MessageRecyclerViewActivity extends BaseFragmentActivity
        implements AutoLoadingRecyclerView.OnLastItemListener {

    @InjectModel
    protected MessageModel mMessageModel;

    protected AutoLoadingRecyclerView mListView;
    private TextView mEmptyView;
    private RecyclerView.Adapter mListAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_list);
        showTitle(showTitleBar());
        setLeftButton(true, R.drawable.title_back, "", new MessageBackListener());

        mListView = (AutoLoadingRecyclerView) findViewById(R.id.message_list);
        mEmptyView = (TextView) findViewById(R.id.tv_message_empty);
        mEmptyView.setText(getEmptyTextRes());
        mListView.setLayoutManager(new LinearLayoutManager(this));
        mListAdapter = createAdapter();
        mListView.setAdapter(mListAdapter);
        mListView.setAutoLoadingListener(this);
    }

    @Override
    public void onScrollToLastItem() {
        loadMore();
    }

    /**
     * 数据返回后调用：结束加载状态，列表为空时显示提示
     */
    protected void finishRefresh() {
        mListView.onLoadingCompleted();
        mEmptyView.setVisibility(mListAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
    }

    protected abstract RecyclerView.Adapter createAdapter();

    protected abstract String showTitleBar();

    protected abstract int getEmptyTextRes();

    protected abstract void loadMore();

    public abstract void refreshMessage();

    class MessageBackListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            finish();
        }
    }
}
