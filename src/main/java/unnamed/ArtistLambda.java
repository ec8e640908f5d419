package unnamed;

import androidx.compose.runtime.SnapshotStateKt;
import kotlin.jvm.functions.Function0;

/**
 * rememberSaveable initialisers of Streams.ArtistScreen, by tag: 24 the artist-picker visibility, 25 the search-mode
 * flag, 27 the expanded flag (each mutableStateOf(false)), 26 the search query (mutableStateOf("")). The screen reads
 * 24 as a Boolean and 26 as a String; 25 and 27 are ASSUMED Booleans from their names and how they are passed on.
 */
public final class ArtistLambda implements Function0 {
    private final byte tag;

    public ArtistLambda(byte tag) {
        this.tag = tag;
    }

    @Override
    public Object invoke() {
        switch (tag) {
            case 26:
                return SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
            default:
                // 24, 25 and 27
                return SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
        }
    }
}
