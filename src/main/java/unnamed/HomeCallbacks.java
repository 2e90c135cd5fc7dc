package unnamed;

import java.util.List;

/** What the home model and the home page list tell the home page */
public interface HomeCallbacks {

    /** a banner was clicked */
    interface BannerCallback {
        void onHtml5BannerClick(long id, String name, String url);

        void onChannelBannerClick(long id, long channelId);
    }

    /** the home page's data */
    interface ChannelCallback extends FilterCallbacks.PageCallback {
        void onHomePageDataAck(HomePageData data);

        void onQueryHomePageDataFailed();
    }

    /** a web entrance was clicked */
    interface EntranceCallback {
        void onHtml5EntranceClick(HomeEntrance data);
    }

    /** an app entrance was clicked: its action name */
    interface AppEntranceCallback {
        void onAppEntranceClick(String name);
    }

    /** the advertisements (BannerModel) */
    interface BannerListCallback {
        void onBannersAck(List<HomeBanner> banners);

        void onQueryBannersFailed();
    }
}
