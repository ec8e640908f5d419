/*
 * Immutable holder that carries a single okio Source.
 */
package unnamed;

import okio.Source;

public final class SourceHolder2 {
    public final Source source;

    public SourceHolder2(Source source) {
        this.source = source;
    }
}
