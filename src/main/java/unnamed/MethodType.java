/*
 * Lists the call shapes: unary, client, server and bidirectional streaming, plus UNKNOWN.
 */
package unnamed;

public enum MethodType {
    UNARY,
    CLIENT_STREAMING,
    SERVER_STREAMING,
    BIDI_STREAMING,
    UNKNOWN
}
