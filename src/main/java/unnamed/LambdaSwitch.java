package unnamed;

import top.yukonga.miuix.kmp.basic.SnackbarKt;
import top.yukonga.miuix.kmp.basic.SnackbarHostState;

import java.util.List;
import java.util.Map;

import kotlinx.serialization.internal.ArrayListSerializer;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.saveable.SaverScope;
import androidx.compose.runtime.snapshots.SnapshotStateList;
// import of case 7: moved verbatim to LambdaSwitchLibraryCases (a library body; nothing in the build creates it).
import android.util.DisplayMetrics;
import android.view.WindowManager;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.platform.AbstractComposeView;
import androidx.compose.ui.platform.ComposeView;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlinx.serialization.json.Json;
import kotlin.collections.MapsKt;
import kotlin.ranges.RangesKt;
import kotlin.math.MathKt;

/**
 * One dispatcher for many two-argument callbacks: kind picks the branch, and each branch casts
 * target, first and second to its own types, so a mismatched kind or argument throws
 * ClassCastException.
 */
public final class LambdaSwitch implements Function2 {

    public final byte kind;
    public final Object target;

    // constructor LambdaSwitch(ct3 owner, Object target): moved verbatim to LambdaSwitchLibraryCases (a library body; nothing in the build creates it).

    public LambdaSwitch(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * The id argument is not stored; only target and kind are kept.
     */
    public LambdaSwitch(Object target, int id, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (this.kind) {
            // case 0: moved verbatim to LambdaSwitchLibraryCases (a library body: compose-ui AbstractComposeView's content lambda; nothing in the build creates it).
            // case 1: moved verbatim to LambdaSwitchLibraryCases (a library body; nothing in the build creates it).
            case 2:
                DiagnosticLog this$03 = (DiagnosticLog) this.target;
                String value2 = (String) first;
                Map attributes = (Map) second;
                // Both getClass calls throw NullPointerException on a null value or map before any
                // lookup.
                value2.getClass();
                attributes.getClass();
                // The hashId lookup and the attributes read happen under this$03's monitor.
                synchronized (this$03) {
                    String canonical = this$03.hashId(value2);
                    String resolved = (String) this$03.attributes.get(canonical);
                    if (resolved != null) {
                        // A mapped name replaces the hashed one; with no mapping the hashed value
                        // is reported.
                        canonical = resolved;
                    }
                    String sessionId;
                    // A real session is used only when a mapping exists, it equals the map's
                    // "song" entry and "session" is present; every other case falls back to the
                    // placeholder.
                    if (resolved == null || !resolved.equals(attributes.get("song")) || (sessionId = (String) attributes.get("session")) == null) {
                        sessionId = "未知";
                    }
                    Pair songEntry = new Pair("song", canonical);
                    Pair sessionEntry = new Pair("session", sessionId);
                    // session_basis follows only the string comparison, so a real session equal to
                    // the placeholder is also reported as "unknown".
                    return MapsKt.mapOf(songEntry, sessionEntry, new Pair("session_basis", sessionId.equals("未知") ? "unknown" : "creation_candidate"));
                }
            // case 3: moved verbatim to LambdaSwitchLibraryCases (a library body; nothing in the build creates it).
            // case 4: moved verbatim to LambdaSwitchLibraryCases (a library body; nothing in the build creates it).
            // case 5: moved verbatim to LambdaSwitchLibraryCases (a library body: foundation-layout Box(modifier)'s restart; nothing in the build creates it).
            // case 6: moved verbatim to LambdaSwitchLibraryCases (a library body: compose-ui ComposeView.Content's restart; nothing in the build creates it).
            // case 7: moved verbatim to LambdaSwitchLibraryCases (a library body; nothing in the build creates it).
            // case 8: moved verbatim to LambdaSwitchLibraryCases (a library body; nothing in the build creates it).
            // case 9: moved verbatim to LambdaSwitchLibraryCases (a library body: compose-foundation text field handle restart; nothing in the build creates it).
            // case 10: moved verbatim to LambdaSwitchLibraryCases (a library body: compose-foundation text context menu item label; nothing in the build creates it).
            case 11:
                LyricsView this$013 = (LyricsView) this.target;
                androidx.compose.ui.input.pointer.PointerInputChange change = (androidx.compose.ui.input.pointer.PointerInputChange) first;
                Offset dragAmount = (Offset) second;
                change.getClass();
                change.consume();
                // The packed value of dragAmount holds two floats: the high 32 bits hold dx and the low 32 bits hold
                // dy.
                float dx = Float.intBitsToFloat((int) (dragAmount.getPackedValue() >> 32));
                float dy = Float.intBitsToFloat((int) (dragAmount.getPackedValue() & 0xFFFFFFFFL));
                WindowManager.LayoutParams layoutParams = this$013.layoutParams;
                if (layoutParams != null) {
                    DisplayMetrics metrics = this$013.context.getResources().getDisplayMetrics();
                    // The window stays on screen; a negative limit is raised to 0. A
                    // 1200-pixel-wide window on a 1080-pixel screen gives maxX = -120, so posX is
                    // pinned to 0.
                    int maxX = metrics.widthPixels - layoutParams.width;
                    this$013.posX = RangesKt.coerceIn(this$013.posX + dx, 0.0f, maxX < 0 ? 0 : maxX);
                    int maxY = metrics.heightPixels - layoutParams.height;
                    this$013.posY = RangesKt.coerceIn(this$013.posY + dy, 0.0f, maxY < 0 ? 0 : maxY);
                    layoutParams.x = MathKt.roundToInt(this$013.posX);
                    // lastY always takes the same value written to layoutParams.y.
                    this$013.lastY = layoutParams.y = MathKt.roundToInt(this$013.posY);
                    ComposeView composeView = this$013.composeView;
                    // Without a compose view the params change but no layout update is sent.
                    if (composeView != null) {
                        this$013.windowManager.updateViewLayout(composeView, layoutParams);
                    }
                }
                return Unit.INSTANCE;
            // case 12: moved verbatim to LambdaSwitchLibraryCases (a library body: restart of a library member composable; nothing in the build creates it).
            case 13:
                ListState this$015 = (ListState) this.target;
                Composer $composer7 = (Composer) first;
                ((Integer) second).getClass();
                JsonUtils2.listStateContent(this$015, $composer7, dx2.A(9));
                return Unit.INSTANCE;
            case 14:
                DownloadTrack song = ((DownloadItem) this.target).song;
                Composer $composer9 = (Composer) first;
                int changed2 = (Integer) second;
                if ($composer9.shouldExecute((changed2 & 3) != 2, changed2 & 1)) {
                    String coverUrl = song.coverUri;
                    float dimension = 0.0F; // was SongRowSizes.e: an R8 dimension constant whose holder and value are not in the tree; the local is never read
                    a67.e(coverUrl, sl3.a0(Modifier.Companion, 0.0F, 0.0F, 12.0F, 0.0F, 11), 44.0F, null, ai4.l(song.title, "封面"), null, $composer9, 0, 40);
                    return Unit.INSTANCE;
                }
                $composer9.skipToGroupEnd();
                return Unit.INSTANCE;
            case 15:
                Object cover = this.target;
                Composer $composer10 = (Composer) first;
                int changed3 = (Integer) second;
                if ($composer10.shouldExecute((changed3 & 3) != 2, changed3 & 1)) {
                    CoverContentHolder.content.h(cover, $composer10, 0);
                    return Unit.INSTANCE;
                }
                $composer10.skipToGroupEnd();
                return Unit.INSTANCE;
            case 16:
                OnlinePlaylist playlist = (OnlinePlaylist) this.target;
                Composer $composer11 = (Composer) first;
                ((Integer) second).getClass();
                Streams.RecommendationSubtitle(playlist, $composer11, dx2.A(1));
                return Unit.INSTANCE;
            // case 17: moved verbatim to LambdaSwitchLibraryCases (a library body; nothing in the build creates it).
            // case 18: moved verbatim to LambdaSwitchLibraryCases (a library body: restart of a library member composable; nothing in the build creates it).
            // case 19: moved verbatim to LambdaSwitchLibraryCases (a library body: compose-foundation text drag observer lambda; nothing in the build creates it).
            // case 20: moved verbatim to LambdaSwitchLibraryCases (a library body: restart of the Miuix MiuixPopupUtils.Companion.MiuixPopupHost composable; nothing in the build creates it).
            // case 23: moved verbatim to LambdaSwitchLibraryCases (a library body: compose-foundation text field handle restart; nothing in the build creates it).
            case 24:
                SnackbarHostState this$023 = (SnackbarHostState) this.target;
                Composer $composer15 = (Composer) first;
                int changed4 = (Integer) second;
                if ($composer15.shouldExecute((changed4 & 3) != 2, changed4 & 1)) {
                    SnackbarKt.SnackbarHost(this$023, null, false, null, $composer15, 6);
                    return Unit.INSTANCE;
                }
                $composer15.skipToGroupEnd();
                return Unit.INSTANCE;
            case 25:
                SnapshotStateList this$024 = (SnapshotStateList) this.target;
                String postId = (String) first;
                List likedUserIds = (List) second;
                postId.getClass();
                likedUserIds.getClass();
                NavigationKt.bringToFront(this$024, new com.alvetra.player.navigation.MusesRoute.ScrapeReview(postId, CollectionsKt.joinToString(likedUserIds, ",", "", "", -1, "...", null)));
                return Unit.INSTANCE;
            case 26:
                ArrayListSerializer $this$argsToString = (ArrayListSerializer) this.target;
                SaverScope scope = (SaverScope) first;
                SnapshotStateList navController = (SnapshotStateList) second;
                scope.getClass();
                navController.getClass();
                Json jsonCodec = Json.Default;
                List descriptor = navController.toList();
                descriptor.getClass();
                return jsonCodec.encodeToString($this$argsToString, descriptor);
            case 27:
                LibraryLyricMatch this$025 = (LibraryLyricMatch) this.target;
                Composer $composer16 = (Composer) first;
                ((Integer) second).getClass();
                LyricMatchViews.renderLyricMatch(this$025, $composer16, dx2.A(1));
                return Unit.INSTANCE;
            // case 28: moved verbatim to LambdaSwitchLibraryCases (a library body: compose-ui PopupLayout's Content restart; nothing in the build creates it).
            // default branch: moved verbatim to LambdaSwitchLibraryCases (a library body: compose Recomposer apply-observer internals; nothing in the build creates it).
            default:
                throw new IllegalStateException("LambdaSwitch kind " + this.kind);
        }
    }
}
