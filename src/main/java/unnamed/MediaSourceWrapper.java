/*
 * Wraps a source in a MaskingMediaSource, and through fo3 exposes an identity token unique to each
 * wrapper and the masking source's current timeline.
 */
package unnamed;

import java.util.ArrayList;
import androidx.media3.exoplayer.source.MaskingMediaSource;

public final class MediaSourceWrapper implements fo3 {
    public final MaskingMediaSource mediaSource;
    public int referenceCount;
    public boolean released;
    public final ArrayList listeners;
    public final Object token;

    public MediaSourceWrapper(rv source, boolean flag) {
        this.mediaSource = new MaskingMediaSource(source, flag);
        this.listeners = new ArrayList();
        // A new Object for each wrapper, so b() never matches between two instances.
        this.token = new Object();
    }

    @Override
    public final Object b() {
        return this.token;
    }

    @Override
    public final hm6 c() {
        return this.mediaSource.getTimeline();
    }
}
