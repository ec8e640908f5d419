package unnamed;

// import of com.alvetra.player.feature.home.OnlineArtistViewModel: moved to ArtistPageContentUnreachedCases with the code that uses it.

import java.util.List;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

/**
 * One class serves two composable bodies, selected by mode: 0 draws five settings rows and 1 draws
 * the artist header. Fields change meaning by mode. In mode 0, songs, viewModel, selectedSong and
 * qualityState hold the online quality, ask-before-download flag, save location and download
 * quality. searchKeyword holds the list used for the save-location label, and searchLoaded feeds
 * every row handler. In mode 1, downloadDirState holds the artist state.
 */
public final class ArtistPageContent implements ThreeArgFunction {

    public final byte mode;
    public final Object songs;
    public final MutableState searchLoaded;
    public final Object viewModel;
    public final Object selectedSong;
    public final MutableState searchKeyword;
    public final Object qualityState;
    public final MutableState downloadDirState;

    /**
     * The parameter names here do not match how invoke uses these fields in mode 0; invoke casts
     * them as listed on the class.
     */
    public ArtistPageContent(State songs, State searchLoaded, State viewModel, State selectedSong, State searchKeyword, State qualityState, State downloadDirState) {
        mode = 0;
        this.songs = songs;
        this.searchLoaded = (MutableState) searchLoaded;
        this.viewModel = viewModel;
        this.selectedSong = selectedSong;
        this.searchKeyword = (MutableState) searchKeyword;
        this.qualityState = qualityState;
        this.downloadDirState = (MutableState) downloadDirState;
    }

    // The mode-1 constructor (List, OnlineArtistViewModel, ...): moved verbatim to ArtistPageContentUnreachedCases (nothing in the tree calls it).

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        byte mode = this.mode;
        Unit unit = Unit.INSTANCE;
        Object empty = Composer.Companion.getEmpty();
        MutableState downloadDirState = this.downloadDirState;
        Object qualityState = this.qualityState;
        Object selectedSong = this.selectedSong;
        MutableState searchKeyword = this.searchKeyword;
        MutableState searchLoaded = this.searchLoaded;
        Object viewModel = this.viewModel;
        Object songs = this.songs;
        switch (mode) {
            case 0: {
                MutableState onlineQuality = (MutableState) songs;
                MutableState askBeforeDownload = (MutableState) viewModel;
                MutableState saveLocation = (MutableState) selectedSong;
                MutableState downloadQuality = (MutableState) qualityState;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                // When the changed bits masked with 0x11 equal 16, the composer may skip this body
                // and jump to the group end.
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    String onlineQualityValue = (String) onlineQuality.getValue();
                    String onlineQualityLabel = CandidateFinder.normalize(onlineQualityValue);
                    // Remembered slots are read in call order. Adding, removing or reordering
                    // these blocks shifts which stored handler each row gets back.
                    Object onlineQualityClick = composer.rememberedValue();
                    if (onlineQualityClick == empty) {
                        // The rows differ only in the code passed to SongActionLambda (21 to 25),
                        // each bound to searchLoaded.
                        onlineQualityClick = new DialogStateLambda(searchLoaded, (byte) 21);
                        composer.updateRememberedValue(onlineQualityClick);
                    }
                    AppHelpersKt.ComposeTitledItem("\u5728\u7ebf\u64ad\u653e\u4f18\u5148\u97f3\u8d28", onlineQualityLabel, (Function0) onlineQualityClick, composer, 805306374, 3574);

                    String downloadModeLabel = ((Boolean) askBeforeDownload.getValue()).booleanValue()
                            ? "\u4e0b\u8f7d\u524d\u9009\u62e9\u97f3\u8d28"
                            : "\u6309\u9ed8\u8ba4\u97f3\u8d28\u76f4\u63a5\u4e0b\u8f7d";
                    Object downloadModeClick = composer.rememberedValue();
                    if (downloadModeClick == empty) {
                        downloadModeClick = new DialogStateLambda(searchLoaded, (byte) 22);
                        composer.updateRememberedValue(downloadModeClick);
                    }
                    AppHelpersKt.ComposeTitledItem("\u5355\u66f2\u4e0b\u8f7d\u65b9\u5f0f", downloadModeLabel, (Function0) downloadModeClick, composer, 805306374, 3574);

                    // The label is the display name of the chosen location. A suffix is added when
                    // isLocalOrWebdavSource is false. Both lookups read the same list from
                    // searchKeyword.
                    String saveLocationLabel = HashCombiner.concat(
                            ListUtils.resolveFolderLabel((DownloadTarget) saveLocation.getValue(), (List) searchKeyword.getValue()),
                            MatchHelpers.isLocalOrWebdavSource((DownloadTarget) saveLocation.getValue(), (List) searchKeyword.getValue()) ? ""
                                    : "\uff08\u97f3\u6e90\u5df2\u5220\u9664\uff09");
                    Object saveLocationClick = composer.rememberedValue();
                    if (saveLocationClick == empty) {
                        saveLocationClick = new DialogStateLambda(searchLoaded, (byte) 23);
                        composer.updateRememberedValue(saveLocationClick);
                    }
                    AppHelpersKt.ComposeTitledItem("\u4fdd\u5b58\u4f4d\u7f6e", saveLocationLabel, (Function0) saveLocationClick, composer, 805306374, 3574);

                    String downloadQualityValue = (String) downloadQuality.getValue();
                    String downloadQualityLabel = CandidateFinder.normalize(downloadQualityValue);
                    Object downloadQualityClick = composer.rememberedValue();
                    if (downloadQualityClick == empty) {
                        downloadQualityClick = new DialogStateLambda(searchLoaded, (byte) 24);
                        composer.updateRememberedValue(downloadQualityClick);
                    }
                    AppHelpersKt.ComposeTitledItem("\u4e0b\u8f7d\u54c1\u8d28", downloadQualityLabel, (Function0) downloadQualityClick, composer, 805306374, 3574);

                    String downloadDir = (String) downloadDirState.getValue();
                    // A blank directory shows a fixed default label instead of a path.
                    String downloadDirLabel = StringsKt.isBlank(downloadDir) ? "\u7cfb\u7edf\u4e0b\u8f7d\u76ee\u5f55 / Muses" : downloadDir;
                    Object downloadDirClick = composer.rememberedValue();
                    if (downloadDirClick == empty) {
                        downloadDirClick = new DialogStateLambda(searchLoaded, (byte) 25);
                        composer.updateRememberedValue(downloadDirClick);
                    }
                    AppHelpersKt.ComposeTitledItem("\u8bbe\u5907\u4e0b\u8f7d\u76ee\u5f55", downloadDirLabel, (Function0) downloadDirClick, composer, 805306374, 3574);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // default (mode 1, the online artist header): moved verbatim to ArtistPageContentUnreachedCases (nothing in the tree creates mode 1).
            default:
                throw new IllegalStateException("ArtistPageContent mode " + mode);
        }
    }
}
