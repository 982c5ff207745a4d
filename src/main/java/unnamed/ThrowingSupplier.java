/*
 * Supplier whose get may throw GeneralSecurityException; WrappedSecurityException.callUnchecked
 * invokes it.
 */
package unnamed;

import java.security.GeneralSecurityException;

public interface ThrowingSupplier {
    Object get() throws GeneralSecurityException;
}
