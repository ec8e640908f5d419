package unnamed;

import kotlin.jvm.functions.Function0;
import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import com.alvetra.player.core.search.OnlinePlaylist$$serializer;
import com.alvetra.player.core.search.OnlineSearchResult$$serializer;

import java.io.File;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.StringSerializer;
import androidx.compose.ui.platform.AndroidUiDispatcher;
import kotlin.Unit;

public final class DefaultValueFactory implements Function0 {
    public final byte kind;

    public DefaultValueFactory(FactoryToken token) {
        kind = 2;
    }

    @Override
    public final Object invoke() {
        File file = null;
        switch (this.kind) {
            // case 0: moved verbatim to DefaultValueFactoryLibraryCases.java (a library lambda; nothing in the tree creates it)
            // case 1: moved verbatim to DefaultValueFactoryLibraryCases.java (a library lambda; nothing in the tree creates it)
            case 2:
                return Unit.INSTANCE;
            case 3:
                CompositionLocals.throwNotPresent("LocalConfiguration");
                throw null;
            case 4:
                CompositionLocals.throwNotPresent("LocalContext");
                throw null;
            case 5:
                CompositionLocals.throwNotPresent("LocalImageVectorCache");
                throw null;
            case 6:
                CompositionLocals.throwNotPresent("LocalResourceIdCache");
                throw null;
            case 7:
                CompositionLocals.throwNotPresent("LocalView");
                throw null;
            // case 8: moved verbatim to DefaultValueFactoryLibraryCases.java (a library lambda; nothing in the tree creates it)
            // case 9: moved verbatim to DefaultValueFactoryLibraryCases.java (compose-ui AndroidPopup_androidKt$LocalPopupTestTag$1; nothing in the tree creates tag 9)
            // case 10: moved verbatim to DefaultValueFactoryLibraryCases.java (a library lambda; nothing in the tree creates it)
            // case-11: moved verbatim to DefaultValueFactoryLibraryCases.java (compose-ui AndroidUiDispatcher.Main copy; nothing in the tree creates tag 11)
            case 12:
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                return new ArrayListSerializer(stringSerializer);
            case 13:
                OnlineSearchResult$$serializer onlineSearchResult$$serializer = OnlineSearchResult$$serializer.INSTANCE;
                return new ArrayListSerializer(onlineSearchResult$$serializer);
            // case 14: moved verbatim to DefaultValueFactoryLibraryCases.java (a library lambda; nothing in the tree creates it)
            case 15:
                return fv.create(fv.base, ArrayListKt.join(SeparatorHolder.items, "", null, 62), 0, 6);
            case 16:
            case 17:
                return null;
            case 18:
                return Dps.box(128.0f);
            case 19:
                return StateFactory.stateOf(Dps.box(128.0f));
            case 20:
                String str = ButtonComposable.filesPath;
                if (str != null) {
                    file = new File(str, "builtin-lx-update.json");
                } else {
                    Logger3.report("initPlatformDirs 未初始化就调用 appDataDir");
                }
                return file;
            case 21:
                OnlinePlaylist$$serializer onlinePlaylist$$serializer = OnlinePlaylist$$serializer.INSTANCE;
                return new ArrayListSerializer(onlinePlaylist$$serializer);
            case 22:
                return StateFactory.stateOf("");
            case 23:
                return StateFactory.stateOf(Boolean.FALSE);
            case 24:
                return Unit.INSTANCE;
            case 25:
                return Unit.INSTANCE;
            case 26:
                return DefaultFactories.createDefault();
            case 27:
                return Unit.INSTANCE;
            case 28:
                return Unit.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }

    public DefaultValueFactory(byte b) {
        kind = b;
    }
}
