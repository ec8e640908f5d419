/*
 * Immutable bundle of the settings an image loader is built from: application context, request
 * defaults, lazily created main context, memory cache and disk cache, and a component registry,
 * with equality, hashing and a string form.
 */
package unnamed;

import kotlin.Lazy;
import android.content.Context;
import coil3.ComponentRegistry;
import coil3.request.ImageRequest;
import kotlin.jvm.internal.Intrinsics;

public final class ImageLoaderOptions {
    public final Context context;
    public final ImageRequest.Defaults defaults;
    public final Lazy mainContextLazy;
    public final Lazy memoryCacheLazy;
    public final Lazy diskCacheLazy;
    public final ComponentRegistry componentRegistry;

    public ImageLoaderOptions(final Context context, final ImageRequest.Defaults defaults, final Lazy mainContextLazy, final Lazy memoryCacheLazy, final Lazy diskCacheLazy, final ComponentRegistry componentRegistry) {
        this.context = context;
        this.defaults = defaults;
        this.mainContextLazy = mainContextLazy;
        this.memoryCacheLazy = memoryCacheLazy;
        this.diskCacheLazy = diskCacheLazy;
        this.componentRegistry = componentRegistry;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ImageLoaderOptions)) {
            return false;
        }
        final ImageLoaderOptions other = (ImageLoaderOptions)o;
        // Context is compared null-safely and defaults by equals, but the three lazies and the
        // registry only by identity, so options built from separate but equivalent instances are
        // not equal.
        return Intrinsics.areEqual(this.context, other.context) && this.defaults.equals(other.defaults) && this.mainContextLazy == other.mainContextLazy && this.memoryCacheLazy == other.memoryCacheLazy && this.diskCacheLazy == other.diskCacheLazy && this.componentRegistry == other.componentRegistry;
    }

    @Override
    public final int hashCode() {
        // Mixes in w60.l between the disk cache and the registry, matching its place in toString,
        // and multiplies the total by 31 once more at the end.
        return ((((((this.context.hashCode() * 31 + this.defaults.hashCode()) * 31 + this.mainContextLazy.hashCode()) * 31 + this.memoryCacheLazy.hashCode()) * 31 + this.diskCacheLazy.hashCode()) * 31 + w60.l.hashCode()) * 31 + this.componentRegistry.hashCode()) * 31;
    }

    @Override
    public final String toString() {
        final w60 logger = w60.l;
        // w60.l is printed under the eventListenerFactory label, and the logger is always printed
        // as null.
        return "Options(application=" + this.context + ", defaults=" + this.defaults + ", mainCoroutineContextLazy=" + this.mainContextLazy + ", memoryCacheLazy=" + this.memoryCacheLazy + ", diskCacheLazy=" + this.diskCacheLazy + ", eventListenerFactory=" + logger + ", componentRegistry=" + this.componentRegistry + ", logger=" + null + ")";
    }
}
