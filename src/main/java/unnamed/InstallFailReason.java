package unnamed;

/**
 * 安装失败原因：1 apk校验失败，2 无法启动安装
 */
public enum InstallFailReason {
    INVALID_APK(1), START_FAILED(2);

    private final int code;

    InstallFailReason(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    public static InstallFailReason fromCode(int code) {
        for (InstallFailReason reason : values()) {
            if (reason.code == code) {
                return reason;
            }
        }
        return null;
    }
}
