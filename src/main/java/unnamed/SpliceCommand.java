/*
 * Base for media metadata entries whose text form names the concrete subclass.
 */
package unnamed;

import androidx.media3.common.Metadata;

public abstract class SpliceCommand implements Metadata.Entry {
    @Override
    public String toString() {
        return "SCTE-35 splice command: type=".concat(String.valueOf(getClass().getSimpleName()));
    }
}
