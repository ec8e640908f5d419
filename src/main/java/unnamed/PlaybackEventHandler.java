/*
 * Listens to a Media3 player on behalf of PlaybackService, turning its callbacks into analytics
 * events through PlaybackService.trackEvent and trackCurrentSongEvent, and driving error and
 * early-end recovery. Most of the logic sits in onPlayerError. It classifies a failure by
 * PlaybackException code, the HTTP status found in the cause chain and the item's source type. It
 * then tries, in order, a same-position restart for a changed source, a rebuild for a container
 * parse error, a stop on 429 or 5xx, stream recovery through the service, and finally a skip to
 * the next item not yet excluded. Shared state lives on the service: the counters pausedPositionMs
 * and startTimeMs, retry marks, the excluded-key set and the single currentSong job that onEvents
 * cancels and relaunches.
 */
package unnamed;

import android.net.Uri;
import android.os.BaseBundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;

import com.alvetra.player.core.media.playback.PlaybackService;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;
import androidx.media3.common.MediaItem;
import androidx.media3.common.MediaMetadata;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;
import androidx.media3.common.Timeline;
import androidx.media3.datasource.HttpDataSource;
import androidx.media3.exoplayer.ExoPlayer;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import java.util.List;
import androidx.media3.session.MediaSession;
import kotlin.sequences.SequencesKt;
import kotlin.ranges.IntRange;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import androidx.media3.datasource.DataSpec;

/**
 * 播放器事件处理器
 * 负责处理 PlayerEventListener 的各种回调
 */
public final class PlaybackEventHandler implements Player.Listener {
    /**
     * Every callback reads and writes state through this service, so one handler serves one
     * service instance.
     */
    public final PlaybackService playbackService;

    public PlaybackEventHandler(PlaybackService service) {
        super();
        this.playbackService = service;
    }

    /**
     * Reports each discontinuity, then treats reason 0 (an automatic transition to the next item)
     * as a chance to check whether the previous item stopped before its catalogue duration.
     */
    @Override
    public final void onPositionDiscontinuity(Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {
        // Fallback display name, used when no formatter is installed or the formatter throws.
        final String unknownText = "\u672a\u77e5";
        Pair[] discontinuityEntries = new Pair[4];
        String reasonText = String.valueOf(reason);
        discontinuityEntries[0] = new Pair("reason", reasonText);
        // A missing media item or id becomes the empty string, so the formatter is always given a
        // non-null argument.
        String oldMediaId = oldPosition.mediaItem != null ? oldPosition.mediaItem.mediaId : null;
        if (oldMediaId == null) {
            oldMediaId = "";
        }
        String oldName = unknownText;
        // Analytics.stringFormatter is read on every call and may be null; any Throwable it raises
        // is swallowed, leaving the fallback name so analytics never breaks playback.
        try {
            DispatchingContinuation formatter = Analytics.stringFormatter;
            if (formatter != null) {
                oldName = (String) formatter.invoke(oldMediaId);
            }
        } catch (Throwable ignored) {
        }
        discontinuityEntries[1] = new Pair("previous", oldName);
        String newMediaId = newPosition.mediaItem != null ? newPosition.mediaItem.mediaId : null;
        if (newMediaId == null) {
            newMediaId = "";
        }
        String newName = unknownText;
        try {
            DispatchingContinuation formatter = Analytics.stringFormatter;
            if (formatter != null) {
                newName = (String) formatter.invoke(newMediaId);
            }
        } catch (Throwable ignored) {
        }
        discontinuityEntries[2] = new Pair("next", newName);
        String positionText = String.valueOf(oldPosition.positionMs);
        discontinuityEntries[3] = new Pair("position_ms", positionText);
        Map<String, String> props = MapsKt.mapOf(discontinuityEntries);
        // The event is attributed to the item being left, not the one being entered.
        String songId = oldPosition.mediaItem != null ? oldPosition.mediaItem.mediaId : null;
        PlaybackService.trackEvent("position_discontinuity", props, songId);
        // Only automatic transitions are checked for early ends; a seek or any other reason
        // instead bumps startTimeMs, which is the same counter that onPlayWhenReadyChanged
        // increments.
        if (reason == 0) {
            String currentSongId = oldPosition.mediaItem != null ? oldPosition.mediaItem.mediaId : null;
            if (currentSongId != null) {
                // The catalogue entry comes from the current snapshot of ItemStore.itemsByNameFlow
                // keyed by media id; items missing from it are never checked.
                SongScanItem currentSong = (SongScanItem) ((Map) ItemStore.itemsByNameFlow.getValue()).get(currentSongId);
                if (currentSong != null) {
                    Pair[] autoEntries = new Pair[3];
                    // The catalogue duration is reported beside the position the player reached,
                    // so the two can be compared in analytics even when no early end is detected.
                    long expectedMs = currentSong.durationMs;
                    long oldPos = oldPosition.positionMs;
                    String expectedText = String.valueOf(expectedMs);
                    autoEntries[0] = new Pair("expected_ms", expectedText);
                    String posText = String.valueOf(oldPos);
                    autoEntries[1] = new Pair("position_ms", posText);
                    autoEntries[2] = new Pair("reason", "auto");
                    Map<String, String> autoTransitionProps = MapsKt.mapOf(autoEntries);
                    PlaybackService.trackEvent("auto_transition_duration", autoTransitionProps, currentSongId);
                    // When EarlyEndDetector flags the old position as short of the catalogue
                    // duration, a warning is logged and recovery is scheduled.
                    boolean isAutoTransition = EarlyEndDetector.isEarlyEnd(oldPos, expectedMs, oldPos);
                    if (isAutoTransition) {
                        AppLogger log = playbackService.getLogger();
                        String logMsg = "\u7591\u4f3c\u63d0\u524d\u7ed3\u675f\uff1a\u6b4c\u66f2=" + currentSong.title + "\uff0c\u5df2\u64ad=" + oldPos + "ms\uff0c\u76ee\u5f55=" + expectedMs + "ms";
                        AppLogger.log(log, LogLevel.Warn, "Playback", logMsg);
                        // The runnable is given the index of the item that ended early, but the id
                        // of the item now playing, plus the ended item's own id.
                        int currentIndex = oldPosition.mediaItemIndex;
                        String currentItemId = newPosition.mediaItem != null ? newPosition.mediaItem.mediaId : null;
                        String cachedKey = null;
                        MediaItem oldItem = oldPosition.mediaItem;
                        if (oldItem != null && oldItem.localConfiguration != null && oldItem.localConfiguration.uri != null) {
                            cachedKey = oldItem.localConfiguration.uri.toString();
                        }
                        // The cached stream-source pair is only forwarded when its first element
                        // equals the ended item's URI string; otherwise null is passed, so
                        // recovery never reuses a source that belongs to a different item.
                        Pair cached = playbackService.currentStreamSource;
                        if (!(cached != null && ObjectUtils.areEqual(cached.getFirst(), cachedKey))) {
                            cached = null;
                        }
                        // The two service counters are captured now, so the posted runnable holds
                        // their values as of detection time even if later callbacks bump them.
                        long startTime = playbackService.pausedPositionMs;
                        long startDuration = playbackService.startTimeMs;
                        // Recovery is posted to the main looper instead of run inline, so it
                        // executes after this listener callback has returned.
                        new Handler(Looper.getMainLooper()).post(new EarlyEndRecoveryRunnable(playbackService, startTime, startDuration, currentItemId, currentIndex, currentSongId, cached, oldPos));
                    }
                }
            }
        } else {
            // Non-automatic discontinuities bump this counter; an automatic one never does.
            playbackService.startTimeMs = playbackService.startTimeMs + 1;
        }
    }

    /**
     * Every timeline change bumps pausedPositionMs by one; it acts as a change counter, and its
     * value is captured when early-end recovery is scheduled.
     */
    @Override
    public final void onTimelineChanged(Timeline timeline, int reason) {
        playbackService.pausedPositionMs = playbackService.pausedPositionMs + 1;
    }

    /**
     * Reports the new playing state, then launches PlayingStateUpdate in the service scope with
     * the session's player; nothing is launched when no media session exists.
     */
    @Override
    public final void onIsPlayingChanged(boolean isPlaying) {
        Map<String, String> dataMap = Collections.singletonMap("state", isPlaying ? "playing" : "paused");
        dataMap.getClass();
        PlaybackService.trackCurrentSongEvent(playbackService, "is_playing", dataMap);
        MediaSession holder = playbackService.getMediaSession();
        if (holder != null) {
            Player p = holder.getPlayer();
            Coroutines.launch(playbackService.serviceScope, null, null, new PlayingStateUpdate(playbackService, p, isPlaying, null, (byte) 1), 3);
        }
    }

    /**
     * The whole handler is skipped when there is no media session. Each recovery branch returns,
     * so at most one of restart, rebuild, stop, stream recovery or skip happens per error.
     */
    @Override
    public final void onPlayerError(PlaybackException error) {
        LogLevel level = LogLevel.Warn;
        if (playbackService.getMediaSession() != null) {
            Player context = playbackService.getMediaSession().getPlayer();
            // The cast assumes the session's player is an ExoPlayer, because stop, prepare and the
            // timeline queries below are called on it.
            ExoPlayer player = (ExoPlayer) context;
            Pair[] errorEntries = new Pair[4];
            String codeText = String.valueOf(error.errorCode);
            errorEntries[0] = new Pair("code", codeText);
            String posText = String.valueOf(player.getCurrentPosition());
            errorEntries[1] = new Pair("position_ms", posText);
            String durText = String.valueOf(player.getDuration());
            errorEntries[2] = new Pair("duration_ms", durText);
            int i = PlaybackErrorCodes.VALUE;
            // Walks getCause() to the first InvalidResponseCodeException; only that one supplies
            // the HTTP status. The error itself is not inspected, only its causes.
            Throwable t = error.getCause();
            HttpDataSource.InvalidResponseCodeException httpCause = null;
            while (t != null) {
                if (t instanceof HttpDataSource.InvalidResponseCodeException) {
                    httpCause = (HttpDataSource.InvalidResponseCodeException) t;
                    break;
                }
                t = t.getCause();
            }
            Integer code = httpCause != null ? Integer.valueOf(httpCause.responseCode) : null;
            String codeStr = null;
            if (code != null) {
                int codeVal = code.intValue();
                codeStr = String.valueOf(codeVal);
            }
            // With no HTTP cause in the chain, the analytics field falls back to the same fixed
            // label used elsewhere for unknown values.
            if (codeStr == null) {
                codeStr = "\u672a\u77e5";
            }
            errorEntries[3] = new Pair("http", codeStr);
            Map<String, String> eventProps = MapsKt.mapOf(errorEntries);
            PlaybackService.trackCurrentSongEvent(playbackService, "player_error", eventProps);
            boolean isNetworkError;
            // Walk the cause chain looking for a changed-source failure
            Iterator it_ = SequencesKt.generateSequence(error, new HexFormatter((byte) 18)).iterator();
            isNetworkError = false;
            while (it_.hasNext()) {
                Object element = it_.next();
                Throwable t2 = (Throwable) element;
                if (t2 instanceof SourceChangedException) {
                    isNetworkError = true;
                    break;
                }
            }
            // One elapsed-realtime reading is reused by both throttles below, so the 30-second and
            // 60-second windows are measured from the same instant.
            long p1 = SystemClock.elapsedRealtime();
            MediaItem currentItem = player.getCurrentMediaItem();
            String currentSongId = currentItem != null ? currentItem.mediaId : null;
            // A changed-source failure triggers a restart of the same item at the same position,
            // throttled by resourceRetryMark.
            if (isNetworkError) {
                RetryMark pair = playbackService.resourceRetryMark;
                pair.getClass();
                // A null or blank song id can never be marked, so such items fall through to
                // normal handling.
                if (currentSongId != null && !StringsKt.isBlank(currentSongId)) {
                    String lastSongId = (String) pair.lastKey;
                    // The restart is allowed for a different song, or for the same song once more
                    // than 30000 ms have passed. Example: a mark at 100000 and a repeat at 120000
                    // gives 20000, so there is no restart; a repeat at 131000 gives 31000, so it
                    // restarts.
                    boolean doRewind = !currentSongId.equals(lastSongId) || p1 - pair.lastTimeMs > (long) 30000;
                    if (doRewind) {
                        // The mark is updated before restarting, so a second failure from the same
                        // song within 30 s goes on to the normal path instead of looping.
                        pair.lastKey = currentSongId;
                        long position = p1;
                        pair.lastTimeMs = position;
                        Pair[] eventEntries = new Pair[2];
                        eventEntries[0] = new Pair("reason", "resource_changed");
                        String posText2 = String.valueOf(player.getCurrentPosition());
                        eventEntries[1] = new Pair("position_ms", posText2);
                        Map<String, String> recoveryEventProps = MapsKt.mapOf(eventEntries);
                        PlaybackService.trackCurrentSongEvent(playbackService, "recovery_decision", recoveryEventProps);
                        // The restart sequence is clamp the position to at least 0, stop, seek to
                        // the same index and position, prepare, then restore the previous
                        // play-when-ready. After stop the player is idle, and prepare is required
                        // for it to load the source again.
                        long pos = player.getCurrentPosition();
                        long seekMs = pos < 0 ? 0 : pos;
                        int wid = player.getCurrentMediaItemIndex();
                        boolean pr = player.getPlayWhenReady();
                        player.stop();
                        player.seekTo(wid, seekMs);
                        player.prepare();
                        player.setPlayWhenReady(pr);
                        return;
                    }
                }
            }
            // The source type comes from the item's metadata extras and is matched by exact enum
            // name against SourceType.entries; an absent key or unknown name yields null.
            String sourceTypeRaw = null;
            MediaItem mediaItem = player.getCurrentMediaItem();
            MediaMetadata currentAttachedBinder = mediaItem != null ? mediaItem.mediaMetadata : null;
            if (currentAttachedBinder != null) {
                BaseBundle extras = currentAttachedBinder.extras;
                if (extras != null) {
                    sourceTypeRaw = extras.getString("muses.playback.sourceType");
                }
            }
            Iterator iter_ = SourceType.entries.iterator();
            SourceType sourceType;
            while (true) {
                if (iter_.hasNext()) {
                    Object candidate_ = iter_.next();
                    SourceType entry_ = (SourceType) candidate_;
                    if (ObjectUtils.areEqual(entry_.name(), sourceTypeRaw)) {
                        sourceType = (SourceType) candidate_;
                        break;
                    }
                    continue;
                }
                sourceType = null;
                break;
            }
            SourceType currentSourceType = sourceType;
            // Only when no explicit type was found, a URI that MusicUtils.parseMuslxLink accepts
            // marks the item ONLINE; otherwise the type stays null.
            if (currentSourceType == null && mediaItem != null) {
                androidx.media3.common.MediaItem.LocalConfiguration lc = mediaItem.localConfiguration;
                String derivedUri = null;
                if (lc != null) {
                    Uri uri = lc.uri;
                    derivedUri = uri != null ? uri.toString() : null;
                }
                // A URI that parses as a resolve request marks an online source
                if (derivedUri != null && MusicUtils.parseMuslxLink(derivedUri) != null) {
                    currentSourceType = SourceType.ONLINE;
                } else {
                    currentSourceType = null;
                }
            }
            // The status is looked up again by the same cause-chain walk, and is logged together
            // with the code and source type under the MusesTiming tag.
            int i2 = error.errorCode;
            int i3 = PlaybackErrorCodes.VALUE;
            Throwable t3 = error.getCause();
            HttpDataSource.InvalidResponseCodeException httpCause2 = null;
            while (t3 != null) {
                if (t3 instanceof HttpDataSource.InvalidResponseCodeException) {
                    httpCause2 = (HttpDataSource.InvalidResponseCodeException) t3;
                    break;
                }
                t3 = t3.getCause();
            }
            Integer httpCode = httpCause2 != null ? Integer.valueOf(httpCause2.responseCode) : null;
            Log.w("MusesTiming", "playerError code=" + i2 + " type=" + currentSourceType + " http=" + httpCode);
            Throwable t4 = error.getCause();
            HttpDataSource.InvalidResponseCodeException httpCause3 = null;
            while (t4 != null) {
                if (t4 instanceof HttpDataSource.InvalidResponseCodeException) {
                    httpCause3 = (HttpDataSource.InvalidResponseCodeException) t4;
                    break;
                }
                t4 = t4.getCause();
            }
            Integer httpStatus = httpCause3 != null ? Integer.valueOf(httpCause3.responseCode) : null;
            // Picks the user-facing message. Codes -102 and 2004 (bad HTTP status) are refined by
            // HTTP status and source type; other codes use fixed branches.
            int errorCode = error.errorCode;
            String message = null;
            if (errorCode != -102 && errorCode != 2004) {
                // Code 2005 (file not found) gets its own message; 2006 (no permission) and 6003
                // share another message.
                boolean isLocalIo = errorCode == 2005;
                if (isLocalIo) {
                    message = "\u97f3\u9891\u6587\u4ef6\u4e0d\u5b58\u5728\u6216\u5df2\u5931\u6548\uff0c\u8bf7\u91cd\u65b0\u626b\u63cf\u97f3\u6e90\u3002";
                } else if (errorCode == 2006 || errorCode == 6003) {
                    message = "\u672c\u5730\u97f3\u9891\u6587\u4ef6\u4e0d\u53ef\u8bbf\u95ee\uff0c\u8bf7\u91cd\u65b0\u626b\u63cf\u6216\u91cd\u65b0\u6388\u6743\u3002";
                } else {
                    switch (error.errorCode) {
                        // Codes 2000 to 2002 (unspecified I/O, connection failed, connection
                        // timeout) share one message; any other code gets the generic one.
                        case 2000:
                        case 2001:
                        case 2002:
                            message = "\u64ad\u653e\u5931\u8d25\uff0c\u8bf7\u68c0\u67e5\u97f3\u9891\u6587\u4ef6\u6216\u7f51\u7edc\u8fde\u63a5\u3002";
                            break;
                        default:
                            message = "\u64ad\u653e\u5931\u8d25\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5\u3002";
                            break;
                    }
                }
            } else {
                // The checks run in a fixed order. 429 is checked first, then 5xx, then
                // source-specific 401/403 or 404/410, then the generic 401/403 and 404/410 cases.
                // Example: a 403 on an ONLINE item hits the online-refused branch, while the same
                // 403 with an unknown source type falls to the generic refused message.
                boolean isRateLimit = httpStatus != null && httpStatus.intValue() == 429;
                if (isRateLimit) {
                    String rateLimitMsg = "\u89e6\u53d1\u9650\u6d41\uff0c\u7a0d\u540e\u91cd\u8bd5";
                    message = rateLimitMsg;
                } else {
                    // The IntRange is inclusive at both ends, so 500 and 599 both count as server
                    // errors.
                    IntRange serverErrorRange = new IntRange(500, 599);
                    boolean isServerError = httpStatus != null && serverErrorRange.contains(httpStatus);
                    if (isServerError) {
                        message = "\u64ad\u653e\u670d\u52a1\u5668\u6682\u65f6\u4e0d\u53ef\u7528\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5\u3002";
                    } else {
                        SourceType webdavType = SourceType.WEBDAV;
                        // For WebDAV items, code -102 alone is enough for the authentication
                        // message even when no HTTP status was found.
                        if (currentSourceType == webdavType && ((httpStatus != null && httpStatus.intValue() == 401) || (httpStatus != null && httpStatus.intValue() == 403) || errorCode == -102)) {
                            message = "WebDAV \u8ba4\u8bc1\u5931\u8d25\uff0c\u8bf7\u68c0\u67e5\u8d26\u53f7\u6216\u91cd\u65b0\u6dfb\u52a0\u97f3\u6e90\u3002";
                        } else {
                            boolean isOnlineForbidden = currentSourceType == SourceType.ONLINE && ((httpStatus != null && httpStatus.intValue() == 401) || (httpStatus != null && httpStatus.intValue() == 403));
                            if (isOnlineForbidden) {
                                message = "\u5728\u7ebf\u97f3\u6e90\u62d2\u7edd\u64ad\u653e\u8bf7\u6c42\uff0c\u8bf7\u91cd\u8bd5\u6216\u66f4\u6362\u97f3\u6e90\u811a\u672c\u3002";
                            } else {
                                boolean isOnlineGone = currentSourceType == SourceType.ONLINE && ((httpStatus != null && httpStatus.intValue() == 404) || (httpStatus != null && httpStatus.intValue() == 410));
                                if (isOnlineGone) {
                                    message = "\u5728\u7ebf\u97f3\u6e90\u64ad\u653e\u94fe\u63a5\u5df2\u5931\u6548\uff0c\u8bf7\u91cd\u8bd5\u6216\u66f4\u6362\u97f3\u6e90\u811a\u672c\u3002";
                                } else {
                                    boolean isUnauthorized = (httpStatus != null && httpStatus.intValue() == 401) || (httpStatus != null && httpStatus.intValue() == 403);
                                    if (isUnauthorized) {
                                        message = "\u64ad\u653e\u670d\u52a1\u5668\u62d2\u7edd\u8bbf\u95ee\uff0c\u8bf7\u68c0\u67e5\u97f3\u6e90\u6216\u7a0d\u540e\u91cd\u8bd5\u3002";
                                    } else {
                                        boolean isNotFound = (httpStatus != null && httpStatus.intValue() == 404) || (httpStatus != null && httpStatus.intValue() == 410);
                                        if (isNotFound) {
                                            message = "\u97f3\u9891\u6587\u4ef6\u4e0d\u5b58\u5728\u6216\u64ad\u653e\u94fe\u63a5\u5df2\u5931\u6548\uff0c\u8bf7\u91cd\u8bd5\u3002";
                                        } else {
                                            message = "\u64ad\u653e\u8bf7\u6c42\u5931\u8d25\uff0c\u8bf7\u68c0\u67e5\u97f3\u6e90\u6216\u7a0d\u540e\u91cd\u8bd5\u3002";
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            MediaItem mediaItem2 = player.getCurrentMediaItem();
            String currentUrl = null;
            if (mediaItem2 != null) {
                androidx.media3.common.MediaItem.LocalConfiguration lc2 = mediaItem2.localConfiguration;
                String extractedUri = null;
                if (lc2 != null) {
                    Uri uri2 = lc2.uri;
                    extractedUri = uri2 != null ? uri2.toString() : null;
                }
                currentUrl = extractedUri;
            }
            // parseMuslxLink yields null for a URI it does not accept, including a null URI. Its
            // result gates both the container rebuild and stream recovery, and supplies the
            // platform and script fields in the error log.
            ResolveRequest scrapeReq = MusicUtils.parseMuslxLink(currentUrl);
            // Codes 3001 and 3003 are container parse failures (malformed or unsupported).
            boolean isContainer = error.errorCode == 3001 || error.errorCode == 3003;
            Pair cachedEntry = playbackService.currentStreamSource;
            MediaItem currentMediaItem = player.getCurrentMediaItem();
            String currentItemUrl = null;
            if (currentMediaItem != null) {
                androidx.media3.common.MediaItem.LocalConfiguration lc3 = currentMediaItem.localConfiguration;
                String urlFromLc = null;
                if (lc3 != null) {
                    Uri uri3 = lc3.uri;
                    urlFromLc = uri3 != null ? uri3.toString() : null;
                }
                currentItemUrl = urlFromLc;
            }
            // A container failure is retried in place only when the item's URI parses and the
            // service's current stream source was resolved for exactly this URI.
            boolean urlMatches = isContainer && scrapeReq != null && cachedEntry != null && ObjectUtils.areEqual(currentItemUrl, cachedEntry.getFirst());
            if (urlMatches) {
                EventBuilder limiter = playbackService.retryLimiter;
                MediaItem item = player.getCurrentMediaItem();
                String itemSignature = item != null ? item.mediaId : null;
                // retryLimiter.attemptTimes maps a media id to its last rebuild time, in insertion
                // order.
                LinkedHashMap seen = limiter.attemptTimes;
                if (!(itemSignature == null || StringsKt.isBlank(itemSignature))) {
                    Long lastAttempt = (Long) seen.get(itemSignature);
                    // Each id is rebuilt at most once per 60000 ms; a repeat inside that window
                    // falls through to the stop, recovery or skip paths below.
                    boolean shouldTrim = lastAttempt == null || p1 - lastAttempt > (long) 60000;
                    if (shouldTrim) {
                        // The map is capped at 64 ids by evicting the earliest inserted key before
                        // adding. Re-putting an existing id updates its time but keeps its
                        // original place in the order.
                        boolean capped = seen.size() >= 64;
                        if (capped) {
                            Set keys = seen.keySet();
                            keys.getClass();
                            Object firstKey = CollectionsKt.first((Iterable) keys);
                            seen.remove(firstKey);
                        }
                        seen.put(itemSignature, p1);
                        AppLogger logger = (AppLogger) playbackService.getLogger();
                        logger.log(level, "Playback", "\u97f3\u9891\u5c01\u88c5\u65e0\u6cd5\u8bc6\u522b\uff0c\u6392\u9664\u5f53\u524d\u5730\u5740\u540e\u91cd\u5efa\u91cd\u8bd5\uff08\u540c\u66f2\uff0c\u4e0d\u8df3\u6b4c\uff09", error);
                        Pair[] containerDecisionEntries = new Pair[2];
                        containerDecisionEntries[0] = new Pair("reason", "container");
                        String posText3 = String.valueOf(player.getCurrentPosition());
                        containerDecisionEntries[1] = new Pair("position_ms", posText3);
                        Map<String, String> containerDecisionProps = MapsKt.mapOf(containerDecisionEntries);
                        PlaybackService.trackCurrentSongEvent(playbackService, "recovery_decision", containerDecisionProps);
                        // The second element of the cached stream-source pair is passed to the
                        // resolver's remember call before the item is prepared again. When there
                        // is no resolver, the rebuild still happens without it.
                        SourceResolver resolver = playbackService.sourceResolver;
                        if (resolver != null) {
                            String removeKey = (String) cachedEntry.getSecond();
                            ((SourceRepository) resolver).remember(removeKey);
                        }
                        // This uses the same clamp, stop, seek, prepare and restore sequence as
                        // the changed-source restart, so the same song resumes where it failed
                        // rather than skipping.
                        long position = player.getCurrentPosition();
                        long seekPos = position < 0 ? 0 : position;
                        int winIndex = player.getCurrentMediaItemIndex();
                        boolean pwr = player.getPlayWhenReady();
                        player.stop();
                        player.seekTo(winIndex, seekPos);
                        player.prepare();
                        player.setPlayWhenReady(pwr);
                        return;
                    }
                }
            }
            // The error is logged only after both in-place retries have declined. Each missing
            // field is replaced by a fixed placeholder, so the message always has every slot
            // filled.
            AppLogger errLog = playbackService.getLogger();
            LogLevel errLevel = LogLevel.Error;
            int errCode = error.errorCode;
            String sourceLabel = currentSourceType != null ? currentSourceType.name() : "UNKNOWN";
            Object httpDisplay = httpStatus != null ? httpStatus : "\u65e0";
            CharSequence songTitle = null;
            mediaItem = player.getCurrentMediaItem();
            if (mediaItem != null) {
                MediaMetadata meta = mediaItem.mediaMetadata;
                songTitle = meta != null ? meta.title : null;
            }
            if (songTitle == null) {
                songTitle = "\u672a\u77e5";
            }
            String reqPlatform = scrapeReq != null ? scrapeReq.platform : null;
            if (reqPlatform == null) {
                reqPlatform = "\u65e0";
            }
            String reqScript = scrapeReq != null ? scrapeReq.source : null;
            if (reqScript == null) {
                reqScript = "\u65e0";
            }
            Throwable t5 = error.getCause();
            HttpDataSource.InvalidResponseCodeException httpCause5 = null;
            while (t5 != null) {
                if (t5 instanceof HttpDataSource.InvalidResponseCodeException) {
                    httpCause5 = (HttpDataSource.InvalidResponseCodeException) t5;
                    break;
                }
                t5 = t5.getCause();
            }
            // The server field is the host of the URI in the failing HTTP request's DataSpec, when
            // an HTTP cause exists.
            String server = null;
            DataSpec dataSpec = httpCause5 != null ? httpCause5.dataSpec : null;
            if (dataSpec != null) {
                Uri uri2 = dataSpec.uri;
                server = uri2 != null ? uri2.getHost() : null;
            }
            if (server == null) {
                server = "\u672a\u77e5";
            }
            StringBuilder errMsg = new StringBuilder();
            errMsg.append("\u64ad\u653e\u5931\u8d25：" + message);
            errMsg.append("（code=" + errCode + ", source=" + sourceLabel + ", http=" + httpDisplay + "）");
            errMsg.append(" 歌曲=" + songTitle + " 请求平台=" + reqPlatform + " 脚本音源=" + reqScript + " 服务器=" + server);
            String finalErrMsg = errMsg.toString();
            ((AppLogger) errLog).log(errLevel, "Playback", finalErrMsg, error);
            // A 429 stops playback and shows the rate-limit notice. It does not skip, so the queue
            // does not run through while the limit lasts.
            boolean isRateLimited = httpStatus != null && httpStatus.intValue() == 429;
            if (isRateLimited) {
                AppLogger rateLimitLog = playbackService.getLogger();
                String source2 = null;
                if (currentSourceType != null) {
                    source2 = currentSourceType.name();
                }
                if (source2 == null) {
                    source2 = "UNKNOWN";
                }
                String rateLimitLogMsg = StringConcat.concat("\u89e6\u53d1\u9650\u6d41 429（source=", (String) source2, "）");
                ((AppLogger) rateLimitLog).log(level, "Playback", rateLimitLogMsg, error);
                player.stop();
                Pair[] rateLimitEntries = new Pair[2];
                rateLimitEntries[0] = new Pair("reason", "rate_limited");
                String rwPosText = String.valueOf(player.getCurrentPosition());
                rateLimitEntries[1] = new Pair("position_ms", rwPosText);
                Map<String, String> rwProps = MapsKt.mapOf(rateLimitEntries);
                PlaybackService.trackCurrentSongEvent(playbackService, "recovery_decision", rwProps);
                playbackService.getNotificationHelper().ui.showError(null, "\u89e6\u53d1\u9650\u6d41，\u7a0d\u540e\u91cd\u8bd5");
                return;
            }
            boolean isServerError = false;
            // A 5xx status also stops playback and shows the chosen message instead of trying
            // another item.
            if (httpStatus != null) {
                IntRange range = new IntRange(500, 599);
                if (range.contains(httpStatus)) {
                    isServerError = true;
                }
            }
            if (isServerError) {
                player.stop();
                Pair[] serverErrorEntries = new Pair[2];
                serverErrorEntries[0] = new Pair("reason", "server_error");
                String seText = String.valueOf(player.getCurrentPosition());
                serverErrorEntries[1] = new Pair("position_ms", seText);
                Map<String, String> serverErrorProps = MapsKt.mapOf(serverErrorEntries);
                PlaybackService.trackCurrentSongEvent(playbackService, "recovery_decision", serverErrorProps);
                playbackService.getNotificationHelper().ui.showError(null, message);
                return;
            }
            // The pair handed to stream recovery is the item's URI together with its entry in
            // resolvedSources; no entry means no stream recovery.
            MediaItem transitionMediaItem = player.getCurrentMediaItem();
            String recoverSongId = transitionMediaItem != null ? transitionMediaItem.mediaId : null;
            Pair urlPair = null;
            if (currentItemUrl != null) {
                String urlValue = (String) playbackService.resolvedSources.get(currentItemUrl);
                urlPair = urlValue != null ? new Pair(currentItemUrl, urlValue) : null;
            }
            // Stream recovery needs a non-container error, a URI that parses, a media id and a
            // resolved entry.
            boolean canRetry = !isContainer && scrapeReq != null && recoverSongId != null && urlPair != null;
            // Recovery is attempted only at 5000 ms or later into the item. Example: a failure at
            // 3200 ms goes straight to skipping, while one at 47000 ms calls tryRecoverStream, and
            // a false return also falls through to skipping.
            if (canRetry && player.getCurrentPosition() >= 5000) {
                boolean dispatched = playbackService.tryRecoverStream(
                        context, recoverSongId, player.getCurrentMediaItemIndex(),
                        player.getCurrentPosition(), urlPair, "\u8bfb\u53d6\u4e2d\u65ad");
                if (dispatched) {
                    return;
                }
            }
            MediaItem mediaItem3 = player.getCurrentMediaItem();
            String trackId = mediaItem3 != null ? mediaItem3.mediaId : null;
            // The failing item is excluded first, so the forward search below cannot land back on
            // it.
            if (trackId != null) {
                NotificationHelper helper = playbackService.getNotificationHelper();
                helper.excludedKeys.add(trackId);
            }
            Timeline timeline = player.getCurrentTimeline();
            timeline.getClass();
            // (ExoPlayerImpl's private thread check, inlined by R8 before its getShuffleModeEnabled(), moved to PlaybackEventHandlerLibraryCases.java)
            boolean byShuffle = player.getShuffleModeEnabled();
            // playOrder yields timeline indices in playback order, shuffled or not, and idList
            // holds the media id at each of those positions.
            List shuffledOrLegacy = PlayOrder.playOrder(timeline, byShuffle);
            ArrayList idList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(shuffledOrLegacy, 10));
            ListIterator builderIter = shuffledOrLegacy.listIterator(0);
            while (true) {
                ListIterator builderState = (ListIterator) builderIter;
                if (!builderState.hasNext()) {
                    break;
                }
                int index = ((Number) builderState.next()).intValue();
                MediaItem madMediaItem = player.getMediaItemAt(index);
                idList.add(madMediaItem.mediaId);
            }
            NotificationHelper helperB = playbackService.getNotificationHelper();
            int currentIndex = player.getCurrentMediaItemIndex();
            // position is the current item's place in the play order, not its timeline index;
            // indexOf gives -1 if the item is absent.
            int position = shuffledOrLegacy.indexOf(currentIndex);
            // Search forward (wrapping around) for the first item not yet excluded
            Integer nextIndex = null;
            if (!idList.isEmpty()) {
                // An out-of-range position is normalised to -1, so the search then starts at the
                // first item in play order.
                if (position < 0 || position >= idList.size()) {
                    position = -1;
                }
                int size = idList.size();
                // Each step visits one position, modulo the list size, so every position is
                // checked exactly once. Example: with size 5 and position 3, candidates are 4, 0,
                // 1, 2 and 3.
                for (int step = 1; step <= size; step++) {
                    int candidate = Math.floorMod(position + step, idList.size());
                    String candidateId = (String) idList.get(candidate);
                    if (!helperB.excludedKeys.contains(candidateId)) {
                        nextIndex = candidate;
                        break;
                    }
                }
            }
            // A found target is skipped to; when every id in the queue is already excluded,
            // nextIndex stays null and the error message is shown instead.
            if (nextIndex != null) {
                Pair[] skipEntries = new Pair[2];
                skipEntries[0] = new Pair("reason", "next");
                String skipPosText = String.valueOf(player.getCurrentPosition());
                skipEntries[1] = new Pair("position_ms", skipPosText);
                Map<String, String> skipProps = MapsKt.mapOf(skipEntries);
                PlaybackService.trackCurrentSongEvent(playbackService, "recovery_decision", skipProps);
                NotificationHelper helperC = playbackService.getNotificationHelper();
                // The target id is excluded before jumping, so if it fails too the next search
                // moves further on and a run of failures cannot cycle.
                String addId = (String) idList.get(nextIndex);
                helperC.excludedKeys.add(addId);
                // Any error notice is cleared, since playback continues on another item.
                playbackService.getNotificationHelper().ui.clearError(null);
                CharSequence songName = null;
                mediaItem3 = player.getCurrentMediaItem();
                if (mediaItem3 != null) {
                    MediaMetadata metaB = mediaItem3.mediaMetadata;
                    songName = metaB != null ? metaB.title : null;
                }
                if (songName == null) {
                    songName = "\u6b4c\u66f2";
                }
                String skipMsg = "\u300c" + songName + "」播放失败，正在切换下一首";
                UserMessages.show(skipMsg);
                // nextIndex is a position in the play order, so it is mapped back through
                // shuffledOrLegacy to a timeline index; playback starts at 0 ms and is forced to
                // play.
                player.seekTo(((Number) shuffledOrLegacy.get(nextIndex)).intValue(), 0);
                player.prepare();
                player.setPlayWhenReady(true);
                return;
            }
            // Only reached when no other branch returned: no queue item is left to try.
            playbackService.getNotificationHelper().ui.showError(null, message);
            return;
        }
    }

    /**
     * Each suppression-reason change is both tracked and logged as a warning with the raw reason
     * code.
     */
    @Override
    public final void onPlaybackSuppressionReasonChanged(int reason) {
        Map<String, String> dataMap = Collections.singletonMap("reason", String.valueOf(reason));
        dataMap.getClass();
        PlaybackService.trackCurrentSongEvent(playbackService, "playback_suppression", dataMap);
        AppLogger log = playbackService.getLogger();
        String logMsg = "\u97f3\u9891\u7126\u70b9/\u64ad\u653e\u6291\u5236\u53d8\u5316\uff1areason=" + reason;
        AppLogger.log(log, LogLevel.Warn, "Playback", logMsg);
    }

    /**
     * Repeat-mode changes are delegated entirely to the service's syncPlaybackModes, as shuffle
     * changes are.
     */
    @Override
    public final void onRepeatModeChanged(int repeatMode) {
        int i = PlaybackService.DEFAULT_FLAGS;
        playbackService.syncPlaybackModes();
    }

    /**
     * Tracks the requested state with its reason, bumps startTimeMs on every change, and logs a
     * warning only when play-when-ready becomes false.
     */
    @Override
    public final void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {
        Map<String, String> dataMap = MapsKt.mapOf(
                new Pair("state", playWhenReady ? "playing" : "paused"),
                new Pair("reason", String.valueOf(reason))
        );
        PlaybackService.trackCurrentSongEvent(playbackService, "play_intent_changed", dataMap);
        playbackService.startTimeMs = playbackService.startTimeMs + 1;
        if (!playWhenReady) {
            AppLogger log = playbackService.getLogger();
            String logMsg = "\u64ad\u653e\u6682\u505c\uff1areason=" + reason;
            AppLogger.log(log, LogLevel.Warn, "Playback", logMsg);
        }
    }

    /**
     * Reports the entered item under its formatted name with the transition reason. A null item
     * gives the formatter an empty id and leaves the event's song id null.
     */
    @Override
    public final void onMediaItemTransition(MediaItem mediaItem, int result_) {
        String itemId = mediaItem != null ? mediaItem.mediaId : null;
        // The formatter receives the empty string for a missing id; a null formatter or a thrown
        // exception keeps the fallback name.
        String signature = itemId != null ? itemId : "";
        String signatureName = "\u672a\u77e5";
        try {
            DispatchingContinuation formatter = Analytics.stringFormatter;
            if (formatter != null) {
                signatureName = (String) formatter.invoke(signature);
            }
        } catch (Throwable ignored) {
        }
        Pair[] transitionEntries = new Pair[2];
        transitionEntries[0] = new Pair("next", signatureName);
        Integer resultCode = result_;
        String resultText = String.valueOf(resultCode);
        transitionEntries[1] = new Pair("reason", resultText);
        Map<String, String> transitionProps = MapsKt.mapOf(transitionEntries);
        String transitionSongId = mediaItem != null ? mediaItem.mediaId : null;
        PlaybackService.trackEvent("media_transition", transitionProps, transitionSongId);
    }

    /**
     * The new session id is ignored; the event always carries the same fixed label.
     */
    @Override
    public final void onAudioSessionIdChanged(int audioSessionId) {
        Map<String, String> dataMap = Collections.singletonMap("audio_output", "\u672a\u77e5");
        dataMap.getClass();
        PlaybackService.trackCurrentSongEvent(playbackService, "audio_session", dataMap);
    }

    /**
     * Tracks each state change with position and duration, and on ENDED checks whether the item
     * stopped before its catalogue duration.
     */
    @Override
    public final void onPlaybackStateChanged(int state) {
        if (playbackService.getMediaSession() == null) {
            return;
        }
        Player context = playbackService.getMediaSession().getPlayer();
        ExoPlayer player = (ExoPlayer) context;
        // Playback states 2, 3 and 4 are buffering, ready and ended; 1 and any other value report
        // idle.
        String stateName = "idle";
        switch (state) {
            case 2:
                stateName = "buffering";
                break;
            case 3:
                stateName = "ready";
                break;
            case 4:
                stateName = "ended";
                break;
            default:
                stateName = "idle";
                break;
        }
        Pair[] stateEntries = new Pair[3];
        stateEntries[0] = new Pair("state", stateName);
        String posText = String.valueOf(player.getCurrentPosition());
        stateEntries[1] = new Pair("position_ms", posText);
        String durText = String.valueOf(player.getDuration());
        stateEntries[2] = new Pair("duration_ms", durText);
        Map<String, String> eventProps = MapsKt.mapOf(stateEntries);
        PlaybackService.trackCurrentSongEvent(playbackService, "player_state", eventProps);
        boolean isEnd = state == 4;
        if (isEnd) {
            MediaItem mediaItem = player.getCurrentMediaItem();
            String currentSongId = mediaItem != null ? mediaItem.mediaId : null;
            if (currentSongId != null) {
                SongScanItem currentSong = (SongScanItem) ((Map) ItemStore.itemsByNameFlow.getValue()).get(currentSongId);
                if (currentSong != null) {
                    // Unlike the discontinuity check, this passes the player's live position and
                    // duration alongside the catalogue duration.
                    boolean nearEnd = EarlyEndDetector.isEarlyEnd(player.getCurrentPosition(), currentSong.durationMs, player.getDuration());
                    if (nearEnd) {
                        MediaItem mi = player.getCurrentMediaItem();
                        androidx.media3.common.MediaItem.LocalConfiguration lc = mi != null ? mi.localConfiguration : null;
                        String immediateUrlState = null;
                        if (lc != null) {
                            Uri uri = lc.uri;
                            immediateUrlState = uri != null ? uri.toString() : null;
                        }
                        Pair endPair = playbackService.currentStreamSource;
                        Pair urlPairEnd = null;
                        // Recovery is only attempted when the service's current stream source
                        // belongs to this item's URI; its boolean result is not used here.
                        boolean urlMatches = endPair != null && ObjectUtils.areEqual(endPair.getFirst(), immediateUrlState);
                        if (urlMatches) {
                            Pair ep = endPair;
                            urlPairEnd = ep;
                        }
                        if (urlPairEnd != null) {
                            playbackService.tryRecoverStream(
                                    context, currentSongId, player.getCurrentMediaItemIndex(),
                                    player.getCurrentPosition(), urlPairEnd, "\u961f\u5c3e\u63d0\u524d\u7ed3\u675f");
                        }
                    }
                }
            }
        }
    }

    /**
     * Shuffle toggles only resync the service's playback modes; the skip search reads the shuffle
     * flag afresh on each error.
     */
    @Override
    public final void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {
        int i = PlaybackService.DEFAULT_FLAGS;
        playbackService.syncPlaybackModes();
    }

    /**
     * Keeps the service's per-song state and its single refresh job in step with batched player
     * events.
     */
    @Override
    public final void onEvents(Player player, Player.Events events) {
        PlaybackService service = playbackService;
        CoroutineScope scope = service.serviceScope;
        player.getClass();
        // Event 1 is a media item transition; only a change to a different media id resets lyric
        // state and restarts the jobs.
        boolean isTransition = events.contains(1);
        if (isTransition) {
            MediaItem currentItem = player.getCurrentMediaItem();
            String currentSongId = currentItem != null ? currentItem.mediaId : null;
            String oldId = service.currentSongId;
            String currentId = currentSongId;
            // The comparison uses the id cached on the service, so a transition that repeats the
            // same item keeps its lyric state.
            boolean isNewSong = !ObjectUtils.areEqual(currentId, oldId);
            if (isNewSong) {
                service.lyricMetadataApplied = false;
                service.lastLyricMetadata = null;
                service.currentSongId = currentSongId;
                // The previous refresh job is cancelled before a new one is stored, so at most one
                // PlayerStateUpdate referenced by currentSong is active.
                Job existing = service.currentSong;
                if (existing != null) {
                    existing.cancel(null);
                }
                service.currentSong = Coroutines.launch(scope, null, null, new PlayerStateUpdate(service, player, null, (byte) 1), 3);
                // The metadata updater is given playWhenReady first and isPlaying second, under
                // the local names shown; it is skipped when the new item has no id.
                boolean isPlaying_ = player.getPlayWhenReady();
                boolean isReady = player.isPlaying();
                if (currentId != null) {
                    String metaId = currentId;
                    Coroutines.launch(service.serviceScope, null, null, new PlaybackMetadataUpdater(service, metaId, isPlaying_, isReady, null), 3);
                }
            }
        }
        // Events 5, 11 and 0 are play-when-ready, position-discontinuity and timeline changes. Any
        // of them restarts the refresh job, even in the same batch as a transition that already
        // restarted it.
        boolean isComplete = events.contains(5);
        if (isComplete || events.contains(11) || events.contains(0)) {
            int i = PlaybackService.DEFAULT_FLAGS;
            Job existing = service.currentSong;
            if (existing != null) {
                existing.cancel(null);
            }
            service.currentSong = Coroutines.launch(scope, null, null, new PlayerStateUpdate(service, player, null, (byte) 1), 3);
        }
    }
}
