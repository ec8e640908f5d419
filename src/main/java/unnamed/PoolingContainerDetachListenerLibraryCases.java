package unnamed;

/**
 * KEPT OUT OF THE BUILD (record): PoolingContainerDetachListener mode 0, moved verbatim. The class is R8's merge of
 * compose-ui's two ViewCompositionStrategy detach listeners (ui-android 1.9.4, javap -p -c): mode 0 is
 * `ViewCompositionStrategy$DisposeOnDetachedFromWindow$installFor$listener$1` (onViewDetachedFromWindow calls
 * `$view.disposeComposition()`; onViewAttachedToWindow is empty), the other mode
 * `ViewCompositionStrategy$DisposeOnDetachedFromWindowOrReleasedFromPool$installFor$listener$1` (no dispose while an
 * ancestor is tagged as a pooling container). Nothing in the tree creates mode 0. This file is a record and does not
 * compile on its own.
 */
final class PoolingContainerDetachListenerLibraryCases {
    static void onViewDetachedFromWindow(byte mode, androidx.compose.ui.platform.AbstractComposeView container) {
        switch (mode) {
// ---- PoolingContainerDetachListener.java lines 29-32 (moved verbatim: mode 0) ----
            // Mode 0 disposes unconditionally, with no ancestor check.
            case 0:
                container.disposeComposition();
                return;
        }
    }
}
