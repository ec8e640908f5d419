package unnamed;

/**
 * A value together with a check of whether it is valid.
 * (T: the value's type, as SourceLoadCoroutine.kt's sourceLoadCollect names it: {@code ValueState<Set<Int>>}.)
 */
public interface ValueState<T> {
    boolean isValid();

    T getValue();
}
