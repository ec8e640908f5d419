package unnamed;

/** Holds the size of a stream that a SizedReader reports. */
public class StreamHolder {
    public long size;
}
