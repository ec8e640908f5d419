package unnamed;

/**
 * Implementers return the float for time, using the converter the caller supplies.
 */
public interface FloatTimeFunction {
    float valueAt(long time, UnitConverter converter);
}
