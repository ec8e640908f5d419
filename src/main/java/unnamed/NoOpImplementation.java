/*
 * Empty class that implements Capability and adds no members.
 */
package unnamed;

public final class NoOpImplementation implements Capability {}
