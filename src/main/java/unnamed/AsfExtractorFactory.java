package unnamed;

import java.io.IOException;
import java.math.BigInteger;
import java.util.ArrayList;

public final class AsfExtractorFactory extends fd0 {
    public static final NodeKey[] TYPES = {NodeKey.h};
    public static final AsfExtractorFactory PLAIN_INSTANCE;
    public static final AsfExtractorFactory NESTED_INSTANCE;

    static {
        // One list is reused. It is cleared after the first factory, and the second group's four
        // classes stay for the last factory.
        ArrayList arrayList = new ArrayList();
        arrayList.add(fr1.class);
        arrayList.add(e86.class);
        PLAIN_INSTANCE = new AsfExtractorFactory(arrayList, true);
        arrayList.clear();
        arrayList.add(lo0.class);
        arrayList.add(eo0.class);
        arrayList.add(hs2.class);
        arrayList.add(sp3.class);
        qo nestedReader = new qo(arrayList, true);
        qo fullReader = new qo(arrayList, true);
        NESTED_INSTANCE = new AsfExtractorFactory(arrayList, true);
        NESTED_INSTANCE.registerFormat(nestedReader);
        // The last factory gets the four nested classes plus these five.
        arrayList.add(fr1.class);
        arrayList.add(e86.class);
        arrayList.add(ik1.class);
        arrayList.add(jk1.class);
        arrayList.add(d86.class);
        new AsfExtractorFactory(arrayList, false).registerFormat(fullReader);
    }

    public AsfExtractorFactory(ArrayList arrayList, boolean z) {
        super(arrayList, z);
    }

    @Override
    public final NodeKey[] a() {
        // A clone, so callers can't alter the shared TYPES array.
        return (NodeKey[]) TYPES.clone();
    }

    @Override
    public final TreeNode c(long offset, BigInteger size, nr0 input) throws IOException {
        // The value is read first, which moves the input past it. The next two bytes must then be
        // 1 and 2. Otherwise "No ASF" is reported and null returned.
        long streamValue = xu6.e(input);
        int read = input.read();
        if (read != 1) {
            SnifferO.n("No ASF");
            return null;
        }
        if (input.read() == 2) {
            return new vo(offset, size, streamValue);
        }
        SnifferO.n("No ASF");
        return null;
    }

    public final void registerFormat(qo reader) {
        for (NodeKey nodeKey : reader.a()) {
            // A later reader registered for the same key replaces the earlier one.
            this.b.put(nodeKey, reader);
        }
    }
}
