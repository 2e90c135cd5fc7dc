package unnamed;

import com.yy.a.widget.emoticon.Emoticon;

public interface EmoticonCallbacks {

	interface Listener {
		void onEmoticonSelected(Emoticon.Item item);

		void onEmoticonDeleted();
	}
}
