/*
 * Turns host names or URLs into lists of IP-based addresses, with a static cache of lookups.
 * resolveOrFallback calls resolveAll, which calls resolveUrl once per distinct input. resolveUrl
 * splits each URL into prefix, host and port suffix, then builds one URL per address. resolveHost
 * does the lookup and caches each non-empty result for reuse by all callers.
 */
package unnamed;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.regex.Pattern;

public class DnsUtils {

    /**
     * DNS结果缓存，key为hostname, value为IP列表
     */
    private static HashMap<String, List<String>> dnsCache = new HashMap<String, List<String>>();

    /**
     * 解析域名
     * @param url 需要解析的URL，不会解析网址的端口号
     * @param fallback 解析失败时的备选方案
     * @return 解析结果(fallback保底)
     */
    public static Collection<String> resolveOrFallback(Collection<String> url, Collection<String> fallback) {
        try {
            // Both an empty result and an UnknownHostException end in the fallback being returned.
            List<String> urls = DnsUtils.resolveAll(url);
            if (!CollectionUtils.isEmpty(urls)) {
                return urls;
            }
        } catch (UnknownHostException e) {
            Logger2.verbose(DnsUtils.class, e);
        }
        return fallback;
    }

    /**
     * 解析url集合的域名
     */
    public static List<String> resolveAll(Collection<String> urls) throws UnknownHostException {
        // Duplicates are dropped so each distinct URL is resolved once, and results follow the
        // set's iteration order rather than the input order.
        HashSet<String> uniqueSet = new HashSet<String>();
        uniqueSet.addAll(urls);
        List<String> resolvedUrls = new ArrayList<String>();
        for (String url : uniqueSet) {
            Logger2.info("DnsUtils", "dbg url : %s", url);
            // Null comes back when url is null, so it is skipped.
            List<String> list = resolveUrl(url, null);
            if (list != null) {
                resolvedUrls.addAll(list);
            }
        }
        return resolvedUrls;
    }

    /**
     * 返回解析后的url, 例如：
     * http://主机名:端口 ==> http://IP:端口
     */
    public static List<String> resolveUrl(String url, List<String> resolvedUrls) throws UnknownHostException {
        if (url != null) {
            String prefix = "";
            boolean hasPrefix = url.startsWith("http://");
            int portIndex = findPortIndex(url);
            if (portIndex != -1 || hasPrefix) {
                if (hasPrefix) {
                    prefix = "http://";
                }
                if (portIndex == -1) {
                    portIndex = url.length();
                }
                String suffix = url.substring(portIndex);
                Logger2.verbose(DnsUtils.class, "dbg prefix %s, suffix %s", prefix, suffix);
                List<String> ips = resolveHost(url.substring(prefix.length(), portIndex));
                resolvedUrls = new ArrayList<String>();
                for (String ip : ips) {
                    Logger2.info(DnsUtils.class, "dbg ip %s", ip);
                    resolvedUrls.add(prefix + ip + suffix);
                }
            } else {
                // Input with neither prefix nor colon is treated as a bare host name.
                resolvedUrls = resolveHost(url);
            }
        }
        return resolvedUrls;
    }

    /**
     * 查找端口分隔符':'的索引（跳过"http://"前缀）
     * 不存在返回-1
     */
    private static int findPortIndex(String url) {
        int prefixLength = 0;
        if (url.startsWith("http://")) {
            prefixLength = "http://".length();
        }
        for (int i = prefixLength; i < url.length(); i++) {
            if (url.charAt(i) == ':'){
                return i;
            }
        }
        return -1;
    }

    /**
     * 解析域名
     */
    private static List<String> resolveHost(String host) throws UnknownHostException {
        // On a cache miss, getAllByName may throw UnknownHostException, which reaches the caller;
        // an empty answer returns null and is not cached.
        List<String> resolveHosts = dnsCache.get(host);
        if (resolveHosts == null) {
            resolveHosts = new ArrayList<String>();
            InetAddress[] addresses = InetAddress.getAllByName(host);
            if (CollectionUtils.isEmpty(addresses)) {
                resolveHosts = null;
            } else {
                for (InetAddress address : addresses) {
                    resolveHosts.add(address.getHostAddress());
                }
                dnsCache.put(host, CollectionUtils.copyOf(resolveHosts));
            }
        }
        return resolveHosts;
    }

    public static boolean isUrl(String url) {
        if (url == null) {
            return false;
        }
        String regex = "^\\(?(http://|www[.])[-A-Za-z0-9+&@#/%?=~_()|!:,.;]*[-A-Za-z0-9+&@#/%=~_()|]$";
        return Pattern.matches(regex, url);
    }

}
