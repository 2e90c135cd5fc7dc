package unnamed;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.yy.a.fe.activity.community.DiscussListBriefView;
import com.yy.a.widget.ServerLoadingViewAnimator;

/** The three pages of a strategy's discussions (everyone's, the teacher's, mine) with their titles. */
public class DiscussPagerAdapter extends PagerAdapter {
    private final DiscussListBriefView view;

    public DiscussPagerAdapter(DiscussListBriefView view) {
        this.view = view;
    }

    @Override
    public int getCount() {
        return DiscussListBriefView.getListViews(view).size();
    }

    @Override
    public boolean isViewFromObject(View page, Object object) {
        return page == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ServerLoadingViewAnimator page = DiscussListBriefView.getListViews(view).get(position);
        if (page.getParent() == null) {
            container.addView(page);
        }
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return position < DiscussListBriefView.getTitles(view).size() ? DiscussListBriefView.getTitles(view).get(position) : "";
    }
}
