/*
 * Measures text on a background thread inside a nested mutable Compose snapshot, so state written
 * during measurement is seen by others only when that snapshot is applied. The constructor
 * captures the style, layout direction, list, holder, density, font resolver and flag. run
 * resolves the style's defaults for the direction, builds a RequestBuilder from these values and
 * calls prepare and then layout. If measuring fails, the snapshot is disposed and the error
 * rethrown, and the whole run sits inside a named trace section.
 */
package unnamed;

import androidx.compose.ui.text.TextStyleKt;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import android.os.Trace;

import java.util.List;
import androidx.compose.runtime.snapshots.MutableSnapshot;
import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.ui.unit.LayoutDirection;
import kotlin.collections.EmptyList;

public final class BackgroundMeasureRunnable implements Runnable {
    public final ScopeHolder applier;
    public final TextStyle composition;
    public final Density density;
    public final boolean forceUpdate;
    public final FontFamily.Resolver listener;
    public final LayoutDirection state;
    public final List values;

    public BackgroundMeasureRunnable(TextStyle textStyleInfo, LayoutDirection sizeDirection, List list, ScopeHolder scopeHolder, Density unitConverter, FontFamily.Resolver fontResolver, boolean z) {
        this.composition = textStyleInfo;
        this.state = sizeDirection;
        this.values = list;
        this.applier = scopeHolder;
        this.density = unitConverter;
        this.listener = fontResolver;
        this.forceUpdate = z;
    }

    @Override
    public final void run() {
        TextStyle textStyleInfo = this.composition;
        LayoutDirection sizeDirection = this.state;
        ScopeHolder scopeHolder = this.applier;
        Density unitConverter = this.density;
        FontFamily.Resolver fontResolver = this.listener;
        boolean z = this.forceUpdate;
        // The section is ended in the outer finally, so it closes even when snapshot creation or
        // measurement throws.
        Trace.beginSection("BackgroundTextMeasurement");
        try {
            Snapshot current = LockRegistry.current();
            // A nested mutable snapshot can only be taken from a mutable one. A read-only current
            // snapshot, or a null nested result, ends the run with IllegalStateException before
            // anything is measured.
            MutableSnapshot c = current instanceof MutableSnapshot ? (MutableSnapshot) current : null;
            if (c == null) {
                throw new IllegalStateException("Cannot create a mutable snapshot of an read-only snapshot");
            }
            MutableSnapshot snapshot = c.takeNestedMutableSnapshot(null, null);
            if (snapshot == null) {
                throw new IllegalStateException("Cannot create a mutable snapshot of an read-only snapshot");
            }
            // Measure inside a nested mutable snapshot; it is applied only on success.
            try {
                // makeCurrent returns the snapshot that was current before, and the finally below
                // restores it so the calling thread is not left inside the nested snapshot.
                Snapshot previous = snapshot.makeCurrent();
                try {
                    TextStyle resolvedStyle = TextStyleKt.resolveDefaults(textStyleInfo, sizeDirection);
                    List list = this.values;
                    // A null list is passed to RequestBuilder as an empty list.
                    if (list == null) {
                        list = EmptyList.INSTANCE;
                    }
                    RequestBuilder requestBuilder = new RequestBuilder(scopeHolder, unitConverter, fontResolver, resolvedStyle, list, z);
                    requestBuilder.prepare();
                    requestBuilder.layout();
                } finally {
                    snapshot.restoreCurrent(previous);
                }
            } catch (Throwable e) {
                snapshot.dispose();
                throw e;
            }
            // Reached only after measurement returns normally; check throws if applying the nested
            // snapshot's changes to its parent fails.
            snapshot.apply().check();
            snapshot.dispose();
        } finally {
            Trace.endSection();
        }
    }
}
