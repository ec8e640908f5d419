/*
 * Panel node that hosts a DelegatingNode built in the constructor with an OwnerCallback on this
 * panel, draws its content by handing the DownloadDao and current style to
 * DownloadRepository.drawWithStyle, and reports itself as neither clipping nor opaque. size, shape
 * and style stay mutable after construction.
 */
package unnamed;

import androidx.compose.ui.node.DelegatingNode;

public final class ElevatedPanel extends ViewModelBase implements PanelOwner {
    public PanelHost owner;
    public float size;
    public ShapeSpec shape;
    public PanelStyle style;
    public final DelegatingNode delegate;

    public ElevatedPanel(float size, ShapeSpec shape, PanelStyle style) {
        this.size = size;
        this.shape = shape;
        this.style = style;
        OwnerCallback callback = new OwnerCallback(this, (byte) 12);
        DelegatingNode node = new DelegatingNode(new DelegateState(), callback);
        attachDelegate(node);
        this.delegate = node;
    }

    @Override
    public final void drawContent(DownloadDao dao) {
        DownloadRepository.drawWithStyle(dao, this.style);
    }

    @Override
    public final boolean shouldClip() {
        return false;
    }

    @Override
    public final boolean isOpaque() {
        return false;
    }
}
