package unnamed;

import android.view.View;
import android.view.animation.Animation;

import com.yy.a.fe.activity.live.main.MainFragment;

/** At the end of the hiding animation the search is taken off the home page. */
public class HideAnimationListener implements Animation.AnimationListener {
    final MainFragment fragment;

    public HideAnimationListener(MainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        MainFragment.getContentLayout(fragment).setVisibility(View.GONE);
        if (fragment.isAdded()) {
            fragment.getChildFragmentManager().beginTransaction().hide(MainFragment.getSearchFragment(fragment))
                    .commitAllowingStateLoss();
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
