/*
 * Bridges the SDK's transmit service to the app's models: the constructor starts the service,
 * release stops it, outgoing data is queued through post, and incoming data is routed by appId and
 * then by a header uri. On both ready callbacks it subscribes the same three app ids so their data
 * reaches onRecvServiceData. Packets for 10335 go raw to TaskModel; for GiftModel.serviceId and
 * 10392 the packet is parsed with a ServiceReader, and the reader itself goes to the matching
 * handler.
 */
package com.yy.a.sdk_module.model.sal;

import com.yy.a.sdk_module.model.gift.GiftModel;
import com.yy.a.sdk_module.model.master.MasterModel;
import com.yy.a.sdk_module.model.pay.ChargeYbModel;
import com.yy.a.sdk_module.model.service.FinanceServiceModel;
import com.yy.a.sdk_module.model.task.TaskModel;
import com.yy.sdk.TypeInfo;
import com.yy.sdk.callback.TransmitCallback;

import java.util.ArrayList;
import java.util.List;

import unnamed.Logger2;
import unnamed.BaseModel;
import unnamed.SendServiceDataTask;
import unnamed.ServiceHeader;
import unnamed.ServiceReader;

public final class TransmitModel extends BaseModel implements TransmitCallback.TransmitService{


    public TransmitModel() {
        com.yy.sdk.TransmitModel.init();
    }

    @Override
    public void release() {
        com.yy.sdk.TransmitModel.uninit();
    }

    /**
     * Does not send inline; wraps appId and data in a SendServiceDataTask and hands it to post.
     */
    public void sendServiceData(long appId, final byte[] data) {
        post(new SendServiceDataTask(this, appId, data));
    }

    @Override
    public void onServiceReady() {
        Logger2.e(this, "***********onServiceReady");
        // Rebuilt on every call with the same ids as onServiceChannelReady, so adding an app means
        // changing both lists.
        List<Long> apps = new ArrayList<Long>(3);
        apps.add(GiftModel.serviceId);
        apps.add(10392L);
        apps.add(10335L);

        if (com.yy.sdk.TransmitModel.subscribeApp(apps) == TypeInfo.ModelCallResult.ModelCallResultOk) {

        }
    }

    @Override
    public void onServiceChannelReady() {
        List<Long> apps = new ArrayList<Long>(3);
        apps.add(GiftModel.serviceId);
        apps.add(10392L);
        apps.add(10335L);

        if (com.yy.sdk.TransmitModel.subscribeApp(apps) == TypeInfo.ModelCallResult.ModelCallResultOk) {

        }
    }

    @Override
    public void onRecvServiceData(long appId, byte[] data) {
        Logger2.e(this, "*************onRecvServiceData appId:" + appId);
        if (appId == 10335L) {
            getModel(TaskModel.class).onPacketReceived(data);
        } else if (appId == GiftModel.serviceId) {
            // Two headers are read and only the second supplies the uri; after skipPayload the
            // same reader is passed to the handler, which reads on from that position. A uri with
            // no matching branch is dropped silently.
            ServiceReader sr = new ServiceReader(data);
            sr.readHeader();
            ServiceHeader header = sr.readHeader();
            sr.skipPayload();
            long uri = header.getUri();
            if (uri == 4040225123L) {
                getModel(GiftModel.class).handleResponse(sr);
            } else if (uri == 4042323043L) {
                getModel(GiftModel.class).handleGiftUsedNotify(sr);
            } else if (uri == 4040226147L) {
                getModel(MasterModel.class).handleDiscipleResponse(sr);
            } else if (uri == 4042323299L) {
                getModel(MasterModel.class).handleMicQueueUpdate(sr);
            } else if (uri == 4042324067L) {
                getModel(MasterModel.class).handleMasterNotify(sr);
            }else if(uri==4042389859L){
                getModel(ChargeYbModel.class).onPaymentNotify(sr);
            }
        }else if (appId == 10392L) {
            ServiceReader sr = new ServiceReader(data);
            sr.readHeader();
            ServiceHeader header = sr.readHeader();
            sr.skipPayload();
            long uri = header.getUri();
            Logger2.e(this, "*************onRecvServiceData FinanceMessage.SERVICE_ID uri:" + uri);
            // Only this uri is handled for 10392; any other is logged above and dropped.
            if (uri == 5643864L) {
                FinanceServiceModel.onFinanceMessage(sr);
            }
        }

    }
}
