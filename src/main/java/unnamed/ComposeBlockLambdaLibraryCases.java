// Kept out of the build (H8, lead rule 05:30): cases of ComposeBlockLambda.java moved verbatim. They are library
// bodies that nothing in the build creates: 10 = the restart of a lifecycle event effect (Lifecycle.Event, LifecycleOwner,
// callback), 15 = a navigation3 NavEntry content wrapper (Miuix navigation), 27 = a compose-foundation scrollable drag
// step (ScrollingLogic / ScrollScope; with its helper applyDragDelta). Creators of ComposeBlockLambda in the tree:
// StreamsScreens (2 via the 3-argument constructor, 9), ScreenContent3 (6), PlayerComposeUtils (29 = default);
// ScrapeHistoryComposables calls a 2-argument constructor with 12 that the class does not have.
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
                    scope.invoke(ny0.d0(-447917588, new ScopedContentLambda(node, callback, (byte) 26), composer16), composer16, 54);
                } else {
                    composer16.skipToGroupEnd();
                }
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
