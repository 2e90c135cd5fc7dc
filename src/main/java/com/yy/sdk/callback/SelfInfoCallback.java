package com.yy.sdk.callback;

public interface SelfInfoCallback {

    interface SelfInfo{

        /**
         * @param isSuccess true：表示修改成功；false：表示修改失败
         */
        void onUpdateMyInfo(final boolean isSuccess);

        void onSelfInfoReady();
    }

    interface Guild{

        void onGuildReady();

        /**
         * @param isSuccess true：表示退出成功；false：表示退出失败
         */
        void onLeaveGuild(final boolean isSuccess, final long cid);
    }

    interface HdLogo{

        /**
         * @param uid 用户id
         * @param uri 头像uri
         */
        void onUpdateHdLogo(final long uid, final String uri);
    }

    interface Favorite{

        /**
         * @param succ
         * @param gid
         */
        void onAddFavorite(final boolean succ, long gid);


        /**
         * @param succ
         * @param mid
         */
        void onRemoveFavorite(final boolean succ,  long mid);


        void onFavoriteReady();

    }

}
