package unnamed;

class FollowStateCallback implements HttpClient2.HttpCallback {
    final GuruManager manager;
    final long teacherUid;

    FollowStateCallback(GuruManager manager, long teacherUid) {
        this.manager = manager;
        this.teacherUid = teacherUid;
    }

    @Override
    public void onResult(String url, int code, String content) {
        manager.onFollowState(teacherUid, content);
    }
}
