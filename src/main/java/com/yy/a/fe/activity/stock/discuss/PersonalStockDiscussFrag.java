/*
 * Lists one user's discussion posts in pages of five; the uid comes from the "uid" argument or
 * from owner-change events. Replies and failures are checked against the current owner uid, so
 * results for an earlier owner are dropped.
 */
package com.yy.a.fe.activity.stock.discuss;

import android.os.Bundle;

import java.util.List;

import unnamed.CommentData;
import unnamed.CommunityCallbacks;
import unnamed.OwnerCallbacks;
import unnamed.ToastUtils;

public class PersonalStockDiscussFrag extends StockDiscussBaseFragment
        implements CommunityCallbacks.DraftListener, CommunityCallbacks.UidDiscussListCallback,
        OwnerCallbacks.OwnerChangedListener {

    private long ownerUid;

    @Override
    public void initData() {
        Bundle args = getArguments();
        if (args != null) {
            ownerUid = args.getLong("uid", 0);
        }
        // A uid of 0, which is also the default when the argument is missing, means there is no
        // owner yet, so no request is made.
        if (ownerUid != 0) {
            loadDiscussList();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        adapter.f();
    }

    @Override
    public void loadDiscussList() {
        communityModel.queryUserDiscuss(ownerUid, 0, 5);
    }

    @Override
    public void loadMoreDiscuss() {
        int start = adapter.a();
        communityModel.queryUserDiscuss(ownerUid, start, 5);
    }

    @Override
    public void onOwnerChanged(long uid) {
        // The same owner causes no reload. A new owner restarts at offset 0, which
        // onDiscussListAck treats as replacing the list.
        if (uid == ownerUid) {
            return;
        }
        ownerUid = uid;
        loadDiscussList();
    }

    @Override
    public void onUidDiscussListAck(long uid, int start, List<CommentData> itemList) {
        if (uid == ownerUid) {
            onDiscussListAck(start, itemList);
        }
    }

    @Override
    public void onUidDiscussFailed(long uid, String msg) {
        if (uid == ownerUid) {
            onQueryDiscussFailed(msg);
        }
    }

    @Override
    public void onDelDiscussSuccess(long uid, long discussId) {
        adapter.removeDiscuss(uid, discussId);
    }

    @Override
    public void onDelDiscussFailed(String msg) {
        ToastUtils.show(getContext(), msg);
    }
}
