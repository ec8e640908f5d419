package unnamed;

public final class nk0 {
    /**
     * This instance is compared with ==, so it must stay one shared object.
     */
    public static final EmptyValue a = new EmptyValue((byte) 25);
}
