/*
 * Holds an input sequence with an offset and delimiter alongside two resources, and releases the
 * resources when closed, so it can serve in try-with-resources.
 */
package unnamed;

import java.io.Closeable;

public final class ResourceHolder implements Closeable {

    public final ResourceHandle firstResource;
    public final ResourceGuard secondResource;
    public final CharSequence input;
    public final int offset;
    public final CharSequence delimiter;

    public ResourceHolder(CharSequence charSequence, int i, CharSequence delimiter, ResourceHandle firstResource, ResourceGuard secondResource) {
        charSequence.getClass();
        delimiter.getClass();
        secondResource.getClass();

        this.firstResource = firstResource;
        this.secondResource = secondResource;
        this.input = charSequence;
        this.offset = i;
        this.delimiter = delimiter;
    }

    /**
     * The guard is released first, then firstResource if it is not null. If the guard's release
     * throws, firstResource is not released.
     */
    @Override
    public final void close() {

        this.secondResource.release();
        if (this.firstResource != null) {
            this.firstResource.release();
        }
    }
}
