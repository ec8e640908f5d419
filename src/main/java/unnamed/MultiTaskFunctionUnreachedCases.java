package unnamed;

/**
 * KEPT OUT (record, not in the build): MultiTaskFunction's default case, moved verbatim. It shows a three-parameter popup
 * host `ProfileNavUtils.ComposeHostView(onDismiss, properties, content)` (the first commit: `ComposeHostView(ConfettiJob,
 * new WindowOptions(230, false, false, false), ...)`) while its Boolean argument is true, dismissing through StateLambda
 * tag 16. No other file names ComposeHostView, WindowOptions or StateLambda, and it is not compose's Popup or Dialog (javap:
 * both take a default mask; PopupProperties has no (int, boolean, boolean, boolean) constructor), so nothing says what the
 * host is. Nothing in the tree creates MultiTaskFunction. Lines are exactly as MultiTaskFunction.java had them; this file is
 * a record and does not compile on its own.
 */
final class MultiTaskFunctionUnreachedCases {
    // ---- invoke, default branch
            default:
                MutableState mutableState = (MutableState) obj5;
                boolean booleanValue3 = ((Boolean) obj).booleanValue();
                Function2 function22 = (Function2) obj2;
                Composer composer2 = (Composer) obj3;
                int intValue2 = ((Integer) obj4).intValue();
                function22.getClass();
                // Mask 6 tracks the boolean argument and mask 48 the function argument. 4 or 32
                // marks changed, 2 or 16 unchanged.
                if ((intValue2 & 6) == 0) {
                    intValue2 |= composer2.changed(booleanValue3) ? 4 : 2;
                }
                if ((intValue2 & 48) == 0) {
                    intValue2 |= composer2.changedInstance(function22) ? 32 : 16;
                }
                // Mask 147 with 146 lets the composer skip only when both arguments are unchanged,
                // bit 128 is set and bit 0 is clear.
                if (composer2.shouldExecute((intValue2 & 147) != 146, intValue2 & 1)) {
                    if (booleanValue3) {
                        // Each branch opens and closes its own replace group with a distinct key,
                        // so group structure stays balanced whichever branch runs.
                        composer2.startReplaceGroup(1516337999);
                        boolean f3 = composer2.changed(mutableState);
                        Object remembered = composer2.rememberedValue();
                        // The callback is rebuilt only when mutableState changed or nothing has
                        // been remembered yet.
                        if (f3 || remembered == Composer.Companion.getEmpty()) {
                            remembered = new StateLambda(mutableState, (byte) 16);
                            composer2.updateRememberedValue(remembered);
                        }
                        ProfileNavUtils.ComposeHostView((Function0) remembered, new PopupProperties(230, false, false, false), ComposableLambdaHelper.composableLambda(-1496859011, new ContentLambda(function22, (byte) 9), composer2), composer2, 384);
                        composer2.endReplaceGroup();
                    } else {
                        composer2.startReplaceGroup(1516710867);
                        composer2.endReplaceGroup();
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
}
