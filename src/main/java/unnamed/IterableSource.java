/*
 * Declares a single method that returns an Iterator over its elements.
 */
package unnamed;

import java.util.Iterator;

public interface IterableSource {
    Iterator iterator();
}
