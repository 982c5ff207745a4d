package unnamed;

import java.security.GeneralSecurityException;

/**
 * Parses a serialized key record into a key, given parse options.
 */
@FunctionalInterface
public interface KeyParseFunction {

    Key2 parseKey(CacheStats2 protoKeySerialization, ParseOptions parserConfig) throws GeneralSecurityException;
}
