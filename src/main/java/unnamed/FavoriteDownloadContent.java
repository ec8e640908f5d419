/*
 * Compose content lambda whose kind picks one of two branches. Kind 0 wraps a kind-1 copy of
 * itself in a remembered composable lambda and hands it to su.b. Kind 1 draws two MainUI rows,
 * "我喜欢" with favoriteCount and "已下载" with downloadedCount, each clicking through a ClickForwarder
 * built around onOpen. Both forwarders are remembered in the composer and are rebuilt only when
 * onOpen changes or the slot is still empty.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class FavoriteDownloadContent implements Function3 {

    public final byte kind;
    public final int favoriteCount;
    public final Function1 onOpen;
    public final int downloadedCount;

    public FavoriteDownloadContent(int favoriteCount, Function1 onOpen, int downloadedCount, byte kind) {
        this.kind = kind;
        this.favoriteCount = favoriteCount;
        this.onOpen = onOpen;
        this.downloadedCount = downloadedCount;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Function1 onOpen = this.onOpen;
        int downloadedCount = this.downloadedCount;
        int favoriteCount = this.favoriteCount;
        // Any kind other than 0 takes the row-drawing branch, so the nested copy built with kind 1
        // lands there.
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                // The first argument is false only when the flags masked with 17 give exactly 16,
                // for example flags 16 or 18; only then may shouldExecute let the group be
                // skipped.
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    // rememberComposableLambda keeps the lambda across recompositions under key
                    // 877891479 and takes the fresh kind-1 instance as its body; 24576 and 15 go
                    // to su.b unchanged.
                    su.b(null, (ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(877891479, true, new FavoriteDownloadContent(favoriteCount, onOpen, downloadedCount, (byte) 1), composer, 54), composer, 24576, 15);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Number) obj3).intValue();
                if (composer2.shouldExecute((intValue2 & 17) != 16, intValue2 & 1)) {
                    String favoriteSummary = SaltedText.prependCount(" 首 · 点击心形即可收藏", favoriteCount);
                    boolean favoriteChanged = composer2.changed(onOpen);
                    Object favoriteClick = composer2.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    // The forwarder is rebuilt when onOpen changed or nothing is stored at this
                    // slot yet. Otherwise the stored one is reused, so the row keeps the same
                    // click object across recompositions.
                    if (favoriteChanged || favoriteClick == empty) {
                        favoriteClick = new ClickForwarder(onOpen, (byte) 2);
                        composer2.updateRememberedValue(favoriteClick);
                    }
                    // Both rows pass the same values 48, 0 and 32245 and differ only in title,
                    // summary and click forwarder.
                    MainUI.row(null, "我喜欢", null, favoriteSummary, null, null, null, (Function0) favoriteClick, null, false, composer2, 48, 0, 32245);
                    String downloadedSummary = SaltedText.prependCount(" 首 · 下载成功后自动收录", downloadedCount);
                    // onOpen is checked again because each changed and rememberedValue call works
                    // on its own composer slot, so the first row's answer can't be reused here.
                    boolean downloadedChanged = composer2.changed(onOpen);
                    Object downloadedClick = composer2.rememberedValue();
                    if (downloadedChanged || downloadedClick == empty) {
                        // Kind 3 here against kind 2 for the first row is the only difference
                        // between the two forwarders.
                        downloadedClick = new ClickForwarder(onOpen, (byte) 3);
                        composer2.updateRememberedValue(downloadedClick);
                    }
                    MainUI.row(null, "已下载", null, downloadedSummary, null, null, null, (Function0) downloadedClick, null, false, composer2, 48, 0, 32245);
                } else {
                    // When skipped, the previously drawn rows stay as they were.
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
