package unnamed;

/**
 * What the WebDAV folder browser opens on (SuspendTask2 kind 28, applyBrowseState, reads each field): the server
 * address, the folder to show, the credentials, the server's root folder and the folders already selected.
 */
public final class WebDavBrowseArgs {
    public final String url;
    public final String path;
    public final String username;
    public final String password;
    public final String root;
    public final Iterable selectedPaths;

    public WebDavBrowseArgs(String url, String path, String username, String password, String root, Iterable selectedPaths) {
        this.url = url;
        this.path = path;
        this.username = username;
        this.password = password;
        this.root = root;
        this.selectedPaths = selectedPaths;
    }
}
