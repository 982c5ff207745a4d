/*
 * Single-method contract that turns a Key2 into a primitive object, or throws
 * GeneralSecurityException.
 */
package unnamed;

import java.security.GeneralSecurityException;

public interface PrimitiveCreator {
    Object createPrimitive(Key2 key) throws GeneralSecurityException;
}
