/*
 * Empty final SecurityException subtype that adds no fields or methods.
 */
package unnamed;

public final class ProvenanceSecurityExceptionA extends SecurityException {
}
