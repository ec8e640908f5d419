package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Content of the player sheet's scaffold (ScreenContent2): the first commit's LyricsScreen, under the song menu's
 * download action (NavigationKt's onToggle, StatefulLambda 21) as LocalDownload, which the player screen's more-menu
 * 下载 hands the playing song (BoxContent).
 */
public final class PlayerSheetBody implements Function3 {
    /** The song menu's download action while the player sheet is shown; null outside it. */
    public static final ProvidableCompositionLocal LocalDownload =
            CompositionLocalKt.compositionLocalOf(SnapshotStateKt.structuralEqualityPolicy(), () -> null);

    public final Function3 body;
    public final kotlin.jvm.functions.Function1 onDownload;

    public PlayerSheetBody(Function3 body, kotlin.jvm.functions.Function1 onDownload) {
        this.body = body;
        this.onDownload = onDownload;
    }

    @Override
    public final Object invoke(Object padding, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        Function2 content = (Function2<Composer, Integer, Unit>) (inner, innerChanged) -> {
            this.body.invoke(padding, inner, 0);
            return Unit.INSTANCE;
        };
        CompositionLocalKt.CompositionLocalProvider(new ProvidedValue[]{LocalDownload.provides(this.onDownload)},
                (Function2) ComposableLambdas.rememberLambda(-365606720, content, composer), composer, 48);
        return Unit.INSTANCE;
    }

    /**
     * The player screen's artist line opens the playing song's artist page: the sheet closes and the
     * OnlineArtist route (the song: id, source, link, title, artist) is opened (LocalCloseSheet takes a route to open).
     */
    public static kotlin.jvm.functions.Function1 openArtist(Composer composer) {
        kotlin.jvm.functions.Function1 closeSheet = (kotlin.jvm.functions.Function1) composer.consume(SheetLocals.LocalCloseSheet);
        return closeSheet == null ? null : song -> {
            SongScanItem item = (SongScanItem) song;
            return closeSheet.invoke(new com.alvetra.player.navigation.MusesRoute.OnlineArtist(item.id, item.sourceId, item.path,
                    item.title, item.artist));
        };
    }

    /** The player screen's more-menu 下载: hands the playing song to LocalDownload; null without one. */
    public static kotlin.jvm.functions.Function0 download(Composer composer) {
        return DownloadPickSheet.playerDownload((kotlin.jvm.functions.Function1) composer.consume(LocalDownload), composer, 0);
    }
}
