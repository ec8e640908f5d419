/*
 * Wraps a Media3 DataSource, forwarding open, read and close to the upstream source and logging
 * each step through CacheHelper.logEvent. Progress and per-request data live in Kotlin Ref holders
 * handed in by the creator, so that code sees the counters and cleared references too. open resets
 * the per-open counters and logs start and result. On success it notifies the cache listener and
 * may register the item. On failure it remembers the URL, stamps a failure time, clears the
 * per-request references and rethrows. read adds up byte counts and logs end of input once per
 * open, and close logs total bytes and elapsed time, so open is expected before read and close.
 */
package unnamed;

import android.net.Uri;
import android.os.SystemClock;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.io.UnsupportedEncodingException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DataSpec;
import androidx.media3.datasource.TransferListener;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Ref;

public final class InstrumentedDataSource implements DataSource {
    /**
     * Bytes read since the latest open; reset to zero in open.
     */
    public final Ref.LongRef bytesRef;
    public final Ref.ObjectRef cacheEntryRef;
    public final CacheHelper cacheHelper;
    /**
     * Same instance as upstream; getUri and addTransferListener go through it.
     */
    public final DataSource delegate;
    /**
     * Guards the end-of-input event so it is logged once per open.
     */
    public final Ref.BooleanRef eofRef;
    public final Ref.ObjectRef eventSink;
    public final Ref.ObjectRef eventTarget;
    public final Ref.ObjectRef fileRef;
    public final Ref.ObjectRef keyRef;
    /**
     * Length reported by the upstream open, echoed in end-of-input and read-error events.
     */
    public final Ref.LongRef lengthRef;
    public final Ref.ObjectRef metaRef;
    /**
     * Bytes read across opens; open does not reset it, and a zero value lets a failed open drop
     * the cache entry and file.
     */
    public final Ref.LongRef rangeBytesRef;
    public final Ref.ObjectRef resourceKeyRef;
    /**
     * Nanotime taken at open; zero means no open, so close logs the placeholder instead of an
     * elapsed time.
     */
    public final Ref.LongRef startTimeRef;
    public final DataSource upstream;
    public final Ref.ObjectRef urlRef;

    public InstrumentedDataSource(DataSource upstream, Ref.ObjectRef urlRef, Ref.LongRef startTimeRef, Ref.LongRef bytesRef, Ref.BooleanRef eofRef, CacheHelper cacheHelper, Ref.ObjectRef keyRef, Ref.LongRef rangeBytesRef, Ref.ObjectRef cacheEntryRef, Ref.ObjectRef fileRef, Ref.ObjectRef resourceKeyRef, Ref.ObjectRef metaRef, Ref.ObjectRef eventSink, Ref.ObjectRef eventTarget, Ref.LongRef lengthRef) {
        this.upstream = upstream;
        this.urlRef = urlRef;
        this.startTimeRef = startTimeRef;
        this.bytesRef = bytesRef;
        this.eofRef = eofRef;
        this.cacheHelper = cacheHelper;
        this.keyRef = keyRef;
        this.rangeBytesRef = rangeBytesRef;
        this.cacheEntryRef = cacheEntryRef;
        this.fileRef = fileRef;
        this.resourceKeyRef = resourceKeyRef;
        this.metaRef = metaRef;
        this.eventSink = eventSink;
        this.eventTarget = eventTarget;
        this.lengthRef = lengthRef;
        this.delegate = upstream;
    }

    @Override
    public final void close() throws IOException {
        // Placeholder used wherever a value is not known.
        String unknown = "未知";
        Ref.LongRef bytesRef = this.bytesRef;
        Ref.ObjectRef eventTarget = this.eventTarget;
        Ref.ObjectRef eventSink = this.eventSink;
        Ref.LongRef startTimeRef = this.startTimeRef;
        try {
            upstream.close();
        } finally {
            String bytes = String.valueOf(bytesRef.element);
            Pair bytesEntry = new Pair("bytes", bytes);
            // Converts nanoseconds to whole milliseconds, e.g. 2,500,000 ns gives 2.
            String elapsed = startTimeRef.element != 0L ? String.valueOf((System.nanoTime() - startTimeRef.element) / 1000000L) : unknown;
            CacheHelper.logEvent(eventSink, eventTarget, "data_close", MapsKt.mapOf(bytesEntry, new Pair("elapsed_ms", elapsed)));
        }
    }

    @Override
    public final Uri getUri() {
        return delegate.getUri();
    }

    @Override
    public final void addTransferListener(TransferListener transferListener) {
        // Throws NullPointerException on a null listener before it reaches the delegate.
        transferListener.getClass();
        delegate.addTransferListener(transferListener);
    }

    @Override
    public final long open(DataSpec dataSpec) throws IOException {
        Ref.ObjectRef metaRef = this.metaRef;
        Ref.ObjectRef resourceKeyRef = this.resourceKeyRef;
        CacheHelper cacheHelper = this.cacheHelper;
        Uri uri = dataSpec.uri;
        String url = uri.toString();
        Ref.ObjectRef urlRef = this.urlRef;
        // The URL is kept so the failure paths in open and read can pass it to the resolver.
        urlRef.element = url;
        long startTime = System.nanoTime();
        Ref.LongRef startTimeRef = this.startTimeRef;
        startTimeRef.element = startTime;
        // Only the per-open byte count and end flag are reset; rangeBytesRef keeps its total.
        bytesRef.element = 0L;
        this.eofRef.element = false;
        Pair rangeStart = new Pair("range_start", String.valueOf(dataSpec.position));
        // An unset length is logged as the raw number Media3 uses for it.
        Pair rangeLength = new Pair("range_length", String.valueOf(dataSpec.length));
        String resourceUrl = uri.toString();
        resourceUrl.getClass();
        // Replaced only when the open fails with an HttpStatusException.
        String httpStatus = "未知";
        // Any failure while naming the resource falls back to the placeholder
        String resource;
        try {
            DispatchingContinuation resolver = Analytics.stringFormatter;
            if (resolver != null) {
                resource = (String) resolver.invoke(resourceUrl);
            } else {
                resource = "未知";
            }
        } catch (Throwable e) {
            resource = "未知";
        }
        // URIs without a host, such as file paths, log the placeholder.
        String host = uri.getHost();
        // The network timing fields are always the placeholder here.
        Map map = MapsKt.mapOf(
            rangeStart,
            rangeLength,
            new Pair("resource", resource),
            new Pair("host", host == null ? "未知" : host),
            new Pair("actual_network", "未知"),
            new Pair("dns_ms", "未知"),
            new Pair("connect_ms", "未知"),
            new Pair("tls_ms", "未知")
        );
        Ref.ObjectRef eventSink = this.eventSink;
        Ref.ObjectRef eventTarget = this.eventTarget;
        CacheHelper.logEvent(eventSink, eventTarget, "data_open_start", map);

        try {
            Pair[] openResult = new Pair[5];
            long openedLength = upstream.open(dataSpec);
            // Stored before logging so later end-of-input and error events can report it.
            this.lengthRef.element = openedLength;
            openResult[0] = new Pair("result", "success");
            openResult[1] = new Pair("length", String.valueOf(openedLength));
            openResult[2] = new Pair("elapsed_ms", String.valueOf((System.nanoTime() - startTimeRef.element) / 1000000L));
            openResult[3] = new Pair("http", "未知");
            openResult[4] = new Pair("response_ms", "未知");
            CacheHelper.logEvent(eventSink, eventTarget, "data_open_result", MapsKt.toMap(openResult));

            String resourceKey = (String) resourceKeyRef.element;
            // The cache listener is told of the opened URL only when a resource key has been set
            // by the creator.
            if (resourceKey != null) {
                OpenListener listener = (OpenListener) cacheHelper.listener;
                String openedUrl = uri.toString();
                openedUrl.getClass();
                listener.onOpened(resourceKey, openedUrl);
            }
            ResolveRequest request = MusicUtils.parseMuslxLink(resourceKey);
            OnlinePlayableUrl resolvedSource = (OnlinePlayableUrl) metaRef.element;
            // The item is registered only when the link parses, metadata is present and its id
            // equals the opened URI string.
            if (request != null && resolvedSource != null && kotlin.jvm.internal.Intrinsics.areEqual(uri.toString(), resolvedSource.id)) {
                Object registry = ItemStore.installedStates;
                ItemStore.registerItem(request, resolvedSource, CacheHelper.isValidKey(resolvedSource.id));
            }
            return openedLength;
        } catch (IOException e) {
            Pair result = new Pair("result", "failure");
            // The code is the hash of the exception class name, so every failure of the same type
            // logs the same code.
            String code = String.valueOf(e.getClass().getName().hashCode());
            Pair codeEntry = new Pair("code", code);
            HttpStatusException httpError;
            if (e instanceof HttpStatusException) {
                httpError = (HttpStatusException) e;
            } else {
                httpError = null;
            }
            if (httpError != null) {
                String status = String.valueOf(httpError.statusCode);
                if (status != null) {
                    httpStatus = status;
                }
            }
            CacheHelper.logEvent(eventSink, eventTarget, "data_open_result", MapsKt.mapOf(result, codeEntry, new Pair("http", httpStatus)));

            SourceResolver sourceResolver = (SourceResolver) cacheHelper.resolver;
            String failedUrl = (String) urlRef.element;
            // A null URL is remembered as an empty string.
            String evictKey = failedUrl == null ? "" : failedUrl;
            ((SourceRepository) sourceResolver).remember(evictKey);
            Ref.ObjectRef keyRef = this.keyRef;
            String key = (String) keyRef.element;
            // The failure time is stored only for a key that passes isValidKey, using
            // elapsedRealtime so clock changes do not shift it.
            if (key == null || !CacheHelper.isValidKey(key)) {
                key = null;
            }
            if (key != null) {
                String validKey;
                if (CacheHelper.isValidKey(key)) {
                    validKey = key;
                } else {
                    validKey = null;
                }
                if (validKey != null) {
                    ((ConcurrentHashMap) cacheHelper.failureTimes).put(validKey, SystemClock.elapsedRealtime());
                }
            }
            // The cache entry and file are dropped only if no bytes have ever been read; after
            // partial data they are kept.
            if (key != null && this.rangeBytesRef.element == 0L) {
                this.cacheEntryRef.element = null;
                fileRef.element = null;
            }
            // Clearing these stops a later open from reusing the failed request's key, resource
            // key and metadata.
            resourceKeyRef.element = null;
            keyRef.element = null;
            metaRef.element = null;
            throw e;
        }
    }

    @Override
    public final int read(byte[] buffer, int offset, int length) throws IOException {
        Ref.LongRef lengthRef = this.lengthRef;
        Ref.ObjectRef eventTarget = this.eventTarget;
        Ref.ObjectRef eventSink = this.eventSink;
        Ref.LongRef bytesRef = this.bytesRef;
        buffer.getClass();
        try {
            int read = upstream.read(buffer, offset, length);
            // Zero-byte reads change no counters; positive reads add to both the per-open and
            // overall totals.
            if (read > 0) {
                Ref.LongRef rangeBytesRef = this.rangeBytesRef;
                long rangeBytes = rangeBytesRef.element;
                long readBytes = read;
                rangeBytesRef.element = rangeBytes + readBytes;
                bytesRef.element += readBytes;
            }
            // Minus one is the Media3 end-of-input result; the flag keeps repeated end reads to
            // one event.
            if (read == -1) {
                Ref.BooleanRef eofRef = this.eofRef;
                if (!eofRef.element) {
                    eofRef.element = true;
                    CacheHelper.logEvent(
                        eventSink,
                        eventTarget,
                        "data_eof",
                        MapsKt.mapOf(
                            new Pair("bytes", String.valueOf(bytesRef.element)),
                            new Pair("length", String.valueOf(lengthRef.element))
                        )
                    );
                }
            }
            return read;
        } catch (IOException e) {
            CacheHelper.logEvent(
                eventSink,
                eventTarget,
                "data_read_error",
                MapsKt.mapOf(
                    new Pair("bytes", String.valueOf(bytesRef.element)),
                    new Pair("length", String.valueOf(lengthRef.element)),
                    new Pair("code", String.valueOf(e.getClass().getName().hashCode()))
                )
            );
            String url = (String) this.urlRef.element;
            CacheHelper cacheHelper = this.cacheHelper;
            // The URL is remembered only when an open has set one.
            if (url != null) {
                ((SourceRepository) (SourceResolver) cacheHelper.resolver).remember(url);
            }
            Ref.ObjectRef keyRef = this.keyRef;
            String key = (String) keyRef.element;
            if (key != null) {
                if (!CacheHelper.isValidKey(key)) {
                    key = null;
                }
                if (key != null) {
                    ((ConcurrentHashMap) cacheHelper.failureTimes).put(key, SystemClock.elapsedRealtime());
                }
            }
            resourceKeyRef.element = null;
            keyRef.element = null;
            metaRef.element = null;
            throw e;
        }
    }
}
