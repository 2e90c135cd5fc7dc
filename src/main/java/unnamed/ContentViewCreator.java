package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.yy.a.fe.R;
import com.yy.a.fe.activity.profile.MyAwardFragment;
import com.yy.a.widget.ServerLoadingViewAnimator;

/**
 * The view of a tab of my awards with no award.
 */
public class ContentViewCreator implements ServerLoadingViewAnimator.EmptyViewCreator {
    final MyAwardFragment fragment;

    public ContentViewCreator(MyAwardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public View createEmptyView(LayoutInflater inflater) {
        TextView view = new TextView(inflater.getContext());
        view.setText(R.string.award_empty);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fragment.onRetryClick();
            }
        });
        return view;
    }
}
