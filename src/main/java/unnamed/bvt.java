package unnamed;

import android.content.Intent;
import android.view.View;

import com.yy.a.fe.activity.stock.StockAnnouncementFragment;
import com.yy.a.fe.activity.stock.StockNewsDetailActivity;

/** An announcement tapped: its whole text. */
public class bvt implements BaseRecyclerAdapter.OnItemClickListener {
    private final StockAnnouncementFragment fragment;

    public bvt(StockAnnouncementFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v, int adapterPosition) {
        CommentData announcement = StockAnnouncementFragment.getAdapter(fragment).getItem(adapterPosition);
        if (announcement == null) {
            return;
        }
        Intent intent = new Intent(v.getContext(), StockNewsDetailActivity.class);
        intent.putExtra(StockNewsDetailActivity.KEY_COMMENT_ID, announcement.postId());
        v.getContext().startActivity(intent);
    }
}
