package unnamed;

import java.security.SecureRandom;

/** HELPER: the one SecureRandom that random UUIDs are drawn from (the stdlib's SecureRandomHolder.instance). */
public final class fq5 {
    public static final SecureRandom a = new SecureRandom();

    private fq5() {
    }
}
