package unnamed;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * IndicatorViewPager的adapter：每一项一页，页面由子类生成并绑定数据
 *
 * @param <T> 每页的实体
 * @param <V> 每页的显示view
 */
public abstract class IndicatorPagerAdapter<T extends IndicatorItem, V extends View> extends PagerAdapter {
    private final Context context;
    private final List<T> data = new ArrayList<T>();
    private final SparseArray<V> views = new SparseArray<V>();

    public IndicatorPagerAdapter(Context context) {
        this.context = context;
    }

    protected abstract V createView(Context context);

    protected abstract void bindView(V view, T item);

    public void setData(List<T> list) {
        data.clear();
        if (list != null) {
            data.addAll(list);
        }
        notifyDataSetChanged();
    }

    public T getItem(int position) {
        return data.get(position);
    }

    /**
     * 当前已生成的页面，没有则返回null
     */
    public V getView(int position) {
        return views.get(position);
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        V view = createView(context);
        bindView(view, data.get(position));
        container.addView(view);
        views.put(position, view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
        if (views.get(position) == object) {
            views.remove(position);
        }
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }
}
