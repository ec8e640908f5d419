package unnamed;

import com.alvetra.player.feature.scrape.ScrapeViewModel;

public final class ScrapeComposableLambda implements pz1 {
    public final byte mode;
    public final Object target;
    public final int changedFlags;

    public ScrapeComposableLambda(Object obj, int i, byte b) {
        this.mode = b;
        this.target = obj;
        this.changedFlags = i;
    }

    @Override
    public final Object h(Object scopeArg, Object composerArg, Object changedArg) {
        byte kind = this.mode;
        ws6 unit = ws6.a;
        int unchangedBit = 2;
        boolean forceFalse = false;
        int flags = this.changedFlags;
        Object owner = this.target;
        switch (kind) {
            case 0:
                LazyItemWrapper wrapper = (LazyItemWrapper) owner;
                gv2 scope = (gv2) scopeArg;
                o02 composer = (o02) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                // If no bit in 6 is set, the scope's change state is worked out here. It becomes 4
                // when composer.f reports the scope, otherwise 2.
                if ((intValue & 6) == 0) {
                    intValue |= composer.f(scope) ? 4 : unchangedBit;
                }
                // The body runs unless intValue & 19 is exactly 18; in that case composer.X() is
                // called instead. The low bit is passed on separately.
                if (composer.U(intValue & 1, (intValue & 19) != 18 ? true : forceFalse)) {
                    // Only the bits in 14 of the computed flags reach render.
                    wrapper.render(scope, flags, composer, intValue & 14);
                } else {
                    composer.X();
                }
                return unit;
            default:
                ScrapeViewModel model = (ScrapeViewModel) owner;
                fh5 scope2 = (fh5) scopeArg;
                o02 composer2 = (o02) composerArg;
                int intValue2 = ((Integer) changedArg).intValue();
                scope2.getClass();
                if ((intValue2 & 6) == 0) {
                    intValue2 |= composer2.f(scope2) ? 4 : unchangedBit;
                }
                if (composer2.U(intValue2 & 1, (intValue2 & 19) != 18)) {
                    boolean changed = composer2.h(model);
                    Object remembered = composer2.P();
                    EmptyValue emptyValue = EmptyValueHolder.EMPTY;
                    // The action is rebuilt only when the model changed or nothing has been
                    // remembered yet. Otherwise the stored instance is reused, so recomposition
                    // does not allocate a new one.
                    if (changed || remembered == emptyValue) {
                        ViewModelAction2 viewModelAction2 = new ViewModelAction2(0, model, ScrapeViewModel.class, "backToQueue", "backToQueue()V", 0, (byte) 27);
                        composer2.m0(viewModelAction2);
                        remembered = viewModelAction2;
                    }
                    yy1 backAction = (yy1) (FunctionReferenceBase) remembered;
                    AppUtils.InfoBanner("返回队列", backAction, fh5.a(scope2, 1.0f), false, composer2, 6, 8);
                    boolean changed2 = composer2.h(model);
                    Object remembered2 = composer2.P();
                    if (changed2 || remembered2 == emptyValue) {
                        ViewModelAction2 viewModelAction22 = new ViewModelAction2(0, model, ScrapeViewModel.class, "confirmWriteback", "confirmWriteback()V", 0, (byte) 28);
                        composer2.m0(viewModelAction22);
                        remembered2 = viewModelAction22;
                    }
                    // The boolean argument is true only when flags is above zero. The same count
                    // is also handed to CountLabelLambda.
                    AppUtilsKt.ComposeIconButton((yy1) (FunctionReferenceBase) remembered2, fh5.a(scope2, 2.0f), flags > 0, ComposableLambdaHelper.rememberLambda(1285686682, new CountLabelLambda(flags, (byte) 1), composer2), composer2, 3072, 0);
                } else {
                    composer2.X();
                }
                return unit;
        }
    }
}
