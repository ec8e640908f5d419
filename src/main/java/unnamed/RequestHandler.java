package unnamed;

public class RequestHandler extends BaseHandler {
    public RequestHandler(WindowInsetsCompat2 m) {
        super(m);
        // Runs after the base constructor, so impl is notified only once the base setup is done.
        m.impl.onRendererCreated();
    }

    @Override
    public void apply(WindowInsetsCompat2 m) {
        // Intentionally a no-op.
    }

    @Override
    public void set(int type, InsetValues value) {
        super.set(type, value);
    }

    /**
     * This constructor never calls onRendererCreated.
     */
    public RequestHandler() {}
}
