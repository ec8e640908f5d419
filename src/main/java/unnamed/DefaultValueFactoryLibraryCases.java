// Kept out of the build (record file): lines moved verbatim from DefaultValueFactory.java that nothing in the
// tree calls (grep -rw over src and stubs) and that need classes the tree lacks. Original line ranges before each block.
package unnamed;

final class DefaultValueFactoryLibraryCases {
// ---- DefaultValueFactory.java lines 57-69 case-11 (moved verbatim) ----
            case 11: {
                Object main = AndroidUiDispatcher.main;
                Choreographer instance;
                if (Looper.myLooper() == Looper.getMainLooper()) {
                    instance = Choreographer.getInstance();
                } else {
                    TaskDispatcher dispatcher = DispatcherDefaults.main;
                    instance = (Choreographer) y97.awaitOn(pd3.mainContext, new DispatchBlock(2, null, (byte) 0));
                }
                Handler handler = Handler.createAsync(Looper.getMainLooper());
                AndroidUiDispatcher holder = new AndroidUiDispatcher(instance, handler);
                return Streams.combine(holder, holder.frameSource);
            }
// ---- DefaultValueFactory.java lines 55-56 case 9 (moved verbatim; javap -p -c, compose-ui 1.9.4: the default of
// LocalPopupTestTag, AndroidPopup_androidKt$LocalPopupTestTag$1.invoke() = ldc "DEFAULT_TEST_TAG", areturn) ----
            case 9:
                return "DEFAULT_TEST_TAG";
// ---- DefaultValueFactory.java lines 32-33 case 0 (moved verbatim; javap -p -c: activity ActivityResultRegistry.generateRandomNumber$lambda$0: Random.Default.nextInt(2147418112) + 65536, boxed) ----
            case 0:
                return Integer.valueOf(Random.Default.nextInt(2147418112) + 65536);
// ---- DefaultValueFactory.java lines 34-35 case 1 (moved verbatim; javap -p -c: activity-compose ActivityResultRegistryKt.rememberLauncherForActivityResult$lambda$0$0: UUID.randomUUID().toString()) ----
            case 1:
                return UUID.randomUUID().toString();
// ---- DefaultValueFactory.java lines 53-54 case 8 (moved verbatim; javap -p -c: compose-ui AndroidDialog_androidKt$Dialog$dialogId$1$1 or AndroidPopup_androidKt$Popup$popupId$1$1 (both invoke() = UUID.randomUUID(), areturn; kind 10 is the other)) ----
            case 8:
                return UUID.randomUUID();
// ---- DefaultValueFactory.java lines 56-57 case 10 (moved verbatim; javap -p -c: the other of compose-ui Dialog$dialogId$1$1 / Popup$popupId$1$1 (see case 8)) ----
            case 10:
                return UUID.randomUUID();
// ---- DefaultValueFactory.java lines 65-67 case 14 (moved verbatim; javap -p -c: compose-foundation autofill highlight default: AutofillHighlight_androidKt.autofillHighlightColor() = ColorKt.Color(1308617531) (ldc int 1308617531, the only class in the compose and coil jars here with that constant); as a SolidColor brush, the form of a LocalAutofillHighlightBrush default (1.9.4 has the Color local, LocalAutofillHighlightColor$1)) ----
            case 14:
                long color = ColorKt.Color(1308617531);
                return SolidColors.of(color);
}
