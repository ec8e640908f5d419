// Kept out of the build (record file, S3 rule 3, helper H5): lines moved verbatim from DefaultValueFactory.java that nothing in the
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
}
