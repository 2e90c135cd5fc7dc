/*
 * A vertical LinearLayout that lists reward entries as RewardItemView rows, showing at most five
 * and revealing an arrow area when the list is longer. Each constructor chain ends in init, which
 * inflates the layout into this view once and wires the arrow click listener. setData stores the
 * full list, rebuilds the container and toggles the arrow. bindReward fills one row with the date,
 * amount, description and a status style.
 */
package com.yy.a.fe.activity.stock.rewards;

import com.yy.a.fe.R;
import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import unnamed.ArrowClickListener;
import unnamed.DurationFormatter;
import unnamed.AwardItem;

public class RewardsDetailItem extends LinearLayout {

    /**
     * Guards init so that the layout is inflated and the listener attached at most once per
     * instance.
     */
    private boolean initialed = false;

    private LinearLayout container;
    private LinearLayout arrowLayout;
    /**
     * Keeps the whole list given to setData, including entries past the fifth that are never
     * rendered. It stays null until non-empty data arrives.
     */
    private List<AwardItem> rewards;

    public static LinearLayout getArrowLayout(RewardsDetailItem target) {
        return target.arrowLayout;
    }
    public static List getRewards(RewardsDetailItem target) {
        return target.rewards;
    }
    public static LinearLayout getContainer(RewardsDetailItem target) {
        return target.container;
    }
    public RewardsDetailItem(Context context, AttributeSet attrs,
                             int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public RewardsDetailItem(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    public RewardsDetailItem(Context context) {
        this(context, null);
    }

    public RewardsDetailItem(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void init() {
        if (!initialed) {
            final LayoutInflater layoutInflater = LayoutInflater.from(getContext());
            // Inflating with this view as parent attaches the layout's views to it and returns
            // this view. The lookups below therefore search its children.
            View root = layoutInflater.inflate(R.layout.layout_rewardsdetailitem, RewardsDetailItem.this);
            setOrientation(LinearLayout.VERTICAL);
            container = (LinearLayout)root.findViewById(R.id.rewards_detail_items_container);
            arrowLayout = (LinearLayout)root.findViewById(R.id.arrow_layout);

            setListeners();
            initialed = true;
        }
    }

    private void setListeners() {
        arrowLayout.setOnClickListener(new ArrowClickListener(this));
    }

    public void setData(List<AwardItem> rewards) {
        // Null or empty input returns before clearing, so rows from an earlier call stay on screen
        // and the stored list is unchanged.
        if(rewards == null || rewards.size() == 0){
            return;
        }
        this.rewards = rewards;
        container.removeAllViews();

        // Only the first five rewards are listed here; the arrow appears when there are more.
        if(rewards.size()>5){
            arrowLayout.setVisibility(View.VISIBLE);
        }else{
            arrowLayout.setVisibility(View.GONE);
        }

        // Both bounds are needed. With seven rewards, rows are built for indexes 0 to 4 and the
        // arrow shows. With three rewards, the loop stops after index 2 and the arrow is gone.
        for (int i = 0; i< rewards.size()&&i<5;i++) {
            RewardItemView rewardItemView = new RewardItemView(getContext());
            rewardItemView.bindReward(rewards.get(i));
            container.addView(rewardItemView);
        }
    }

    /**
     * A non-static inner class, so each row holds a reference to its enclosing RewardsDetailItem.
     * setData creates rows through that implicit outer instance.
     */
    public class RewardItemView extends LinearLayout {
        private boolean initialed = false;

        private TextView dateText;
        private TextView amountText;
        private TextView descriptionText;
        private TextView statusText;

        public RewardItemView(Context context, AttributeSet attrs,
                              int defStyle) {
            super(context, attrs, defStyle);
            init();
        }

        @TargetApi(Build.VERSION_CODES.LOLLIPOP)
        public RewardItemView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
            super(context, attrs, defStyleAttr, defStyleRes);
            init();
        }

        public RewardItemView(Context context) {
            this(context, null);
        }

        public RewardItemView(Context context, AttributeSet attrs) {
            this(context, attrs, 0);
        }

        private void init() {
            if (!initialed) {
                LayoutInflater layoutInflater = LayoutInflater.from(getContext());
                // Inflated into this row, so the findViewById calls below resolve against the
                // row's own children.
                layoutInflater.inflate(R.layout.layout_rewarditemview, RewardItemView.this);
                setOrientation(LinearLayout.VERTICAL);

                dateText = (TextView)findViewById(R.id.reward_date);
                amountText = (TextView)findViewById(R.id.reward_amount);
                descriptionText = (TextView)findViewById(R.id.reward_description);
                statusText = (TextView)findViewById(R.id.reward_status);
                initialed = true;
            }
        }

        public void bindReward(AwardItem reward) {
            // A new formatter on each call, using the default locale and time zone, turns the
            // millisecond value in reward.date into year.month.day text.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM.dd");
            Date awardDate = new Date(reward.date);
            dateText.setText(sdf.format(awardDate));
            // The amount is divided by 100 and made into a String before formatting, then prefixed
            // with the amount_colon text.
            amountText.setText(getResources().getString(R.string.amount_colon) + DurationFormatter.format(reward.amount/100 + ""));
            // Every &nbsp; in the description becomes a line break.
            descriptionText.setText(reward.description.replace("&nbsp;", "\n"));
            // Status 1 and status 2 get their own text, background and colour. Any other value,
            // including 0 or negatives, reaches the default branch and is styled as not issued,
            // even though default is written first.
            switch (reward.status) {
                default:
                    statusText.setText(getResources().getString(R.string.reward_status_not_issued));
                    statusText.setBackgroundResource(R.drawable.bg_reward_status_not_issued);
                    statusText.setTextColor(getResources().getColor(R.color.reward_status_not_issued));
                    break;
                case 1:
                    statusText.setText(getResources().getString(R.string.reward_status_being_issued));
                    statusText.setBackgroundResource(R.drawable.bg_reward_status_being_issued);
                    statusText.setTextColor(getResources().getColor(R.color.reward_status_being_issued));
                    break;
                case 2:
                    statusText.setText(getResources().getString(R.string.reward_status_issued));
                    statusText.setBackgroundResource(R.drawable.bg_reward_status_issued);
                    statusText.setTextColor(getResources().getColor(R.color.reward_status_issued));
                    break;
            }
        }
    }
}
