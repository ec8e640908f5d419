package unnamed;

/** A value under a key; KeyedValueWrapper compares and hashes by the key. */
public class KeyedValue {
    public Object key;
}
