/*
 * Delivers a query outcome to the owning UpdateQueryTask's callback. On success it sets
 * params.state to 1 before the callback runs; the callback gets resultCode and a QueryResult built
 * from info.updateTitle.
 */
package unnamed;

class QueryResultTask implements Runnable {

    final UpdateQueryTask owner;
    final boolean success;
    final int resultCode;

    QueryResultTask(UpdateQueryTask owner, boolean success, int resultCode) {
        this.owner = owner;
        this.success = success;
        this.resultCode = resultCode;
    }

    @Override
    public void run() {
        if(success) {
            owner.params.state = 1;
        }
        if(owner.callback != null) {
            owner.callback.onQueryResult(resultCode, new QueryResult(owner.params.info.updateTitle));
        }
    }
}
