/*
 * Media3 DataSource that rewrites each request before passing it to an upstream
 * InstrumentedDataSource. open() rebuilds the session description when the URI changes and draws a
 * fresh session id. If MusicUtils.parseMuslxLink recognizes the URI, open() swaps in a direct URL,
 * taken either from the cached resolution of the same URI or from a blocking resolution task. Each
 * outcome is logged through EventLogger. State that must outlast a single open call lives in the
 * ResolveState refs. read and close forward to the upstream.
 */
package unnamed;

import android.net.Uri;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.util.AbstractMap;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CancellationException;
import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DataSpec;
import androidx.media3.datasource.TransferListener;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Ref;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;
import kotlin.time.Duration;
import kotlin.time.TimeSource;

public final class ResolvingDataSource implements DataSource {
   /**
    * Receives the rewritten DataSpec. Reads and closes go straight to it.
    */
   public final InstrumentedDataSource upstream;
   public final ResolveState state;
   /**
    * Guards close so the upstream is closed only after an open attempt, and at most once per
    * attempt.
    */
   public boolean opened;

   public ResolvingDataSource(InstrumentedDataSource upstream, ResolveState state) {
      this.upstream = upstream;
      this.state = state;
   }

   @Override
   public final long open(DataSpec dataSpec) throws IOException {
      // The original request headers. Later steps may replace them with a map that also carries a
      // User-Agent.
      Map headers = dataSpec.httpRequestHeaders;
      ResolveState state = this.state;
      Ref.ObjectRef lastUrl = state.lastUrl;
      Ref.ObjectRef resultRef = state.resultRef;
      Map extras = state.extras;
      Ref.ObjectRef sessionIdRef = state.sessionIdRef;
      Ref.LongRef elapsedRef = state.elapsedRef;
      Ref.LongRef localRef = state.localRef;
      Ref.LongRef lengthRef = state.lengthRef;
      Ref.ObjectRef cachedUrlRef = state.cachedUrlRef;
      EventLogger logger = state.logger;
      ResolveErrorHandler errorHandler = (ResolveErrorHandler) logger.errorHandler;
      Ref.ObjectRef upstreamRef = state.upstreamRef;
      Ref.ObjectRef resourceRef = state.resourceRef;
      Ref.ObjectRef requestRef = state.requestRef;
      Ref.ObjectRef resolvedRef = state.resolvedRef;

      String url = dataSpec.uri.toString();
      url.getClass();
      // The session map is rebuilt only when the URI differs from the last one opened, so repeated
      // opens of one URI keep the existing resultRef.
      if (!kotlin.jvm.internal.Intrinsics.areEqual(lastUrl.element, url)) {
         lastUrl.element = url;

         Map sessionInfo;
         try {
            // When Analytics.logWriter is bound, it builds the session map from the URL and
            // extras. Otherwise the song comes from the URL's "song" parameter, falling back to
            // the formatted name of the URL.
            LambdaSwitch sessionBuilder = Analytics.logWriter;
            if (sessionBuilder != null) {
               sessionInfo = (Map) sessionBuilder.invoke(url, extras);
            } else {
               String song = (String) Analytics.trackParams(url).get("song");
               if (song == null) {
                  song = safeLookupName(url);
               }

               sessionInfo = MapsKt.mapOf(
                  new Pair("session_basis", "unknown"),
                  new Pair("session", "未知"),
                  new Pair("song", song)
               );
            }
         } catch (Throwable e) {
            // fall back to a session description derived from the url alone
            sessionInfo = MapsKt.mapOf(
               new Pair("session_basis", "unknown"),
               new Pair("session", "未知"),
               new Pair("song", safeLookupName(url))
            );
         }

         resultRef.element = sessionInfo;
      }

      // Each open gets a new random request id. The session id is the formatter's rendering of
      // that id, or the placeholder when the formatter is unbound or throws.
      String requestId = UUID.randomUUID().toString();
      requestId.getClass();
      String sessionId = "未知";
      try {
         DispatchingContinuation formatter = Analytics.stringFormatter;
         if (formatter != null) {
            sessionId = (String) formatter.invoke(requestId);
         }
      } catch (Throwable ignored) {
         // keep the placeholder session id
      }

      sessionIdRef.element = sessionId;
      // The per-open counters are reset to 0, 0 and -1 before any resolution starts.
      elapsedRef.element = 0L;
      localRef.element = 0L;
      lengthRef.element = -1L;
      // A null result means the URI is not a link this class resolves, so the spec goes upstream
      // unchanged.
      ResolveRequest request = MusicUtils.parseMuslxLink(url);
      DataSpec resolvedSpec;
      if (request == null) {
         resolvedSpec = dataSpec;
      } else {
         Pair platformEntry = new Pair("platform", request.platform);
         String requestedQuality = request.quality;
         // A missing requested quality is logged as an empty string rather than omitted.
         if (requestedQuality == null) {
            requestedQuality = "";
         }

         EventLogger.logEvent(resultRef, sessionIdRef, "resolve_start", MapsKt.mapOf(platformEntry, new Pair("requested_quality", requestedQuality)));
         String cachedUrl = (String) cachedUrlRef.element;
         // The cached direct URL is used only if it was produced for exactly this URI. For
         // example, if the cache came from URI A and B is now opened, B is resolved afresh.
         if (cachedUrl == null || !kotlin.jvm.internal.Intrinsics.areEqual(requestRef.element, url)) {
            cachedUrl = null;
         }

         if (cachedUrl != null) {
            EventLogger.logEvent(resultRef, sessionIdRef, "resolve_result", MapsKt.mapOf(new Pair("result", "success"), new Pair("cache", "true")));
            // On a cache hit, only the URI and cache key change to the direct URL. Every other
            // field of the original spec is kept.
            androidx.media3.datasource.DataSpec.Builder builder = dataSpec.buildUpon();
            builder.setUri(Uri.parse(cachedUrl));
            builder.setKey(WebDavMediaCache.cacheKey(cachedUrl));
            DataSpec cachedSpec = builder.build();
            headers.getClass();
            // add the default User-Agent unless the request already carries one
            Iterable keys = (Iterable) headers.keySet();
            boolean hasUserAgent = false;
            // The header name is compared case-insensitively, so a "user-agent" key counts as
            // present and is left untouched.
            if (!(keys instanceof Collection) || !((Collection) keys).isEmpty()) {
               Iterator iterator = keys.iterator();
               while (iterator.hasNext()) {
                  if (StringsKt.equals((String) iterator.next(), "User-Agent", true)) {
                     hasUserAgent = true;
                     break;
                  }
               }
            }

            if (!hasUserAgent) {
               // An empty map becomes a one-entry map. A non-empty one is copied into a
               // LinkedHashMap before the default agent is added.
               if (headers.isEmpty()) {
                  headers = Collections.singletonMap("User-Agent", "LX-Music-Mobile");
                  headers.getClass();
               } else {
                  AbstractMap withAgent = new LinkedHashMap<>(headers);
                  withAgent.put("User-Agent", "LX-Music-Mobile");
                  headers = withAgent;
               }
            }

            resolvedSpec = cachedSpec.withRequestHeaders(headers);
         } else {
            // The start mark for elapsedMs, which therefore covers the resolution and the
            // bookkeeping that follows it.
            long startMark = NanoClock.elapsedNanos();
            // Both refs are handed to the task and read after it returns, for the success log and
            // the reporter.
            Ref.LongRef findDownloadedRef = new Ref.LongRef();
            Ref.BooleanRef localFlag = new Ref.BooleanRef();
            OnlinePlayableUrl resolved;

            try {
               // lets the checked InterruptedException of runBlocking be caught below
               if (false) {
                  throw (InterruptedException) null;
               }

               SuspendTaskRunner task = new SuspendTaskRunner(resultRef, sessionIdRef, logger, request, findDownloadedRef, localFlag, null, (byte) 5);
               // runBlocking holds the loading thread until the task finishes, so open() does not
               // return before resolution ends.
               resolved = (OnlinePlayableUrl) kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, task);
            } catch (InterruptedException e) {
               Map cancelled = Collections.singletonMap("result", "cancelled");
               cancelled.getClass();
               EventLogger.logEvent(resultRef, sessionIdRef, "resolve_result", cancelled);
               Thread.currentThread().interrupt();
               InterruptedIOException interrupted = new InterruptedIOException("在线直链加载已中断");
               interrupted.initCause(e);
               throw interrupted;
            } catch (CancellationException e) {
               InterruptedIOException cancelledError = new InterruptedIOException("在线直链加载已取消");
               cancelledError.initCause(e);
               throw cancelledError;
            } catch (Exception e) {
               // The failure log carries only the hash of the exception class name. The full
               // exception goes to errorHandler and into the thrown WrappedIoException.
               EventLogger.logEvent(resultRef, sessionIdRef, "resolve_result", MapsKt.mapOf(new Pair("result", "failure"), new Pair("code", String.valueOf(e.getClass().getName().hashCode()))));
               errorHandler.onError(url, e);
               String message = e.getMessage();
               if (message == null) {
                  message = "未知错误";
               }

               throw new WrappedIoException("在线音源直链解析失败：".concat(message), e);
            }

            // A null task result is treated as a timeout. Its message embeds the fixed 35000 ms
            // figure.
            if (resolved == null) {
               EventLogger.logEvent(resultRef, sessionIdRef, "resolve_result", MapsKt.mapOf(new Pair("result", "failure"), new Pair("reason", "resolve")));
               IOException timeout = new IOException("在线音源直链解析超时（" + 35000L + " ms）");
               errorHandler.onError(url, timeout);
               String message = timeout.getMessage();
               if (message == null) {
                  message = "解析超时";
               }

               throw new WrappedIoException(message, timeout);
            }

            Map timings = resolved.timings;
            String resolvedUrl = resolved.id;
            // Re-resolving a URI that already mapped to a different direct URL throws instead of
            // switching resources. For example, if A previously gave X and now gives Y, this
            // throws; the first resolution of A passes because resourceRef is null or tied to
            // another URI.
            if (kotlin.jvm.internal.Intrinsics.areEqual(upstreamRef.element, url) && resourceRef.element != null && !resourceRef.element.equals(resolvedUrl)) {
               throw new ChangedSourceException("在线资源已变化，需要重新初始化播放");
            }

            // Recording the URI together with its direct URL lets the next open of the same URI
            // take the cache-hit branch.
            upstreamRef.element = url;
            resourceRef.element = resolvedUrl;
            requestRef.element = url;
            cachedUrlRef.element = resolvedUrl;
            resolvedRef.element = resolved;
            long elapsedMs = java.util.concurrent.TimeUnit.NANOSECONDS.toMillis(NanoClock.elapsedNanos() - startMark);
            String quality = resolved.quality;
            if (quality == null) {
               quality = "";
            }

            Map summary = MapsKt.mapOf(
               new Pair("result", "success"),
               new Pair("elapsed_ms", String.valueOf(elapsedMs)),
               new Pair("local", String.valueOf(localFlag.element)),
               new Pair("quality", quality)
            );
            // Two passes prefix each timing key and then render its value as a decimal string, so
            // {"fetch": 120} becomes {"timing_fetch": "120"}. Any value that is not a Number
            // throws ClassCastException here.
            LinkedHashMap prefixedTimings = new LinkedHashMap<>(CollectionCapacity.mapCapacity(timings.size()));
            for (Map.Entry entry : (Set<Map.Entry>) timings.entrySet()) {
               prefixedTimings.put("timing_" + entry.getKey(), entry.getValue());
            }

            Map timingStrings = new LinkedHashMap<>(CollectionCapacity.mapCapacity(prefixedTimings.size()));
            for (Map.Entry entry : (Set<Map.Entry>) prefixedTimings.entrySet()) {
               timingStrings.put(entry.getKey(), String.valueOf(((Number) entry.getValue()).longValue()));
            }

            // The "timing_" prefix keeps timing keys from overwriting the summary keys when the
            // maps are merged.
            EventLogger.logEvent(resultRef, sessionIdRef, "resolve_result", MapsKt.plus(summary, timingStrings));
            Function4 reporter = (Function4) logger.reporter;
            // The reporter receives the raw timings plus findDownloaded and dataSource entries.
            // Those two override any same-named keys already in timings.
            reporter.invoke(url, elapsedMs, localFlag.element, MapsKt.plus(timings, MapsKt.mapOf(
               new Pair("findDownloaded", findDownloadedRef.element),
               new Pair("dataSource", elapsedMs)
            )));
            // Same rewrite as on a cache hit, but pointing at the freshly resolved URL.
            androidx.media3.datasource.DataSpec.Builder builder = dataSpec.buildUpon();
            builder.setUri(Uri.parse(resolvedUrl));
            builder.setKey(WebDavMediaCache.cacheKey(resolvedUrl));
            DataSpec directSpec = builder.build();
            headers.getClass();
            // add the default User-Agent unless the request already carries one
            Iterable keys = (Iterable) headers.keySet();
            boolean hasUserAgent = false;
            if (!(keys instanceof Collection) || !((Collection) keys).isEmpty()) {
               Iterator iterator = keys.iterator();
               while (iterator.hasNext()) {
                  if (StringsKt.equals((String) iterator.next(), "User-Agent", true)) {
                     hasUserAgent = true;
                     break;
                  }
               }
            }

            if (!hasUserAgent) {
               if (headers.isEmpty()) {
                  headers = Collections.singletonMap("User-Agent", "LX-Music-Mobile");
                  headers.getClass();
               } else {
                  AbstractMap withAgent = new LinkedHashMap<>(headers);
                  withAgent.put("User-Agent", "LX-Music-Mobile");
                  headers = withAgent;
               }
            }

            resolvedSpec = directSpec.withRequestHeaders(headers);
         }
      }

      // The flag is set before upstream.open, so if that call throws, a later close still reaches
      // the upstream.
      this.opened = true;
      // The returned length is whatever the upstream reports for the rewritten spec.
      return this.upstream.open(resolvedSpec);
   }

   @Override
   public final void close() throws IOException {
      if (this.opened) {
         this.opened = false;
         this.upstream.close();
      }
   }

   @Override
   public final Map getResponseHeaders() {
      // Response headers are never exposed, whatever the upstream received.
      return Collections.emptyMap();
   }

   @Override
   public final Uri getUri() {
      // Reports the delegate's URI, not the URI originally requested.
      Uri uri = this.upstream.delegate.getUri();
      Uri result = uri;
      if (uri == null) {
         result = null;
      }

      return result;
   }

   @Override
   public final void addTransferListener(TransferListener listener) {
      listener.getClass();
      // Listeners are registered on the upstream's delegate.
      this.upstream.delegate.addTransferListener(listener);
   }

   @Override
   public final int read(byte[] buffer, int offset, int length) throws IOException {
      // Reads pass straight through; all rewriting happens in open.
      return this.upstream.read(buffer, offset, length);
   }

   /**
    * The diagnostic name of url (Analytics.stringFormatter), or the unknown placeholder when the
    * formatter is unbound or fails.
    */
   private static String safeLookupName(String url) {
      try {
         DispatchingContinuation formatter = Analytics.stringFormatter;
         if (formatter != null) {
            return (String) formatter.invoke(url);
         }
      } catch (Throwable ignored) {
      }
      return "未知";
   }
}
