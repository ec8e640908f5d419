package unnamed;

/** The source entry a LazyHolder holds. */
public class DefaultSourceInfo extends SourceInfo {
    public DefaultSourceInfo(Object value) {
        super(value);
    }
}
