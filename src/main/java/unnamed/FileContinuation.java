/*
 * Continuation object passed to LibraryRepository.loadNext, with public fields kept alongside the
 * repository. On resume, invokeSuspend stores the resumed value in dX, ORs the sign bit into
 * result and calls loadNext again with null and this object.
 */
package unnamed;

import java.io.File;
import java.io.Serializable;
import java.util.List;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FileContinuation extends ContinuationImpl{
    public DownloadItem currentItem;
    public Serializable chunk;
    public File downloadedFile;
    public List event0;
    public Object item;
    public Object entry;
    public Object node4;
    public Object state;
    public Object top;
    public int index;
    public long total;
    public Object dX;
    public int result;
    public final LibraryRepository repository;
    public FileContinuation(LibraryRepository repository,ContinuationImpl completion){
        super(completion);
        this.repository=repository;
    }
    @Override
    public final Object invokeSuspend(Object result){
        this.dX=result;
        // The int field named result holds these flag bits, while the resumed value itself goes to
        // dX.
        this.result=this.result|-2147483648;
        return this.repository.loadNext(null,this);
    }
}
