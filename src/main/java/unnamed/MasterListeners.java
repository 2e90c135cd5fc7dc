/*
 * Callback contracts for master teacher flows: one reports teacher validation and the fee query
 * result with its info list, the other carries fee button clicks, payment confirm acks, pay
 * results and web server order acks.
 */
package unnamed;

import com.yy.a.fe.model.master.MasterModel;

import java.util.List;

public interface MasterListeners {

    public interface MasterTeacherListener{
        void onValidateTeacher(MasterModel.isTeacherResult r,int num,long id);

        void onQueryTeacherFeeResult(int masterFee,List<MasterModel.MasterInfo> masterInfos);
    }

    public interface MasterPayListener{

        void onMasterFeeButtonClick(double remainFee,int checkedGift);

        void onMasterPayConfirmAck(GiftConfirmAck giftConfirmAck);

        void onMasterPayResult(boolean succ);

        void onMasterPayFromWebServerAck(int desc,String orderId);
    }



}
