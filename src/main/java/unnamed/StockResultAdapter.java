package unnamed;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.yy.a.fe.widget.stock.StockResultView;

/**
 * A player's past results, one StockResultView each; a result picked goes to the event listener.
 */
public class StockResultAdapter extends BaseRecyclerAdapter<RankResultWeek, StockResultAdapter.ResultHolder> {

    public interface EventListener {
        void onResultClick(RankResultWeek result);
    }

    static class ResultHolder extends RecyclerView.ViewHolder {
        final StockResultView resultView;

        ResultHolder(StockResultView view) {
            super(view);
            resultView = view;
        }
    }

    private EventListener eventListener;

    public StockResultAdapter(Context context) {
        super(context);
    }

    public void setEventListener(EventListener listener) {
        eventListener = listener;
    }

    @Override
    public ResultHolder createHolder(ViewGroup parent, int viewType) {
        StockResultView view = new StockResultView(parent.getContext());
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return new ResultHolder(view);
    }

    @Override
    public void bindHolder(ResultHolder holder, int position) {
        final RankResultWeek result = getItem(position);
        holder.resultView.updateView(result);
        holder.resultView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (eventListener != null) {
                    eventListener.onResultClick(result);
                }
            }
        });
    }
}
