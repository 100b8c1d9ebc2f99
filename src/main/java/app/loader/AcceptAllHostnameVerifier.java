package app.loader;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

/**
 * Does no checking of its own; every call uses the default verifier captured when the class was
 * loaded.
 */
public final class AcceptAllHostnameVerifier implements HostnameVerifier {

    // Captured before INSTANCE exists so it can never refer back to this verifier.
    private static final HostnameVerifier PLATFORM_VERIFIER = HttpsURLConnection.getDefaultHostnameVerifier();

    public static final AcceptAllHostnameVerifier INSTANCE = new AcceptAllHostnameVerifier();

    @Override
    public final boolean verify(String hostname, SSLSession session) {
        // Later changes to the default hostname verifier are not seen here.
        return PLATFORM_VERIFIER.verify(hostname, session);
    }
}
