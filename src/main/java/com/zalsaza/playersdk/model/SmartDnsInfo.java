/*
 * Mutable holder for DNS resolution measurements of one request: cost, server and host for the
 * first lookup, a redirect lookup and an m3u8 lookup, plus the local network, lookup method and
 * integer status flags. The constructor calls init(), so a new instance and a reset instance start
 * in the same state. Every setter stores its value as given, with no checks and no effect on other
 * fields.
 */
package com.zalsaza.playersdk.model;

/**
 * The status fields redirectFlag, dnsCacheHit and dnsSuccess are ints, not booleans, so this class
 * only stores whatever codes its callers choose.
 */
public class SmartDnsInfo {
    private boolean getDnsInfoFlag;      //是否获得dns数据
    private long dnsCost;                //dns处理时间
    private long redirectDnsCost;        //重定向dns时间
    private long m3u8DnsCost;            //m3u8dns时间
    private String dnsServer;            //dns服务器
    private String redirectDnsServer;    //重定向dns服务器
    private String m3u8DnsServer;        //m3u8dns服务器
    private String host;                 //host
    private String redirectHost;         //重定向host
    private String m3u8Host;             //m3u8host
    private String dnsClient;            //本地网络
    private int dnsMethod;               //dns解析的方式
    private int redirectFlag;            //是否重定向
    private int dnsCacheHit;             //是否获得dns缓存
    private int dnsSuccess;              //dns解析是否成功

    public SmartDnsInfo() {
        init();
    }
    /**
     * Puts every field back to false, 0 or an empty string and discards any earlier measurements,
     * so one instance can be reused. Strings start as "" rather than null, so their getters return
     * non-null until a setter stores null.
     */
    public void init(){
        getDnsInfoFlag = false;         //是否获得dns数据
        dnsCost = 0;                    //dns处理时间
        redirectDnsCost = 0;            //重定向dns时间
        m3u8DnsCost = 0;                //m3u8dns时间
        dnsServer = "";                 //dns服务器
        redirectDnsServer = "";         //重定向dns服务器
        m3u8DnsServer = "";             //m3u8dns服务器
        host = "";                      //host
        redirectHost = "";              //重定向host
        m3u8Host = "";                  //m3u8host
        dnsClient = "";                 //本地网络
        dnsMethod = 0;                  //dns解析的方式
        redirectFlag = 0;               //是否重定向
        dnsCacheHit = 0;                //是否获得dns缓存
        dnsSuccess = 0;                 //dns解析是否成功
    }

    /**
     * Stays false after init until the setter is called, because no other setter changes it.
     */
    public boolean isGetDnsInfoFlag() {
        return getDnsInfoFlag;
    }

    public void setGetDnsInfoFlag(boolean getDnsInfoFlag) {
        this.getDnsInfoFlag = getDnsInfoFlag;
    }

    public long getDnsCost() {
        return dnsCost;
    }

    /**
     * Stored without conversion, so the time unit is whatever the caller measured in.
     */
    public void setDnsCost(long dnsCost) {
        this.dnsCost = dnsCost;
    }

    public void setDnsMethod(int dnsMethod) {
        this.dnsMethod = dnsMethod;
    }

    /**
     * Returns the stored method; assigning the field to itself leaves its value unchanged.
     */
    public int getDnsMethod() {
        return dnsMethod = dnsMethod;
    }

    /**
     * The redirect and m3u8 fields repeat the cost, server and host trio of the first lookup. Each
     * one is set on its own.
     */
    public long getRedirectDnsCost() {
        return redirectDnsCost;
    }

    public void setRedirectDnsCost(long redirectDnsCost) {
        this.redirectDnsCost = redirectDnsCost;
    }

    public long getM3u8DnsCost() {
        return m3u8DnsCost;
    }

    public void setM3u8DnsCost(long m3u8DnsCost) {
        this.m3u8DnsCost = m3u8DnsCost;
    }

    public String getDnsServer() {
        return dnsServer;
    }

    public void setDnsServer(String dnsServer) {
        this.dnsServer = dnsServer;
    }

    public String getRedirectDnsServer() {
        return redirectDnsServer;
    }

    public void setRedirectDnsServer(String redirectDnsServer) {
        this.redirectDnsServer = redirectDnsServer;
    }

    public String getM3u8DnsServer() {
        return m3u8DnsServer;
    }

    public void setM3u8DnsServer(String m3u8DnsServer) {
        this.m3u8DnsServer = m3u8DnsServer;
    }

    public String getHost() {
        return host;
    }

    public void setHost(String host) {
        this.host = host;
    }

    public String getRedirectHost() {
        return redirectHost;
    }

    public void setRedirectHost(String redirectHost) {
        this.redirectHost = redirectHost;
    }

    public String getM3u8Host() {
        return m3u8Host;
    }

    public void setM3u8Host(String m3u8Host) {
        this.m3u8Host = m3u8Host;
    }

    public String getDnsClient() {
        return dnsClient;
    }

    public void setDnsClient(String dnsClient) {
        this.dnsClient = dnsClient;
    }

    /**
     * Reads 0 after init; the meaning of any other value is set by the callers.
     */
    public int getDnsSuccess() {
        return dnsSuccess;
    }

    public void setDnsSuccess(int dnsSuccess) {
        this.dnsSuccess = dnsSuccess;
    }

    public int getDnsCacheHit() {
        return dnsCacheHit;
    }

    public void setDnsCacheHit(int dnsCacheHit) {
        this.dnsCacheHit = dnsCacheHit;
    }

    public int getRedirectFlag() {
        return redirectFlag;
    }

    /**
     * Reads 0 after init; other codes come only from callers of this setter.
     */
    public void setRedirectFlag(int redirectFlag) {
        this.redirectFlag = redirectFlag;
    }

}
