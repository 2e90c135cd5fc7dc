/*
 * Supplies the three pages of the first-run guide pager. Each page is a full-size ImageView added
 * straight into the container and returned as the page key. Only the last page reacts to a tap,
 * which starts the main screen.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.yy.a.fe.R;
import com.yy.a.fe.activity.main.GuideActivity;

public class GuideAdapter extends BasePagerAdapter {

    final GuideActivity activity;

    public GuideAdapter(GuideActivity guideactivity1) {
        super();
        activity = guideactivity1;
    }
    
    @Override
    public boolean isViewFromObject(View view, Object obj) {
        // instantiateItem returns the ImageView itself, so a page matches its key only when the
        // two are the same view.
        return view != null && view.equals(obj);
    }

    @Override
    public int getCount() {
        // Fixed at three pages; instantiateItem maps positions 0, 1 and 2 to images.
        return 3;
    }

    @Override
    public void destroyItem(ViewGroup viewgroup, int i, Object obj) {
        viewgroup.removeView((View)obj);
    }

    @Override
    public Object instantiateItem(ViewGroup viewgroup, int i) {
        int j;
        Context context = viewgroup.getContext();
        ImageView imageview = new ImageView(context);
        // -1 is MATCH_PARENT, so the image fills the pager in both directions.
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(-1, -1);
        imageview.setBackgroundResource(R.color.bg_guide);
        imageview.setLayoutParams(params);
        imageview.setScaleType(android.widget.ImageView.ScaleType.CENTER);
        viewgroup.addView(imageview);

        // Position 0 shows new_guide_1, position 1 shows guide_1, and every other position (2
        // here) shows guide_2 and gets the start listener.
        if (i != 0) {
            if (i != 1) {
                j = R.drawable.guide_2;
                imageview.setOnClickListener(new GuideStartClickListener(this));
            } else {
                j = R.drawable.guide_1;
            }
        } else {
            j = R.drawable.new_guide_1;
        }
        imageview.setImageResource(j);
        return imageview;
    }

}
