package unnamed;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import com.yy.a.widget.emoticon.Emoticon;

import java.util.ArrayList;
import java.util.List;

/** Pages of emoticons, {@code columns} a row; each page holds pageSize - 1 emoticons and a delete cell. */
public class EmoticonPagerAdapter extends PagerAdapter {
	private final int columns;
	private final int pageSize;
	private List<Emoticon.Item> emoticons = new ArrayList<Emoticon.Item>();
	private EmoticonCallbacks.Listener listener;

	public EmoticonPagerAdapter(int columns, int pageSize) {
		this.columns = columns;
		this.pageSize = pageSize;
	}

	public void setEmoticons(List<Emoticon.Item> emoticons) {
		this.emoticons = new ArrayList<Emoticon.Item>(emoticons);
		notifyDataSetChanged();
	}

	public void setListener(EmoticonCallbacks.Listener listener) {
		this.listener = listener;
	}

	private int perPage() {
		return Math.max(1, pageSize - 1);
	}

	@Override
	public int getCount() {
		return (emoticons.size() + perPage() - 1) / perPage();
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		int from = position * perPage();
		final List<Emoticon.Item> page = emoticons.subList(from, Math.min(emoticons.size(), from + perPage()));
		GridView grid = new GridView(container.getContext());
		grid.setNumColumns(columns);
		grid.setAdapter(new PageAdapter(container.getContext(), page));
		grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int index, long id) {
				if (listener == null) {
					return;
				}
				if (index < page.size()) {
					listener.onEmoticonSelected(page.get(index));
				} else {
					listener.onEmoticonDeleted();
				}
			}
		});
		container.addView(grid);
		return grid;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView((View) object);
	}

	private static class PageAdapter extends BaseAdapter {
		private final Context context;
		private final List<Emoticon.Item> items;

		PageAdapter(Context context, List<Emoticon.Item> items) {
			this.context = context;
			this.items = items;
		}

		@Override
		public int getCount() {
			return items.size() + 1;
		}

		@Override
		public Object getItem(int position) {
			return position < items.size() ? items.get(position) : null;
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			ImageView view = convertView instanceof ImageView ? (ImageView) convertView : new ImageView(context);
			float density = context.getResources().getDisplayMetrics().density;
			view.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, (int) (40 * density)));
			view.setScaleType(ImageView.ScaleType.CENTER);
			if (position < items.size()) {
				Emoticon.Item item = items.get(position);
				view.setImageDrawable(item.getDrawable(context, (int) (28 * density)));
				view.setContentDescription(item.getName());
			} else {
				view.setImageResource(android.R.drawable.ic_input_delete);
				view.setContentDescription("delete");
			}
			return view;
		}
	}
}
