/*
 * Tests a countdown trigger, a parser that splits text into plain and link segments, and a trust
 * manager plus hostname verifier. The trust test parses the PEM certificate held as a constant. It
 * offers that certificate to the trust manager directly and to the verifier through a proxy SSL
 * session, and it expects both to reject it.
 */
package app.loader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;

import app.coins.LinkTextParser;
import app.coins.LinkTextParser.TextSegment;
import app.util.trigger.CountdownTrigger;
import java.io.ByteArrayInputStream;
import java.lang.reflect.Proxy;
import java.nio.charset.StandardCharsets;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.List;
import javax.net.ssl.SSLSession;
import org.junit.Test;

public class GuideHelpersTest {
  /**
   * A PEM-encoded certificate that the trust check below expects the manager to reject with a
   * CertificateException.
   */
  private static final String SELF_SIGNED =
      "-----BEGIN CERTIFICATE-----\n"
          + "MIIBjTCCATOgAwIBAgIUetHEwNrC/CvdpAGOS7Tk98A8gM8wCgYIKoZIzj0EAwIw\n"
          + "GzEZMBcGA1UEAwwQc2VsZi1zaWduZWQudGVzdDAgFw0yNjEyMTIyMTA4MTVaGA8y\n"
          + "MTI2MTExODIxMDgxNVowGzEZMBcGA1UEAwwQc2VsZi1zaWduZWQudGVzdDBZMBMG\n"
          + "ByqGSM49AgEGCCqGSM49AwEHA0IABKOnxOpdiFWrLoStTJyVdK34Z0iZbrwzf9/h\n"
          + "G7u/oY/VLbfRpOow3iX0/PmspfOmzScegahicOC8ts1FfvYJXjGjUzBRMB0GA1Ud\n"
          + "DgQWBBRjR1Ht64fiMaSFZrUYVIpicgx//jAfBgNVHSMEGDAWgBRjR1Ht64fiMaSF\n"
          + "ZrUYVIpicgx//jAPBgNVHRMBAf8EBTADAQH/MAoGCCqGSM49BAMCA0gAMEUCIBjd\n"
          + "phH/s1Y0VD2So/oQlGkxb+HPdoRhv8yw6JYdLl2MAiEA8DJ2Azle6W81bJefxW1g\n"
          + "TLNTfcVGsvMO8o1QZkslcTw=\n"
          + "-----END CERTIFICATE-----\n";

  @Test
  public void countdownTriggerFiresFromTheThresholdOnAndIgnoresRepeats() {
    List<String> fired = new ArrayList<>();
    // Threshold 2: repeating "a" alone fires nothing; after two nulls and another "a" the action
    // has fired exactly twice, so a repeated registration does not count toward the threshold on
    // its own.
    CountdownTrigger trigger = new CountdownTrigger(2, () -> fired.add("x"));
    trigger.register("a");
    trigger.register("a");
    assertEquals(0, fired.size());
    trigger.register(null);
    trigger.register(null);
    trigger.register("a");
    assertEquals(2, fired.size());
  }

  @Test
  public void linkTextParserSplitsLinesAndUrls() {
    List<TextSegment> segments =
        new LinkTextParser("Intro http://h/a.png tail\n\n\n\nnext").document.segments;
    List<String> parts = new ArrayList<>();
    for (TextSegment segment : segments) {
      parts.add(segment.kind + ":" + segment.text);
    }
    assertEquals(List.of("0:Intro", "1:http://h/a.png", "0:tail", "0:", "0:next"), parts);
  }

  @Test
  public void trustManagerAndHostnameVerifierDeferToThePlatform() throws Exception {
    X509Certificate cert =
        (X509Certificate)
            CertificateFactory.getInstance("X.509")
                .generateCertificate(
                    new ByteArrayInputStream(SELF_SIGNED.getBytes(StandardCharsets.US_ASCII)));
    // The manager must reject this lone certificate by throwing rather than return normally.
    assertThrows(
        CertificateException.class,
        () -> new TrustAllManager().checkServerTrusted(new X509Certificate[] {cert}, "ECDHE_ECDSA"));
    // A session proxy that answers getPeerCertificates with the certificate and returns null for
    // every other method; the verifier must return false for "other.test" with this session.
    SSLSession session =
        (SSLSession)
            Proxy.newProxyInstance(
                getClass().getClassLoader(),
                new Class<?>[] {SSLSession.class},
                (proxy, method, args) ->
                    method.getName().equals("getPeerCertificates") ? new Certificate[] {cert} : null);
    assertFalse(AcceptAllHostnameVerifier.INSTANCE.verify("other.test", session));
  }
}
