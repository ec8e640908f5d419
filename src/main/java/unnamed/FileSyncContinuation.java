/*
 * Carries the locals of SyncScope.runSync across suspensions: streams and closeables, source, temp
 * and URI handles, a byte buffer, chunk and step counters, a byte position and length, and two
 * LongRef results. Each resumption stores the result, marks state and calls runSync again with
 * this same object, so the sync resumes at the step its saved counters and state record.
 */
package unnamed;

import android.net.Uri;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.OutputStream;
import java.util.List;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.Ref;

public final class FileSyncContinuation extends ContinuationImpl {

    public final SyncScope scope;
    public OutputStream outputStream;
    public Closeable closeableSource;
    public Closeable closeableTarget;
    public FileInputStream inputStream;
    public Object pendingValue;
    public List tracks;
    public TrackFetcher fetcher;
    public ThreeArgFunction stateMachine;
    public List candidates;
    public SyncRequest request;
    public Ref.LongRef primaryResult;
    public Ref.LongRef secondaryResult;
    public File sourceFile;
    public File tempFile;
    public byte[] buffer;
    public int chunkIndex;
    public int stepIndex;
    public long position;
    public long length;
    public Uri sourceUri;
    public Uri inputUri;
    public Uri outputUri;
    public Object lastResult;
    public int state;

    public FileSyncContinuation(SyncScope scope, ContinuationImpl completion) {
        super(completion);
        this.scope = scope;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.lastResult = result;
        // The sign bit on state is the Kotlin continuation marker telling runSync that this object
        // is being resumed, so its saved fields are reused.
        this.state |= Integer.MIN_VALUE;
        return scope.runSync(null, null, null, this);
    }
}
