/*
 * Contract for working with an SSLSocket: report support, match a socket, configure it with a
 * string, a list and settings, and read its selected protocol.
 */
package unnamed;

import java.io.IOException;
import java.util.List;

import javax.net.ssl.SSLSocket;

public interface SslSocketAdapter {
    void configure(SSLSocket sslSocket, String str, List list, SocketConfig socketConfig) throws IOException, NoSuchMethodException;

    boolean isSupported();

    boolean matchesSocket(SSLSocket sslSocket);

    String selectProtocol(SSLSocket sslSocket) throws NoSuchMethodException;
}
