package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.yy.a.widget.emoticon.Emoticon;
import com.yy.a.widget.emoticon.EmoticonPageAdapter;

import java.util.ArrayList;
import java.util.List;

/** One page of the emoticon panel: a cell per emoticon, and on PNG pages a last cell that deletes backwards. */
public class EmoticonGridAdapter extends BaseAdapter {

	public interface OnEmoticonClickListener {
		void onEmoticonClick(Emoticon.EmoticonItem item);

		void onDeleteClick();
	}

	private final Context context;
	private final EmoticonPageAdapter.IconType iconType;
	private List<Emoticon.EmoticonItem> items = new ArrayList<Emoticon.EmoticonItem>();
	private OnEmoticonClickListener listener;

	public EmoticonGridAdapter(Context context, EmoticonPageAdapter.IconType iconType) {
		this.context = context;
		this.iconType = iconType;
	}

	public void setListener(OnEmoticonClickListener listener) {
		this.listener = listener;
	}

	public void setItems(List<Emoticon.EmoticonItem> items) {
		this.items = new ArrayList<Emoticon.EmoticonItem>(items);
		notifyDataSetChanged();
	}

	private boolean hasDeleteCell() {
		return iconType == EmoticonPageAdapter.IconType.PNG;
	}

	@Override
	public int getCount() {
		return items.size() + (hasDeleteCell() ? 1 : 0);
	}

	@Override
	public Emoticon.EmoticonItem getItem(int position) {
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
		int cell = (int) ((iconType == EmoticonPageAdapter.IconType.GIF ? 64 : 40) * density);
		int icon = (int) ((iconType == EmoticonPageAdapter.IconType.GIF ? 48 : 28) * density);
		view.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, cell));
		view.setScaleType(ImageView.ScaleType.CENTER);
		final Emoticon.EmoticonItem item = getItem(position);
		if (item != null) {
			view.setImageDrawable(item.getDrawable(context, icon));
			view.setContentDescription(item.getName());
		} else {
			view.setImageResource(android.R.drawable.ic_input_delete);
			view.setContentDescription("delete");
		}
		view.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (listener == null) {
					return;
				}
				if (item != null) {
					listener.onEmoticonClick(item);
				} else {
					listener.onDeleteClick();
				}
			}
		});
		return view;
	}
}
