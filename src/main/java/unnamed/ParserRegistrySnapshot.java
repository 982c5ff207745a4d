/*
 * Looks up a key parser by a serialization's type URL and runs it, failing with
 * GeneralSecurityException when there is no match.
 */
package unnamed;

import com.google.crypto.tink.Key;
import com.google.crypto.tink.ProtoKeySerialization;
import com.google.crypto.tink.SecretKeyAccess;


import java.security.GeneralSecurityException;
import java.util.HashMap;
import java.util.Map;

public final class ParserRegistrySnapshot implements KeyParserRegistry {

    private final Map keyParsers;

    /**
     * Only map3 is kept, as an unmodifiable view over a private copy, so later changes to the
     * caller's map do not reach lookups.
     */
    public ParserRegistrySnapshot(Map map, Map map2, Map map3, Map map4) {
        Map hashMap = new HashMap(map);
        java.util.Collections.unmodifiableMap(hashMap);

        hashMap = new HashMap(map2);
        java.util.Collections.unmodifiableMap(hashMap);

        hashMap = new HashMap(map3);
        this.keyParsers = java.util.Collections.unmodifiableMap(hashMap);

        hashMap = new HashMap(map4);
        java.util.Collections.unmodifiableMap(hashMap);
    }

    public final Key parseKey(ProtoKeySerialization protoKeySerialization, SecretKeyAccess parserConfig) throws GeneralSecurityException {
        Map parsers = this.keyParsers;
        Object typeUrl = protoKeySerialization.getTypeUrl();
        // Unlike in ImmutableRegistry, the values here are KeyParseFunction objects themselves. A
        // missing URL and a null value both end in the exception below.
        KeyParseFunction parser = (KeyParseFunction)parsers.get(typeUrl);
        if (parser != null) {
            return parser.parseKey(protoKeySerialization, parserConfig);
        }
        throw new GeneralSecurityException(SharedHelpers.concatSandwich((String)typeUrl, "No Key Parser for requested key type ", " available"));
    }
}
