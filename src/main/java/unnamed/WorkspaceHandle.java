/*
 * Closeable handle that exposes a workspace's composable, status, file system and session.
 */
package unnamed;

public interface WorkspaceHandle extends AutoCloseable {
    ComposableLambdaHelper getComposable();

    WorkspaceStatus getStatus();

    okio.FileSystem getFileSystem();

    SessionSource getSession();
}
