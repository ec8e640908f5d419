/*
 * Abstract node with a children list; subclasses define accept, test and copy.
 */
package unnamed;

import java.util.ArrayList;

public abstract class TaskQueueNode {
    public ArrayList children;

    public abstract boolean accept(final FilterItem p0);

    public abstract TaskQueueNode copy();

    public abstract boolean test(final FilterItem p0);
}
