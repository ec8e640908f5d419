// Kept out of the build: cases of ComposeBlockLambda.java moved verbatim. They are library
// bodies that nothing in the build creates: 10 = the restart of a lifecycle event effect (Lifecycle.Event, LifecycleOwner,
// callback), 15 = a navigation3 NavEntry content wrapper (Miuix navigation), 27 = a compose-foundation scrollable drag
// step (ScrollingLogic / ScrollScope; with its helper applyDragDelta). Creators of ComposeBlockLambda in the tree:
// StreamsScreens (2 via the 3-argument constructor, 9), ScreenContent3 (6), PlayerComposeUtils (29 = default);
// ScrapeHistoryComposables calls a 2-argument constructor with 12 that the class does not have.
// Cases 4, 5 and 16 (from ComposeBlockLambdaUnreachedCases) are compose restart lambdas (javap; an ASM scan of the class
// path for calls with these argument types and these constant changed flags finds one caller each): 4 = compose-ui
// `CompositionLocalsKt$ProvideCommonCompositionLocals$1.invoke` (ProvideCommonCompositionLocals(Owner, UriHandler,
// content, composer, updateChangedFlags($changed | 1)); its only caller ProvideAndroidCompositionLocals passes 0, hence
// updateChangedFlags(1); ej4 = Owner, uh = UriHandler), 5 = compose-foundation `CoreTextFieldKt.CoreTextFieldRootBox$lambda$43`
// (the private CoreTextFieldRootBox(Modifier, TextFieldSelectionManager, content); its only caller CoreTextField passes
// 384, hence 385; bj6 = TextFieldSelectionManager), 16 = the member restart `SaveableStateProvider$lambda$8` of
// compose-runtime's SaveableStateHolderImpl (or compose-foundation's LazySaveableStateHolder, the same shape):
// SaveableStateProvider(key, content, composer, updateChangedFlags($changed | 1)); its callers through the
// SaveableStateHolder interface (navigation3's SaveableStateHolderNavEntryDecorator, LazyLayoutItemContentFactory) pass
// 48, hence 49; s44 = the holder; the first commit declares no member composable.
            case 10: {
                Lifecycle.Event frameState = (Lifecycle.Event) captureK;
                LifecycleOwner copyState = (LifecycleOwner) captureL;
                Function0 callbackState = (Function0) captureM;
                Composer imageState = (Composer) arg1;
                ((Integer) arg2).getClass();
                j03.b(frameState, copyState, callbackState, imageState, dx2.A(7));
                return unit;
            }
            case 15: {
                Function3 scope = (Function3) captureK;
                d33 node = (d33) captureL;
                NavEntry callback = (NavEntry) captureM;
                Composer composer16 = (Composer) arg1;
                int intFlag = (Integer) arg2;
                if (composer16.shouldExecute((intFlag & 3) != 2, intFlag & 1)) {
                    scope.invoke((androidx.compose.runtime.internal.ComposableLambdaImpl) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-447917588, true, new ScopedContentLambda(node, callback, (byte) 26), composer16, 54), composer16, 54);
                } else {
                    composer16.skipToGroupEnd();
                }
                return unit;
            }
            case 4: {
                ej4 layoutOwner = (ej4) captureK;
                uh tabId = (uh) captureL;
                ComposableLambdaImpl lyrics = (ComposableLambdaImpl) captureM;
                Composer composer = (Composer) arg1;
                ((Integer) arg2).getClass();
                ml0.a(layoutOwner, tabId, lyrics, composer, dx2.A(1));
                return unit;
            }
            case 5: {
                Modifier anchor = (Modifier) captureK;
                bj6 session = (bj6) captureL;
                ComposableLambdaImpl bindings = (ComposableLambdaImpl) captureM;
                Composer composer = (Composer) arg1;
                ((Integer) arg2).getClass();
                sk2.c(anchor, session, bindings, composer, dx2.A(385));
                return unit;
            }
            case 16: {
                s44 frameItem = (s44) captureK;
                ComposableLambdaImpl layoutLambda = (ComposableLambdaImpl) captureM;
                Composer textConfig = (Composer) arg1;
                ((Integer) arg2).getClass();
                frameItem.a(captureL, layoutLambda, textConfig, dx2.A(49));
                return unit;
            }
            case 27:
                return applyDragDelta(arg1, arg2);
    private final Object applyDragDelta(Object delta, Object ignored) {
        Ref.FloatRef accumulated = (Ref.FloatRef) captureK;
        ScrollingLogic scrollingLogic = (ScrollingLogic) captureL;
        ScrollScope scrollScope = (ScrollScope) captureM;
        float target = (Float) delta;
        ((Float) ignored).getClass();

        // The argument is a running target, so only the part not yet consumed (target minus
        // accumulated.j) is passed on. Example: with target 30 and 10 already consumed, 20 is
        // sent; if 15 of it is consumed, accumulated.j becomes 25 and a later call with target 30
        // sends only 5.
        long mappedValue = scrollingLogic.i(scrollingLogic.e(target - accumulated.element));
        ScrollingLogic scopeLogic = scrollScope.a;
        float consumed = scrollingLogic.e(scrollingLogic.h(scopeLogic.d(scopeLogic.k, mappedValue, 1)));

        // 累加已消费的距离
        accumulated.element += consumed;

        return Unit.INSTANCE;
    }

    // (javadoc of applyDragDelta, as it stood above the method)
    /**
     * The first Float is the target; the second is only checked for null and its value is unused.
     */

    // ---- ComposeBlockLambda.java lines 995-996 and 211-225 (moved verbatim): case 28 and its body renderNonEmptyText.
    // The Miuix library's InputField default trailing icon (top.yukonga.miuix.kmp.basic.SearchBar.kt, the library's
    // published source; Miuix is not served here, so no javap): `AnimatedVisibility(visible = query.isNotEmpty(),
    // enter = fadeIn(), exit = fadeOut()) { Box(Modifier.padding(start = 8.dp, end = 16.dp)) { Icon(SearchCleanup,
    // Modifier.clip(CircleShape).clickable { onQueryChange("") }) } }`: the call is AnimatedVisibility with nl1.e / nl1.f =
    // fadeIn() / fadeOut() at their defaults, and its content SwitchingComposable 22 draws the padded SearchCleanup icon
    // (68 x 68 viewport) clipped to the captured shape, a tap resetting the captured state. ----
            case 28:
                return renderNonEmptyText(arg1, arg2);
    private final Object renderNonEmptyText(Object composer, Object flags) {
        String message = (String) this.captureL;
        Shape holder = (Shape) this.captureM;
        MutableState visibleState = (MutableState) this.captureK;
        Composer composerScope = (Composer) composer;
        int typeFlags = (Integer) flags;
        if (composerScope.shouldExecute((typeFlags & 3) != 2, typeFlags & 1)) {
            // The content is visible only while message is non-empty; an empty string hides it.
            androidx.compose.animation.AnimatedVisibilityKt.AnimatedVisibility(message.length() > 0, null, nl1.e(null, 3), nl1.f(null, 3), null,
                    (androidx.compose.runtime.internal.ComposableLambdaImpl) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1426389937, true, new SwitchingComposable(holder, visibleState, (byte) 22), composerScope, 54), composerScope, 200064, 18);
        } else {
            composerScope.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
