package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.internal.Intrinsics;

/** HELPER: z = Kotlin equality (a == b); H = Modifier.clip(shape); h = the cover image of a url (coil, cropped to the box); Z = a review's search request (ScrapeUtilsKt.toCoverModel); w / v = ComposeLambdaHost 8's field row and its closing section: ScrapeUtilsKt.FieldSourceRow (its fourth argument, m82 28, sets the picking field that FieldSourceRow's 来源 opens) and EditOverridesSection (state, model: the same shape and changed flags). */
public final class tk2 {
    private tk2() {
    }

    public static boolean z(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static Modifier H(Modifier modifier, Shape shape) {
        return ClipKt.clip(modifier, shape);
    }

    public static void h(String coverUrl, Modifier modifier, Composer composer, int changed) {
        CoilImages.asyncImage(coverUrl, null, modifier, ContentScale.Companion.getCrop(), composer, 0);
    }

    public static TextRequest Z(ReviewSelection state) {
        return ScrapeUtilsKt.toCoverModel(state);
    }

    public static void w(ReviewSelection state, ReviewField field, kotlin.jvm.functions.Function0 onToggle, kotlin.jvm.functions.Function0 onEdit, Composer composer, int changed) {
        ScrapeUtilsKt.FieldSourceRow(state, field, onToggle, onEdit, composer, changed);
    }

    public static void v(ReviewSelection state, com.alvetra.player.feature.scrape.ScrapeReviewViewModel viewModel, Composer composer, int changed) {
        ScrapeUtilsKt.EditOverridesSection(state, viewModel, composer, changed);
    }
}
