/*
 * Exposes one shared DefaultLambda instance, built with variant byte 17.
 */
package unnamed;

public interface Defaults {
    DefaultLambda defaultInstance = new DefaultLambda((byte) 17);
}
