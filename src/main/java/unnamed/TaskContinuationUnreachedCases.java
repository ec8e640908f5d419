package unnamed;

import kotlin.jvm.functions.Function0;
import com.alvetra.player.navigation.MainViewModel;
import java.io.File;
import androidx.lifecycle.ViewModelKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * KEPT OUT (record, not in the build): cases of TaskContinuation that nothing in the tree creates and whose code needs
 * classes the tree lacks, moved verbatim by the lead's 05:30 rule (switch N = the N-th switch of the class). Id 7 (a
 * compose-foundation copy) is in TaskContinuationLibraryCases; ids 3, 8, 9, 10 and the default (id 12) are back in TaskContinuation.
 */
final class TaskContinuationUnreachedCases {
    Object switch1(byte id, Object receiver, Object caller, Object continuation, Object unit, Object uncheckedResult) {
      switch (id){
         case 6:
            TaskContinuation mainSadJapanFather = (TaskContinuation)create((Continuation) continuation, (CoroutineScope) caller);
            return mainSadJapanFather.invokeSuspend(unit);
      }
      return null;
    }
    Object switch2(byte id, Object receiver, Object caller, Object continuation, Object unit, Object uncheckedResult) {
      switch (id){
         case 6:
            return new TaskContinuation((LyricsRequest) receiver, continuation, (byte)6);
      }
      return null;
    }
    Object switch3(byte id, Object receiver, Object caller, Object continuation, Object unit, Object uncheckedResult) {
      switch (id){
         case 0: {
            bw2.K(uncheckedResult);
            UpdateManager update = (UpdateManager)this.receiver;
            Context context = update.context;
            MutableStateFlow state = update.state;
            // Without permission to install unknown apps, send the user to the settings screen first
            if (!context.getPackageManager().canRequestPackageInstalls()) {
               // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK.
               context.startActivity(
                  new Intent("android.settings.MANAGE_UNKNOWN_APP_SOURCES", Uri.parse("package:" + context.getPackageName()))
                     .addFlags(268435456)
               );
               Object obj1;
               // Reads the current state, builds a copy with the new message, and retries from a
               // fresh read whenever state.j returns false.
               do {
                  obj1 = state.getValue();
               } while (!state.compareAndSet(obj1, UpdateState.copy((UpdateState)obj1, null, false, "允许安装后，请返回并再次点击安装", null, 0L, null, false, false, false, 0L, null, false, false, null, 16379)));
            } else {
               String authority = SaltedText.withSuffix(context.getPackageName(), ".updates");
               File apkFile = update.getApkFile();
               FileProvider config = FileProvider.b(context, authority, 0);
               String canonicalPath;
               try {
                  canonicalPath = apkFile.getCanonicalPath();
               } catch (IOException e) {
                  canonicalPath = null;
               }
               // An unresolvable path logs a warning and ends with null instead of launching the
               // installer.
               if (canonicalPath == null) {
                  Logger2.warn("Failed to resolve canonical path for ", apkFile);
                  return null;
               } else {
                  // Pick the most specific configured root that contains the file
                  Map.Entry mostSpecific = null;
                  Iterable iterable = config.roots.entrySet();
                  Iterator iterator = iterable.iterator();

                  while (iterator.hasNext()) {
                     Object entry = iterator.next();
                     File rootFile = (File)((Map.Entry)entry).getValue();
                     String rootPath = rootFile.getPath();
                     // Appending "/" to the root stops a root such as /data/files from matching
                     // /data/files2/x.apk. When several roots match, the longest root path wins.
                     if (FileProvider.d(canonicalPath).startsWith(FileProvider.d(rootPath) + "/")
                        && (mostSpecific == null || rootPath.length() > ((File)mostSpecific.getValue()).getPath().length())) {
                        mostSpecific = (Map.Entry)entry;
                     }
                  }

                  if (mostSpecific == null) {
                     DispatchHolder.throwIllegalArgument(HashCombiner.combine("Failed to find configured root that contains ", canonicalPath));
                     return null;
                  } else {
                     File rootFile = (File)mostSpecific.getValue();
                     String rootPath = rootFile.getPath();
                     // Skips the separator when the root has no trailing slash. Example: root
                     // /data/files and file /data/files/updates/a.apk give updates/a.apk.
                     String path = rootPath.endsWith("/") ? canonicalPath.substring(rootPath.length()) : canonicalPath.substring(rootPath.length() + 1);
                     // The root name is fully encoded, while the path keeps "/" unescaped so its
                     // directory levels stay separate.
                     String encodedPath = Uri.encode((String)mostSpecific.getKey()) + "/" + Uri.encode(path, "/");
                     Uri uri = new Uri.Builder().scheme("content").authority(config.authority).encodedPath(encodedPath).build();
                     context.startActivity(
                        new Intent("android.intent.action.VIEW")
                           .setDataAndType(uri, "application/vnd.android.package-archive")
                           .addFlags(268435457)
                     );
                     Object value;
                     do {
                        value = state.getValue();
                     } while (!state.compareAndSet(value, UpdateState.copy((UpdateState)value, null, false, "请在系统窗口确认安装，取消后可再次安装", null, 0L, null, false, false, false, 0L, null, false, false, null, 16379)));

                     return Unit.INSTANCE;
                  }
               }
            }
            return Unit.INSTANCE;
         }
         case 6: {
            bw2.K(uncheckedResult);
            LyricsRequest request = (LyricsRequest)this.receiver;
            String string = request.text;
            String album = request.artist;
            String songId = request.title;
            LyricsDocument doc;
            // Format-specific parsing is used only when the title or the artist is non-blank.
            // Otherwise the text goes to the generic parser. Null title and artist are passed on
            // as "".
            if (songId != null && !StringsKt.isBlank(songId) || album != null && !StringsKt.isBlank(album)) {
               int ordinal = request.format.ordinal();
               switch (ordinal){
                  case 2:
                     Regex lrcPat = LyricParser2.lrcTagPattern;
                     if (songId == null) {
                        songId = "";
                     }
                     if (album== null) {
                        album = "";
                     }
                     doc = LyricParser2.parseLyricsWithTranslation(string, "", songId, songId, album, album);
                     break;
                  case 3:
                     Regex timedPat = LyricParser.lineTimePattern;
                     if (songId == null) {
                        songId = "";
                     }
                     if (album== null) {
                        album = "";
                     }
                     doc = LyricParser.parseLyrics(string, songId, album);
                     break;
                  default:
                     Regex tagPat = LyricParser3.pattern;
                     if (songId == null) {
                        songId = "";
                     }
                     if (album== null) {
                        album = "";
                     }
                     doc = LyricParser3.parseMetadata(string, songId, album);
               }
            } else {
               doc = AppUtilsKt.parseLyricsSource(string);
            }

            String raw = request.sourceHint;
            LyricsDocument sourceDoc = null;
            // The source text is parsed only when the main text produced a document and a
            // sourceHint exists. A null sourceFallback is passed as "".
            if (doc != null && raw != null) {
               Regex timedPat = LyricParser3.pattern;
               String fallback = request.sourceFallback;
               if (fallback == null) {
                  fallback = "";
               }
               sourceDoc = LyricParser3.parseTimed(raw, 2, fallback);
            }

            // A document that failed to parse yields null even when a source document exists.
            if (doc == null) {
               return null;
            } else {
               if (sourceDoc != null) {
                  Regex cjkPat = LyricsMatcher2.cjkPattern;
                  String sourceName = request.options.key;
                  String targetName = request.options.key;
                  return LyricsMatcher2.mergeBestTranslation(doc, sourceDoc, sourceName, targetName).lines;
               }

               return doc;
            }
         }
      }
      return null;
    }
}
