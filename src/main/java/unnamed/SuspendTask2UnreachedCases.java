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
 * 27 (with removeEmptyEntry), 28, 29 and 14 are back in SuspendTask2; left here: 19 (README);
 * kinds 4, 5 and 20 (library copies) are in SuspendTask2LibraryCases.
 */
final class SuspendTask2UnreachedCases {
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
