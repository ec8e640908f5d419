package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The body of CoverPreview's sheet (SongMapperComposables): the cover at the captured url. A composable lambda
 * (composer, changed flags) handed to the sheet through rememberComposableLambda.
 */
public final class PreviewLambda implements Function2 {
    public final String url;

    public PreviewLambda(String url) {
        this.url = url;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // Skips only when the flags say nothing changed (bit 0 clear, bits 1-2 "same").
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            HomeSections.coverPreviewBody(this.url, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
