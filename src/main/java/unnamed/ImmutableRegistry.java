/*
 * Snapshot of four lookup maps taken from a RegistryBuilder, used to turn a ProtoKeySerialization
 * into a Key by its type URL. SerializationRegistrar builds a new instance for every registration
 * and does not edit an existing one.
 */
package unnamed;

import com.google.crypto.tink.Key;
import com.google.crypto.tink.ProtoKeySerialization;
import com.google.crypto.tink.SecretKeyAccess;

import java.security.GeneralSecurityException;
import java.util.HashMap;
import java.util.Map;

public final class ImmutableRegistry implements KeyParserRegistry {

    public final Map keyParsers;
    public final Map parsers;
    public final Map keySerializers;
    public final Map serializers;

    /**
     * Each builder map is copied into a new HashMap, so later edits to the builder do not show
     * here; the entries themselves are shared.
     */
    public ImmutableRegistry(RegistryBuilder builder) {
        Map map = (Map)builder.provider;
        this.keyParsers = new HashMap(map);
        map = (Map)builder.executor;
        this.parsers = new HashMap(map);
        map = (Map)builder.config;
        this.keySerializers = new HashMap(map);
        map = (Map)builder.sourceProvider;
        this.serializers = new HashMap(map);
    }

    public final Key parseKey(ProtoKeySerialization protoKeySerialization, SecretKeyAccess parserConfig) throws GeneralSecurityException {
        Map parsers = this.parsers;
        Object typeUrl = protoKeySerialization.getTypeUrl();
        // The stored value is a ParserEntry whose parser does the work. A type URL with no entry
        // raises GeneralSecurityException with a message built from that URL.
        if (parsers.containsKey(typeUrl)) {
            return ((ParserEntry)parsers.get(typeUrl)).parser.parseKey(protoKeySerialization, parserConfig);
        }
        throw new GeneralSecurityException(SharedHelpers.concatSandwich((String)typeUrl, "No Key Parser for requested key type ", " available"));
    }
}
