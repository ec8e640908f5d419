package unnamed;

public final class BoundCall2 implements oz1 {
    public final String name;
    public final yy1 supplier;
    public final az1 mapper;
    public final az1 reducer;
    public final yy1 fallback;
    public final SongScanItem options;
    public final byte flags;

    /**
     * The int before flags is discarded. flags keeps only its low 8 bits, so 300 becomes 44.
     */
    public BoundCall2(final String name, final yy1 supplier, final az1 mapper, final az1 reducer, final yy1 fallback, final SongScanItem options, final int ignored, final int flags) {
        this.name = name;
        this.supplier = supplier;
        this.mapper = mapper;
        this.reducer = reducer;
        this.fallback = fallback;
        this.options = options;
        this.flags = (byte) flags;
    }

    @Override
    public final Object l(final Object o, final Object o2) {
        ((Integer) o2).getClass();
        AppUtils.SongActionSheet(this.name, this.supplier, this.mapper, this.reducer, this.fallback, this.options, (o02) o, AppUtilsKt.mixBits(49), this.flags);
        return ws6.a;
    }
}
