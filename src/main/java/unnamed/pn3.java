/*
 * Sends session-side events to one remote media controller. Each call becomes an IMediaController
 * binder call, with its arguments packed as bundles or lists. k is read as the controller's
 * version and decides the wire format. Newer controllers get full button lists and split
 * player-info bundles, while older ones get a filtered button list and a single exclusion flag.
 * Identity rests on the controller's binder alone, so two wrappers around the same binder are
 * interchangeable as keys.
 */
package unnamed;

import android.os.Bundle;
import android.os.RemoteException;

import java.util.List;
import java.util.Objects;
import androidx.media3.common.BundleListRetriever;
import androidx.media3.session.CommandButton;
import androidx.media3.session.IMediaController;
import androidx.media3.session.MediaLibraryService;
import androidx.media3.session.MediaSessionStub;
import androidx.media3.session.PlayerInfo;
import androidx.media3.session.SessionError;
import androidx.media3.session.SessionResult;
import com.google.common.collect.ImmutableList;

public final class pn3 implements fl3 {
    public final IMediaController j;
    /**
     * The controller's version: d compares it with 7, l compares it with 0 and 2, and most
     * serialization calls receive it.
     */
    public final int k;

    public pn3(IMediaController j, int k) {
        this.j = j;
        this.k = k;
    }

    @Override
    public final void a(int seq, IMediaController commands) throws RemoteException {
        Bundle bundle = Bundle.EMPTY;
        this.j.A(seq, commands.b(), bundle);
    }

    @Override
    public final void b() {
        xv2.y(this.j);
    }

    @Override
    public final void c(int seq) throws RemoteException {
        this.j.c(seq);
    }

    @Override
    public final void d(int seq, List list) throws RemoteException {
        int version = this.k;
        IMediaController controller = this.j;
        // From version 7, every button is converted and sent through E. Below that, the list first
        // goes through CommandButton.i with the arguments true, true and 10, and is then sent
        // through g instead.
        if (version >= 7) {
            ImmutableList.Builder builder = ImmutableList.builder();
            for (int index = 0; index < list.size(); index++) {
                builder.add(((CommandButton) list.get(index)).n(version));
            }
            controller.E(seq, builder.build());
            return;
        }
        List buttons = CommandButton.i(list, true, true, 10);
        ImmutableList.Builder builder = ImmutableList.builder();
        for (int index = 0; index < buttons.size(); index++) {
            builder.add(((CommandButton) buttons.get(index)).n(version));
        }
        controller.g(seq, builder.build());
    }

    @Override
    public final void e(int seq, int first, int second) throws RemoteException {
        this.j.e(seq, first, second);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || obj.getClass() != pn3.class) {
            return false;
        }
        pn3 other = (pn3) obj;
        // Only the binder decides equality and k is ignored, so wrappers built from different
        // proxy objects for the same binder are equal. hashCode uses the same binder to stay
        // consistent.
        return Objects.equals(this.j.asBinder(), other.j.asBinder());
    }

    @Override
    public final void f(int seq, SessionResult result) throws RemoteException {
        String valueKey = SessionResult.j;
        Object value = result.c;
        int valueType = result.d;
        // Packs the result code, the long b, optional library params and an optional error into
        // one bundle. An absent params or error object simply leaves its key out.
        Bundle bundle = new Bundle();
        bundle.putInt(SessionResult.g, result.a);
        bundle.putLong(SessionResult.h, result.b);
        MediaLibraryService.LibraryParams params = result.e;
        if (params != null) {
            String paramsKey = SessionResult.i;
            Bundle paramsBundle = new Bundle();
            paramsBundle.putBundle(MediaLibraryService.LibraryParams.e, params.a);
            paramsBundle.putBoolean(MediaLibraryService.LibraryParams.f, params.b);
            paramsBundle.putBoolean(MediaLibraryService.LibraryParams.g, params.c);
            paramsBundle.putBoolean(MediaLibraryService.LibraryParams.h, params.d);
            bundle.putBundle(paramsKey, paramsBundle);
        }
        SessionError error = result.f;
        if (error != null) {
            bundle.putBundle(SessionResult.l, error.toBundle());
        }
        bundle.putInt(SessionResult.k, valueType);
        if (value != null) {
            if (valueType == 1) {
                hn3.r();
                return;
            }
            int version = this.k;
            // Type 2 carries one item as a nested bundle. Type 3 sends a list as a
            // BundleListRetriever binder, so a long list is not packed into one bundle.
            if (valueType != 2) {
                if (valueType == 3) {
                    List list = (ImmutableList) value;
                    ImmutableList.Builder builder = ImmutableList.builder();
                    for (int index = 0; index < list.size(); index++) {
                        builder.add(((dk3) list.get(index)).c(version, false));
                    }
                    ImmutableList items = builder.build();
                    bundle.putBinder(valueKey, new BundleListRetriever(items));
                } else if (valueType == 4) {
                    hn3.r();
                    return;
                }
            } else {
                bundle.putBundle(valueKey, ((dk3) value).c(version, false));
            }
        }
        this.j.G(seq, bundle);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(this.j.asBinder());
    }

    @Override
    public final void i(int seq, MediaSessionStub commands) throws RemoteException {
        this.j.v(seq, commands.c());
    }

    @Override
    public final void k(int seq, su5 result) throws RemoteException {
        this.j.q0(seq, result.b());
    }

    @Override
    public final void l(int seq, PlayerInfo info, MediaSessionStub onConnectResult, boolean first, boolean second) throws RemoteException {
        int version = this.k;
        kw2.w(version != 0);
        // A flag counts as excluded when the caller asked for it or the check on onConnectResult
        // fails. For example, first false with a(17) false gives firstExcluded true.
        boolean firstExcluded = first || !onConnectResult.a(17);
        boolean secondExcluded = second || !onConnectResult.a(30);
        IMediaController controller = this.j;
        if (version >= 2) {
            PlayerInfo filtered = info.o(onConnectResult, first, second);
            Bundle bundle;
            // A jj3 controller receives the filtered PlayerInfo wrapped in a BundleListRetriever
            // binder; any other controller gets the filtered info serialized for its version.
            if (controller instanceof jj3) {
                bundle = new Bundle();
                bundle.putBinder(PlayerInfo.o0, new BundleListRetriever(filtered));
            } else {
                bundle = filtered.r(version);
            }
            Object exclusions = av4.c;
            Bundle exclusionsBundle = new Bundle();
            exclusionsBundle.putBoolean(av4.d, firstExcluded);
            exclusionsBundle.putBoolean(av4.e, secondExcluded);
            controller.C(seq, bundle, exclusionsBundle);
            return;
        }
        // Controllers below version 2 get info filtered with true as its last argument and only
        // firstExcluded, so secondExcluded is never sent to them.
        controller.h0(seq, info.o(onConnectResult, first, true).r(version), firstExcluded);
    }

    @Override
    public final void m(int seq, ru5 result, boolean first, boolean second, int version) throws RemoteException {
        // Serializes with the version argument, not the field k.
        this.j.y(seq, result.a(first, second).c(version));
    }
}
