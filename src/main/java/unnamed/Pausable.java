/*
 * Empty interface that only extends kotlin.Function, adding no members.
 */
package unnamed;

import kotlin.Function;

public interface Pausable extends Function {

}
