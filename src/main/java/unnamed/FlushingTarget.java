/*
 * Output target that adds an explicit flush operation to OutputTarget.
 */
package unnamed;

public interface FlushingTarget extends OutputTarget {
   void flush();
}
