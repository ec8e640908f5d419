/*
 * Keeps the full argument list for PlayerComposeUtils.TrackInfoSection: four text values with
 * their change callbacks, a confirm callback, a modifier, more strings and flags, and a
 * ComposableLambdaImpl. Invoking it with a Composer passes every stored value, in declaration
 * order, to that function together with the Composer.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;

public final class ModelCard implements kotlin.jvm.functions.Function2 {
    public final String title;
    public final Function1 onTitleChange;
    public final String artist;
    public final Function1 onArtistChange;
    public final String album;
    public final Function1 onAlbumChange;
    public final Function0 onConfirm;
    public final boolean enabled;
    public final Modifier modifier;
    public final String year;
    public final Function1 onYearChange;
    public final String label;
    public final String hint;
    public final String placeholder;
    public final String supportingText;
    public final boolean readOnly;
    public final boolean singleLine;
    public final boolean showClear;
    public final boolean showError;
    public final ComposableLambdaImpl style;

    /**
     * Each parameter is stored as given; the trailing int is dropped.
     */
    public ModelCard(String title, Function1 onTitleChange, String artist, Function1 onArtistChange, String album, Function1 onAlbumChange, Function0 onConfirm, boolean enabled, Modifier modifier, String year, Function1 onYearChange, String label, String hint, String placeholder, String supportingText, boolean readOnly, boolean singleLine, boolean showClear, boolean showError, ComposableLambdaImpl style, int i) {
        this.title = title;
        this.onTitleChange = onTitleChange;
        this.artist = artist;
        this.onArtistChange = onArtistChange;
        this.album = album;
        this.onAlbumChange = onAlbumChange;
        this.onConfirm = onConfirm;
        this.enabled = enabled;
        this.modifier = modifier;
        this.year = year;
        this.onYearChange = onYearChange;
        this.label = label;
        this.hint = hint;
        this.placeholder = placeholder;
        this.supportingText = supportingText;
        this.readOnly = readOnly;
        this.singleLine = singleLine;
        this.showClear = showClear;
        this.showError = showError;
        this.style = style;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The second argument must be a non-null Integer or the cast above throws, and its value
        // is unused; TrackInfoSection's last argument comes from AppUtilsKt.mixBits(907542529)
        // instead.
        int iMixBits = AppUtilsKt.mixBits(907542529);
        PlayerComposeUtils.TrackInfoSection(this.title, this.onTitleChange, this.artist, this.onArtistChange, this.album, this.onAlbumChange, this.onConfirm, this.enabled, this.modifier, this.year, this.onYearChange, this.label, this.hint, this.placeholder, this.supportingText, this.readOnly, this.singleLine, this.showClear, this.showError, this.style, composer, iMixBits);
        return Unit.INSTANCE;
    }
}
