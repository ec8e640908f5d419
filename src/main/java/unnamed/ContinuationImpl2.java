/*
 * Saved state for a suspended PlaylistImporter.fetchQqPlaylist call: the public fields hold its
 * locals between suspensions, and invokeSuspend stores the resumed value in data, sets the top bit
 * of flags, then re-enters fetchQqPlaylist with this object.
 */
package unnamed;

import java.util.List;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationImpl2 extends ContinuationImpl {
    public LyricsSettings result;
    public Integer count;
    public String name;
    public List entries;
    public HttpClient2 state;
    public long offset;
    public Object data;
    public int flags;
    public final PlaylistImporter outer;

    public ContinuationImpl2(PlaylistImporter outer, ContinuationImpl op) {
        super(op);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object data) {
        this.data = data;
        this.flags |= Integer.MIN_VALUE;
        return this.outer.fetchQqPlaylist(null, this);
    }
}
