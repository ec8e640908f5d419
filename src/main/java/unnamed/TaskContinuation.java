/*
 * Runs one of several small suspend bodies chosen by the id byte, each acting on the receiver
 * object stored at construction. A caller invokes the lambda with a scope or flow collector and a
 * continuation, and invoke asks create for a fresh instance with the same id and receiver, then
 * runs invokeSuspend on it with Unit as the resumed value. invokeSuspend casts the receiver to the
 * type its id expects and runs that body, each shown body starting with throwOnFailure. The bodies
 * start an APK install, run a clock function, count requests, connect playback, release a sync
 * service, parse or preview lyrics, reset player state, load from a cache repository or hash a
 * file. No body here passes the continuation on, so each runs to completion in a single
 * invokeSuspend call.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.textclassifier.TextClassificationContext;
import android.view.textclassifier.TextClassificationManager;
import android.view.textclassifier.TextClassifier;

import androidx.core.content.FileProvider;

import com.alvetra.player.feature.player.PlayerViewModel;
import com.alvetra.player.feature.sources.SourcesViewModel;
import com.alvetra.player.navigation.MainViewModel;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelKt;
import coil3.disk.DiskLruCache;
import kotlin.Result;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.sequences.FilteringSequence;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import kotlin.text.Regex;
import kotlin.text.RegexOption;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;
import okio.BufferedSink;
import kotlin.ResultKt;

// Body shared by several suspend lambdas; id selects which one runs
public final class TaskContinuation extends SuspendLambdaBase implements Function2<Object, Object, Object> {
   /**
    * Selects the body in invoke, create and invokeSuspend; create maps any value it does not list
    * to 12, the file-hashing body.
    */
   public final byte id;
   /**
    * Object the selected body works on; its runtime type must match the cast that create and
    * invokeSuspend apply for this id, or a ClassCastException is thrown.
    */
   public final Object receiver;

   /**
    * The 2 passed up matches the two parameters of invoke.
    */
   public TaskContinuation(Object receiver, Continuation continuationType, byte id) {
      super(2, continuationType);
      this.id = id;
      this.receiver = receiver;
   }

   /**
    * Each case builds a new continuation through create, so repeated invocations do not share
    * coroutine state, then starts it with Unit. Cases 0, 2, 3, 4, 5 and 8 drop the body's return
    * and yield Unit, while 6, 9, 10 and the default return the body's value.
    */
   @Override
   public final Object invoke(Object caller, Object continuation) {
      byte id =this.id;
      Object unit = Unit.INSTANCE;
      switch (id){
         case 0:
            // The caller is cast to CoroutineScope here (FlowCollector for ids 3 and 8), but
            // create ignores that argument, so the cast only rejects a wrong type early.
            TaskContinuation update = (TaskContinuation)create((Continuation) continuation, (CoroutineScope) caller);
            update.invokeSuspend(unit);
            return unit;
         // case 1 of invoke: moved verbatim to TaskContinuationLibraryCases (a library body; nothing in the build creates it).
         case 2:
            TaskContinuation tick = (TaskContinuation)create((Continuation) continuation, (CoroutineScope) caller);
            tick.invokeSuspend(unit);
            return unit;
         case 3:
            TaskContinuation counter = (TaskContinuation) create((Continuation)continuation, (FlowCollector) caller);
            counter.invokeSuspend(unit);
            return unit;
         case 4:
            TaskContinuation verify = (TaskContinuation) create((Continuation)continuation, (CoroutineScope)caller);
            verify.invokeSuspend(unit);
            return unit;
         case 5:
            TaskContinuation release = (TaskContinuation) create((Continuation)continuation, (CoroutineScope)caller);
            release.invokeSuspend(unit);
            return unit;
         case 6:
            TaskContinuation mainSadJapanFather = (TaskContinuation)create((Continuation) continuation, (CoroutineScope) caller);
            return mainSadJapanFather.invokeSuspend(unit);
         // case 7 of switch 1: moved verbatim to TaskContinuationLibraryCases (a compose-foundation body; nothing in the build creates it).
         case 8:
            TaskContinuation clearState = (TaskContinuation) create((Continuation) continuation, (FlowCollector)caller);
            clearState.invokeSuspend(unit);
            return unit;
         case 9:
            TaskContinuation parse = (TaskContinuation)create((Continuation) continuation, (CoroutineScope) caller);
            return parse.invokeSuspend(unit);
         case 10:
            TaskContinuation verifyManyTimes = (TaskContinuation)create((Continuation) continuation, (CoroutineScope) caller);
            return verifyManyTimes.invokeSuspend(unit);
         // case 11 of invoke: moved verbatim to TaskContinuationLibraryCases (a library body; nothing in the build creates it).
         default:
            TaskContinuation calculate = (TaskContinuation)create((Continuation) continuation, (CoroutineScope) caller);
            return calculate.invokeSuspend(unit);
      }
   }

   /**
    * Copies this instance's id and receiver into a new continuation chained to the given one; obj
    * is not used. Unlisted ids become 12, so a receiver that is not a File fails on the cast here.
    */
   @Override
   public final Continuation create(Continuation continuation, Object obj) {
      byte id = this.id;
      Object receiver = this.receiver;
      switch (id){
         case 0:
            return new TaskContinuation((UpdateManager)receiver, continuation, (byte)0);
         // case 1 of create: moved verbatim to TaskContinuationLibraryCases (a library body; nothing in the build creates it).
         case 2:
            return new TaskContinuation((Function0)receiver, continuation, (byte)2);
         case 3:
            return new TaskContinuation((RequestCounter)receiver, continuation, (byte)3);
         case 4:
            return new TaskContinuation((MainViewModel)receiver, continuation, (byte)4);
         case 5:
            return new TaskContinuation((SyncService)receiver, continuation, (byte)5);
         case 6:
            return new TaskContinuation((LyricsRequest) receiver, continuation, (byte)6);
         // case 7 of switch 2: moved verbatim to TaskContinuationLibraryCases (a compose-foundation body; nothing in the build creates it).
         case 8:
            return new TaskContinuation((PlayerViewModel) receiver, continuation, (byte)8);
         case 9:
            return new TaskContinuation((EditLyricsCandidate) receiver, continuation, (byte)9);
         case 10:
            return new TaskContinuation((SourcesViewModel)receiver, continuation, (byte)10);
         // case 11 of create: moved verbatim to TaskContinuationLibraryCases (a library body; nothing in the build creates it).
         default:
            return new TaskContinuation((File)receiver, continuation, (byte)12);
      }
   }

   @Override
   public final Object invokeSuspend(Object uncheckedResult) {
      byte id = this.id;
      switch (id){
         case 0: {
            // Starts installing the downloaded update and reports progress through the manager's
            // shared state flow.
            ResultKt.throwOnFailure(uncheckedResult);
            UpdateManager update = (UpdateManager)this.receiver;
            Context context = update.context;
            MutableStateFlow state = update.state;
            // Without permission to install unknown apps, send the user to the settings screen first
            if (!context.getPackageManager().canRequestPackageInstalls()) {
               // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK, required when starting an activity
               // from a Context that is not an Activity.
               context.startActivity(
                  new Intent("android.settings.MANAGE_UNKNOWN_APP_SOURCES", Uri.parse("package:" + context.getPackageName()))
                     .addFlags(268435456)
               );
               // compareAndSet is retried until it succeeds so a concurrent writer's change is not
               // overwritten; each attempt rebuilds the new state from the value just read, with a
               // message asking the user to come back and tap install again after allowing it.
               Object obj1;
               do {
                  obj1 = state.getValue();
               } while (!state.compareAndSet(obj1, UpdateState.copy((UpdateState)obj1, null, false, "允许安装后，请返回并再次点击安装", null, 0L, null, false, false, false, 0L, null, false, false, null, 16379)));
            } else {
               // The authority built from the package name must match a FileProvider authority
               // configured for the app, otherwise getUriForFile throws IllegalArgumentException.
               String authority = SaltedText.withSuffix(context.getPackageName(), ".updates");
               File apkFile = update.getApkFile();
               // FileProvider.getUriForFile (the first commit has its body inlined: the most specific configured root
               // holding the canonical path, the root name and the path Uri-encoded under the content authority).
               Uri uri = FileProvider.getUriForFile(context, authority, apkFile);
               // 268435457 adds FLAG_GRANT_READ_URI_PERMISSION to FLAG_ACTIVITY_NEW_TASK so the
               // installer can read the content Uri.
               context.startActivity(
                  new Intent("android.intent.action.VIEW")
                     .setDataAndType(uri, "application/vnd.android.package-archive")
                     .addFlags(268435457)
               );
               // Same retry loop, this time with a message telling the user to confirm in the
               // system dialog and that installing can be started again after a cancel.
               Object value;
               do {
                  value = state.getValue();
               } while (!state.compareAndSet(value, UpdateState.copy((UpdateState)value, null, false, "请在系统窗口确认安装，取消后可再次安装", null, 0L, null, false, false, false, 0L, null, false, false, null, 16379)));
            }
            return Unit.INSTANCE;
         }
         // case 1 of invokeSuspend: moved verbatim to TaskContinuationLibraryCases (a library body; nothing in the build creates it).
         case 2: {
            // Runs the stored function once; its return value is dropped.
            ResultKt.throwOnFailure(uncheckedResult);
            Function0 clock = (Function0)this.receiver;
            clock.invoke();
            return Unit.INSTANCE;
         }
         case 3: {
            ResultKt.throwOnFailure(uncheckedResult);
            RequestCounter counter = (RequestCounter)this.receiver;
            // Adds one atomically, so concurrent starts are all counted.
            counter.counter.incrementAndGet();
            return Unit.INSTANCE;
         }
         case 4: {
            ResultKt.throwOnFailure(uncheckedResult);
            MainViewModel main = (MainViewModel)this.receiver;
            ((PlaybackController)main.source).connect();
            // The playback controller is connected before the verification coroutine is launched
            // in viewModelScope, which cancels it when the view model is cleared.
            Coroutines.launch(ViewModelKt.getViewModelScope(main), null, null, new VerifyLocalFile(main, null, (byte)12), 3);
            return Unit.INSTANCE;
         }
         case 5: {
            ResultKt.throwOnFailure(uncheckedResult);

            ((SyncService)this.receiver).release();
            return Unit.INSTANCE;
         }
         case 6: {
            ResultKt.throwOnFailure(uncheckedResult);
            LyricsRequest request = (LyricsRequest)this.receiver;
            String string = request.text;
            String album = request.artist;
            String songId = request.title;
            LyricsDocument doc;
            // With a non-blank songId (the title) or album (the artist), the format ordinal picks
            // a parser (2, 3, or any other) and null metadata becomes empty strings; with neither,
            // parseLyricsSource reads the text alone. For example, title "A" with a null artist
            // takes the format branch with album set to "".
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
                     // songId and album are each passed twice.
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

            // A second document is parsed from sourceHint only when the main parse succeeded; a
            // null sourceFallback becomes an empty string.
            String raw = request.sourceHint;
            LyricsDocument sourceDoc = null;
            if (doc != null && raw != null) {
               Regex timedPat = LyricParser3.pattern;
               String fallback = request.sourceFallback;
               if (fallback == null) {
                  fallback = "";
               }
               sourceDoc = LyricParser3.parseTimed(raw, 2, fallback);
            }

            // A failed main parse yields null whatever the hint. When a source document exists,
            // the result is the lines of the merged best translation, with options.key used for
            // both names; otherwise the parsed document is returned as is.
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
         // case 7 of switch 3: moved verbatim to TaskContinuationLibraryCases (a compose-foundation body; nothing in the build creates it).
         case 8: {
            ResultKt.throwOnFailure(uncheckedResult);
            PlayerViewModel player = (PlayerViewModel)this.receiver;
            // Clears the current song: info and cover become null, duration returns to 0 and
            // lyrics are cleared through applyLyrics, so observers see an empty player rather than
            // the previous track.
            player.songInfoState.setValue(null);
            player.coverUrl.setValue(null);
            MutableStateFlow durationState = player.durationMs;
            durationState.setValue(0L);
            player.applyLyrics(null, null, null);
            return Unit.INSTANCE;
         }
         case 9: {
            ResultKt.throwOnFailure(uncheckedResult);
            EditLyricsCandidate lyricsCandidate = (EditLyricsCandidate)this.receiver;
            String text = lyricsCandidate.text;
            LyricsParseResult parseResult;
            // Oversized input and DOCTYPE/ENTITY declarations are rejected before parsing
            if (text.length() > 262144) {
               // The limit is 262144 characters; longer text gets only a status label and no
               // preview text.
               parseResult = new LyricsParseResult("歌词较长", null);
            } else {
               RegexOption ignoreCase = RegexOption.IGNORE_CASE;
               // Flags 66 are CASE_INSENSITIVE plus UNICODE_CASE, so "<!doctype" and "<! ENTITY"
               // are caught too; \b stops a match inside a longer word.
               Pattern pattern = Pattern.compile("<!\\s*(?:DOCTYPE|ENTITY)\\b", 66);
               if (pattern.matcher(text).find()) {
                  parseResult = new LyricsParseResult("格式待核对", null);
               } else {
                  // Locale.ROOT keeps lowercasing independent of the device locale, so "QRC"
                  // compares equal to "qrc".
                  String normalizedFormat = lyricsCandidate.format.toLowerCase(Locale.ROOT);
                  // Text counts as XML-like when it starts with '<' after trimming whitespace.
                  boolean xmlLike = StringsKt.startsWith(StringsKt.trim(text).toString(), '<', false);
                  if (xmlLike && normalizedFormat.equals("qrc")) {
                     // XML-like QRC must contain a LyricContent attribute. The flags combine
                     // DOT_MATCHES_ALL and IGNORE_CASE, and UNICODE_CASE (0x40) is added whenever
                     // case-insensitivity (2) is set, so the quoted value may span lines.
                     int flags = 0;
                     for (RegexOption flag : (Set<RegexOption>) ArrayListKt.asList(new RegexOption[]{RegexOption.DOT_MATCHES_ALL, ignoreCase})) {
                        flags |= flag.getValue();
                     }
                     Pattern contentPattern = Pattern.compile("LyricContent=\".*?\"", (flags & 2) != 0 ? flags | 0x40 : flags);
                     if (!contentPattern.matcher(text).find()) {
                        // Returns directly instead of assigning parseResult, skipping the parse.
                        return new LyricsParseResult("格式待核对", null);
                     }
                  }

                  Object parsed;
                  // XML-like non-QRC text or format ttml goes to PointerOffsetKt.parse; format
                  // krc, or any text containing a <n,n,n> tag, goes to KrcParser; yrc goes to
                  // parseLyricLines wrapped in a document; qrc goes to LyricParser.parseLyrics;
                  // everything else goes to parseTimed. For example, format lrc with "<0,500,0>"
                  // inside goes to KrcParser before the yrc and qrc checks are reached.
                  try {
                     parsed = (xmlLike && !normalizedFormat.equals("qrc") || normalizedFormat.equals("ttml") ? PointerOffsetKt.parse(text) : (normalizedFormat.equals("krc") ? KrcParser.parse(text) : (Pattern.compile("<\\d+,\\d+,\\d+>").matcher(text).find() ? KrcParser.parse(text) : (normalizedFormat.equals("yrc") ? new LyricsDocument(LyricParser2.parseLyricLines(text), null, 14) : (normalizedFormat.equals("qrc") ? LyricParser.parseLyrics(text, "", "") : LyricParser3.parseTimed(text, 6, null))))));
                  } catch (Throwable throwable) {
                     // Any exception or error from a parser is kept as a failure and then treated
                     // as no document, so the preview falls through to the label branches below.
                     parsed = new Result.Failure(throwable);
                  }

                  LyricsDocument doc = (LyricsDocument)(parsed instanceof Result.Failure ? null : parsed);
                  Iterable lines = doc != null ? doc.lines : null;
                  Iterable allLines = lines == null ? EmptyList.INSTANCE : lines;

                  // Only lines with non-blank text count toward the preview.
                  ArrayList nonBlank = new ArrayList();
                  for (Object element : allLines) {
                     LyricLine line = (LyricLine)element;
                     if (!StringsKt.isBlank(line.text)) {
                        nonBlank.add(element);
                     }
                  }

                  if (!nonBlank.isEmpty()) {
                     // Word timing on any line marks the lyrics as word-by-word
                     boolean wordTimed = false;
                     for (Object element : nonBlank) {
                        LyricLine line = (LyricLine)element;
                        if (!line.words.isEmpty()) {
                           wordTimed = true;
                           break;
                        }
                     }

                     String label = wordTimed ? "逐字歌词" : "逐行歌词";
                     // Lines are joined by newlines with no limit (-1), each rendered through
                     // LineTransform 19.
                     String joined = CollectionsKt.joinToString(nonBlank, "\n", "", "", -1, "...", new LineTransform((byte)19));
                     parseResult = new LyricsParseResult(label, joined);
                  } else if (!xmlLike && !ArrayListKt.asList(new String[]{"ttml", "qrc", "yrc", "krc"}).contains(normalizedFormat)) {
                     SongIdSequence lineSequence = new SongIdSequence(text, (byte)5);
                     FilteredSequence mapped = new FilteredSequence(lineSequence, SequencePredicates.INSTANCE, (byte)3);
                     FilteringSequence filtered = new FilteringSequence(mapped, true, SequenceFilters.INSTANCE);
                     LineTransform transform = new LineTransform((byte)20);
                     String plain = SequencesKt.joinToString(new FilteringSequence(filtered, false, transform), "\n", "", "", -1, "...", null);
                     parseResult = StringsKt.isBlank(plain) ? new LyricsParseResult("暂无正文", null) : new LyricsParseResult("纯文本歌词", plain);
                  } else {
                     parseResult = new LyricsParseResult("格式待核对", null);
                  }
               }
            }

            return parseResult;
         }
         case 10: {
            ResultKt.throwOnFailure(uncheckedResult);
            // Returns whatever loadAll gives for the view model's cache repository, cast to
            // ScriptSource.
            return ((ScriptSource)((SourcesViewModel) this.receiver).cacheRepository).loadAll();
         }
         // case 11 of invokeSuspend: moved verbatim to TaskContinuationLibraryCases (a library body; nothing in the build creates it).
         default: {
            ResultKt.throwOnFailure(uncheckedResult);
            // Returns MediaHelper.sha256OfFile's result for the receiver, which must be a File.
            return MediaHelper.sha256OfFile((File)this.receiver);
         }
      }
   }
}
