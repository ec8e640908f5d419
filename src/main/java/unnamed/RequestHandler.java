/*
 * A WindowInsetsCompat builder implementation. Its copying constructor calls onRendererCreated on
 * the source insets' impl, apply does nothing, and set defers to the superclass.
 */
package unnamed;

public class RequestHandler extends androidx.core.view.WindowInsetsCompat.BuilderImpl {
    public RequestHandler(androidx.core.view.WindowInsetsCompat m) {
        super(m);
        m.impl.onRendererCreated();
    }

    @Override
    public void apply(androidx.core.view.WindowInsetsCompat m) {
        // Intentionally a no-op.
    }

    @Override
    public void set(int type, androidx.core.graphics.Insets value) {
        super.set(type, value);
    }

    public RequestHandler() {}
}
