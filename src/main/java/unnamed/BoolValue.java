package unnamed;

/** A boxed Boolean kept as a value (ListUtils.trueValue). */
public final class BoolValue {
    public final Boolean value;

    public BoolValue(Boolean value) {
        this.value = value;
    }
}
