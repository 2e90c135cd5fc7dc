/*
 * Holds data records that are filled from org.json objects and, for channels and news, kept on
 * disk with Java serialization. JsonModel.parseList walks a named JSON array, creates each element
 * by reflection and lets it fill itself through parseJson, which ChannelInfo, NewsInfo and
 * ShoutInfo each route to their own fromJson. ChannelInfo and NewsInfo save a list as a run of
 * objects in one file with no count, and load by reading until the stream ends. Their private
 * writeObject and readObject fix the stored field order, so both methods must change together.
 */
package com.yy.a.model.util;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.EOFException;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectInputStream;
import java.io.ObjectOutput;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ChannelInfoComparator;
import unnamed.FileUtils;
import unnamed.IndexMap;
import unnamed.Logger2;
import unnamed.NewsInfoComparator;
import unnamed.ShoutInfoComparator;

public class Parser {
	/**
	 * Mutable holder with no parsing or storage of its own; toString prints only user id, nickname
	 * and text, e.g. userId 42, nickname "bob", text "hi" gives "42(bob), hi".
	 */
	public static final class TextItem {
		public static enum Type {
			Normal, System, Gift, Announcement, Custom, Voice
		}

		public long roomId;
		public long userId;
		public String nickname;
		public CharSequence text;
		public Type type;
		public int colorIndex;
		public int iconIndex;

		public String toString() {
			return String.format("%d(%s), %s", userId, nickname, text);
		}
	}

	/**
	 * Subclasses fill their own fields in parseJson and return the result; parseList needs a
	 * no-argument constructor because it builds elements through Class.newInstance.
	 */
	public static abstract class JsonModel<T> {

		public abstract T parseJson(JSONObject json);

		/**
		 * A missing or non-array entry gives an empty list. Any exception, from newInstance or
		 * from a subclass's parser, is logged and ends the loop, so the list keeps only the
		 * elements parsed before it. A non-object element reaches parseJson as null from
		 * optJSONObject.
		 */
		public static <T extends JsonModel<T>> List<T> parseList(JSONObject parent, String arrayName, Class<T> clazz) {

			List<T> list = new ArrayList<T>();
			try {
				JSONArray itemArray = parent.optJSONArray(arrayName);
				if (itemArray != null) {
					Logger2.verbose("", "itemArray length %s", itemArray.length());
					for (int i = 0; i < itemArray.length(); i++) {
						JSONObject itemRoot = itemArray.optJSONObject(i);
						list.add(parseInto(itemRoot, clazz.newInstance()));
					}
				}
			} catch (Exception e) {
				Logger2.error("", "parse error %s", parent, e);
			}

			return list;
		}

		/**
		 * Returns whatever parseJson returns; for the three subclasses here that is obj itself.
		 */
		public static <T extends JsonModel<T>> T parseInto(JSONObject root, T obj) {
			return obj.parseJson(root);
		}
	}

	public static class ChannelInfo extends JsonModel implements Serializable {
		public long channelId;
		public long subChannelId;
		public int online;
		public String name;
		public String imageUrl;
		public long accessTime;
		public boolean isMeta;
		public static final Comparator<ChannelInfo> COMPARATOR = new ChannelInfoComparator();

		@Override
		public Object parseJson(JSONObject root) {
			return fromJson(root);
		}

		/**
		 * Copies every field except accessTime, so this object keeps its own access time.
		 */
		public void copyFrom(ChannelInfo other) {
			channelId = other.channelId;
			subChannelId = other.subChannelId;
			online = other.online;
			name = other.name;
			imageUrl = other.imageUrl;
			isMeta = other.isMeta;
		}

		/**
		 * Missing keys give 0 or an empty string through the opt getters. accessTime is reset to 0
		 * and isMeta is left unchanged.
		 */
		public ChannelInfo fromJson(JSONObject channelInfo) {
			channelId = channelInfo.optLong("sid");
			subChannelId = channelInfo.optLong("ssid");
			online = channelInfo.optInt("users");
			name = channelInfo.optString("channelName");
			imageUrl = channelInfo.optString("imageUrl");
			accessTime = 0;

			return this;
		}

		@Override
		public String toString() {
			return "ChannelInfo{" + "sid=" + channelId + ", ssid=" + subChannelId + ", online=" + online + ", name='"
					+ name + '\'' + ", url='" + imageUrl + '\'' + ", accessTime=" + accessTime + ", isMeta=" + isMeta
					+ '}';
		}

		/**
		 * Objects are written one after another in one stream with no header, and loadFromFile
		 * relies on end of stream to stop. An IOException is only logged, and the logged count
		 * then covers the objects written before the failure.
		 */
		public static void saveToFile(String filePath, List<ChannelInfo> channelInfos) {

			long t1 = System.currentTimeMillis();
			int count = 0;
			FileUtils.prepareFile(filePath);
			try {
				ObjectOutput out = new ObjectOutputStream(new BufferedOutputStream(new FileOutputStream(filePath)));
				try {
					for (ChannelInfo info : channelInfos) {
						out.writeObject(info);
						count++;
					}
				} finally {
					// Closing in finally flushes the buffered stream even when a write fails.
					out.close();
				}
			} catch (IOException ex) {
				Logger2.verbose("ChannelInfo", ex);
			}
			long t2 = System.currentTimeMillis();
			Logger2.verbose("ChannelInfo", "write %d info obj to %s in %d [millis]", count, filePath, (t2 - t1));
		}

		/**
		 * The loop ends only through an exception. EOFException is the normal end and keeps the
		 * list. A missing file gives an empty list. Any other failure, such as a corrupt stream or
		 * a foreign object type, deletes the file but still returns the objects read before it.
		 */
		public static List<ChannelInfo> loadFromFile(String filePath) {

			long t1 = System.currentTimeMillis();
			List<ChannelInfo> channelInfos = new ArrayList<ChannelInfo>();
			try {
				ObjectInput in = new ObjectInputStream(new BufferedInputStream(new FileInputStream(filePath)));
				try {
					while (true) {
						ChannelInfo loaded = (ChannelInfo) in.readObject();
						channelInfos.add(loaded);
					}
				} finally {
					in.close();
				}
			} catch (FileNotFoundException ex) {
				// ignore
			} catch ( EOFException ex) {
				// ignore
			}catch (Exception ex) {
				Logger2.verbose("ChannelInfo", ex);
				FileUtils.deleteFile(filePath);
			}
			long t2 = System.currentTimeMillis();
			Logger2.debug("ChannelInfo", "Load : total %d info obj read from %s in %d [millis]", channelInfos.size(), filePath, (t2 - t1));
			return channelInfos;
		}

		public static IndexMap<ChannelInfo> indexById(List<ChannelInfo> channelInfos) {
			IndexMap<ChannelInfo> indexed = new IndexMap<ChannelInfo>();
			for (ChannelInfo info : channelInfos) {
				indexed.put(info.channelId, info);
			}
			return indexed;
		}

		/**
		 * The stored order is channelId, subChannelId, name, imageUrl, accessTime, isMeta. online
		 * is not stored, so loaded objects have online 0.
		 */
		private void writeObject(ObjectOutputStream out) throws IOException {
			out.writeLong(channelId);
			out.writeLong(subChannelId);
			out.writeObject(name);
			out.writeObject(imageUrl);
			out.writeLong(accessTime);
			out.writeBoolean(isMeta);
		}

		private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
			channelId = in.readLong();
			subChannelId = in.readLong();
			name = (String) in.readObject();
			imageUrl = (String) in.readObject();
			accessTime = in.readLong();
			isMeta = in.readBoolean();
		}
	}

	public static class NewsInfo extends JsonModel implements Serializable {
		public long infoId;
		public int type;
		public JSONObject data;
		public Date timestamp;
		public static final Comparator<NewsInfo> COMPARATOR = new NewsInfoComparator();

		@Override
		public Object parseJson(JSONObject root) {
			return fromJson(root);
		}

		/**
		 * dataJson holds JSON as a string and is parsed a second time. If it is missing, optString
		 * returns "", the JSONObject constructor throws, and the timestamp parse is skipped, so
		 * both fields keep their previous values.
		 */
		public NewsInfo fromJson(JSONObject newsInfo) {
			infoId = newsInfo.optLong("myid");
			type = newsInfo.optInt("type");
			try {
				data = new JSONObject(newsInfo.optString("dataJson"));
				timestamp = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(newsInfo
						.optString("timestamp"));
			} catch (Exception e) {
				Logger2.error("NewsInfo", "parse error %s", newsInfo, e);
			}
			return this;
		}

		/**
		 * Same layout and error handling as ChannelInfo.saveToFile.
		 */
		public static void saveToFile(String filePath, List<NewsInfo> infos) {

			long t1 = System.currentTimeMillis();
			FileUtils.prepareFile(filePath);
			int count = 0;
			try {
				ObjectOutput out = new ObjectOutputStream(new BufferedOutputStream(new FileOutputStream(filePath)));
				try {
					for (NewsInfo info : infos) {
						out.writeObject(info);
						count++;
					}
				} finally {
					out.close();
				}
			} catch (IOException ex) {
				Logger2.verbose("NewsInfo", ex);
			}
			long t2 = System.currentTimeMillis();
			Logger2.verbose("NewsInfo", "write %d info obj to %s in %d [millis]", count, filePath, (t2 - t1));
		}

		public static List<NewsInfo> loadFromFile(String filePath) {

			long t1 = System.currentTimeMillis();
			List<NewsInfo> newsInfos = new ArrayList<NewsInfo>();
			// entries older than the start of yesterday are dropped
			Calendar rightNow = Calendar.getInstance();
			// Dividing and multiplying by 1000 clears the milliseconds, so after zeroing the hour,
			// minute and second the cutoff is exact midnight. For example, a call at 15:30:12.345
			// gives 00:00:00.000 of the previous day.
			rightNow.setTimeInMillis(System.currentTimeMillis() / 1000 * 1000);
			rightNow.add(Calendar.DATE, -1);
			rightNow.set(Calendar.HOUR_OF_DAY, 0);
			rightNow.set(Calendar.MINUTE, 0);
			rightNow.set(Calendar.SECOND, 0);
			Date deprecateTime = rightNow.getTime();
			try {
				ObjectInput in = new ObjectInputStream(new BufferedInputStream(new FileInputStream(filePath)));
				try {
					// The inner catch takes every exception raised while reading, including the
					// EOFException that ends a normal file. It logs it as a warning and keeps the
					// entries read so far. The outer handlers therefore see only failures from
					// opening or closing the stream, and only those delete the file.
					while (true) {
						NewsInfo loaded = (NewsInfo) in.readObject();
						// A record with a null timestamp throws here, which ends the read through
						// the inner catch.
						if (loaded.timestamp.before(deprecateTime)) {
							continue;
						}
						newsInfos.add(loaded);
					}
				} catch (Exception e1) {
					Logger2.warn(NewsInfo.class, "some error happened s%", e1.getMessage());
				} finally {
					in.close();
				}
			} catch (FileNotFoundException e) {
			} catch ( EOFException e3) {
			} catch (Exception ex2) {
				Logger2.verbose("NewsInfo", ex2);
				FileUtils.deleteFile(filePath);
			}
			long t2 = System.currentTimeMillis();
			Logger2.debug("NewsInfo", "Load : total %d info obj read from %s in %d [millis]", newsInfos.size(), filePath,
					(t2 - t1));
			return newsInfos;
		}

		public static IndexMap<NewsInfo> indexById(List<NewsInfo> newsInfos) {

			IndexMap<NewsInfo> indexed = new IndexMap<NewsInfo>();
			for (NewsInfo info : newsInfos) {
				indexed.put(info.infoId, info);
			}
			return indexed;
		}

		/**
		 * data is stored as its JSON text and timestamp as a Date object.
		 */
		private void writeObject(ObjectOutputStream out) throws IOException {
			out.writeLong(infoId);
			out.writeInt(type);
			out.writeObject(data.toString());
			out.writeObject(timestamp);
		}

		/**
		 * Reads in the same order as writeObject. A malformed JSON text leaves data null, but the
		 * timestamp is still read, so the stream stays aligned for the next object.
		 */
		private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
			infoId = in.readLong();
			type = in.readInt();
			try {
				data = new JSONObject((String) in.readObject());
			} catch (JSONException e) {
				Logger2.verbose("NewsInfo", e);
			}
			timestamp = (Date) in.readObject();
		}

		public static class EconomicData {
			public String name;
			public String previous;
			public String consensus;
			public String actual;
			public int upDown;
		}

		public static class ImportantInfo {
			public int importance;
			public String content;
		}

		/**
		 * Only type 2 records convert; a missing "important" or "content" key gives 0 or an empty
		 * string.
		 */
		public ImportantInfo toImportant() {
			if (type != 2) {
				return null;
			}

			ImportantInfo res = new ImportantInfo();

			res.importance = data.optInt("important");
			res.content = data.optString("content");

			return res;
		}

		/**
		 * Only type 1 records convert; absent keys give empty strings, and "updown" gives 0.
		 */
		public EconomicData toEconomicData() {
			if (type != 1) {
				return null;
			}

			EconomicData res = new EconomicData();

			res.name = data.optString("name");
			res.previous = data.optString("previous");
			res.consensus = data.optString("consensus");
			res.actual = data.optString("actual");
			res.upDown = data.optInt("updown");

			return res;
		}
	}

	/**
	 * Has no custom writeObject or readObject, so any serialization uses the default form of its
	 * instance fields.
	 */
	public static class ShoutInfo extends JsonModel implements Serializable {
		public long showId;
		public long subShowId;
		public long userId;
		public int validStatus;

		public String publisher;
		public String shoutId;
		public String title;
		public String detail;
		public Date periodStart;
		public Date periodEnd;
		public Date publishTime;
		public static final Comparator<ShoutInfo> COMPARATOR = new ShoutInfoComparator();

		/**
		 * Dates are fourteen digits, year through second. They are parsed in order and the first
		 * failure stops the rest: an unparsable periodEnd leaves periodEnd and publishTime unset.
		 * A missing key gives "", which also fails to parse.
		 */
		public ShoutInfo fromJson(JSONObject root) {
			showId = root.optLong("sid");
			subShowId = root.optLong("ssid");
			userId = root.optLong("uid");
			validStatus = root.optInt("validStatus");
			publisher = root.optString("publisher");
			shoutId = root.optString("shoutId");
			title = root.optString("title");
			detail = root.optString("detail");

			try {
				SimpleDateFormat sdf = new java.text.SimpleDateFormat("yyyyMMddHHmmss");
				periodStart = sdf.parse(root.optString("periodStart"));
				periodEnd = sdf.parse(root.optString("periodEnd"));
				publishTime = sdf.parse(root.optString("publishTime"));
			} catch (ParseException e) {
				Logger2.error(this, "parse error %s", root, e);
			}
			return this;
		}

		@Override
		public Object parseJson(JSONObject root) {
			return fromJson(root);
		}

		/**
		 * On a duplicate shoutId the later entry in the list replaces the earlier one.
		 */
		public static HashMap<String, ShoutInfo> indexByShoutId(List<ShoutInfo> shoutInfos) {
			HashMap<String, ShoutInfo> indexed = new HashMap<String, ShoutInfo>();
			for (ShoutInfo info : shoutInfos) {
				indexed.put(info.shoutId, info);
			}
			return indexed;
		}
	}

	/**
	 * Plain holder; title starts null while summary starts as an empty string, and the times start
	 * at 0.
	 */
	public static class EventRecord {
		public String title;
		public long startTime = 0;
		public String summary = "";
		public long endTime = 0;
		public boolean enabled = false;
	}
}
