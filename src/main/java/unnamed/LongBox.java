package unnamed;

// A mutable long kept between calls (DispatchFunction2 kind 2 keeps the last sample time in it; -1 means none yet).
public final class LongBox {
    public long value;

    public LongBox(long value) {
        this.value = value;
    }
}
