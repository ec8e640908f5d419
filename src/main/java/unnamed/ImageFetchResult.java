/*
 * Immutable value holding a coil Image, whether it was sampled, and the DataSource it came from.
 * Equality and hashing use all three fields.
 */
package unnamed;

import coil3.Image;
import coil3.decode.DataSource;

public final class ImageFetchResult implements ResultValue {

    public final Image image;
    public final boolean isSampled;
    public final DataSource dataSource;

    public ImageFetchResult(Image image, boolean isSampled, DataSource dataSource) {
        this.image = image;
        this.isSampled = isSampled;
        this.dataSource = dataSource;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ImageFetchResult)) {
            return false;
        }
        ImageFetchResult o = (ImageFetchResult) other;
        if (!this.image.equals(o.image)) {
            return false;
        }
        if (this.isSampled != o.isSampled) {
            return false;
        }
        // DataSource is compared with ==; coil's DataSource is an enum, so identity here matches
        // value equality.
        if (this.dataSource == o.dataSource) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The image hash times 31 is mixed with isSampled by HashUtil.combine, and the DataSource
        // hash is added. Equal objects agree on all three inputs, so they always get equal hashes.
        int e = HashUtil.combine(this.image.hashCode() * 31, 31, this.isSampled);
        return this.dataSource.hashCode() + e;
    }

    @Override
    public final String toString() {
        return "ImageFetchResult(image=" + this.image + ", isSampled=" + this.isSampled + ", dataSource=" + this.dataSource + ")";
    }
}
