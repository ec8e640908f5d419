/*
 * Reports whether the BouncyCastle JSSE provider can be loaded and, for that provider's sockets,
 * reads the negotiated application protocol. The provider probe runs once, in the static
 * initializer, and fills both static fields, which isSupported and the rest of the class then
 * read.
 */
package unnamed;

import java.util.List;

import javax.net.ssl.SSLSocket;

import org.bouncycastle.jsse.BCSSLParameters;
import org.bouncycastle.jsse.BCSSLSocket;
import okhttp3.internal.platform.android.SocketAdapter;
import org.bouncycastle.jsse.provider.BouncyCastleJsseProvider;

public final class BcJsseSupport implements SocketAdapter {
    public static final BouncyCastleJsseProvider factory;
    public static final boolean bcAvailable;

    static {
        boolean available;
        try {
            // Passing false looks the class up without initializing it, and the lookup goes
            // through the class loader that loaded PackedVectors.
            Class.forName("org.bouncycastle.jsse.provider.BouncyCastleJsseProvider", false, PackedVectors.class.getClassLoader());
            available = true;
        } catch (ClassNotFoundException e) {
            available = false;
        }
        bcAvailable = available;
        // The provider is built only when the probe succeeded, so factory is null exactly when
        // bcAvailable is false.
        factory = available ? new BouncyCastleJsseProvider() : null;
    }

    @Override
    public final boolean isSupported() {
        return bcAvailable;
    }

    @Override
    public final boolean b(final SSLSocket sslSocket) {
        return false;
    }

    @Override
    public final String c(final SSLSocket sslSocket) {
        // The cast assumes a BouncyCastle socket, and any other SSLSocket fails here with
        // ClassCastException. Null and empty results both come back as null.
        final String applicationProtocol = ((BCSSLSocket) sslSocket).getApplicationProtocol();
        return (applicationProtocol != null && !applicationProtocol.equals("")) ? applicationProtocol : null;
    }

    @Override
    public final void configureTlsExtensions(final SSLSocket socket, final String hostname, final List protocols, final y50 callback) {
        if (!this.b(socket)) {
            return;
        }
        final BCSSLSocket sslSock = (BCSSLSocket) socket;
        final BCSSLParameters sslParams = sslSock.getParameters();
        final ua noOpCloseGuardTracker = tp4.a;
        sslParams.setApplicationProtocols((String[]) im4.c(protocols).toArray(new String[0]));
        sslSock.setParameters(sslParams);
    }
}
