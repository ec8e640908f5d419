package unnamed;

public class gy6 implements fy6 {
    public static gy6 a;

    @Override
    public ay6 a(Class modelClass) {
        return y97.k(modelClass);
    }

    @Override
    public ay6 b(Class modelClass, w04 extras) {
        // extras are ignored, and creation depends only on the class.
        return a(modelClass);
    }

    @Override
    public final ay6 c(ae0 kClass, w04 extras) {
        return b(a67.u(kClass), extras);
    }
}
