/*
 * Builds two media3 CommandButtons, a like toggle and a desktop-lyrics toggle, from the current
 * item, a FavoriteChecker and a lyrics flag. invoke copies its three values into a new job bound
 * to the given Continuation and runs invokeSuspend at once. invokeSuspend has no suspension points
 * and returns a list with the like button first and the lyrics button second.
 */
package unnamed;

import kotlin.jvm.functions.Function4;
import com.alvetra.player.R;

import java.util.Arrays;
import androidx.media3.session.CommandButton;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;

public final class NotificationActionsJob extends SuspendLambdaBase implements Function4<Object, Object, Object, Object, Object> {
    public final NotificationHost host;
    public SongScanItem currentItem;
    public FavoriteChecker lyricsState;
    public boolean lyricsEnabled;

    public NotificationActionsJob(NotificationHost host, Continuation np) {
        super(4, np);
        this.host = host;
    }

    @Override
    public final Object invoke(Object a1, Object a2, Object a3, Object a4) {
        // A new job per call keeps each call's fields separate from the receiver's, and the arity
        // 4 given to super covers the three values plus the continuation.
        NotificationActionsJob job = new NotificationActionsJob(host, (Continuation) a4);
        job.currentItem = (SongScanItem) a1;
        job.lyricsState = (FavoriteChecker) a2;
        // Unboxing means a3 must be a non-null Boolean.
        job.lyricsEnabled = (Boolean) a3;
        return job.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object args) {
        SongScanItem cur = this.currentItem;
        FavoriteChecker lyricsState = this.lyricsState;
        boolean lyricsEnabled = this.lyricsEnabled;
        // If args is a failure Result, this rethrows its exception before any button is built.
        ResultKt.throwOnFailure(args);

        CommandButton.Builder like = new CommandButton.Builder(0);
        // When cur is null, short-circuiting skips lyricsState, and the icon and label take the
        // not-liked variant; otherwise isFavorite decides both.
        like.setCustomIconResId(cur == null || !lyricsState.isFavorite(cur)
                ? R.drawable.ic_notification_like
                : R.drawable.ic_notification_liked);
        like.setDisplayName(cur == null || !lyricsState.isFavorite(cur) ? "标记我喜欢" : "取消我喜欢");
        // Enabled only when there is an item and lyricsState.available is true; lyricsState must
        // be non-null whenever cur is.
        like.setEnabled(cur != null && lyricsState.available);
        like.setSessionCommand(host.likeAction);
        // Arrays.copyOf yields a one-element array holding the same single slot value.
        like.setSlots(Arrays.copyOf(new int[]{6}, 1));
        CommandButton likeButton = like.build();

        CommandButton.Builder lyrics = new CommandButton.Builder(0);
        lyrics.setCustomIconResId(lyricsEnabled
                ? R.drawable.ic_notification_lyrics_on
                : R.drawable.ic_notification_lyrics);
        lyrics.setDisplayName(lyricsEnabled ? "关闭桌面歌词" : "开启桌面歌词");
        lyrics.setSessionCommand(host.lyricsAction);
        lyrics.setSlots(Arrays.copyOf(new int[]{6}, 1));
        CommandButton lyricsButton = lyrics.build();

        return CollectionsKt.listOf(new CommandButton[]{likeButton, lyricsButton});
    }
}
