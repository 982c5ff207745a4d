/*
 * Single-method callback that parses a ProtoKeySerialization into a Key under the given secret key
 * access, or throws GeneralSecurityException.
 */
package unnamed;

import com.google.crypto.tink.Key;
import com.google.crypto.tink.ProtoKeySerialization;
import com.google.crypto.tink.SecretKeyAccess;

import java.security.GeneralSecurityException;

@FunctionalInterface
public interface KeyParseFunction {

    Key parseKey(ProtoKeySerialization protoKeySerialization, SecretKeyAccess parserConfig) throws GeneralSecurityException;
}
