package unnamed;

import java.util.Collection;
import java.util.Iterator;

public final class ForEachContinuation extends op0 {
    public Collection collection;
    public Iterator iterator;
    public int label;
    public Object result;
    public final SongLibraryRepository repository;

    public ForEachContinuation(SongLibraryRepository songLibraryRepository, op0 continuation) {
        super(continuation);
        this.repository = songLibraryRepository;
    }

    @Override
    public final Object r(Object obj) {
        this.result = obj;
        // Keeps the low bits of label and adds only the sign bit. It then re-enters loadSongsById
        // with this object and a null first argument.
        this.label |= Integer.MIN_VALUE;
        return this.repository.loadSongsById(null, this);
    }
}
