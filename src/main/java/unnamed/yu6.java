package unnamed;

/** HELPER: b = the four strings joined. */
public final class yu6 {
    private yu6() {
    }

    public static String b(String first, String second, String third, String fourth) {
        return first + second + third + fourth;
    }
}
