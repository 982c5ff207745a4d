/*
 * Process-wide registry of key parsers and serializers, held as an ImmutableRegistry in an
 * AtomicReference. Each register method takes the instance lock, rebuilds a RegistryBuilder from
 * the current registry, adds one entry to the map for its kind and publishes a new
 * ImmutableRegistry. parseKey reads the current registry without locking, so it sees the state
 * either before or after a registration. A key already present accepts only an entry that is equal
 * in both directions; anything else throws GeneralSecurityException.
 */
package unnamed;

import com.google.crypto.tink.Key;
import com.google.crypto.tink.ProtoKeySerialization;
import com.google.crypto.tink.SecretKeyAccess;

import java.security.GeneralSecurityException;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

public final class SerializationRegistrar {

    /**
     * Built through callUnchecked, so any exception from IntArgFactory surfaces during class
     * initialization as the unchecked WrappedSecurityException.
     */
    public static final SerializationRegistrar instance = (SerializationRegistrar)WrappedSecurityException.callUnchecked(new IntArgFactory(1));
    public final AtomicReference state;

    public SerializationRegistrar() {
        RegistryBuilder builder = new RegistryBuilder();
        ImmutableRegistry immutableRegistry = new ImmutableRegistry(builder);
        this.state = new AtomicReference(immutableRegistry);
    }

    public final synchronized void registerParser(ParserEntry parser) throws GeneralSecurityException {
        AtomicReference atomicReference = this.state;
        RegistryBuilder builder = new RegistryBuilder((ImmutableRegistry)atomicReference.get());

        // Parsers live in builder.executor keyed by type URL, and ImmutableRegistry copies that
        // map into the parsers map that parseKey uses.
        Map map = (Map)builder.executor;
        String s = parser.typeUrl;
        if (map.containsKey(s)) {
            ParserEntry parserEntry = (ParserEntry)map.get(s);
            if (!parserEntry.equals(parser) || !parser.equals(parserEntry)) {
                throw new GeneralSecurityException("Attempt to register non-equal parser for already existing object of type: ".concat(s));
            }
        } else {
            map.put(s, parser);
        }
        // The new registry copies the builder's maps, so later builder changes do not reach it.
        atomicReference.set(new ImmutableRegistry(builder));
    }

    public final Key parseKey(ProtoKeySerialization protoKeySerialization, SecretKeyAccess parserConfig) throws GeneralSecurityException {
        // Uses the registry current at call time, so a parser registered later is seen only by
        // later calls.
        return ((ImmutableRegistry)state.get()).parseKey(protoKeySerialization, parserConfig);
    }

    public final synchronized void registerKeySerializer(SerializationEntry keySerializer) throws GeneralSecurityException {
        AtomicReference atomicReference = this.state;
        RegistryBuilder builder = new RegistryBuilder((ImmutableRegistry)atomicReference.get());
        
        // Key serializers are keyed by key class in builder.config, which ImmutableRegistry copies
        // into keySerializers.
        Map map = (Map)builder.config;
        Object keyClass = keySerializer.target;
        if (map.containsKey(keyClass)) {
            SerializationEntry existing = (SerializationEntry)map.get(keyClass);
            if (!existing.equals(keySerializer) || !keySerializer.equals(existing)) {
                throw new GeneralSecurityException("Attempt to register non-equal serializer for already existing object of type: ".concat(keyClass.toString()));
            }
        } else {
            map.put(keyClass, keySerializer);
        }
        atomicReference.set(new ImmutableRegistry(builder));
    }

    public final synchronized void registerNamedSerializer(SerializationEntry namedSerializer) throws GeneralSecurityException {
        AtomicReference atomicReference = this.state;
        RegistryBuilder builder = new RegistryBuilder((ImmutableRegistry)atomicReference.get());
        
        // Named serializers go into builder.sourceProvider keyed by the entry's target, which
        // ImmutableRegistry copies into serializers.
        Map map = (Map)builder.sourceProvider;
        Object typeUrl = namedSerializer.target;
        if (map.containsKey(typeUrl)) {
            SerializationEntry existing = (SerializationEntry)map.get(typeUrl);
            if (!existing.equals(namedSerializer) || !namedSerializer.equals(existing)) {
                throw new GeneralSecurityException("Attempt to register non-equal parser for already existing object of type: ".concat((String)typeUrl));
            }
        } else {
            map.put(typeUrl, namedSerializer);
        }
        atomicReference.set(new ImmutableRegistry(builder));
    }

    public final synchronized void registerParametersSerializer(SerializationEntry namedSerializer) throws GeneralSecurityException {
        AtomicReference atomicReference = this.state;
        RegistryBuilder builder = new RegistryBuilder((ImmutableRegistry)atomicReference.get());
        
        // Parameters serializers go into builder.provider keyed by parameter class, which
        // ImmutableRegistry copies into its keyParsers field.
        Map map = (Map)builder.provider;
        Object parameterClass = namedSerializer.target;
        if (map.containsKey(parameterClass)) {
            SerializationEntry existing = (SerializationEntry)map.get(parameterClass);
            if (!existing.equals(namedSerializer) || !namedSerializer.equals(existing)) {
                throw new GeneralSecurityException("Attempt to register non-equal serializer for already existing object of type: ".concat(parameterClass.toString()));
            }
        } else {
            map.put(parameterClass, namedSerializer);
        }

        atomicReference.set(new ImmutableRegistry(builder));
    }
}
