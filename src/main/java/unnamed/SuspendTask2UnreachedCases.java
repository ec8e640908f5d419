package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import com.alvetra.player.feature.home.HomeViewModel;
import com.alvetra.player.feature.library.AlbumDetailViewModel;
import com.alvetra.player.feature.library.ArtistDetailViewModel;
import com.alvetra.player.feature.sources.LxScriptsViewModel;
import com.alvetra.player.feature.sources.WebDavBrowseViewModel;
import com.alvetra.player.feature.sources.WebDavFormViewModel;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicReference;
import kotlinx.serialization.internal.LinkedHashMapSerializer;
import kotlinx.serialization.internal.StringSerializer;
import sun.misc.Unsafe;
import androidx.activity.result.ActivityResultLauncher;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.hapticfeedback.HapticFeedback;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelKt;
import kotlin.Result;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntProgressionIterator;
import kotlin.sequences.FilteringSequence;
import kotlin.sequences.Sequence;
import kotlin.text.MatchResult;
import kotlin.text.Regex;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.ThreadState;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;
import kotlinx.serialization.modules.SerializersModule;

/**
 * KEPT OUT (record, not in the build): SuspendTask2 app-code kinds 2-6, 10-14, 16-20, 22, 23, 26-29 and their helper methods,
 * moved verbatim by the lead's rule (nothing in the tree creates these kinds or calls the helpers; their code needs
 * classes or members the tree lacks). Invoke/create/invokeSuspend cases are listed per kind as they stood.
 * findUpdateAssetUrl and kinds 2, 3, 6, 10, 11, 12, 13, 16, 17, 18, 22 (with saveJournalEntries), 23, 26 (with emitPlayerState),
 * 27 (with removeEmptyEntry), 28 and 29 are back in SuspendTask2; left here: 14 and 19, which cannot compile as written (README);
 * kinds 4, 5 and 20 (library copies) are in SuspendTask2LibraryCases.
 */
final class SuspendTask2UnreachedCases {
   // ---- SuspendTask2 invoke case 14
         case 14: {
            CoroutineScope scope = (CoroutineScope)arg;
            return ((SuspendTask2)this.create((Continuation)continuation, scope)).invokeSuspend(unit);
         }
   // ---- SuspendTask2 create case 14
         case 14:
            return new SuspendTask2((List)captured, (String)this.value, continuation, (byte)14);
   // ---- SuspendTask2 invokeSuspend case 14
            case 14: {
               bw2.K(result);
               List songs = (List)this.captured;
               String query = (String)this.value;
               ArrayList matches = new ArrayList();

               // ensureActive runs before each song, so cancellation stops the scan between songs.
               for (SongScanItem song : (List<SongScanItem>)songs) {
                  TaskContext taskContext = this.context;
                  taskContext.getClass();
                  CoroutineUtils.ensureActive(taskContext);
                  String suffix = "…";
                  Regex whitespace = LyricsText.WHITESPACE;
                  song.getClass();
                  query.getClass();
                  String lyrics = song.lyrics;
                  LibraryLyricMatch match = null;
                  if (lyrics != null && !StringsKt.isBlank(lyrics)) {
                     // The needle is trimmed with its whitespace runs collapsed to one space. A
                     // blank query matches nothing, yet the counts below still run.
                     String needle = whitespace.replace(StringsKt.trim(query).toString(), " ");
                     if (needle.length() != 0) {
                        String text;
                        // Plain lyrics are joined line by line. Timed-text markup (<tt or <body)
                        // is cut to the body and stripped of tags and entities.
                        if (!StringsKt.contains(lyrics, "<tt", true) && !StringsKt.contains(lyrics, "<body", true)) {
                           text = MatchHelpers.join(
                              new FilteringSequence(new SequenceSource(lyrics, (byte)5), false, new SortKeySelector((byte)20)),
                              "\n",
                              new SortKeySelector((byte)21),
                              30
                           );
                        } else {
                           // timed-text markup: keep the body and strip tags and entities
                           MatchResult bodyMatch = Regex.find(LyricsText.BODY, lyrics);
                           if (bodyMatch != null) {
                              String body = (String)((MatchGroups)bodyMatch.getGroupValues()).get(1);
                              if (body != null) {
                                 lyrics = body;
                              }
                           }

                           text = LyricsText.TAG_GAPS.i(lyrics, "><");
                           text = LyricsText.LINE_BREAKS.i(text, "\n");
                           text = LyricsText.TAGS.i(text, "");
                           text = LyricsText.ENTITIES.h(new SortKeySelector((byte)22), text);
                           text = StringsKt.replace(text, "&lt;", "<", false);
                           text = StringsKt.replace(text, "&gt;", ">", false);
                           text = StringsKt.replace(text, "&quot;", "\"", false);
                           text = StringsKt.replace(text, "&apos;", "'", false);
                           text = StringsKt.replace(text, "&amp;", "&", false);
                        }

                        Iterator lines = StringsKt.lineSequence(text).iterator();

                        // Lines get the same whitespace collapse as the needle, and only the first
                        // matching line of a song is reported.
                        while (lines.hasNext()) {
                           String line = whitespace.replace(StringsKt.trim((String)lines.next()).toString(), " ");
                           int index = StringsKt.indexOf(line, needle, 0, true);
                           if (index < 0) {
                              // Entities are decoded with &amp; last, so an escaped sequence such
                              // as "&amp;lt;" ends as the literal "&lt;" and is not decoded twice
                              // into "<".
                              continue;
                           }

                           // Snippet window is 30 characters before the hit and 50 after it,
                           // clamped to the line. Example: a 200-character line with a 4-character
                           // needle at index 100 gives start 70 and end 154, excerpt "…" +
                           // line[70..154) + "…", and highlight 31..35 (1 + 100 - 70 = 31).
                           int start = index - 30;
                           if (start < 0) {
                              start = 0;
                           }

                           int end = needle.length() + index + 50;
                           int length = line.length();
                           if (end > length) {
                              end = length;
                           }

                           String prefix;
                           if (start > 0) {
                              prefix = "…";
                           } else {
                              prefix = "";
                           }

                           String snippet = line.substring(start, end);
                           if (end >= line.length()) {
                              suffix = "";
                           }

                           String excerpt = SaltedText.concat(prefix, snippet, suffix);
                           // The highlight is measured in the excerpt, so it counts the prefix and
                           // drops the cut-off start. With no cut (start 0, no prefix) it equals
                           // index.
                           int highlightStart = prefix.length() + index - start;
                           match = new LibraryLyricMatch(song, excerpt, highlightStart, needle.length() + highlightStart);
                           break;
                        }
                     }
                  }

                  if (match != null) {
                     matches.add(match);
                  }
               }

               // Counts every song with non-blank lyrics, whether it matched or not. The overflow
               // check stops the count from wrapping past Int.MAX_VALUE.
               int withLyrics;
               if (songs.isEmpty()) {
                  withLyrics = 0;
               } else {
                  Iterator iterator = songs.iterator();
                  withLyrics = 0;
                  while (iterator.hasNext()) {
                     String lyrics = ((SongScanItem)iterator.next()).lyrics;
                     if (lyrics != null && !StringsKt.isBlank(lyrics) && ++withLyrics < 0) {
                        ListUtils.throwCountOverflow();
                        throw null;
                     }
                  }
               }

               return new LyricSearchResult(query, matches, withLyrics, 2);
            }
   // ---- SuspendTask2 invoke case 19
         case 19: {
            CoroutineScope scope = (CoroutineScope)arg;
            ((SuspendTask2)this.create((Continuation)continuation, scope)).invokeSuspend(unit);
            return unit;
         }
   // ---- SuspendTask2 create case 19
         case 19:
            return new SuspendTask2((StatusHolder)this.value, (HapticFeedback)captured, continuation, (byte)19);
   // ---- SuspendTask2 invokeSuspend case 19
            case 19:
               bw2.K(result);
               // Feedback fires only while the status is the default one.
               if (Objects2.areEqual(((StatusHolder)this.value).status(), Status.DEFAULT)) {
                  ViewFeedbackPerformer performer = (ViewFeedbackPerformer)this.captured;
                  performer.perform(23);
               }

               return Unit.INSTANCE;
}
