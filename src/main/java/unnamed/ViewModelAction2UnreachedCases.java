package unnamed;

import android.os.Build;
import android.view.View;
import android.view.contentcapture.ContentCaptureSession;
import com.alvetra.player.feature.home.ChartDetailViewModel;
import com.alvetra.player.feature.home.HomeViewModel;
import com.alvetra.player.feature.home.OnlineArtistViewModel;
import com.alvetra.player.feature.player.PlayerViewModel;
import com.alvetra.player.feature.scrape.ScrapeReviewViewModel;
import com.alvetra.player.feature.scrape.ScrapeViewModel;
import com.alvetra.player.feature.sources.OnlineSearchViewModel;
import java.io.Closeable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.ReentrantLock;
import androidx.collection.MutableScatterSet;
import androidx.compose.ui.focus.FocusEventNode;
import androidx.compose.ui.focus.FocusInvalidationManager;
import androidx.compose.ui.focus.FocusOwner;
import androidx.compose.ui.focus.FocusStateImpl;
import androidx.compose.ui.focus.FocusTargetNode;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.node.NodeChain;
import androidx.compose.ui.node.TailModifierNode;
import androidx.core.view.contentcapture.ContentCaptureSessionCompat;
import androidx.lifecycle.ViewModelKt;
import androidx.room.InvalidationTracker;
import androidx.room.RoomConnectionManager;
import androidx.room.RoomDatabase;
import androidx.room.coroutines.ConnectionPool;
import androidx.sqlite.SQLiteConnection;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableStateFlow;
import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuDataProvider;
import kotlin.jvm.internal.Intrinsics;

/**
 * KEPT OUT OF THE BUILD. Cases of the merged function reference ViewModelAction2 that nothing in the tree creates (the
 * creators make kinds 1, 2, 3, 5, 10, 19, 20, 23, 24, 25, 27 and 28) and whose code needs classes or members the tree
 * lacks, moved here verbatim: 21 and the default branch (ScrapeViewModel + ScrapeCoroutine tag 1, whose class is
 * not in the tree; a one-line throwing default replaces it). Cases 14-17 (the update manager's guarded tasks) and 26 are back in
 * ViewModelAction2; 18 and 22 are in ViewModelAction2LibraryCases. Their owners can put them back once the types exist and
 * something creates them.
 * Lines are exactly as ViewModelAction2.java had them; this file is a record and does not compile on its own.
 */
final class ViewModelAction2UnreachedCases {
   Object invoke(byte caseIndex, Object receiver) {
      int index = 0;
      ScrapeSession session = null;
      Object result = null;
      switch (caseIndex) {
      // ---- case 21 (lines as ViewModelAction2.java had them)
            case 21: {
               PlayerViewModel model = (PlayerViewModel) this.receiver;
               String songId = (String) ((PlaybackController) model.host).currentSong.flow.getValue();
               // Runs only with a current song, no load in progress, and available song info.
               if (songId != null && !(Boolean) model.isLoadingState.getValue()) {
                  SongInfo songInfo = (SongInfo) model.songInfoState.getValue();
                  if (songInfo != null && songInfo.available) {
                     Coroutines.launch(ViewModelKt.getViewModelScope(model), null, null, new SuspendTask(model, songId, null, (byte) 10), 3);
                  }
               }
               return Unit.INSTANCE;
            }
      // ---- default branch (lines as ViewModelAction2.java had them)
            // Any caseIndex not listed above lands here.
            default: {
               ScrapeViewModel model = (ScrapeViewModel) this.receiver;
               Coroutines.launch(ViewModelKt.getViewModelScope(model), null, null, new ScrapeCoroutine(model, null, (byte) 1), 3);
               return Unit.INSTANCE;
            }
// END of moved cases
      }
      return result;
   }
}
