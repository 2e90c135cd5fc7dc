/*
 * Requests a channel's bulletins over HTTP: requestBulletins builds a queryChannelBulletins URL
 * carrying tid and sid, and a BulletinResultCallback later posts the outcome to the caller's
 * Handler as a message.
 */
package unnamed;

import android.os.Handler;

public class BulletinModel extends BaseChannelPresenter {

    /**
     * 请求频道公告数据
     *
     */

    public void requestBulletins(long tid,long sid,Handler bulletinsHandler){
            String url = buildUrl("queryChannelBulletins", "http://api.finance.example/1.0/", "YOUR_APP_ID",
                    new Object[]{"tid", tid, "sid", sid});
            httpClient.request(new BulletinResultCallback(this,bulletinsHandler), url);
    }



    /**
     * 公告数据回调
     */
    public interface BulletinListener {

        /**
         * 为空数据回调
         */
        void onEmptyData();
        /**
         * 开始请求数据回调
         */
        void onStartRequestData(long tid,long sid);

    }



}
