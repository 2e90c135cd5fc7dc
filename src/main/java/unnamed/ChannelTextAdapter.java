/*
 * Shows channel chat items in a list view, keeping them in a RingBuffer sized by maxItemSize.
 * Items arrive in batches through appendTextItems; each has its paragraph separators converted
 * before it is stored, and the list is notified once per batch. getView reuses a row only when its
 * tag holds a ChannelItemHolder, then picks a bind method by item type. Each bind method sets text
 * size, colour, background and gift visibility itself, so a recycled row does not keep another
 * type's look. All rows share one emoticon span cache built in the constructor.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.SpannableString;
import android.text.style.ImageSpan;
import android.text.style.ReplacementSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.yy.a.fe.R;
import com.yy.a.model.util.Parser;
import com.yy.a.widget.richtext.EmoticonFilter;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class ChannelTextAdapter extends BaseAdapter {
	public ChannelTextAdapter(ChatHost host, Context context, int maxItemSize) {
		// The buffer's capacity comes from maxItemSize; getCount and getStoredCount read size()
		// and storedSize() from it.
		this.textItems = new RingBuffer<Parser.TextItem>(null, maxItemSize);
		this.context = context;
		// Built once per adapter and handed to every row's TextEmoticonSpanner in createItemView,
		// so all rows use the same cache.
		this.emoticonHelper = new EmoticonSpanCache(new EmoticonFilter(EmoticonFilter.IconSize.BIG));
	}

	public int getStoredCount() {
		return textItems.storedSize();
	}

	public void appendTextItems(List<Parser.TextItem> textItemList) {
		for (Parser.TextItem textItem : textItemList) {
			appendTextItem(textItem);
		}
		// Notifying once after the loop, not once per item, means a batch causes a single refresh.
		notifyDataSetChanged();
	}

	private void appendTextItem(Parser.TextItem textItem) {
		// The stored text is replaced by its converted string form, so binding always shows the
		// converted text.
		textItem.text = TextFormatter.convertParagraphSeparators(textItem.text.toString());
		textItems.add(textItem);
	}

	public void clearItems() {
		textItems.clear();
		notifyDataSetChanged();
	}

	private RingBuffer<Parser.TextItem> textItems;

	private EmoticonSpanCache emoticonHelper;

	private final Context context;

	/**
	 * Grey text colour used only by bindSystem.
	 */
	private static final int SYSTEM_TEXT_COLOR = Color.parseColor("#909090");

	@Override
	public int getCount() {
		return textItems.size();
	}

	@Override
	public Object getItem(int position) {
		return textItems.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Every position reports id 0, so row ids do not tell items apart.
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A view with no tag has no holder to bind into, so it is replaced with a freshly built
		// row.
		if (convertView == null || convertView.getTag() == null) {
			Context context = parent.getContext();
			convertView = createItemView(context);
		}
		Parser.TextItem textItem = (Parser.TextItem) textItems.get(position);
		bindItemView(textItem, convertView);
		return convertView;
	}

	static class ChannelItemHolder {
		/** root view */
		public View rootView;

		/** nickname text view */
		public TextView nameText;

		/** text content */
		public TextView contentText;

		// background behind the text content
		public LinearLayout bgLayout;

		/** applies emoticon spans to the text content using the shared span cache */
		public TextEmoticonSpanner contentHelper;

		public ImageView giftIcon;
		public TextView giftCountText;
	}

	private View createItemView(Context context) {
		// The layout is inflated with no parent; the holder set as its tag below is what lets
		// getView recycle the row.
		View convertView = LayoutInflater.from(context).inflate(R.layout.item_channel_text, null);
		ChannelItemHolder holder = new ChannelItemHolder();

		holder.rootView = convertView;
		holder.nameText = (TextView) convertView.findViewById(R.id.tv_name);
		holder.contentText = (TextView) convertView.findViewById(R.id.tv_text);
		// LinkMovementMethod lets clickable spans in the content text react to touches.
		holder.contentText.setMovementMethod(LinkMovementMethod.getInstance());
		holder.bgLayout = (LinearLayout) convertView.findViewById(R.id.tv_text_bg);
		holder.contentHelper = new TextEmoticonSpanner(holder.contentText);
		holder.contentHelper.setSpanCache(emoticonHelper);
		holder.giftIcon = (ImageView) convertView.findViewById(R.id.iv_gift_icon);
		holder.giftCountText = (TextView) convertView.findViewById(R.id.tv_gift_count);

		convertView.setTag(holder);
		return convertView;
	}

	private void bindItemView(Parser.TextItem textItem, View convertView) {
		ChannelItemHolder holder = (ChannelItemHolder) convertView.getTag();
		// A null holder or item leaves the row as it is.
		if (holder != null && textItem != null) {
			bindByType(textItem, holder);
		}
	}

	private void bindByType(Parser.TextItem textItem, ChannelItemHolder holder) {
		if (textItem.type == Parser.TextItem.Type.System) {
			bindSystem(textItem, holder);
		} else if (textItem.type == Parser.TextItem.Type.Gift) {
			bindGift(textItem, holder);
		} else if (textItem.type == Parser.TextItem.Type.Normal) {
			bindNormal(textItem, holder);
		} else if (textItem.type == Parser.TextItem.Type.Voice) {
			bindVoice(textItem, holder);
		}
	}

	private void bindNormal(Parser.TextItem textItem, ChannelItemHolder holder) {
		holder.contentText.setTextSize(16);
		holder.contentText.setTextColor(Color.BLACK);
		holder.contentText.setText(textItem.text);
		holder.nameText.setVisibility(View.VISIBLE);
		holder.nameText.setText(textItem.nickname + ":");
		holder.bgLayout.setBackgroundResource(R.color.white);
		holder.giftCountText.setVisibility(View.GONE);
		holder.giftIcon.setVisibility(View.GONE);
	}

	/**
	 * Shows a grey message with no name line. If the text has a ':', the part before the first
	 * colon is parsed as an integer drawable id and drawn as an icon. Example "42:hi": firstColon
	 * is 2, so an ImageSpan covers [0,2) and, because 2 < 4, a SpaceSpan covers the colon at
	 * [2,3). For "42:" the colon is the last character (2 < 2 fails), so no space span is added. A
	 * prefix that is not an integer makes Integer.valueOf throw NumberFormatException. Text with
	 * no colon is shown unchanged.
	 */
	private void bindSystem(Parser.TextItem textItem, ChannelItemHolder holder) {
		String systemMsg;
		String imageIndexString;
		int imageResourceIndex;
		int firstColon;
		SpannableString contentSpannable = null;

		systemMsg = textItem.text.toString();

		// the text before the first ':' is a drawable resource id shown as an icon
		firstColon = systemMsg.indexOf(':');
		if (firstColon >= 0) {
			imageIndexString = textItem.text.subSequence(0, firstColon).toString();
			imageResourceIndex = Integer.valueOf(imageIndexString);
			contentSpannable = new SpannableString(textItem.text);
			ImageSpan imageSpan = new ImageSpan(context, imageResourceIndex);
			contentSpannable.setSpan(imageSpan, 0, firstColon, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			if (firstColon < textItem.text.length() - 1) {
				contentSpannable.setSpan(new SpaceSpan(), firstColon, firstColon + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
			}
		}

		holder.contentText.setTextSize(16);
		holder.contentText.setTextColor(SYSTEM_TEXT_COLOR);
		holder.contentText.setText(contentSpannable != null ? contentSpannable : textItem.text);

		holder.nameText.setVisibility(View.GONE);
		holder.bgLayout.setBackgroundResource(R.color.white);
		holder.giftCountText.setVisibility(View.GONE);
		holder.giftIcon.setVisibility(View.GONE);
	}

	private void bindVoice(Parser.TextItem textItem, ChannelItemHolder holder) {
		String fromNickname = textItem.nickname;
		// The time shown is taken when the row is bound, not from the item, so binding the row
		// again shows a new time.
		Date date = new Date();
		SimpleDateFormat format = new SimpleDateFormat("HH:mm:ss");
		String time = format.format(date);
		holder.nameText.setVisibility(View.VISIBLE);
		holder.nameText.setText(String.format("%s %s", fromNickname, time));
		holder.contentText.setTextSize(15);
		holder.contentText.setText(textItem.text);
		holder.contentText.setTextColor(Color.parseColor("#ffffff"));
		holder.bgLayout.setBackgroundResource(R.drawable.item_question_bg);
		holder.giftCountText.setVisibility(View.GONE);
		holder.giftIcon.setVisibility(View.GONE);
	}

	private void bindGift(Parser.TextItem textItem, ChannelItemHolder holder) {
		String fromNickname = textItem.nickname;
		Date date = new Date();
		SimpleDateFormat format = new SimpleDateFormat("HH:mm:ss");
		String time = format.format(date);
		holder.nameText.setVisibility(View.VISIBLE);
		holder.nameText.setText(String.format("%s %s", fromNickname, time));
		holder.contentText.setTextSize(16);
		holder.contentText.setTextColor(Color.parseColor("#444444"));
		holder.bgLayout.setBackgroundResource(R.color.white);
		holder.contentText.setText(textItem.text);
		// The gift icon's drawable comes from colorIndex and the count shown after "x " comes from
		// iconIndex.
		holder.giftIcon.setImageResource(textItem.colorIndex);
		holder.giftCountText.setText("x " + textItem.iconIndex);
		holder.giftIcon.setVisibility(View.VISIBLE);
		holder.giftCountText.setVisibility(View.VISIBLE);
	}

	/**
	 * Leaves a gap the width of one space in the current paint and draws nothing, so the colon it
	 * covers is hidden but still takes up room.
	 */
	static class SpaceSpan extends ReplacementSpan {
		@Override
		public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
		}

		@Override
		public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
			return (int) paint.measureText(" ");
		}
	}
}
