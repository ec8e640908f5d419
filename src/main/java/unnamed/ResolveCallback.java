/*
 * Two-argument callback tied to a playback service, with a kind byte that picks its behavior. Kind
 * 0 logs that resolving a direct link for a URI failed. Any other kind records the resolved URI
 * and its value in the service's size-bounded map, then posts a follow-up task to the main thread.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.alvetra.player.core.media.playback.PlaybackService;

import java.util.AbstractMap;
import java.util.Set;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

public final class ResolveCallback implements Function2 {
    public final byte kind;
    public final PlaybackService service;

    public ResolveCallback(PlaybackService service, byte b) {
        this.kind = b;
        this.service = service;
    }

    @Override // unnamed.oz1
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        byte b = this.kind;
        PlaybackService playbackService = this.service;
        String str = (String) obj;
        switch (b) {
            case 0:
                Throwable th = (Throwable) obj2;
                int i = PlaybackService.DEFAULT_FLAGS;
                // Throws a NullPointerException on a null URI before the URI is used.
                str.getClass();
                // Both warnings cut the URI down, to 48 and 60 characters, and still work when the
                // throwable is null.
                Log.w("MusesTiming", "resolveError uri=" + StringsKt.take(str, 48) + " err=" + (th != null ? th.getMessage() : null));
                AppLogger logger = (AppLogger) playbackService.getLogger();
                logger.log(LogLevel.WARN, "Playback", "在线直链解析失败（DataSource 打开期）uri=" + StringsKt.take(str, 60) + "：" + (th != null ? th.getMessage() : null), th);
                return unit;
            default:
                String str2 = (String) obj2;
                int i2 = PlaybackService.DEFAULT_FLAGS;
                str.getClass();
                str2.getClass();
                // Saves the latest pair and puts it in the map; a repeated URI overwrites its
                // earlier value.
                playbackService.cachedUrlPair = new Pair(str, str2);
                playbackService.activeTasks.put(str, str2);
                // Evict the oldest entries while the cache holds more than 64
                while (playbackService.activeTasks.size() > 64) {
                    Set keys = ((AbstractMap) playbackService.activeTasks).keySet();
                    keys.getClass();
                    // Takes the first key in iteration order; with 65 entries, one removal brings
                    // the size back to 64.
                    String str3 = (String) CollectionsKt.firstOrNull((Iterable) keys);
                    if (str3 != null) {
                        playbackService.activeTasks.remove(str3);
                    }
                }
                // Uses a main-looper handler, so the kind 2 task runs on the main thread after the
                // map has been updated.
                new Handler(Looper.getMainLooper()).post(new PlaybackTask(str, playbackService, (byte) 2));
                return unit;
        }
    }
}
