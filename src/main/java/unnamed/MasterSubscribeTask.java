/*
 * Runnable, queued by ChannelActivityHandler on the app thread pool, that asks MasterModel for the
 * student list of the captured sid.
 */
package unnamed;

import com.yy.a.fe.model.app.FEAppModel;
import com.yy.a.fe.model.master.MasterModel;

class MasterSubscribeTask implements Runnable {
	final ChannelActivityHandler outer;

	MasterSubscribeTask(ChannelActivityHandler outer, long sid) {
		this.outer = outer;
		this.sid = sid;
	}

	final long sid;

	@Override
	public void run() {
		FEAppModel.INSTANCE.getModel(MasterModel.class).queryStudentList(sid);
	}
}
