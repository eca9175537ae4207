// Stand-in for this machine's host settings: like a hosts-file entry and a user-installed CA, it points the app's host at the server stand-in and trusts its certificate.
package server;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Collections;

import javax.net.SocketFactory;

import okhttp3.Dns;
import okhttp3.OkHttpClient;
import okhttp3.tls.Certificates;
import okhttp3.tls.HandshakeCertificates;

/**
 * System property brisarel.resolve = host[,host...]=address:port sends connections for each host to
 * address:port; brisarel.trust = a PEM certificate file trusted beside the platform's roots.
 * With neither set, the client is left as it is.
 */
public final class HostSettings {
    public static final String RESOLVE = "brisarel.resolve";
    public static final String TRUST = "brisarel.trust";

    private HostSettings() {
    }

    public static void apply(OkHttpClient.Builder builder) {
        String resolve = System.getProperty(RESOLVE);
        if (resolve != null && !resolve.isEmpty()) {
            int eq = resolve.indexOf('=');
            int colon = resolve.lastIndexOf(':');
            java.util.List<String> hosts = java.util.Arrays.asList(resolve.substring(0, eq).toLowerCase(java.util.Locale.ROOT).split(","));
            String address = resolve.substring(eq + 1, colon);
            int port = Integer.parseInt(resolve.substring(colon + 1));
            builder.dns(name -> {
                if (hosts.contains(name.toLowerCase(java.util.Locale.ROOT))) {
                    try {
                        return Collections.singletonList(InetAddress.getByName(address));
                    } catch (IOException e) {
                        throw new java.net.UnknownHostException(name);
                    }
                }
                return Dns.SYSTEM.lookup(name);
            });
            // Unlike a hosts-file entry, which maps names to addresses only, this setting also
            // changes the port: every socket the client opens goes through Redirect, which swaps
            // in the given port for any connection aimed at the resolved address, whatever port
            // the URL named.
            builder.socketFactory(new Redirect(address, port));
        }
        String trust = System.getProperty(TRUST);
        if (trust != null && !trust.isEmpty()) {
            try {
                String pem = new String(Files.readAllBytes(Paths.get(trust)), StandardCharsets.US_ASCII);
                HandshakeCertificates certificates = new HandshakeCertificates.Builder()
                        .addPlatformTrustedCertificates()
                        .addTrustedCertificate(Certificates.decodeCertificatePem(pem))
                        .build();
                builder.sslSocketFactory(certificates.sslSocketFactory(), certificates.trustManager());
            } catch (IOException e) {
                throw new IllegalStateException("Unreadable " + TRUST + ": " + trust, e);
            }
        }
    }

    /** Opens sockets that connect to port wherever they would reach address. */
    private static final class Redirect extends SocketFactory {
        final InetAddress address;
        final int port;

        Redirect(String address, int port) {
            try {
                this.address = InetAddress.getByName(address);
            } catch (IOException e) {
                throw new IllegalArgumentException(address, e);
            }
            this.port = port;
        }

        @Override
        public Socket createSocket() {
            return new Socket() {
                @Override
                public void connect(SocketAddress endpoint, int timeout) throws IOException {
                    if (endpoint instanceof InetSocketAddress && address.equals(((InetSocketAddress) endpoint).getAddress())) {
                        endpoint = new InetSocketAddress(address, port);
                    }
                    super.connect(endpoint, timeout);
                }
            };
        }

        /** A socket of this factory bound to local (when given) and connected to remote. */
        private Socket connected(InetSocketAddress remote, InetSocketAddress local) throws IOException {
            Socket socket = createSocket();
            if (local != null) {
                socket.bind(local);
            }
            socket.connect(remote);
            return socket;
        }

        @Override
        public Socket createSocket(String host, int port) throws IOException {
            return connected(new InetSocketAddress(host, port), null);
        }

        @Override
        public Socket createSocket(String host, int port, InetAddress localAddress, int localPort) throws IOException {
            return connected(new InetSocketAddress(host, port), new InetSocketAddress(localAddress, localPort));
        }

        @Override
        public Socket createSocket(InetAddress host, int port) throws IOException {
            return connected(new InetSocketAddress(host, port), null);
        }

        @Override
        public Socket createSocket(InetAddress host, int port, InetAddress localAddress, int localPort) throws IOException {
            return connected(new InetSocketAddress(host, port), new InetSocketAddress(localAddress, localPort));
        }
    }
}
