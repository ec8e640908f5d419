/*
 * Lists the proxy kinds SOCKS and HTTP, plus UNKNOWN.
 */
package unnamed;

public enum ProxyType {
    SOCKS,
    HTTP,
    UNKNOWN
}
