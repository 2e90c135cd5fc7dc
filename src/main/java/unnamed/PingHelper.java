package unnamed;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

/**
 * Resolves a host name to its IPv4 addresses within a time limit.
 */
public class PingHelper {

    public static class PingResult {
        public boolean success;
        public List<String> addresses = new ArrayList<String>();
        public long cost;
    }

    /**
     * @param timeoutMs how long to wait for the answer
     * @param retries   further tries after a failed one
     */
    public static PingResult lookup(final String host, int timeoutMs, int retries) {
        PingResult result = new PingResult();
        long start = System.currentTimeMillis();
        ExecutorService executor = Executors.newSingleThreadExecutor();
        try {
            for (int i = 0; i <= retries && !result.success; i++) {
                Future<InetAddress[]> future = executor.submit(new Callable<InetAddress[]>() {
                    @Override
                    public InetAddress[] call() throws Exception {
                        return InetAddress.getAllByName(host);
                    }
                });
                try {
                    InetAddress[] addresses = future.get(timeoutMs, TimeUnit.MILLISECONDS);
                    for (InetAddress address : addresses) {
                        if (address instanceof Inet4Address) {
                            result.addresses.add(address.getHostAddress());
                        }
                    }
                    result.success = !result.addresses.isEmpty();
                } catch (Exception e) {
                    future.cancel(true);
                    Logger2.debug("PingHelper", "lookup %s failed: %s", host, e.toString());
                }
            }
        } finally {
            executor.shutdownNow();
        }
        result.cost = System.currentTimeMillis() - start;
        return result;
    }
}
