package unnamed;

import kotlin.jvm.functions.Function0;
import com.alvetra.player.core.media.playback.PlaybackService;

import java.net.Proxy;
import java.util.ArrayList;
import java.util.List;
import androidx.media3.common.Player;
import kotlin.Unit;
import okhttp3.ConnectionSpec;
import okhttp3.EventListener;
import okhttp3.OkHttpClient;

/**
 * The constructor used sets kind: 0 builds a ProxyConnection (in TaskRunnable2LibraryCases, a ktor-client-cio copy), and 1 loads and prepares playback.
 * Fields are typed Object because each kind stores different types in them.
 */
public final class TaskRunnable2 implements Function0 {
    public final byte kind;
    public final Object subject;
    public final Object payload;
    public final int index;
    public final Object option;
    public final Object owner;
    public final Object extra;

    public TaskRunnable2(Player subject, List payload, List extra, int index, QueueSnapshot option, ArrayList owner) {
        this.kind = 1;
        this.subject = subject;
        this.payload = payload;
        this.extra = extra;
        this.index = index;
        this.option = option;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        byte b2 = this.kind;
        Object obj = this.owner;
        Object obj2 = this.option;
        Object obj3 = this.extra;
        Object obj4 = this.payload;
        Object obj5 = this.subject;
        switch (b2) {
            // case 0 (ktor-client-cio CIOEngine.selectEndpoint lambda, a library copy): moved verbatim to TaskRunnable2LibraryCases.java (kept out)
            default: {
                Player mediaPlayer = (Player) obj5;
                List list = (List) obj4;
                List list2 = (List) obj3;
                QueueSnapshot resumeState = (QueueSnapshot) obj2;
                ArrayList list3 = (ArrayList) obj;
                int initToken = PlaybackService.DEFAULT_FLAGS;
                // Only an empty player is loaded, so running this again never replaces items
                // already queued.
                if (mediaPlayer.getMediaItemCount() == 0) {
                    OnlineSongCache.prepare(list);
                    int i = this.index;
                    // index must be valid in extra, and the owner list must use the same
                    // positions, since i indexes both.
                    boolean sameItem = CommonHelpers.areEqual(((SongScanItem) list2.get(i)).id, resumeState.currentSongId);
                    long jLongValue = 0L;
                    // Resume from the saved position only when the saved item is the one being started.
                    if (sameItem) {
                        long position = resumeState.positionMs;
                        // A negative saved position starts playback from 0; for example, -1
                        // becomes 0.
                        if (position >= 0L) {
                            jLongValue = position;
                        }
                    }
                    mediaPlayer.setMediaItems(list3, i, jLongValue);
                    // prepare follows setMediaItems so the new items are the ones prepared.
                    mediaPlayer.prepare();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
