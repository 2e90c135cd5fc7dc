package unnamed;

class IdolListCallback implements HttpClient2.HttpCallback {
    final GuruManager manager;
    final int startIndex;
    final int count;

    IdolListCallback(GuruManager manager, int startIndex, int count) {
        this.manager = manager;
        this.startIndex = startIndex;
        this.count = count;
    }

    @Override
    public void onResult(String url, int code, String content) {
        manager.onIdolList(startIndex, count, content);
    }
}
