/*
 * Suspend lambda with three behaviours chosen by the variant byte. Variant 0 builds a status label
 * from the first in-progress download task, or else from a pending scrape upload matching songId.
 * Variant 1 wraps its three inputs in a DownloadSummary. Variant 2 describes source and quality
 * from two lyric caches. invoke creates a fresh instance of the same variant, stores the three
 * values in songId, primary and secondary, and runs invokeSuspend at once, so every call works on
 * its own fields.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function4;
import kotlin.text.StringsKt;

public final class DownloadStatusCoroutine extends SuspendLambda implements Function4<Object, Object, Object, Object, Object> {

   /**
    * Holds the third argument in variant 0 and the first argument, a lookup key, in variants 1 and
    * 2.
    */
   public String songId;
   /**
    * Holds the task list in variant 0, the current DownloadRecord in variant 1, and the lyric info
    * cache in variant 2.
    */
   public Object primary;
   /**
    * Holds the pending uploads in variant 0, the cross-version map in variant 1, and the lyric
    * source cache in variant 2.
    */
   public Object secondary;
   /**
    * Fixed at construction and passed to every instance invoke creates; any value other than 0 or
    * 1 runs the variant-2 code.
    */
   public final byte variant;


   /**
    * invoke always passes 4 as the arity, matching three values plus a continuation.
    */
   public DownloadStatusCoroutine(int arity, Continuation completion, byte variant) {

      super(arity, completion);
      this.variant = variant;
   }

   @Override
   public final Object invoke(Object first, Object second, Object third, Object completion) {
      byte variant = this.variant;
      Unit unit = Unit.INSTANCE;
      switch (variant) {
         case 0: {
            List allTasks = (List) first;
            List pendingUploads = (List) second;
            String songId = (String) third;
            Continuation cont = (Continuation) completion;
            // The new instance carries the caller's continuation, so the receiving object's own
            // fields are never changed by a call.
            DownloadStatusCoroutine coroutine = new DownloadStatusCoroutine(4, cont, (byte) 0);
            coroutine.primary = allTasks;
            coroutine.secondary = pendingUploads;
            coroutine.songId = songId;
            return coroutine.invokeSuspend(unit);
         }
         case 1: {
            String key = (String) first;
            DownloadRecord current = (DownloadRecord) second;
            Map crossVersionBySong = (Map) third;
            Continuation cont = (Continuation) completion;
            DownloadStatusCoroutine coroutine = new DownloadStatusCoroutine(4, cont, (byte) 1);
            coroutine.songId = key;
            coroutine.primary = current;
            coroutine.secondary = crossVersionBySong;
            return coroutine.invokeSuspend(unit);
         }
         default: {
            String key = (String) first;
            Map lyricInfoCache = (Map) second;
            Map lyricSourceInfoCache = (Map) third;
            Continuation cont = (Continuation) completion;
            DownloadStatusCoroutine coroutine = new DownloadStatusCoroutine(4, cont, (byte) 2);
            coroutine.songId = key;
            coroutine.primary = lyricInfoCache;
            coroutine.secondary = lyricSourceInfoCache;
            return coroutine.invokeSuspend(unit);
         }
      }
   }

   @Override
   public final Object invokeSuspend(Object result) {
      byte variant = this.variant;
      switch (variant) {
         case 0: {
            Iterable allTasks = (List) this.primary;
            Iterable pendingUploads = (List) this.secondary;
            String songId = this.songId;
            // Each branch checks the resume value with ResultUtils.throwOnFailure before touching
            // its fields.
            ResultUtils.throwOnFailure(result);
            Iterator tasks = allTasks.iterator();

            Object found;
            // Finds the first task whose state is in progress, in list order and regardless of
            // songId. found is null when the list runs out, so an empty list leads to the
            // pending-upload branch.
            do {
               if(!tasks.hasNext()) {
                  found = null;
                  break;
               }

               found = tasks.next();
            } while(!((DownloadItem) found).state.isInProgress());

            DownloadItem activeTask = (DownloadItem) found;
            // With no active task, the label is a fixed prefix plus the title of the first pending
            // upload whose id equals songId; if none matches, a fixed fallback text is used.
            if(activeTask == null) {
               Object pending = null;
               for (Object upload : pendingUploads) {
                  // The third value is UploadStore.syncingId, which RemoteUploadSync sets to the upload's id.
                  if (Objects2.equalsSafe(((PendingScrapeUpload) upload).id, songId)) {
                     pending = upload;
                     break;
                  }
               }

               PendingScrapeUpload pendingUpload = (PendingScrapeUpload) pending;
               return pendingUpload != null ? HashUtil.concat("\u522e\u524a\u8865\u4f20\u4e2d \u00b7 ", pendingUpload.title)
                       : "\u51c6\u5907\u4e0b\u8f7d";
            }

            DownloadTrack item = activeTask.song;
            // The state ordinal picks the prefix: ordinals 3, 4 and 5 each have their own fixed
            // prefix, and any other in-progress ordinal gets the default one. The song title
            // always follows.
            int ordinal = activeTask.state.ordinal();
            return ordinal != 3
                    ? ordinal != 4
                    ? ordinal != 5 ? HashUtil.concat("\u4e0b\u8f7d\u4e2d \u00b7 ", item.title)
                    : HashUtil.concat("\u4e0a\u4f20\u4e2d \u00b7 ", item.title) : HashUtil.concat("\u4fdd\u5b58\u4e2d \u00b7 ", item.title)
                    : HashUtil.concat("\u4fdd\u5b58\u6b4c\u66f2\u4fe1\u606f \u00b7 ", item.title);
         }
         case 1: {
            String songId = this.songId;
            DownloadRecord current = (DownloadRecord) this.primary;
            Map crossVersionBySong = (Map) this.secondary;
            ResultUtils.throwOnFailure(result);
            // The three inputs are wrapped unchanged, with no lookups.
            return new DownloadSummary(songId, current, crossVersionBySong);
         }
         default: {
            String songId = this.songId;

            Map lyricInfoCache = (Map) this.primary;

            Map lyricSourceInfoCache = (Map) this.secondary;

            ResultUtils.throwOnFailure(result);

            // status stays null if any link in the chain is missing: no scan item for the key, no
            // path, a path that does not parse, or no lyrics info.
            String status = null;
            SongScanItem lyric = (SongScanItem) lyricInfoCache.get(songId);
            if (lyric != null) {
               String link = lyric.path;
               if (link != null) {
                  CoroutineContext2 parsedLink = Assertions.parseMuslxLink(link);
                  if (parsedLink != null) {
                     // The source cache is tried with the raw path first, then with the key of the
                     // parsed link.
                     LyricsInfo info = (LyricsInfo) lyricSourceInfoCache.get(link);
                     if (info == null) {
                        info = (LyricsInfo) lyricSourceInfoCache.get(parsedLink.key());
                     }
                     if (info != null) {
                        String requested = info.requestedPlatform;
                        String effective = info.effectivePlatform;
                        // A local entry gets one fixed label and skips the source and quality
                        // parts entirely.
                        if (info.local) {
                           status = "\u672c\u5730\u4e0b\u8f7d \u00b7 \u97f3\u8d28\u672a\u6838\u5b9e";
                        } else {
                           // sourceSegment is built in three parts. First comes the effective
                           // platform's label plus a separator, omitted when there is no effective
                           // platform. Next comes the source name, or a fixed placeholder when it
                           // is null or blank. Last comes a switch note naming the requested
                           // platform, added only when both platforms are set and differ.
                           String effectiveLabel = effective != null ? NameFormatter.platformLabel(effective) : null;
                           String sourcePrefix = "";
                           String switchedNote = requested != null && effective != null && !requested.equals(effective)
                                   ? SaltedText.concat(" \u00b7 \u5df2\u4ece", NameFormatter.platformLabel(requested), "\u5207\u6362\u540c\u7248")
                                   : "";
                           String prefixed = effectiveLabel != null ? effectiveLabel.concat(" \u00b7 ") : null;
                           if (prefixed != null) {
                              sourcePrefix = prefixed;
                           }
                           String sourceName = info.sourceName;
                           if (sourceName == null || StringsKt.isBlank(sourceName)) {
                              sourceName = "\u97f3\u6e90\u672a\u6838\u5b9e";
                           }
                           String sourceSegment = SaltedText.concat(sourcePrefix, sourceName, switchedNote);
                           // Blank quality strings are treated as absent, so whitespace never
                           // appears as a quality.
                           String declaredQuality = info.declaredQuality;
                           if (declaredQuality == null || StringsKt.isBlank(declaredQuality)) {
                              declaredQuality = null;
                           }
                           String requestedQuality = info.requestedQuality;
                           if (requestedQuality != null && StringsKt.isBlank(requestedQuality)) {
                              requestedQuality = null;
                           }
                           // There are three outcomes. Example: declared "320k" with requested
                           // "flac" gives the declared quality plus a note naming the requested
                           // one. Declared "320k" with requested null or "320k" gives the declared
                           // quality plus a fixed note. A null declared quality gives a fixed
                           // suffix regardless of what was requested.
                           if (declaredQuality == null) {
                              status = sourceSegment.concat(" \u00b7 \u97f3\u8d28\u672a\u6838\u5b9e");
                           } else if (requestedQuality != null && !requestedQuality.equals(declaredQuality)) {
                              status = SaltedText.builderOf(sourceSegment, " \u00b7 ", declaredQuality,
                                      "\uff08\u811a\u672c\u58f0\u660e\uff0c\u8bf7\u6c42 ", requestedQuality)
                                      .append(" \u5df2\u56de\u9000\uff09").toString();
                           } else {
                              status = Joiner.join(sourceSegment, " \u00b7 ", declaredQuality, "\uff08\u811a\u672c\u58f0\u660e\uff09");
                           }
                        }
                     }
                  }
               }
            }

            return status;
         }
      }
   }
}
