/*
 * IterableSource that can also give a left and a right IterableSource for an int argument.
 */
package unnamed;

public interface SplitSource extends IterableSource {
    IterableSource getLeft(int i);

    IterableSource getRight(int i);
}
