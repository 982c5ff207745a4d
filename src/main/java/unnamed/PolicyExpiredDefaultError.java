/*
 * PolicyError subtype that keeps the inherited offlinePolicyError details unchanged.
 */
package unnamed;

public final class PolicyExpiredDefaultError extends PolicyError {
    // empty
}
