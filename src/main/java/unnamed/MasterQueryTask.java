/*
 * Runnable for FEAppModel's thread pool that fetches the app-wide MasterModel and asks it for the
 * student list of masterId.
 */
package unnamed;

import com.yy.a.fe.model.app.FEAppModel;
import com.yy.a.fe.model.master.MasterModel;

class MasterQueryTask implements Runnable {

    final MasterHandler handler;
    final long masterId;

    MasterQueryTask(MasterHandler handler, long masterId) {
        this.handler = handler;
        this.masterId = masterId;
    }

    @Override
    public void run() {
        MasterModel master = FEAppModel.INSTANCE.getModel(MasterModel.class);
        master.queryStudentList(masterId);
    }
}
