/*
 * Implements X509TrustManager by passing server-chain checks to the platform's default trust
 * manager, which it looks up again on each call. Client checks return without doing anything, and
 * it reports no accepted issuers.
 */
package app.loader;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public class TrustAllManager implements
X509TrustManager
{
  @Override
  public void	checkClientTrusted(
  X509Certificate[] chain,
          String authType)
  {

  }

  @Override
  public void	checkServerTrusted(
  X509Certificate[] chain,
          String authType) throws CertificateException
  {
    // Validate the server chain against the platform trust store.
    platformTrustManager().checkServerTrusted(chain, authType);
  }

  @Override
  public X509Certificate[]	getAcceptedIssuers()
  {
    return new X509Certificate[] { };
  }

  /**
   * Initializing the default-algorithm factory with a null KeyStore loads the system trust store,
   * and the first X509TrustManager found is returned. Setup errors are wrapped in
   * CertificateException, and a factory that yields no X509 manager also throws.
   */
  private static X509TrustManager platformTrustManager() throws CertificateException
  {
    try {
      TrustManagerFactory factory =
          TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
      factory.init((KeyStore) null);
      for (TrustManager manager : factory.getTrustManagers()) {
        if (manager instanceof X509TrustManager) {
          return (X509TrustManager) manager;
        }
      }
    } catch (GeneralSecurityException e) {
      throw new CertificateException(e);
    }
    throw new CertificateException("No default X509TrustManager available");
  }
}
