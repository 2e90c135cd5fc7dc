package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.yy.a.fe.widget.LiveFilterView;

public class HideAnimatorListener extends AnimatorListenerAdapter {
    final LiveFilterView view;

    public HideAnimatorListener(LiveFilterView view) {
        this.view = view;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        view.setVisibility(View.GONE);
    }
}
