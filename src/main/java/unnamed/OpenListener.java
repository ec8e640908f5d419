package unnamed;

/** Told by InstrumentedDataSource that the resource with this key opened at this URL. */
public interface OpenListener {
    void onOpened(String resourceKey, String url);
}
