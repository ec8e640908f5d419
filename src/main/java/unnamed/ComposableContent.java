package unnamed;

public final class ComposableContent implements pz1 {
    public final ThemeRowState content;
    public final boolean darkTheme;
    public final boolean enabled;
    public final a24 themeState;

    public ComposableContent(boolean darkTheme, boolean enabled, ThemeRowState content, a24 themeState) {
        this.darkTheme = darkTheme;
        this.enabled = enabled;
        this.content = content;
        this.themeState = themeState;
    }

    @Override
    public final Object h(Object scope, Object composer, Object changed) {
        jj0 rowContent = ThemeRowLambdas.rowContent;
        fh5 composeScope = (fh5) scope;
        o02 composer2 = (o02) composer;
        int n = (Integer) changed;
        composeScope.getClass();
        if ((n & 6) == 0) {
            n |= (composer2.f(composeScope) ? 4 : 2);
        }
        // The body is skipped when the changed-flags show nothing relevant changed. n&6 is first
        // filled from whether the scope changed.
        if (composer2.U(n & 1, (n & 0x13) != 18)) {
            vr3 paddedModifier = composeScope.c(sl3.a0(sr3.b, 0.0f, 0.0f, 8.0f, 0.0f, 11));
            vr3 modifier = composeScope.b(paddedModifier, 1.0f, false);
            eh5 measurePolicy = dh5.a(zm.a, db2.u, composer2, 0);
            int keyHash = Long.hashCode(composer2.T);
            do4 compositionLocalMap = composer2.l();
            vr3 modifier2 = p74.R(composer2, modifier);
            composer2.g0();
            if (composer2.S) {
                composer2.k(mt2.Z);
            } else {
                composer2.p0();
            }
            py2.I(ai5.t, composer2, measurePolicy);
            py2.I(ai5.s, composer2, compositionLocalMap);
            Integer boxedKeyHash = keyHash;
            py2.I(ai5.u, composer2, boxedKeyHash);
            py2.G(composer2);
            py2.I(ai5.r, composer2, modifier2);
            rowContent.h(gh5.a, composer2, 6);
            composer2.q(true);
            az1 function2 = (az1) this.themeState.getValue();
            ThemeRowKt.ThemeRow(this.darkTheme, function2, this.enabled, this.content, composer2, 0);
        } else {
            composer2.X();
        }
        return ws6.a;
    }
}
