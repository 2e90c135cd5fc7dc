package unnamed;

/** Notices about becoming a disciple (拜师) */
public interface BaiShiEvents {

    /** the push saying the user became a disciple arrived */
    interface BaiShiAckListener {
        void onBaiShiAck(boolean acked);
    }
}
