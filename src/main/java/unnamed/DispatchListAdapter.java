/*
 * Renders Parser.NewsInfo rows in one of three layouts chosen by the row's type. Data and news
 * rows share the same time label, a top gap shown only on the first row, and a divider that is
 * hidden on the first row and just after a separator. News text is made collapsible by pairing
 * ExpandToggleListener2 for clicks with ExpandPreDrawListener, which trims text longer than two
 * lines once it has been measured.
 */
package unnamed;

import android.content.Context;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ImageSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.yy.a.fe.R;
import com.yy.a.model.util.Parser;

import java.text.SimpleDateFormat;

public class DispatchListAdapter extends ItemAdapter<Parser.NewsInfo> {
	@Override
	public boolean isEnabled(int position) {
		return false;
	}

	@Override
	public int getViewTypeCount() {
		return 3;
	}

	@Override
	public int getItemViewType(int position) {
		Parser.NewsInfo newsInfo = getItem(position);
		// Shifts the 1-based type to a 0-based view type; for example, type 2 (news) becomes view
		// type 1.
		return newsInfo.type - 1;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		Parser.NewsInfo newsInfo = getItem(position);
		// A null item returns the passed-in recycled view untouched.
		if (newsInfo == null) {
			return convertView;
		}
		// 1: economic data, 2: news, 3: "yesterday" separator
		switch (newsInfo.type) {
		case 1:
			convertView = bindDataItem(newsInfo, position, convertView, parent);
			break;
		case 2:
			convertView = bindNewsItem(newsInfo, position, convertView, parent);
			break;
		case 3:
			convertView = yesterdayView(convertView, parent);
			break;
		}
		return convertView;
	}

	/**
	 * Puts an inline icon before the text. An ImageSpan covers the four letters of "icon", the
	 * trailing space stays visible as a gap, and the HTML content is appended after it.
	 */
	private void setIconSpannedText(TextView textView, String contentText, Context context, int iconRes) {
		SpannableString ss = new SpannableString("icon ");
		ImageSpan span = new ImageSpan(context, iconRes, ImageSpan.ALIGN_BASELINE);

		ss.setSpan(span, 0, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		textView.setText(ss);
		textView.append(Html.fromHtml(contentText));
	}

	/**
	 * Each bind clears ellipsizing and single-line mode, so a reused row does not carry over the
	 * previous item's collapsed state and is measured afresh.
	 */
	private void setupExpandableText(TextView textView, ImageView arrow) {
		textView.setEllipsize(null);
		textView.setSingleLine(false);
		ExpandToggleListener2 ell = new ExpandToggleListener2(this, textView, arrow);
		arrow.setOnClickListener(ell);
		textView.setOnClickListener(ell);
		// This is added on every bind, but the listener removes itself on its first pre-draw, so
		// the check runs once per bind.
		textView.getViewTreeObserver().addOnPreDrawListener(new ExpandPreDrawListener(this, textView, arrow));
	}

	/**
	 * Caches the news row's child views in the view's tag so recycled rows skip findViewById.
	 */
	static class NewsRowHolder {
		TextView timeText;
		View dividerView;
		View spaceView;
		TextView contentText;
		ImageView arrowIcon;
	}

	private View bindNewsItem(Parser.NewsInfo newsInfo, int position, View convertView, ViewGroup parent) {
		NewsRowHolder holder;
		Context ctx = parent.getContext();
		// Inflates a new view when there is nothing to reuse or the view carries no holder.
		if (convertView == null || convertView.getTag() == null) {
			holder = new NewsRowHolder();
			convertView = LayoutInflater.from(ctx).inflate(R.layout.item_dispatch_news, null);
			holder.timeText = (TextView) convertView.findViewById(R.id.tv_publish_time);
			holder.dividerView = convertView.findViewById(R.id.v_line);
			holder.spaceView = convertView.findViewById(R.id.ll_space);
			holder.contentText = (TextView) convertView.findViewById(R.id.tv_content);
			holder.arrowIcon = (ImageView) convertView.findViewById(R.id.iv_arrow);
			convertView.setTag(holder);
		} else {
			holder = (NewsRowHolder) convertView.getTag();
		}

		Parser.NewsInfo.ImportantInfo newsInfoImportant = newsInfo.toImportant();

		// Formats the timestamp as 24-hour time; for example, 9:05 pm becomes "21:05". A new
		// formatter is built for every row.
		holder.timeText.setText(new SimpleDateFormat("HH:mm").format(newsInfo.timestamp));
		if (position == 0) {
			holder.timeText.setBackgroundResource(R.drawable.bg_time_new);
			holder.spaceView.setVisibility(View.VISIBLE);
		} else {
			holder.timeText.setBackgroundResource(R.drawable.bg_time_normal);
			holder.spaceView.setVisibility(View.GONE);
		}

		// The divider is hidden on the first row and on any row right after a type-3 separator.
		// For example, if position 4 is a separator, position 5 hides its divider.
		if (position == 0 || ((Parser.NewsInfo) getItem(position - 1)).type == 3) {
			holder.dividerView.setVisibility(View.GONE);
		} else {
			holder.dividerView.setVisibility(View.VISIBLE);
		}

		setupExpandableText(holder.contentText, holder.arrowIcon);
		// Importance 0 gets the important icon and wins over the newest-row icon at position 0.
		// Rows with neither show plain HTML.
		if (newsInfoImportant.importance == 0) {
			setIconSpannedText(holder.contentText, newsInfoImportant.content, ctx, R.drawable.icon_important);
		} else if (position == 0)// 第一条
		{
			setIconSpannedText(holder.contentText, newsInfoImportant.content, ctx, R.drawable.icon_new);
		} else {
			holder.contentText.setText(Html.fromHtml(newsInfoImportant.content));
		}
		// The arrow always starts pointing down. Whether it is visible at all is decided later by
		// ExpandPreDrawListener.
		holder.arrowIcon.setImageResource(R.drawable.arrow_down);
		return convertView;
	}

	static class DataRowHolder {
		TextView timeView;
		View dividerView;
		View spaceView;
		ImageView updownIcon;
		TextView nameText;
		TextView previousText;
		TextView consensusText;
		TextView actualText;
	}

	private View bindDataItem(Parser.NewsInfo newsInfo, int position, View convertView, ViewGroup parent) {
		DataRowHolder holder;
		Context ctx = parent.getContext();
		if (convertView == null || convertView.getTag() == null) {
			holder = new DataRowHolder();
			convertView = LayoutInflater.from(ctx).inflate(R.layout.item_dispatch_data, null);
			holder.timeView = (TextView) convertView.findViewById(R.id.tv_publish_time);
			holder.dividerView = convertView.findViewById(R.id.v_line);
			holder.spaceView = convertView.findViewById(R.id.ll_space);
			holder.updownIcon = (ImageView) convertView.findViewById(R.id.iv_updown);
			holder.nameText = (TextView) convertView.findViewById(R.id.tv_name);
			holder.previousText = (TextView) convertView.findViewById(R.id.tv_previous);
			holder.consensusText = (TextView) convertView.findViewById(R.id.tv_consensus);
			holder.actualText = (TextView) convertView.findViewById(R.id.tv_actual);
			convertView.setTag(holder);
		} else {
			holder = (DataRowHolder) convertView.getTag();
		}

		// Data rows use the same time, first-row and divider styling as news rows.
		Parser.NewsInfo.EconomicData newsInfoData = newsInfo.toEconomicData();
		holder.timeView.setText(new SimpleDateFormat("HH:mm").format(newsInfo.timestamp));

		if (position == 0) {
			holder.timeView.setBackgroundResource(R.drawable.bg_time_new);
			holder.spaceView.setVisibility(View.VISIBLE);
		} else {
			holder.timeView.setBackgroundResource(R.drawable.bg_time_normal);
			holder.spaceView.setVisibility(View.GONE);
		}

		if (position == 0 || ((Parser.NewsInfo) getItem(position - 1)).type == 3) {
			holder.dividerView.setVisibility(View.GONE);
		} else {
			holder.dividerView.setVisibility(View.VISIBLE);
		}

		// upDown values 1, 2 and 3 choose the icon and the color of the actual value. Any other
		// value leaves both as they were on the reused view.
		switch (newsInfoData.upDown) {
		case 1:
			holder.updownIcon.setImageResource(R.drawable.icon_up);
			holder.actualText.setTextColor(ctx.getResources().getColor(R.color.data_up));
			break;
		case 2:
			holder.updownIcon.setImageResource(R.drawable.icon_down);
			holder.actualText.setTextColor(ctx.getResources().getColor(R.color.data_down));
			break;
		case 3:
			holder.updownIcon.setImageResource(R.drawable.icon_less_effective);
			holder.actualText.setTextColor(ctx.getResources().getColor(R.color.data_less_effective));
			break;
		}
		// Only the first data row gets the new icon, and data rows have no importance marker.
		if (position == 0) {
			setIconSpannedText(holder.nameText, newsInfoData.name, ctx, R.drawable.icon_new);
		} else {
			holder.nameText.setText(Html.fromHtml(newsInfoData.name));
		}

		// These three values are set as plain text, unlike the name, which is parsed as HTML.
		holder.previousText.setText(newsInfoData.previous);
		holder.consensusText.setText(newsInfoData.consensus);
		holder.actualText.setText(newsInfoData.actual);
		return convertView;
	}

	/**
	 * The separator has no per-item content, so any recycled view of this type is returned
	 * unchanged.
	 */
	private View yesterdayView(View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dispatch_yesterday, null);
		}
		return convertView;
	}
}
