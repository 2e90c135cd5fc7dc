package unnamed;

import android.support.v4.app.Fragment;

/**
 * The fragment type of the channel and tab pagers (ChatHost, ChannelSlotSet): every fragment of the app's two
 * BaseFragments is one.
 */
public class PanelFragment extends Fragment {
}
