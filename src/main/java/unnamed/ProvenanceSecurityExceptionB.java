/*
 * Empty final SecurityException subtype that adds no fields or methods.
 */
package unnamed;

public final class ProvenanceSecurityExceptionB extends SecurityException {
}
