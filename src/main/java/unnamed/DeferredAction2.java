/*
 * Runnable that acts on a LyricsView by kind: 0 calls syncScroll, and any other value ends
 * scrolling by setting scrollingState to false and clearing the scrolling flag.
 */
package unnamed;

public final class DeferredAction2 implements Runnable {
    public final byte kind;
    public final LyricsView lyricsView;

    public DeferredAction2(LyricsView lyricsView, byte b) {
        this.kind = b;
        this.lyricsView = lyricsView;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                this.lyricsView.syncScroll();
                break;
            default:
                this.lyricsView.scrollingState.setValue(Boolean.FALSE);
                this.lyricsView.scrolling = false;
                break;
        }
    }
}
