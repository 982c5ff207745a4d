/*
 * Three integer encoding choices carried by a Protobuf annotation.
 */
package unnamed;

public enum IntEncoding {
    DEFAULT,
    SIGNED,
    FIXED;

    IntEncoding() {
    }
}
