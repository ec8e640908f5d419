package unnamed;

import androidx.compose.animation.core.Animatable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;

/**
 * Content of the player sheet's scaffold (ScreenContent2, NavigationKt.MainScreen's sheet body while the sheet is
 * shown): the player screen, PlayerUiKt.PlayerScreen. Its back action collapses the sheet the way
 * NavigationKt.collapseSheet does for the sheet's other close paths. The view model is left for the screen to
 * resolve (changed bit 0 clear: the same PlayerViewModel MainScreen resolves from LocalViewModelStoreOwner + Koin);
 * the more-menu callbacks but 下载 are null (those entries are left out); the initial song id is the seed's key.
 */
public final class PlayerSheetBody implements Function3 {
    public final Animatable sheetAnimation;
    public final CoroutineScope sheetScope;
    public final MutableState sheetVisible;
    public final MutableState sheetAnimJob;
    public final SheetSeed seed;
    /** The song menu's download action (NavigationKt's onToggle, StatefulLambda 21): the more menu's 下载 hands it the song. */
    public final kotlin.jvm.functions.Function1 onDownload;

    public PlayerSheetBody(Animatable sheetAnimation, CoroutineScope sheetScope, MutableState sheetVisible,
            MutableState sheetAnimJob, SheetSeed seed, kotlin.jvm.functions.Function1 onDownload) {
        this.onDownload = onDownload;
        this.sheetAnimation = sheetAnimation;
        this.sheetScope = sheetScope;
        this.sheetVisible = sheetVisible;
        this.sheetAnimJob = sheetAnimJob;
        this.seed = seed;
    }

    @Override
    public final Object invoke(Object padding, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            boolean closeChanged = composer.changedInstance(this.sheetAnimation) | composer.changedInstance(this.sheetScope);
            Object closeValue = composer.rememberedValue();
            if (closeChanged || closeValue == Composer.Companion.getEmpty()) {
                closeValue = new Close(this.sheetAnimation, this.sheetScope, this.sheetVisible, this.sheetAnimJob);
                composer.updateRememberedValue(closeValue);
            }
            // The back key closes the sheet as its back action does.
            androidx.activity.compose.BackHandlerKt.BackHandler(true, (Function0) closeValue, composer, 6, 0);
            // The artist line opens the playing song's artist page (job 18): the sheet closes and the OnlineArtist route
            // (the song: id, source, link, title, artist) is opened (LocalCloseSheet takes a route to open).
            kotlin.jvm.functions.Function1 closeSheet = (kotlin.jvm.functions.Function1) composer.consume(SheetLocals.LocalCloseSheet);
            kotlin.jvm.functions.Function1 openArtist = closeSheet == null ? null : song -> {
                SongScanItem item = (SongScanItem) song;
                return closeSheet.invoke(new com.alvetra.player.navigation.MusesRoute.OnlineArtist(item.id, item.sourceId, item.path,
                        item.title, item.artist));
            };
            Function0 download = DownloadPickSheet.playerDownload(this.onDownload, composer, 0);
            PlayerUiKt.PlayerScreen(Modifier.Companion, (Function0) closeValue, null, null, null, openArtist, null, null, download,
                    null, null, null, this.seed == null ? null : this.seed.key, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /** The player screen's back action: collapses the sheet. */
    public static final class Close implements Function0 {
        public final Animatable sheetAnimation;
        public final CoroutineScope sheetScope;
        public final MutableState sheetVisible;
        public final MutableState sheetAnimJob;

        public Close(Animatable sheetAnimation, CoroutineScope sheetScope, MutableState sheetVisible,
                MutableState sheetAnimJob) {
            this.sheetAnimation = sheetAnimation;
            this.sheetScope = sheetScope;
            this.sheetVisible = sheetVisible;
            this.sheetAnimJob = sheetAnimJob;
        }

        @Override
        public final Object invoke() {
            NavigationKt.collapseSheet(this.sheetAnimation, this.sheetScope, this.sheetVisible, this.sheetAnimJob);
            return Unit.INSTANCE;
        }
    }
}
