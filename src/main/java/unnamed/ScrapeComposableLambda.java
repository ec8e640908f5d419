/*
 * A Compose content lambda that fills a row on the scrape screen with a weighted InfoBanner
 * labelled "返回队列" and an icon button. The banner calls ScrapeViewModel.backToQueue and the button
 * calls confirmWriteback, both through function references remembered in the composition. The
 * count held by the lambda enables the button when positive and is passed on to its label. Every
 * mode value runs the same branch.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import com.alvetra.player.feature.scrape.ScrapeViewModel;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class ScrapeComposableLambda implements Function3 {
    /**
     * Switched on in invoke, but only the default branch exists, so any value behaves the same.
     */
    public final byte mode;
    /**
     * Cast to ScrapeViewModel on every invocation; the remembered references are bound to it.
     */
    public final Object target;
    /**
     * Used as a count: above zero enables the button, and it is handed to CountLabelLambda for the
     * button label.
     */
    public final int changedFlags;

    public ScrapeComposableLambda(Object obj, int i, byte b) {
        this.mode = b;
        this.target = obj;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        byte kind = this.mode;
        Unit unit = Unit.INSTANCE;
        int unchangedBit = 2;
        boolean forceFalse = false;
        int flags = this.changedFlags;
        Object owner = this.target;
        switch (kind) {
            // case 0 (compose-foundation's LazyListIntervalContent stickyHeader content lambda): moved verbatim to
            // ScrapeComposableLambdaLibraryCases; nothing creates it.
            default:
                ScrapeViewModel model = (ScrapeViewModel) owner;
                RowScope scope2 = (RowScope) scopeArg;
                Composer composer2 = (Composer) composerArg;
                int intValue2 = ((Integer) changedArg).intValue();
                scope2.getClass();
                // When neither bit of 6 is set, the caller left the scope's change state unknown,
                // so the composer is asked; 4 records changed, 2 unchanged.
                if ((intValue2 & 6) == 0) {
                    intValue2 |= composer2.changed(scope2) ? 4 : unchangedBit;
                }
                // Skipping is possible only when the masked flags equal 18 exactly. For example,
                // flags 18 (unchanged bit 2 plus bit 16) skip, but flags 2 alone or 19 still
                // execute.
                if (composer2.shouldExecute((intValue2 & 19) != 18, intValue2 & 1)) {
                    boolean changed = composer2.changedInstance(model);
                    Object remembered = composer2.rememberedValue();
                    Object emptyValue = Composer.Companion.getEmpty();
                    // A new reference is built only if the model instance changed or nothing has
                    // been stored yet, so recompositions reuse the same callback object.
                    if (changed || remembered == emptyValue) {
                        ViewModelAction2 viewModelAction2 = new ViewModelAction2(0, model, ScrapeViewModel.class, "backToQueue", "backToQueue()V", 0, (byte) 27);
                        composer2.updateRememberedValue(viewModelAction2);
                        remembered = viewModelAction2;
                    }
                    Function0 backAction = (Function0) (FunctionReferenceBase) remembered;
                    // Weight 1 here against weight 2 for the button makes the button take twice
                    // the banner's share of the row width.
                    AppUtils.InfoBanner("返回队列", backAction, scope2.weight(Modifier.Companion, 1.0f, true), false, composer2, 6, 8);
                    boolean changed2 = composer2.changedInstance(model);
                    Object remembered2 = composer2.rememberedValue();
                    if (changed2 || remembered2 == emptyValue) {
                        ViewModelAction2 viewModelAction22 = new ViewModelAction2(0, model, ScrapeViewModel.class, "confirmWriteback", "confirmWriteback()V", 0, (byte) 28);
                        composer2.updateRememberedValue(viewModelAction22);
                        remembered2 = viewModelAction22;
                    }
                    // The enabled flag is flags > 0, e.g. a count of 0 disables confirm; the fixed
                    // key 1285686682 lets the label lambda be remembered across recompositions.
                    AppUtilsKt.ComposeIconButton((Function0) (FunctionReferenceBase) remembered2, scope2.weight(Modifier.Companion, 2.0f, true), flags > 0, ComposableLambdaHelper.rememberLambda(1285686682, new CountLabelLambda(flags, (byte) 1), composer2), composer2, 3072, 0);
                } else {
                    // With nothing to redraw, the composer keeps the previously emitted content
                    // for this group.
                    composer2.skipToGroupEnd();
                }
                return unit;
        }
    }
}
