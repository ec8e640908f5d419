/*
 * Resolves media items sent over a binder into a list and passes them to the session's m call for
 * the requesting controller. The binder is read through BundleListRetriever into Bundles, each is
 * turned into an item by dk3.b with the controller's c value, and all are collected into an
 * ImmutableList. A RuntimeException during retrieval or conversion aborts the whole batch: it is
 * logged and the result of sk2.L is returned instead, so session.m never receives a partial list.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;

import java.util.List;
import androidx.media3.common.BundleListRetriever;
import androidx.media3.session.MediaSession;
import androidx.media3.session.MediaSessionImpl;
import com.google.common.collect.ImmutableList;

public final class MediaSessionItemLoader implements tn3 {
    public final byte kind;
    public final IBinder binder;

    public MediaSessionItemLoader(IBinder iBinder, byte b) {
        this.kind = b;
        this.binder = iBinder;
    }

    @Override
    public final Object j(MediaSessionImpl session, MediaSession.ControllerInfo controllerInfo, int i) {
        // Every kind value runs the same steps, so the byte only selects which of the matching
        // branches executes.
        switch (this.kind) {
            case 0: {
                ImmutableList items;
                try {
                    List bundles = BundleListRetriever.a(this.binder);
                    ImmutableList.Builder builder = ImmutableList.builder();
                    for (int index = 0; index < bundles.size(); index++) {
                        Bundle bundle = (Bundle) bundles.get(index);
                        // getClass() raises a NullPointerException on a null Bundle; as a
                        // RuntimeException it lands in the catch below and rejects the batch.
                        bundle.getClass();
                        builder.add(dk3.b(controllerInfo.c, bundle));
                    }
                    items = builder.build();
                } catch (RuntimeException e) {
                    rf3.i0("MediaSessionStub", "Ignoring malformed Bundle for MediaItem", e);
                    // Returning here skips session.m entirely, so one malformed entry among many
                    // drops all of them.
                    return sk2.L(e);
                }
                return session.m(controllerInfo, items);
            }
            case 1: {
                ImmutableList items;
                try {
                    List bundles = BundleListRetriever.a(this.binder);
                    ImmutableList.Builder builder = ImmutableList.builder();
                    for (int index = 0; index < bundles.size(); index++) {
                        Bundle bundle = (Bundle) bundles.get(index);
                        bundle.getClass();
                        builder.add(dk3.b(controllerInfo.c, bundle));
                    }
                    items = builder.build();
                } catch (RuntimeException e) {
                    rf3.i0("MediaSessionStub", "Ignoring malformed Bundle for MediaItem", e);
                    return sk2.L(e);
                }
                return session.m(controllerInfo, items);
            }
            default: {
                ImmutableList items;
                try {
                    List bundles = BundleListRetriever.a(this.binder);
                    ImmutableList.Builder builder = ImmutableList.builder();
                    for (int index = 0; index < bundles.size(); index++) {
                        Bundle bundle = (Bundle) bundles.get(index);
                        bundle.getClass();
                        builder.add(dk3.b(controllerInfo.c, bundle));
                    }
                    items = builder.build();
                } catch (RuntimeException e) {
                    rf3.i0("MediaSessionStub", "Ignoring malformed Bundle for MediaItem", e);
                    return sk2.L(e);
                }
                return session.m(controllerInfo, items);
            }
        }
    }
}
