/*
 * X509 trust manager that hands every client and server certificate check to the platform's
 * default trust manager, which is looked up once at construction. If none can be found, every
 * check fails with CertificateException and no issuers are reported.
 */
package unnamed;

import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

class PlatformTrustManager implements X509TrustManager {
	final HttpClientFactory.PlatformTrustSocketFactory factory;
	private final X509TrustManager defaultManager;

	PlatformTrustManager(HttpClientFactory.PlatformTrustSocketFactory factory) {
		this.factory = factory;
		this.defaultManager = findDefaultManager();
	}

	// Certificate checks are delegated to the platform's default trust store.
	private static X509TrustManager findDefaultManager() {
		try {
			TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
			// A null KeyStore makes the factory use the system's default trusted certificates.
			tmf.init((KeyStore) null);
			// The first X509TrustManager found is used.
			for (TrustManager tm : tmf.getTrustManagers()) {
				if (tm instanceof X509TrustManager) {
					return (X509TrustManager) tm;
				}
			}
		} catch (NoSuchAlgorithmException e) {
		} catch (KeyStoreException e) {
		}
		// Reached when the lookup threw or no X509 manager exists; the constructor then stores
		// null.
		return null;
	}

	@Override
	public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
		if (defaultManager == null) {
			throw new CertificateException("No default trust manager");
		}
		defaultManager.checkClientTrusted(chain, authType);
	}

	@Override
	public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
		if (defaultManager == null) {
			throw new CertificateException("No default trust manager");
		}
		defaultManager.checkServerTrusted(chain, authType);
	}

	@Override
	public X509Certificate[] getAcceptedIssuers() {
		// Returns an empty array rather than null when no default manager exists.
		return defaultManager != null ? defaultManager.getAcceptedIssuers() : new X509Certificate[0];
	}
}
