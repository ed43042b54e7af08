/*
 * Contract for mapping one X.509 certificate to a replacement certificate.
 */
package unnamed;

import java.security.cert.X509Certificate;

public interface CertificateTransform {
    X509Certificate transform(X509Certificate x509Certificate);
}
