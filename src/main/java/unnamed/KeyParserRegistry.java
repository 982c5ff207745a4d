package unnamed;

import com.google.crypto.tink.Key;
import com.google.crypto.tink.ProtoKeySerialization;
import com.google.crypto.tink.SecretKeyAccess;
import java.security.GeneralSecurityException;

/**
 * A snapshot of registered key parsers: parses a serialized key record with the parser
 * registered for its type URL.
 */
public interface KeyParserRegistry {

    Key parseKey(ProtoKeySerialization protoKeySerialization, SecretKeyAccess parserConfig) throws GeneralSecurityException;
}
