package unnamed;

import androidx.compose.runtime.CompositionLocal;

public abstract class DefaultsHolder2 {
    public static final CompositionLocal DEFAULT;

    static {
        ByteBox2 byteBox2 = new ByteBox2((byte) 25);
        // Created once during class initialization and shared by all readers of DEFAULT.
        DEFAULT = new CompositionLocal(byteBox2, (byte) 1);
    }
}
