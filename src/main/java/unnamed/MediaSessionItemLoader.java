package unnamed;

import android.os.Bundle;
import android.os.IBinder;

import java.util.List;

/**
 * All three kinds run the same code. Bundles from the binder are each converted with
 * controllerInfo.c, and the resulting list is passed to session.m.
 */
public final class MediaSessionItemLoader implements tn3 {
    public final byte kind;
    public final IBinder binder;

    public MediaSessionItemLoader(IBinder iBinder, byte b) {
        this.kind = b;
        this.binder = iBinder;
    }

    @Override
    public final Object j(zl3 session, gl3 controllerInfo, int i) {
        switch (this.kind) {
            case 0: {
                ob5 items;
                try {
                    List bundles = j30.a(this.binder);
                    qf2 builder = uf2.j();
                    for (int index = 0; index < bundles.size(); index++) {
                        Bundle bundle = (Bundle) bundles.get(index);
                        // getClass() makes a null bundle throw NullPointerException, which the
                        // RuntimeException handler below catches.
                        bundle.getClass();
                        builder.c(dk3.b(controllerInfo.c, bundle));
                    }
                    items = builder.f();
                } catch (RuntimeException e) {
                    rf3.i0("MediaSessionStub", "Ignoring malformed Bundle for MediaItem", e);
                    return sk2.L(e);
                }
                return session.m(controllerInfo, items);
            }
            case 1: {
                ob5 items;
                try {
                    List bundles = j30.a(this.binder);
                    qf2 builder = uf2.j();
                    for (int index = 0; index < bundles.size(); index++) {
                        Bundle bundle = (Bundle) bundles.get(index);
                        bundle.getClass();
                        builder.c(dk3.b(controllerInfo.c, bundle));
                    }
                    items = builder.f();
                } catch (RuntimeException e) {
                    rf3.i0("MediaSessionStub", "Ignoring malformed Bundle for MediaItem", e);
                    return sk2.L(e);
                }
                return session.m(controllerInfo, items);
            }
            default: {
                ob5 items;
                try {
                    List bundles = j30.a(this.binder);
                    qf2 builder = uf2.j();
                    for (int index = 0; index < bundles.size(); index++) {
                        Bundle bundle = (Bundle) bundles.get(index);
                        bundle.getClass();
                        builder.c(dk3.b(controllerInfo.c, bundle));
                    }
                    items = builder.f();
                } catch (RuntimeException e) {
                    rf3.i0("MediaSessionStub", "Ignoring malformed Bundle for MediaItem", e);
                    return sk2.L(e);
                }
                return session.m(controllerInfo, items);
            }
        }
    }
}
