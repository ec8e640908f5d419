package unnamed;

/**
 * KEPT OUT OF THE BUILD (record): ChainedTransform case 4, moved verbatim. It is okhttp's lazy of
 * `Handshake.peerCertificates` (javap -p -c: okhttp 4.12.0 `okhttp3.Handshake$peerCertificates$2.invoke()` calls the
 * captured `$peerCertificatesFn` Function0, casts to List and returns `CollectionsKt.emptyList()` when it throws
 * SSLPeerUnverifiedException; okhttp-jvm 5.2.1 has the same body as `Handshake.peerCertificates_delegate$lambda$0`).
 * Nothing in the tree creates kind 4. This file is a record and does not compile on its own.
 */
final class ChainedTransformLibraryCases {
    Object invoke() {
        switch (type) {
    // ---- case 4 (lines as ChainedTransform.java had them)
            case 4:
                List list;
                // If source throws SSLPeerUnverifiedException, an empty list is returned instead.
                try {
                    // source.get() may throw this checked exception without declaring it.
                    if (false) {
                        throw (SSLPeerUnverifiedException) null;
                    }
                    list = (List) source.invoke();
                } catch (SSLPeerUnverifiedException unused) {
                    list = EmptyList.INSTANCE;
                }
                return list;
            default:
                throw new IllegalStateException();
        }
    }
}
