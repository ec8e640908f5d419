package unnamed;

import androidx.media3.common.Format;

/**
 * Immutable copy of a builder's fields. toBuilder copies them back, so a round trip yields the
 * same values.
 */
public final class ScrapeConfig {
    // Fields width..volume, ScrapeConfig(ScrapeConfigBuilder) and toBuilder(): moved verbatim to ScrapeConfigUnreachedCases
    // (nothing in the tree creates or reads them; ScrapeConfigBuilder, mn6 and wf2 are not in the tree). The one shape
    // the tree uses is below: ViewModelFactory2 kind 12 builds new ScrapeConfig(3) (ShellModule single) and kind 15
    // hands it to PathInterceptor tag 2.
    /**
     * The value kind 12 passes (3). What it selects is not in the tree (ASSUMED: the defaults mask of a constructor
     * whose arguments R8 removed); it is kept as given.
     */
    public final int mask;

    public ScrapeConfig(int mask) {
        this.mask = mask;
    }
}
