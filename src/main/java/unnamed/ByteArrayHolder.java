/*
 * Takes a Pair apart at construction, casting its first element to byte[] and its second to
 * LoaderIds.
 */
package unnamed;

import kotlin.Pair;

public final class ByteArrayHolder {
    public final byte[] bytes;
    public final LoaderIds owner;

    public ByteArrayHolder(Pair pair) {
        this.bytes = (byte[]) pair.getFirst();
        this.owner = (LoaderIds) pair.getSecond();
    }
}
