/*
 * Builds a Compose settings row as one class with two modes, chosen by which constructor ran. Kind
 * 0 renders a LazyItemScope item through TextComposable.settingItem. Its status text depends on
 * the preparing flag, the FavoriteChecker ready flag and the pending song list, and its trailing
 * content is a new kind-1 instance holding the same captured values. Kind 1 renders, inside a
 * RowScope, a button whose click action is a remembered DownloadActionLambda. The button is
 * enabled only when the list can be acted on.
 */
package unnamed;

import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function0;
import java.util.ArrayList;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;

public final class DownloadSectionLambda implements ThreeArgFunction {
    public final byte kind;
    public final ArrayList $songs;
    public final State $preparing;
    public final MutableState $playlistState;
    public final top.yukonga.miuix.kmp.theme.Colors $sec;
    public final LibraryRepository $libraryRepo;
    public final FavoriteSongsRepository $downloadRepo;

    /**
     * Kind-0 constructor. The other constructor takes the same values in a different parameter
     * order and yields kind 1.
     */
    public DownloadSectionLambda(ArrayList arrayList, State stateHolder2, MutableState playlistState, top.yukonga.miuix.kmp.theme.Colors sec, LibraryRepository libraryRepository, FavoriteSongsRepository favoriteSongsRepository) {
        this.kind = 0;
        this.$songs = arrayList;
        this.$preparing = stateHolder2;
        this.$playlistState = playlistState;
        this.$sec = sec;
        this.$libraryRepo = libraryRepository;
        this.$downloadRepo = favoriteSongsRepository;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        byte kind = this.kind;
        switch (kind) {
            case 0: {
                LazyItemScope $this$FluentButton = (LazyItemScope) obj;
                Composer $composer = (Composer) obj2;
                int i = ((Integer) obj3).intValue();
                $this$FluentButton.getClass();
                // The first argument is false when the bits under 0x11 read exactly 16.
                // shouldExecute decides whether the body runs or skipToGroupEnd replaces it, which
                // keeps the composer's groups aligned.
                if ($composer.shouldExecute((i & 0x11) != 16, i & 1)) {
                    boolean isPreparing = ((Boolean) this.$preparing.getValue()).booleanValue();
                    ArrayList songs = this.$songs;
                    // The status text is checked in this order: preparing, then FavoriteChecker
                    // not ready, then an empty song list, and only then is songs.size() formatted
                    // into the count text. For example, a ready checker, no preparation and 3
                    // songs gives the count text for 3. The trailing lambda is a kind-1 copy
                    // sharing the same captured state.
                    TextComposable.settingItem("下载我喜欢", null, isPreparing ? "正在准备…" : !((FavoriteChecker) this.$playlistState.getValue()).ready ? "正在读取…" : songs.isEmpty() ? "喜欢的在线歌曲已全部保存" : SaltedText.format(" 首在线歌曲待下载", songs.size()), null, false, ComposableLambdaHelper.composableLambda(2007799039, new DownloadButtonLambda(this.$sec, (byte) 0), $composer), ComposableLambdaHelper.composableLambda(1664186664, new DownloadSectionLambda(this.$libraryRepo, this.$downloadRepo, songs, this.$sec, this.$playlistState, this.$preparing), $composer), null, null, null, false, null, null, false, $composer, 14180358, 0, 130858);
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                RowScope $this$FluentButton = (RowScope) obj;
                Composer $composer = (Composer) obj2;
                int i = ((Integer) obj3).intValue();
                $this$FluentButton.getClass();
                if ($composer.shouldExecute((i & 0x11) != 16, i & 1)) {
                    final LibraryRepository libraryRepository = this.$libraryRepo;
                    boolean libraryChanged = $composer.changedInstance(libraryRepository);
                    final FavoriteSongsRepository downloadRepository = this.$downloadRepo;
                    boolean changed = libraryChanged | $composer.changedInstance(downloadRepository);
                    // rememberedValue returns the slot stored on an earlier composition, or
                    // Composer.Companion.getEmpty() on the first one.
                    Object nextSlot = $composer.rememberedValue();
                    // Recreate the click action only when one of the repositories changed
                    if (changed || nextSlot == Composer.Companion.getEmpty()) {
                        nextSlot = new DownloadActionLambda(libraryRepository, downloadRepository, (byte) 21);
                        $composer.updateRememberedValue(nextSlot);
                    }
                    // The button is enabled only when the checker is ready, at least one song is
                    // pending and preparation is not running. These are the same three conditions
                    // that pick the kind-0 status text.
                    ry2.b((Function0) nextSlot, AppIcons.phoneIcon, "下载未入库的喜欢歌曲", null, null, ((FavoriteChecker) this.$playlistState.getValue()).ready && !this.$songs.isEmpty() && !((Boolean) this.$preparing.getValue()).booleanValue(), this.$sec.getPrimary(), null, $composer, 384, 152);
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Kind-1 constructor. It stores the same six values as the kind-0 one, so either kind can read
     * every field.
     */
    public DownloadSectionLambda(LibraryRepository libraryRepository, FavoriteSongsRepository favoriteSongsRepository, ArrayList arrayList, top.yukonga.miuix.kmp.theme.Colors sec, MutableState playlistState, State stateHolder2) {
        this.kind = 1;
        this.$libraryRepo = libraryRepository;
        this.$downloadRepo = favoriteSongsRepository;
        this.$songs = arrayList;
        this.$sec = sec;
        this.$playlistState = playlistState;
        this.$preparing = stateHolder2;
    }
}
