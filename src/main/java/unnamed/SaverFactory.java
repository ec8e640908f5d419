package unnamed;

import androidx.compose.runtime.SnapshotStateKt;
import kotlin.jvm.functions.Function0;

/** Initial values of rememberSaveable, by tag: 5 = the download manager's selected tab (false, the tasks; true = the saved songs, SourceScreenContent 3's tabs). */
public final class SaverFactory implements Function0 {
    public final byte tag;

    public SaverFactory(byte tag) {
        this.tag = tag;
    }

    @Override
    public Object invoke() {
        if (this.tag != 5) {
            throw new IllegalStateException("SaverFactory tag " + this.tag);
        }
        return SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
    }
}
