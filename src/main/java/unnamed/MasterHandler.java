package unnamed;

import android.os.Handler;
import android.os.Message;

import com.yy.a.fe.model.app.FEAppModel;
import com.yy.a.fe.model.master.MasterModel;

public class MasterHandler extends Handler {

    final MasterModel master;

    public MasterHandler(MasterModel model) {
        super();
        this.master = model;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 1: {
                long masterId = (Long) msg.obj;
                FEAppModel.INSTANCE.getThreadPool().execute(new MasterQueryTask(this, masterId));
                break;
            }
        }
    }
}
