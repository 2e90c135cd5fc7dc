/*
 * Decodes a FinanceMessage from an already positioned ServiceReader and passes its data to one of
 * three GodfatherModel handlers chosen by its type string.
 */
package com.yy.a.sdk_module.model.service;

import com.yy.a.sdk_module.model.event.GodfatherModel;

import unnamed.Logger2;
import unnamed.BaseModel;
import unnamed.FinanceMessage;
import unnamed.ServiceReader;

public class FinanceServiceModel extends BaseModel {

    private static final String JIAOFU_BOX_EVENT = "jiaofuCobraBox";

    private static final String TEACHER_LEVEL_BROADCAST = "finance_godfather_teacher_level_broadcast";

    private static final String TEACHER_INFO_UPDATE = "finance_godfather_teacher_info_update";

    /**
     * Static, so TransmitModel calls it without an instance; the constant is the receiver of
     * equals, so a null type matches no branch and any unknown type is only logged.
     */
    public static void onFinanceMessage(ServiceReader sr) {
        FinanceMessage msg = new FinanceMessage();
        msg.unmarshall(sr);
        Logger2.e("FinanceServiceModel", "onGodfatherMsg " + msg.toString());
        if(JIAOFU_BOX_EVENT.equals(msg.type)){
            getModel(GodfatherModel.class).handleCobraBox(msg.data);
        }
        else if (TEACHER_LEVEL_BROADCAST.equals(msg.type)){
            getModel(GodfatherModel.class).handleGodfatherLevel(msg.data);
        }
        else if (TEACHER_INFO_UPDATE.equals(msg.type)){
            getModel(GodfatherModel.class).handleGodfatherInfo(msg.data);
        }
    }
}
