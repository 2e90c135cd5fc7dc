package unnamed;

import android.content.Intent;
import android.view.View;

import com.yy.a.fe.activity.optional.OptionalStockEditActivity;
import com.yy.a.fe.activity.optional.OptionalStockFragment;

/** The optional-stock title's left button (shown when signed in): edit the list. */
public class SearchButtonListener implements View.OnClickListener {
    private final OptionalStockFragment fragment;

    public SearchButtonListener(OptionalStockFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.startActivity(new Intent(fragment.getActivity(), OptionalStockEditActivity.class));
    }
}
