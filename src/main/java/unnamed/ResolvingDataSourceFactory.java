package unnamed;

import androidx.media3.datasource.DataSource;

import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Ref;

/**
 * The player's data sources for online links: each one is a ResolvingDataSource over an InstrumentedDataSource
 * over [upstream]. A muslx link is resolved to its direct URL through the SourceResolver (SuspendTaskRunner tag 5 ->
 * SourceRepository -> the enabled LX scripts' musicUrl, quality by quality) and then read from upstream; any other URL
 * passes through unchanged. One ResolveState per factory (per player), as ResolveState describes ("the per-player refs
 * ResolvingDataSource keeps across opens"); the InstrumentedDataSource logs its events with that state's session and
 * request id. The first commit has these classes and their constructors but not the factory that joins them; written
 * from those constructors (nothing to find downloaded copies is bound: EventLogger.downloads null). A failed
 * resolution goes to [errorHandler], an opened resource (its key, the URL opened) to [openListener] and a resolution's
 * timings to [reporter]: the playback service's ResolveCallback 0 and 1 and MultiTaskFunction 3 (logs them).
 */
public final class ResolvingDataSourceFactory implements DataSource.Factory {
    private final DataSource.Factory upstream;
    private final ResolveState state;
    private final CacheHelper cacheHelper;

    public ResolvingDataSourceFactory(DataSource.Factory upstream, SourceResolver resolver, ResolveErrorHandler errorHandler, OpenListener openListener,
            Function4 reporter) {
        this.upstream = upstream;
        this.state = new ResolveState(new EventLogger(resolver, null, errorHandler, reporter));
        this.cacheHelper = new CacheHelper(openListener, resolver);
    }

    @Override
    public DataSource createDataSource() {
        InstrumentedDataSource instrumented = new InstrumentedDataSource(upstream.createDataSource(), new Ref.ObjectRef(),
                new Ref.LongRef(), new Ref.LongRef(), new Ref.BooleanRef(), cacheHelper, new Ref.ObjectRef(), new Ref.LongRef(),
                new Ref.ObjectRef(), new Ref.ObjectRef(), state.requestRef, state.resolvedRef, state.resultRef,
                state.sessionIdRef, new Ref.LongRef());
        return new ResolvingDataSource(instrumented, state);
    }
}
