package unnamed;

import android.net.Uri;
import android.os.SystemClock;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.io.UnsupportedEncodingException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Wraps a DataSource and reports open, read, end-of-input and close through CacheHelper.logEvent.
 * Progress and timing live in shared holders. After a failed open or read, the URL is evicted from
 * the key filters and the time of the failure is recorded against the key.
 */
public final class InstrumentedDataSource implements DataSource {
    public final LongHolder bytesRef;
    public final JobRef cacheEntryRef;
    public final CacheHelper cacheHelper;
    public final DataSource delegate;
    public final BooleanHolder eofRef;
    public final JobRef eventSink;
    public final JobRef eventTarget;
    public final JobRef fileRef;
    public final JobRef keyRef;
    public final LongHolder lengthRef;
    public final JobRef metaRef;
    public final LongHolder rangeBytesRef;
    public final JobRef resourceKeyRef;
    public final LongHolder startTimeRef;
    public final DataSource upstream;
    public final JobRef urlRef;

    public InstrumentedDataSource(DataSource upstream, JobRef urlRef, LongHolder startTimeRef, LongHolder bytesRef, BooleanHolder eofRef, CacheHelper cacheHelper, JobRef keyRef, LongHolder rangeBytesRef, JobRef cacheEntryRef, JobRef fileRef, JobRef resourceKeyRef, JobRef metaRef, JobRef eventSink, JobRef eventTarget, LongHolder lengthRef) {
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
        // delegate and upstream are the same object. getUri and addTransferListener go through
        // delegate, and everything else goes through upstream.
        this.delegate = upstream;
    }

    @Override
    public final void close() {
        String unknown = "未知";
        LongHolder bytesRef = this.bytesRef;
        JobRef eventTarget = this.eventTarget;
        JobRef eventSink = this.eventSink;
        LongHolder startTimeRef = this.startTimeRef;
        try {
            upstream.close();
        } finally {
            // This runs in finally, so data_close is logged even when upstream.close throws.
            String bytes = String.valueOf(bytesRef.value);
            CachedResult2 bytesEntry = new CachedResult2("bytes", bytes);
            // A zero start time means no open stamped one, so the placeholder is logged. Otherwise
            // nanoseconds become whole milliseconds, e.g. 2,500,000 ns gives "2".
            String elapsed = startTimeRef.value != 0L ? String.valueOf((System.nanoTime() - startTimeRef.value) / 1000000L) : unknown;
            CacheHelper.logEvent(eventSink, eventTarget, "data_close", MapUtils.toMap(bytesEntry, new CachedResult2("elapsed_ms", elapsed)));
        }
    }

    @Override
    public final Uri getUri() {
        return delegate.getUri();
    }

    @Override
    public final void addTransferListener(TransferListener transferListener) {
        transferListener.getClass();
        delegate.addTransferListener(transferListener);
    }

    @Override
    public final long open(DataSpec dataSpec) throws InterruptedIOException, UnsupportedEncodingException, DataOpenException, DataReadException, DataCloseException {
        JobRef metaRef = this.metaRef;
        JobRef resourceKeyRef = this.resourceKeyRef;
        CacheHelper cacheHelper = this.cacheHelper;
        Uri uri = dataSpec.uri;
        String url = uri.toString();
        JobRef urlRef = this.urlRef;
        // Per-open state is reset before any event, so bytes, end-of-input and elapsed time refer
        // to this open only. rangeBytesRef is not reset here.
        urlRef.value = url;
        long startTime = System.nanoTime();
        LongHolder startTimeRef = this.startTimeRef;
        startTimeRef.value = startTime;
        bytesRef.value = 0L;
        this.eofRef.value = false;
        CachedResult2 rangeStart = new CachedResult2("range_start", String.valueOf(dataSpec.position));
        CachedResult2 rangeLength = new CachedResult2("range_length", String.valueOf(dataSpec.length));
        String resourceUrl = uri.toString();
        resourceUrl.getClass();
        // This stays the placeholder unless a failed open throws an HttpStatusException.
        String httpStatus = "未知";
        // Any failure while naming the resource falls back to the placeholder
        String resource;
        try {
            ResourceNameResolver resolver = ResourceNames.resolver;
            if (resolver != null) {
                resource = (String) resolver.resolve(resourceUrl);
            } else {
                resource = "未知";
            }
        } catch (Throwable e) {
            resource = "未知";
        }
        String host = uri.getHost();
        // dns_ms, connect_ms, tls_ms and actual_network are always the placeholder in this event.
        Map map = MapUtils.toMap(
            rangeStart,
            rangeLength,
            new CachedResult2("resource", resource),
            new CachedResult2("host", host == null ? "未知" : host),
            new CachedResult2("actual_network", "未知"),
            new CachedResult2("dns_ms", "未知"),
            new CachedResult2("connect_ms", "未知"),
            new CachedResult2("tls_ms", "未知")
        );
        JobRef eventSink = this.eventSink;
        JobRef eventTarget = this.eventTarget;
        CacheHelper.logEvent(eventSink, eventTarget, "data_open_start", map);

        try {
            CachedResult2[] openResult = new CachedResult2[5];
            // data_open_start is logged before this call, and data_open_result after it succeeds
            // or fails.
            long openedLength = upstream.open(dataSpec);
            this.lengthRef.value = openedLength;
            openResult[0] = new CachedResult2("result", "success");
            openResult[1] = new CachedResult2("length", String.valueOf(openedLength));
            // Elapsed time runs from the stamp taken before data_open_start, so the start event's
            // logging is counted.
            openResult[2] = new CachedResult2("elapsed_ms", String.valueOf((System.nanoTime() - startTimeRef.value) / 1000000L));
            openResult[3] = new CachedResult2("http", "未知");
            openResult[4] = new CachedResult2("response_ms", "未知");
            CacheHelper.logEvent(eventSink, eventTarget, "data_open_result", MapUtils.toMap(openResult));

            String resourceKey = (String) resourceKeyRef.value;
            // The listener is told only when a resource key is already set.
            if (resourceKey != null) {
                OpenListener listener = (OpenListener) cacheHelper.listener;
                String openedUrl = uri.toString();
                openedUrl.getClass();
                listener.onOpened(resourceKey, openedUrl);
            }
            ResolveRequest request = MusicUtils.parseLink(resourceKey);
            ResolvedSource resolvedSource = (ResolvedSource) metaRef.value;
            // The item is registered only when the URI just opened matches the resolved source's
            // URL.
            if (request != null && resolvedSource != null && ScrapeUtilsKt.equalsSafe(uri.toString(), resolvedSource.url)) {
                ItemRegistry registry = ItemStore.registry;
                ItemStore.registerItem(request, resolvedSource, CacheHelper.isValidKey(resolvedSource.url));
            }
            return openedLength;
        } catch (IOException e) {
            CachedResult2 result = new CachedResult2("result", "failure");
            // The code is the hash of the exception class name, so every exception of one class
            // gives the same code.
            String code = String.valueOf(e.getClass().getName().hashCode());
            CachedResult2 codeEntry = new CachedResult2("code", code);
            HttpStatusException httpError;
            if (e instanceof HttpStatusException) {
                httpError = (HttpStatusException) e;
            } else {
                httpError = null;
            }
            if (httpError != null) {
                String status = String.valueOf(httpError.responseCode);
                if (status != null) {
                    httpStatus = status;
                }
            }
            CacheHelper.logEvent(eventSink, eventTarget, "data_open_result", MapUtils.toMap(result, codeEntry, new CachedResult2("http", httpStatus)));

            SourceResolver sourceResolver = (SourceResolver) cacheHelper.resolver;
            String failedUrl = (String) urlRef.value;
            String evictKey = failedUrl == null ? "" : failedUrl;
            ((CachingSourceResolver) sourceResolver).keyFilters.evict(evictKey);
            JobRef keyRef = this.keyRef;
            String key = (String) keyRef.value;
            // Only a valid key is kept. The failure time is recorded from elapsedRealtime, which
            // does not jump with wall-clock changes.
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
            // The cache entry and file are dropped only when no bytes have been counted for the
            // range yet.
            if (key != null && this.rangeBytesRef.value == 0L) {
                this.cacheEntryRef.value = null;
                fileRef.value = null;
            }
            // Keys and metadata are cleared so a later open or read cannot reuse state from this
            // failed one.
            resourceKeyRef.value = null;
            keyRef.value = null;
            metaRef.value = null;
            throw e;
        }
    }

    @Override
    public final int read(byte[] buffer, int offset, int length) throws InterruptedIOException, UnsupportedEncodingException, DataOpenException, DataReadException, DataCloseException {
        LongHolder lengthRef = this.lengthRef;
        JobRef eventTarget = this.eventTarget;
        JobRef eventSink = this.eventSink;
        LongHolder bytesRef = this.bytesRef;
        buffer.getClass();
        try {
            int read = upstream.read(buffer, offset, length);
            // Only positive counts are added. A return of 0 adds nothing, and -1 marks end of
            // input.
            if (read > 0) {
                LongHolder rangeBytesRef = this.rangeBytesRef;
                long rangeBytes = rangeBytesRef.value;
                long readBytes = read;
                rangeBytesRef.value = rangeBytes + readBytes;
                bytesRef.value += readBytes;
            }
            if (read == -1) {
                BooleanHolder eofRef = this.eofRef;
                // The end-of-input event is logged at most once per open, because open resets
                // eofRef.
                if (!eofRef.value) {
                    eofRef.value = true;
                    CacheHelper.logEvent(
                        eventSink,
                        eventTarget,
                        "data_eof",
                        MapUtils.toMap(
                            new CachedResult2("bytes", String.valueOf(bytesRef.value)),
                            new CachedResult2("length", String.valueOf(lengthRef.value))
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
                MapUtils.toMap(
                    new CachedResult2("bytes", String.valueOf(bytesRef.value)),
                    new CachedResult2("length", String.valueOf(lengthRef.value)),
                    new CachedResult2("code", String.valueOf(e.getClass().getName().hashCode()))
                )
            );
            String url = (String) this.urlRef.value;
            CacheHelper cacheHelper = this.cacheHelper;
            // Unlike a failed open, a failed read evicts only when a URL was recorded.
            if (url != null) {
                ((CachingSourceResolver) (SourceResolver) cacheHelper.resolver).keyFilters.evict(url);
            }
            JobRef keyRef = this.keyRef;
            String key = (String) keyRef.value;
            if (key != null) {
                if (!CacheHelper.isValidKey(key)) {
                    key = null;
                }
                if (key != null) {
                    ((ConcurrentHashMap) cacheHelper.failureTimes).put(key, SystemClock.elapsedRealtime());
                }
            }
            // The same state is cleared here as after a failed open, and the exception is
            // rethrown.
            resourceKeyRef.value = null;
            keyRef.value = null;
            metaRef.value = null;
            throw e;
        }
    }
}
