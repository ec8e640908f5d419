/*
 * Carries an integer code, a copy of an extras Bundle, an elapsed-realtime timestamp and an
 * optional SessionError, and round-trips them through a Bundle: b writes them out and a reads them
 * back.
 */
package unnamed;

import android.os.Bundle;
import android.os.SystemClock;
import androidx.media3.session.SessionError;

public final class su5 {
    public final int a;
    public final SessionError d;
    public final Bundle b;
    public final long c;

    /**
     * The keys work out to e "0", f "1", g "2" and h "3".
     */
    public static final String e = Integer.toString(0, 36), f = Integer.toString(1, 36), h = Integer.toString(3, 36), g = Integer.toString(2, 36);

    public su5(int code) {
        this(code, Bundle.EMPTY, SystemClock.elapsedRealtime(), null);
    }

    public su5(int code, Bundle bundle, long timestamp, SessionError error) {
        kw2.n(error == null || code < 0 || code == 1);
        this.a = code;
        this.b = new Bundle(bundle);
        this.c = timestamp;
        // Without an error, a negative code gets one built from it; for example, -2 gives new
        // SessionError(-2).
        this.d = error == null && code < 0 ? new SessionError(code) : error;
    }

    public static su5 a(Bundle bundle) {
        int code = bundle.getInt(e, -1);
        Bundle extras = vu6.k(bundle.getBundle(f));
        long timestamp = bundle.getLong(g, SystemClock.elapsedRealtime());
        Bundle errorBundle = bundle.getBundle(h);
        // A missing code reads as -1 and a missing timestamp as now; without an error bundle, a
        // non-zero code gets its own SessionError.
        return new su5(code, extras == null ? Bundle.EMPTY : extras, timestamp, errorBundle != null ? SessionError.fromBundle(errorBundle) : code != 0 ? new SessionError(code) : null);
    }

    public Bundle b() {
        Bundle bundle = new Bundle();
        bundle.putInt(e, this.a);
        bundle.putBundle(f, this.b);
        bundle.putLong(g, this.c);
        SessionError error = this.d;
        if (error != null) {
            bundle.putBundle(h, error.toBundle());
        }
        return bundle;
    }
}
