/*
 * Builds an Apache HttpClient set to HTTP/1.1 with UTF-8 content, using one thread-safe connection
 * manager that sends http on port 80 through plain sockets and https on port 443 through a TLS
 * factory whose certificate checks go to PlatformTrustManager. If any setup step throws, the error
 * is logged and a client with default connection handling is returned instead. The client's
 * executeWithProxy picks a proxy entry from the current proxy config by its mode and the
 * foreground state, sets it as the default route and adds its optional header, then runs the
 * request.
 */
package unnamed;

import java.io.IOException;
import java.net.Socket;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableKeyException;
import java.util.List;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.TrustManager;

import org.apache.http.HttpHost;
import org.apache.http.HttpResponse;
import org.apache.http.HttpVersion;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.conn.ClientConnectionManager;
import org.apache.http.conn.params.ConnRoutePNames;
import org.apache.http.conn.scheme.PlainSocketFactory;
import org.apache.http.conn.scheme.Scheme;
import org.apache.http.conn.scheme.SchemeRegistry;
import org.apache.http.conn.ssl.SSLSocketFactory;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.impl.conn.tsccm.ThreadSafeClientConnManager;
import org.apache.http.params.HttpParams;
import org.apache.http.params.HttpProtocolParams;
import org.apache.http.protocol.HTTP;

public class HttpClientFactory {

	public static ProxyAwareHttpClient create(HttpParams params) {
		try {
			HttpProtocolParams.setVersion(params, HttpVersion.HTTP_1_1);
			HttpProtocolParams.setContentCharset(params,
					HTTP.UTF_8);

			KeyStore keystore = KeyStore.getInstance(KeyStore
					.getDefaultType());
			// A KeyStore must be loaded before use; this empty one only satisfies the superclass
			// constructor, since sockets are made from the separate sslContext below.
			keystore.load(null, null);

			SSLSocketFactory ssl = new PlatformTrustSocketFactory(keystore);
			// createSocket calls getHostnameVerifier, so this verifier is the one applied to every
			// TLS connection.
			ssl.setHostnameVerifier(SSLSocketFactory.BROWSER_COMPATIBLE_HOSTNAME_VERIFIER);
			SchemeRegistry registry = new SchemeRegistry();
			registry.register(new Scheme(
					"http", PlainSocketFactory.getSocketFactory(), 80));
			registry.register(new Scheme("https", ssl, 443));

			ClientConnectionManager manager = new ThreadSafeClientConnManager(
					params, registry);
			return new ProxyAwareHttpClient(manager, params);
		} catch (Exception e) {
			Logger2.error("HttpClientFactory","Create new client fail, %s", e);
		}

		// Reached only after an exception above; the params may already carry the HTTP/1.1 and
		// UTF-8 settings if the failure came later.
		return new ProxyAwareHttpClient(params);
	}

	static class PlatformTrustSocketFactory extends SSLSocketFactory {
		/**
		 * Initialised before the constructor body runs, which is why the constructor declares
		 * NoSuchAlgorithmException.
		 */
		SSLContext sslContext = SSLContext.getInstance("TLS");

		public PlatformTrustSocketFactory(KeyStore truststore)
				throws NoSuchAlgorithmException, KeyManagementException,
				KeyStoreException, UnrecoverableKeyException {
			super(truststore);

			TrustManager tm = new PlatformTrustManager(this);
			// Null key managers and null random source mean no client certificate is offered and
			// the default randomness is used.
			sslContext.init(null, new TrustManager[] { tm }, null);
		}

		@Override
		public Socket createSocket(Socket socket, String host, int port,
				boolean autoClose) throws IOException {
			SSLSocket sslSocket = (SSLSocket) sslContext.getSocketFactory()
					.createSocket(socket, host, port, autoClose);
			// The verifier throws an IOException on a host mismatch, so the socket is returned
			// only after the name check passes.
			getHostnameVerifier().verify(host, sslSocket);
			return sslSocket;
		}

		@Override
		public Socket createSocket() throws IOException {
			return sslContext.getSocketFactory().createSocket();
		}

		@Override
		public Socket createLayeredSocket(Socket socket, String host, int port,
				HttpParams params) throws IOException {
			// Used to layer TLS over an existing connection such as a proxy tunnel; autoClose true
			// closes that connection when the TLS socket closes.
			return createSocket(socket, host, port, true);
		}
	}

	public static class ProxyAwareHttpClient extends DefaultHttpClient {

		public ProxyAwareHttpClient(ClientConnectionManager conman,
				HttpParams params) {
			super(conman, params);
		}

		public ProxyAwareHttpClient(HttpParams default_params) {
			super(default_params);
		}

		public HttpResponse executeWithProxy(HttpUriRequest request) throws IOException {
			if (!NetworkState.isProxyDisabled()) {
				HttpParams params = getParams();
				ProxyEntry proxy = selectProxy();
				if (proxy != null) {
					ProxyEntry.ProxyAddress address = proxy.getAddress();
					// A missing address or a port of zero or less leaves the route unchanged, so
					// the request goes direct.
					if (address != null && address.port > 0) {
						HttpHost host = new HttpHost(address.host, address.port);
						params.setParameter(ConnRoutePNames.DEFAULT_PROXY, host);
						
						ProxyHeader proxy_header = proxy.getHeader();
						if (proxy_header != null) {
							String[] attrs = proxy_header.getHeaderPair();
							// Index 0 is used as the header name and index 1 as its value.
							request.addHeader(attrs[0], attrs[1]);
						}
					}
				}
			}
			return execute(request);
		}

		/**
		 * Returns the first entry whose mode fits: 100 only in the foreground, 200 only in the
		 * background, 101 and 201 never, and any other mode always. For example, with modes [100,
		 * 200] while in the background, the first entry is skipped and the second is returned.
		 */
		private ProxyEntry selectProxy() {
			String str = ProxyConfigManager.getInstance().getProxyConfig();
			List<ProxyEntry> proxies = ProxyListParser.parse(str);
			if (!ChatItemUtil.isEmpty(proxies)) {
				boolean foreground = NetworkState.getForeground() != null;
				for (ProxyEntry entry : proxies) {
					switch (entry.getMode()) {
					case 100:
						if (foreground) {
							return entry;
						}
						break;
					case 101:
					case 201:
						break;
					case 200:
						if (!foreground) {
							return entry;
						}
						break;
					default:
						return entry;
					}
				}
			}
			return null;
		}

	}

}
