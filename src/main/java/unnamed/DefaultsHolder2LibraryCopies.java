package unnamed;

/**
 * KEPT OUT (record, not in the build): the first commit's static initializer of DefaultsHolder2, the inlined
 * definition of the library's LocalLifecycleOwner (staticCompositionLocalOf with a default that throws; ByteBox2
 * tag 25). DefaultsHolder2.DEFAULT now hands on to LocalLifecycleOwnerKt.getLocalLifecycleOwner().
 */
final class DefaultsHolder2LibraryCopies {
    static {
        ByteBox2 byteBox2 = new ByteBox2((byte) 25);
        // Created once during class initialization and shared by all readers of DEFAULT.
        DEFAULT = new CompositionLocal(byteBox2, (byte) 1);
    }
}
