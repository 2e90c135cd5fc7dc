package unnamed;

/**
 * 拼接升级服务器的请求地址
 */
class UrlParamsBuilder {

    private final StringBuilder params = new StringBuilder();
    private String host = "";

    UrlParamsBuilder prepend(String host) {
        this.host = host;
        return this;
    }

    private UrlParamsBuilder append(String key, String value) {
        if (params.length() > 0) {
            params.append('&');
        }
        params.append(key).append('=').append(value == null ? "" : value);
        return this;
    }

    UrlParamsBuilder appendPid(String value) {
        return append("pid", value);
    }

    UrlParamsBuilder appendType(String value) {
        return append("t", value);
    }

    UrlParamsBuilder appendSourceVersion(String value) {
        return append("sv", value);
    }

    UrlParamsBuilder appendTargetVersion(String value) {
        return append("tv", value);
    }

    UrlParamsBuilder appendFormat(String value) {
        return append("type", value);
    }

    UrlParamsBuilder appendName(String value) {
        return append("sign", value);
    }

    UrlParamsBuilder appendChannelName(String value) {
        return append("channel", value);
    }

    UrlParamsBuilder appendUinfoMc(String value) {
        return append("uinfo_mc", value);
    }

    UrlParamsBuilder appendUinfoSp(String value) {
        return append("uinfo_sp", value);
    }

    UrlParamsBuilder appendUinfoNs(String value) {
        return append("uinfo_ns", value);
    }

    UrlParamsBuilder appendUid(String value) {
        return append("uid", value);
    }

    UrlParamsBuilder appendYid(String value) {
        return append("yid", value);
    }

    UrlParamsBuilder appendRandom(String value) {
        return append("r", value);
    }

    UrlParamsBuilder appendGuid(String value) {
        return append("guid", value);
    }

    UrlParamsBuilder appendSign(String value) {
        return append("ch", value);
    }

    UrlParamsBuilder appendScode(String value) {
        return append("scode", value);
    }

    String toUrl() {
        if (params.length() == 0) {
            return host;
        }
        return host + (host.indexOf('?') >= 0 ? "&" : "?") + params;
    }
}
