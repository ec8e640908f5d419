package unnamed;

public final class ByteArrayHolder {
    public final byte[] bytes;
    public final LoaderIds owner;

    /**
     * The pair's parts are cast here, so a wrong type throws ClassCastException at construction.
     */
    public ByteArrayHolder(SourcePair pair) {
        this.bytes = (byte[]) pair.first;
        this.owner = (LoaderIds) pair.second;
    }
}
