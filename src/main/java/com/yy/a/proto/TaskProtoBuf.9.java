package com.yy.a.proto;
import com.google.protobuf.Descriptors;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.ProtocolMessageEnum;
import unnamed.ActionTypeMap;
import unnamed.ClientPlatformMap;
import unnamed.PacketTypeMap;
import unnamed.RespCodeMap;

public final class TaskProtoBuf {
    private static GeneratedMessage.FieldAccessorTable taskPkgFieldAccessorTable;

    public interface TaskPkgOrBuilder extends MessageOrBuilder {}

    public enum RespCode implements ProtocolMessageEnum {
        kRespOk(0, 0),
        kRespSysErr(1, 1),
        kRespNotExist(2, 2),
        kRespAreadyRewarded(3, 3),
        kRespInvalidArguments(4, 4),
        kRespPermissionDeny(5, 5),
        kRespDuplicateReport(6, 6);

        public static final int kRespAreadyRewarded_VALUE = 3;
        public static final int kRespDuplicateReport_VALUE = 6;
        public static final int kRespInvalidArguments_VALUE = 4;
        public static final int kRespNotExist_VALUE = 2;
        public static final int kRespOk_VALUE = 0;
        public static final int kRespPermissionDeny_VALUE = 5;
        public static final int kRespSysErr_VALUE = 1;


        @Override
        public final int getNumber() {
            return value;
        }

        public static RespCode valueOf(int value) {
            switch (value) {
                case 0:
                    return kRespOk;
                case 1:
                    return kRespSysErr;
                case 2:
                    return kRespNotExist;
                case 3:
                    return kRespAreadyRewarded;
                case 4:
                    return kRespInvalidArguments;
                case 5:
                    return kRespPermissionDeny;
                case 6:
                    return kRespDuplicateReport;
                default:
                    return null;
            }
        }

        public static Internal.EnumLiteMap<RespCode> internalGetValueMap() {
            return internalValueMap;
        }

        private static Internal.EnumLiteMap<RespCode> internalValueMap =
                new RespCodeMap();

        @Override
        public final Descriptors.EnumValueDescriptor getValueDescriptor() {
            return (Descriptors.EnumValueDescriptor) getDescriptor().getValues().get(index);
        }
        @Override
        public final Descriptors.EnumDescriptor getDescriptorForType() {
            return getDescriptor();
        }
        public static final Descriptors.EnumDescriptor getDescriptor() {
            return (Descriptors.EnumDescriptor) TaskProtoBuf.getDescriptor().getEnumTypes().get(0);
        }

        private static final RespCode[] VALUES = values();

        public static RespCode fromValueDescriptor(
                Descriptors.EnumValueDescriptor desc) {
            if (desc.getType() != getDescriptor()) {
                throw new IllegalArgumentException(
                        "EnumValueDescriptor is not for this type.");
            }
            return VALUES[desc.getIndex()];
        }

        private final int index;
        private final int value;

        private RespCode(int index, int value) {
            this.index = index;
            this.value = value;
        }
    }

    public enum ClientPlatform implements ProtocolMessageEnum {
        PC(0, 0),
        Moblie(1, 1),
        Web(2, 3);

        public static final int Moblie_VALUE = 1;
        public static final int PC_VALUE = 0;
        public static final int Web_VALUE = 3;


        @Override
        public final int getNumber() {
            return value;
        }

        public static ClientPlatform valueOf(int value) {
            switch (value) {
                case 0:
                    return PC;
                case 1:
                    return Moblie;
                case 3:
                    return Web;
                default:
                    return null;
            }
        }

        public static Internal.EnumLiteMap<ClientPlatform> internalGetValueMap() {
            return internalValueMap;
        }

        private static Internal.EnumLiteMap<ClientPlatform> internalValueMap =
                new ClientPlatformMap();

        @Override
        public final Descriptors.EnumValueDescriptor getValueDescriptor() {
            return (Descriptors.EnumValueDescriptor) getDescriptor().getValues().get(index);
        }
        @Override
        public final Descriptors.EnumDescriptor getDescriptorForType() {
            return getDescriptor();
        }
        public static final Descriptors.EnumDescriptor getDescriptor() {
            return (Descriptors.EnumDescriptor) TaskProtoBuf.getDescriptor().getEnumTypes().get(1);
        }

        private static final ClientPlatform[] VALUES = values();

        public static ClientPlatform fromValueDescriptor(
                Descriptors.EnumValueDescriptor desc) {
            if (desc.getType() != getDescriptor()) {
                throw new IllegalArgumentException(
                        "EnumValueDescriptor is not for this type.");
            }
            return VALUES[desc.getIndex()];
        }

        private final int index;
        private final int value;

        private ClientPlatform(int index, int value) {
            this.index = index;
            this.value = value;
        }
    }

    public enum PacketType implements ProtocolMessageEnum {
        kPacketQueryTasksReq(0, 100),
        kPacketQueryTasksResp(1, 101),
        kPacketReportActionReq(2, 102),
        kPacketReportActionResp(3, 103),
        kPacketGetAwardReq(4, 104),
        kPacketGetAwardResp(5, 105),
        kPacketBCUpdateReq(6, 106);

        public static final int kPacketBCUpdateReq_VALUE = 106;
        public static final int kPacketGetAwardReq_VALUE = 104;
        public static final int kPacketGetAwardResp_VALUE = 105;
        public static final int kPacketQueryTasksReq_VALUE = 100;
        public static final int kPacketQueryTasksResp_VALUE = 101;
        public static final int kPacketReportActionReq_VALUE = 102;
        public static final int kPacketReportActionResp_VALUE = 103;


        @Override
        public final int getNumber() {
            return value;
        }

        public static PacketType valueOf(int value) {
            switch (value) {
                case 100:
                    return kPacketQueryTasksReq;
                case 101:
                    return kPacketQueryTasksResp;
                case 102:
                    return kPacketReportActionReq;
                case 103:
                    return kPacketReportActionResp;
                case 104:
                    return kPacketGetAwardReq;
                case 105:
                    return kPacketGetAwardResp;
                case 106:
                    return kPacketBCUpdateReq;
                default:
                    return null;
            }
        }

        public static Internal.EnumLiteMap<PacketType> internalGetValueMap() {
            return internalValueMap;
        }

        private static Internal.EnumLiteMap<PacketType> internalValueMap =
                new PacketTypeMap();

        @Override
        public final Descriptors.EnumValueDescriptor getValueDescriptor() {
            return (Descriptors.EnumValueDescriptor) getDescriptor().getValues().get(index);
        }
        @Override
        public final Descriptors.EnumDescriptor getDescriptorForType() {
            return getDescriptor();
        }
        public static final Descriptors.EnumDescriptor getDescriptor() {
            return (Descriptors.EnumDescriptor) TaskProtoBuf.getDescriptor().getEnumTypes().get(2);
        }

        private static final PacketType[] VALUES = values();

        public static PacketType fromValueDescriptor(
                Descriptors.EnumValueDescriptor desc) {
            if (desc.getType() != getDescriptor()) {
                throw new IllegalArgumentException(
                        "EnumValueDescriptor is not for this type.");
            }
            return VALUES[desc.getIndex()];
        }

        private final int index;
        private final int value;

        private PacketType(int index, int value) {
            this.index = index;
            this.value = value;
        }
    }

    public enum ActionType implements ProtocolMessageEnum {
        kOnceType(0, 1),
        kAccumulativeType(1, 2),
        kContinuousType(2, 3),
        kAccumulativeShareType(3, 4),
        kContinuousLoginType(4, 5),
        kSpecialOnceType(5, 6),
        kSpecialContinueLoginType(6, 7);

        public static final int kAccumulativeShareType_VALUE = 4;
        public static final int kAccumulativeType_VALUE = 2;
        public static final int kContinuousLoginType_VALUE = 5;
        public static final int kContinuousType_VALUE = 3;
        public static final int kOnceType_VALUE = 1;
        public static final int kSpecialContinueLoginType_VALUE = 7;
        public static final int kSpecialOnceType_VALUE = 6;


        @Override
        public final int getNumber() {
            return value;
        }

        public static ActionType valueOf(int value) {
            switch (value) {
                case 1:
                    return kOnceType;
                case 2:
                    return kAccumulativeType;
                case 3:
                    return kContinuousType;
                case 4:
                    return kAccumulativeShareType;
                case 5:
                    return kContinuousLoginType;
                case 6:
                    return kSpecialOnceType;
                case 7:
                    return kSpecialContinueLoginType;
                default:
                    return null;
            }
        }

        public static Internal.EnumLiteMap<ActionType> internalGetValueMap() {
            return internalValueMap;
        }

        private static Internal.EnumLiteMap<ActionType> internalValueMap =
                new ActionTypeMap();

        @Override
        public final Descriptors.EnumValueDescriptor getValueDescriptor() {
            return (Descriptors.EnumValueDescriptor) getDescriptor().getValues().get(index);
        }
        @Override
        public final Descriptors.EnumDescriptor getDescriptorForType() {
            return getDescriptor();
        }
        public static final Descriptors.EnumDescriptor getDescriptor() {
            return (Descriptors.EnumDescriptor) TaskProtoBuf.getDescriptor().getEnumTypes().get(3);
        }

        private static final ActionType[] VALUES = values();

        public static ActionType fromValueDescriptor(
                Descriptors.EnumValueDescriptor desc) {
            if (desc.getType() != getDescriptor()) {
                throw new IllegalArgumentException(
                        "EnumValueDescriptor is not for this type.");
            }
            return VALUES[desc.getIndex()];
        }

        private final int index;
        private final int value;

        private ActionType(int index, int value) {
            this.index = index;
            this.value = value;
        }
    }

}
