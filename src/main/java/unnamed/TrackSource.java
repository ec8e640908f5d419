/*
 * Config provider that also exposes its root source node.
 */
package unnamed;

public interface TrackSource extends ConfigProvider {
   SourceNode getRootSource();
}
