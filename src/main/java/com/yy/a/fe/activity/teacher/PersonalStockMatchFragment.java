/*
 * Shows up to four stock-match results for one owner uid. A load starts with
 * StockResultsModel.requestRanksByUid, and answers come back through onPersonalResultSuccess or
 * onPersonalResultFail. ownerUid is the shared state that ties these together: it is set from the
 * "uid" argument in onStart or by onOwnerChanged, and each callback drops responses whose uid
 * differs from it. The view fields are filled in onCreateView, so results can only be drawn after
 * that. The loading animator moves from loading to either the content view or a fail view with a
 * retry action.
 */
package com.yy.a.fe.activity.teacher;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import com.yy.a.BaseFragment;
import com.yy.a.Inject.InjectModel;
import com.yy.a.Inject.InjectObserver;
import com.yy.a.fe.R;
import com.yy.a.fe.widget.stock.StockResultView;
import com.yy.a.sdk_module.model.stock.StockResultsModel;
import com.yy.a.widget.ServerLoadingViewAnimator;

import unnamed.FirstResultClickListener;
import unnamed.FourthResultClickListener;
import unnamed.MatchFailRetryListener;
import unnamed.MatchRetryClickListener;
import unnamed.OwnerCallbacks;
import unnamed.PersonalStockResult;
import unnamed.RewardsCallbacks;
import unnamed.SecondResultClickListener;
import unnamed.ThirdResultClickListener;

@InjectObserver
public class PersonalStockMatchFragment extends BaseFragment implements OwnerCallbacks.OwnerChangedListener, RewardsCallbacks.PersonalResultListener {
    private View contentView;
    private ServerLoadingViewAnimator loadingAnimator;
    private ScrollView scrollView;
    private StockResultView resultItem1;
    private StockResultView resultItem2;
    private StockResultView resultItem3;
    private StockResultView resultItem4;
    private Button retryButton;
    private TextView emptyText;
    /**
     * Starts at 0, meaning no owner yet. It is set before each request so the matching callback is
     * accepted.
     */
    private long ownerUid;
    @InjectModel
    private StockResultsModel stockResultsModel;
    // Used by the retry listeners: loads the owner's results again
    public static void reload(PersonalStockMatchFragment fragment) {
        fragment.loadingAnimator.showLoadingView();
        fragment.stockResultsModel.requestRanksByUid(fragment.ownerUid);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_personal_stock_match, container, false);
        initViews(view);
        setupListeners();
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        Bundle bundle = getArguments();
        if (null != bundle) {
            final long newOwnerUid = bundle.getLong("uid", 0);
            // A uid of 0 is treated as absent. Requesting only when the uid changes stops each
            // onStart from reloading the same owner. The loading view is not shown on this path.
            if (newOwnerUid != ownerUid && newOwnerUid != 0) {
                ownerUid = newOwnerUid;
                stockResultsModel.requestRanksByUid(ownerUid);
            }
        }
    }

    private void initViews(View view) {
        loadingAnimator = (ServerLoadingViewAnimator) view.findViewById(R.id.loading_animator);
        // The content layout is inflated by the animator, so the children below are looked up in
        // contentView rather than in the fragment's root view.
        contentView = loadingAnimator.initContentView(R.layout.layout_personal_stock_match_content, getString(R.string.my_reward_description));
        scrollView = (ScrollView) contentView.findViewById(R.id.content_area);
        resultItem1 = (StockResultView) contentView.findViewById(R.id.rank_result_item_1);
        resultItem2 = (StockResultView) contentView.findViewById(R.id.rank_result_item_2);
        resultItem3 = (StockResultView) contentView.findViewById(R.id.rank_result_item_3);
        resultItem4 = (StockResultView) contentView.findViewById(R.id.rank_result_item_4);
        retryButton = (Button) contentView.findViewById(R.id.btn_retry);
        emptyText = (TextView) contentView.findViewById(R.id.tv_empty);
    }


    private void setupListeners() {
        retryButton.setOnClickListener(new MatchRetryClickListener(this));

    }

    /**
     * true shows the result list and hides the empty text, and false does the reverse. It is
     * called only after showContentView.
     */
    private void setContentVisible(boolean visible) {
        if (visible) {
            scrollView.setVisibility(View.VISIBLE);
            emptyText.setVisibility(View.GONE);
        } else {
            scrollView.setVisibility(View.GONE);
            emptyText.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onPersonalResultSuccess(long newUid, PersonalStockResult result) {
        // A late response for an earlier owner is ignored here, so it cannot overwrite the current
        // owner's results.
        if (ownerUid == newUid) {
            loadingAnimator.showContentView();

            // Content is treated as empty only when all six slots are null. For example, if only
            // fifthResult is set, the scroll area is shown but all four item views are hidden.
            if (null == result || (null == result.firstResult && null == result.secondResult && null == result.thirdResult && null == result.fourthResult && null == result.fifthResult && null == result.sixthResult)) {
                setContentVisible(false);
            } else {
                setContentVisible(true);
                updateResultVisibility(result);

                // Visibility is set before this point, so a view whose slot is null stays hidden
                // and any data left from an earlier owner is not seen. Each click listener
                // receives the whole result, not just its own slot.
                if (null != result.fourthResult) {
                    resultItem4.updateView(result.fourthResult);
                    resultItem4.setOnClickListener(new FourthResultClickListener(this, result));
                }

                if (null != result.thirdResult) {
                    resultItem3.updateView(result.thirdResult);
                    resultItem3.setOnClickListener(new ThirdResultClickListener(this, result));
                }

                if (null != result.secondResult) {
                    resultItem2.updateView(result.secondResult);
                    resultItem2.setOnClickListener(new SecondResultClickListener(this, result));
                }

                if (null != result.firstResult) {
                    resultItem1.updateView(result.firstResult);
                    resultItem1.setOnClickListener(new FirstResultClickListener(this, result));
                }
            }
        }
    }

    private void updateResultVisibility(PersonalStockResult result) {
        resultItem1.setVisibility(null == result.firstResult ? View.GONE : View.VISIBLE);
        resultItem2.setVisibility(null == result.secondResult ? View.GONE : View.VISIBLE);
        resultItem3.setVisibility(null == result.thirdResult ? View.GONE : View.VISIBLE);
        resultItem4.setVisibility(null == result.fourthResult ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onPersonalResultFail(long newUid) {
        // Failures for a uid other than the current owner are ignored. The fail view's retry
        // action goes through MatchFailRetryListener.
        if (ownerUid == newUid) {
            loadingAnimator.showFailView(new MatchFailRetryListener(this));
        }
    }

    @Override
    public void onOwnerChanged(long newOwnerUid) {
        // Only a uid different from the current one triggers a new request. Unlike onStart, 0 is
        // not filtered out here. The uid is stored first so the coming callback matches at the
        // ownerUid checks.
        if (newOwnerUid != ownerUid && newOwnerUid != ownerUid) {
            ownerUid = newOwnerUid;
            stockResultsModel.requestRanksByUid(ownerUid);
            loadingAnimator.showLoadingView();
        }
    }
}
