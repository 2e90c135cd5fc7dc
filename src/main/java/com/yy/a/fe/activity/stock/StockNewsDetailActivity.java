package com.yy.a.fe.activity.stock;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.yy.a.BaseFragmentActivity;
import com.yy.a.Inject.InjectModel;
import com.yy.a.Inject.InjectObserver;
import com.yy.a.fe.R;
import com.yy.a.sdk_module.model.community.CommunityModel;

import unnamed.CommentData;
import unnamed.CommunityCallbacks;
import unnamed.ToastUtils;

/**
 * 个股新闻详情: the news item of a stock (a post of the stock's feed) with its title, time and whole text.
 */
@InjectObserver
public class StockNewsDetailActivity extends BaseFragmentActivity implements CommunityCallbacks.GetDiscussDetail {
    public static final String KEY_COMMENT_ID = "key_comment_id";

    @InjectModel
    private CommunityModel communityModel;

    private TextView titleView;
    private TextView timeView;
    private TextView contentView;
    private long commentId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stock_news_detail);
        showTitle(getString(R.string.stock_news_detail_title));
        addLeftButton(true, R.drawable.btn_titlebar_back, "", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        titleView = (TextView) findViewById(R.id.news_detail_title);
        timeView = (TextView) findViewById(R.id.news_detail_time);
        contentView = (TextView) findViewById(R.id.news_detail_content);

        Object id = getIntent().getExtras() == null ? null : getIntent().getExtras().get(KEY_COMMENT_ID);
        try {
            commentId = id == null ? 0 : Long.parseLong(id.toString());
        } catch (NumberFormatException e) {
            commentId = 0;
        }
        if (commentId != 0) {
            communityModel.getDiscussDetail(commentId, 0, 0, 0);
        }
    }

    @Override
    public void onGetDiscussDetailSuccess(boolean fromCache, CommentData discuss, int offset, int commentCount) {
        if (discuss == null) {
            return;
        }
        titleView.setText(discuss.getTitle());
        timeView.setText(discuss.getTime());
        contentView.setText(discuss.content);
    }

    @Override
    public void onGetDiscussDetailFail(String reason) {
        ToastUtils.showToast(this, reason);
    }
}
