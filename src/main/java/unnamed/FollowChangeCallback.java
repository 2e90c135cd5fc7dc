package unnamed;

class FollowChangeCallback implements HttpClient2.HttpCallback {
    final GuruManager manager;
    final long teacherUid;
    final boolean follow;

    FollowChangeCallback(GuruManager manager, long teacherUid, boolean follow) {
        this.manager = manager;
        this.teacherUid = teacherUid;
        this.follow = follow;
    }

    @Override
    public void onResult(String url, int code, String content) {
        manager.onFollowChanged(teacherUid, follow, content);
    }
}
