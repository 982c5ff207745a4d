/*
 * Looks up typed experiment flags by long key in the kind map of an ExperimentFlagSet. The set
 * comes from config.getSettings().flags or, for the provider getters, from the provider's entity
 * via getFlagsFromProvider, and a missing set is replaced by ExperimentFlagSet.DEFAULT_INSTANCE.
 * Each FlagValue has a type tag (1 boolean, 2 long, 3 string, 4 double, 5 bytes), and a tag other
 * than the one a getter wants yields false, 0, "" or empty bytes. Boolean, long and double results
 * pass through EnableDebuggingPatch before return. Byte-valued flags are parsed into list
 * messages, falling back to parsing empty bytes and then to the message's DEFAULT_INSTANCE.
 */
package unnamed;

import io.reactivex.functions.Function;
import io.reactivex.Observable;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.operators.observable.ObservableJust;
import app.landadex.extension.shared.patches.EnableDebuggingPatch;

import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;

public final class ExperimentFlags {
    /**
     * Zero-length array copied into a ByteString to form the empty fallback input for the Int32
     * and Int64 list parsers.
     */
    private static final byte[] EMPTY_BYTES = new byte[0];
    /**
     * Read by getDoubleFlag, getLongFlag, getStringFlag, getBooleanFlag, getInt32ListFlag and
     * getInt64ListFlagFromBytes. When it is null these skip the lookup and return their default,
     * "" or a parse of the fallback bytes.
     */
    protected final ConfigSource4 config;
    /**
     * Read by the other getters through getFlagsFromProvider, and may be null. A null provider
     * gives scalars of 0, false or "", makes list getters parse the empty fallback with a separate
     * parser object, and makes observeBooleanFlag emit only FALSE.
     */
    public final CachedEntityStore provider;
    private final int boolSalt;
    private final int longSalt;
    private final int doubleSalt;
    public final int stringSalt;
    public final int protoSalt;

    public ExperimentFlags(ConfigSource4 config, CachedEntityStore provider, String expectUrl) {
        this.config = config;
        this.provider = provider;
        int salt;
        if (expectUrl == null) {
            salt = 0;
        } else {
            boolean enabled = Flags2.status.enabled;
            salt = -100000;
        }
        // All five salts get the same value: 0 when expectUrl is null, otherwise -100000. The
        // two-argument constructor passes a non-null string and so always gets -100000.
        this.boolSalt = this.longSalt = this.doubleSalt = this.stringSalt = this.protoSalt = salt;
    }

    /**
     * Starts from defaultValue and overwrites it only when config holds an entry for key. A type-4
     * entry gives its Double and any other type gives 0.0, so a key stored as a long reads as 0.0,
     * not as the default. isDoubleFeatureFlagEnabled then receives the value, the key and the
     * original default.
     */
    public final double getDoubleFlag(int salt, long key, double defaultValue) {
        double value = defaultValue;
        if (this.doubleSalt + salt >= 0) {
            boolean enabled = Flags2.status.enabled;
        }
        boolean enabled = Flags2.status.enabled;
        final ConfigSource4 config = this.config;
        if (config != null) {
            // A settings object with no flag set falls back to the shared default instance, so the
            // map lookup below does not run on null.
            ExperimentFlagSet sentryMessage = config.getSettings().flags;
            if (sentryMessage == null) {
                sentryMessage = ExperimentFlagSet.DEFAULT_INSTANCE;
            }
            sentryMessage.getClass();
            FlagValue flags = (FlagValue) sentryMessage.kind.get(key);
            if (flags != null) {
                value = flags.type == 4 ? ((Double) flags.value).doubleValue() : 0;
            }
        }
        return EnableDebuggingPatch.isDoubleFeatureFlagEnabled(value, key, defaultValue);
    }

    /**
     * Same lookup as getDoubleFlag, but against the provider's set and with no caller default. A
     * null provider, an absent key or a non-double entry all yield 0.0, and 0.0 is also what
     * isDoubleFeatureFlagEnabled receives as the default.
     */
    public final double getDoubleFlagFromProvider(int salt, long key) {
        double value;
        if (this.doubleSalt + salt >= 0) {
            boolean enabled = Flags2.status.enabled;
        }
        boolean enabled = Flags2.status.enabled;
        final CachedEntityStore provider = this.provider;
        if (provider != null) {
            ExperimentFlagSet flags = getFlagsFromProvider();
            flags.getClass();
            FlagValue flagValue = (FlagValue) flags.kind.get(key);
            if (flagValue != null)
                value = flagValue.type == 4 ? ((Double) flagValue.value).doubleValue() : 0;
            else {
                value=0;
            }
        } else {
            value=0;
        }
        return EnableDebuggingPatch.isDoubleFeatureFlagEnabled(value, key, 0.0);
    }

    /**
     * Long counterpart of getDoubleFlag using type tag 2. defaultValue survives only a null config
     * or an absent key; a present entry of another type gives 0.
     */
    public final long getLongFlag(int salt, long key, long defaultValue) {
        long value = defaultValue;
        if (this.longSalt + salt >= 0) {
            boolean enabled = Flags2.status.enabled;
        }
        boolean enabled = Flags2.status.enabled;
        final ConfigSource4 config = this.config;
        if (config != null) {
            ExperimentFlagSet flags = config.getSettings().flags;
            if (flags == null) {
                flags = ExperimentFlagSet.DEFAULT_INSTANCE;
            }
            flags.getClass();
            FlagValue flagValue = (FlagValue) flags.kind.get(key);
            if (flagValue != null ) {
                value = (flagValue.type == 2 ? ((Long) flagValue.value).longValue() : 0);
            }
        }
        return EnableDebuggingPatch.isLongFeatureFlagEnabled(value, key, defaultValue);
    }

    /**
     * Provider form of getLongFlag. Here 0 is both the fallback for a null provider, an absent key
     * or a non-long entry, and the default handed to isLongFeatureFlagEnabled.
     */
    public final long getLongFlagFromProvider(int salt, long key) {
        long value;
        if (this.longSalt + salt >= 0) {
            boolean enabled = Flags2.status.enabled;
        }
        boolean enabled = Flags2.status.enabled;
        final CachedEntityStore provider = this.provider;
        if (provider != null) {
            ExperimentFlagSet flags = getFlagsFromProvider();
            flags.getClass();
            FlagValue flagValue = (FlagValue) flags.kind.get(key);
            if (flagValue != null) {
                value = (flagValue.type == 2 ? (long) flagValue.value : 0);
            } else {value = 0;}
        } else {value = 0;}
        return EnableDebuggingPatch.isLongFeatureFlagEnabled(value, key, 0L);
    }

    //protos.experiments.proto.TypedFeatures$Int32ListParam
    public final IntListMessage getInt32ListFromProvider(int salt, long key) {
        if (this.protoSalt + salt >= 0) {
            Flags2.getStatus();
        }
        Flags2.getStatus();
        // The result comes in three steps: parse the entry's bytes, else parse an empty byte
        // string, else return IntListMessage.DEFAULT_INSTANCE. Each failed parse is logged at
        // level 6 under the ExperimentFlagUtil tag.
        final CachedEntityStore provider = this.provider;
        if (provider != null ) {
            ExperimentFlagSet flags = getFlagsFromProvider();
            ByteString default$int32ListParam = null;
            flags.getClass();
            FlagValue flagValue = (FlagValue) flags.kind.get(key);
            if (flagValue != null) {
                // A type-5 entry supplies its bytes. An entry of any other type supplies
                // ByteString.EMPTY, so it is still parsed rather than skipped.
                default$int32ListParam = (flagValue.type == 5 ? (ByteString) flagValue.value : ByteString.EMPTY);
            }
            // Null only when the key is absent, which goes straight to the empty-bytes fallback.
            if (default$int32ListParam != null) {
                try {
                    // Lets the checked parse exception be caught below.
                    if (false) {
                        throw (InvalidProtocolBufferException) null;
                    }
                    IntListMessage intListMessage = IntListMessage.DEFAULT_INSTANCE;
                    ExtensionRegistryLite defaultRegistry = ExtensionAccess.generatedRegistry();
                    defaultRegistry.getClass();
                    return (IntListMessage) Int32ListParamParser.INSTANCE.invoke(default$int32ListParam, defaultRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // A parse failure is only logged; control falls through to the fallback parse
                    // instead of returning.
                    LogUtil2.logWithLevel("ExperimentFlagUtil", 6, "Unable to parse proto typed experiment flag: " + e.getMessage(), null);
                }
            }
            // Fallback input is an empty ByteString copied from EMPTY_BYTES, parsed by the same
            // Int32ListParamParser as the entry.
            byte[] bytes = EMPTY_BYTES;
            try {
                if (false) {
                    throw (InvalidProtocolBufferException) null;
                }
                IntListMessage intListMessage = IntListMessage.DEFAULT_INSTANCE;
                default$int32ListParam = ByteString.copyFrom(bytes);
                default$int32ListParam.getClass();
                ExtensionRegistryLite defaultRegistry = ExtensionAccess.generatedRegistry();
                defaultRegistry.getClass();
                return (IntListMessage) Int32ListParamParser.INSTANCE.invoke(default$int32ListParam, defaultRegistry);
            } catch (InvalidProtocolBufferException e) {
                LogUtil2.logWithLevel("ExperimentFlagUtil", 6, "Unable to parse default value of proto typed experiment flag: " + e.getMessage(), null);
                // Last resort, used when even the empty input fails to parse.
                IntListMessage intListMessage = IntListMessage.DEFAULT_INSTANCE;
                intListMessage.getClass();
                return intListMessage;
            }
        } else {
            // Without a provider, the empty input goes to Int32ListParamDefaultParser, a different
            // parser object from the one used when a provider exists.
            try {
                if (false) {
                    throw (InvalidProtocolBufferException) null;
                }
                IntListMessage intListMessage = IntListMessage.DEFAULT_INSTANCE;
                ByteString default$int32ListParam = ByteString.copyFrom(EMPTY_BYTES);
                default$int32ListParam.getClass();
                ExtensionRegistryLite defaultRegistry = ExtensionAccess.generatedRegistry();
                defaultRegistry.getClass();
                return (IntListMessage) Int32ListParamDefaultParser.INSTANCE.invoke(default$int32ListParam, defaultRegistry);
            } catch (InvalidProtocolBufferException e) {
                LogUtil2.logWithLevel("ExperimentFlagUtil", 6, "Unable to parse default value of proto typed experiment flag: " + e.getMessage(), null);
                IntListMessage intListMessage = IntListMessage.DEFAULT_INSTANCE;
                intListMessage.getClass();
                return intListMessage;
            }
        }
    }

    /**
     * Reads a StringListMessage from config by key, using the caller's bytes instead of empty
     * bytes as the fallback input. bytes is read only on the fallback paths, where bytes.length
     * requires it to be non-null. A null config parses bytes with StringListParamParserAlt instead
     * of StringListParamParser.
     */
    public final StringListMessage getInt64ListFlagFromBytes(int salt, long key, byte[] bytes) {
        ByteString default$stringListParam;
        if (this.protoSalt + salt >= 0) {
            boolean enabled = Flags2.status.enabled;
        }
        boolean enabled = Flags2.status.enabled;
        final ConfigSource4 config = this.config;
        if (config != null ) {
            ExperimentFlagSet flags = config.getSettings().flags;
            if (flags == null) {
                flags = ExperimentFlagSet.DEFAULT_INSTANCE;
            }
            flags.getClass();
            FlagValue flagValue = (FlagValue) flags.kind.get(key);
            default$stringListParam = null;
            if (flagValue != null) {
                default$stringListParam = flagValue.type == 5 ? (ByteString) flagValue.value : ByteString.EMPTY;
            }
            if (default$stringListParam != null ) {
                try {
                    if (false) {
                        throw (InvalidProtocolBufferException) null;
                    }
                    StringListMessage stringListMessage = StringListMessage.DEFAULT_INSTANCE;
                    ExtensionRegistryLite defaultRegistry = ExtensionAccess.generatedRegistry();
                    defaultRegistry.getClass();
                    return (StringListMessage) StringListParamParser.INSTANCE.invoke(default$stringListParam, defaultRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // Logged only; execution continues on to parse the caller's bytes.
                    LogUtil2.logWithLevel("ExperimentFlagUtil", 6, "Unable to parse proto typed experiment flag: " + e.getMessage(), null);
                }
            }
            try {
                if (false) {
                    throw (InvalidProtocolBufferException) null;
                }
                StringListMessage stringListMessage = StringListMessage.DEFAULT_INSTANCE;
                ByteString default$stringListParam2 = ByteString.EMPTY;
                final ByteString byteBlob = default$stringListParam2;
                try {
                    if (false) {
                        throw (InvalidProtocolBufferException) null;
                    }
                    // The whole caller array, from offset 0 to its length, becomes the fallback
                    // input; an empty array gives an empty ByteString.
                    default$stringListParam2 = ByteString.copyFrom(bytes, 0, bytes.length);
                }catch (InvalidProtocolBufferException error){
                    throw new AssertionError("Expected no InvalidProtocolBufferException as data UTF8 validity is not checked.", error);
                }
                default$stringListParam2.getClass();
                ExtensionRegistryLite defaultRegistry = ExtensionAccess.generatedRegistry();
                defaultRegistry.getClass();
                return (StringListMessage) StringListParamParser.INSTANCE.invoke(default$stringListParam2, defaultRegistry);
            } catch (InvalidProtocolBufferException e) {
                // Reached when the caller's bytes fail to parse as well; the default instance is
                // returned.
                LogUtil2.logWithLevel("ExperimentFlagUtil", 6, "Unable to parse default value of proto typed experiment flag: " + e.getMessage(), null);
                StringListMessage stringListMessage = StringListMessage.DEFAULT_INSTANCE;
                stringListMessage.getClass();
                return stringListMessage;
            }
        } else {
            try {
                if (false) {
                    throw (InvalidProtocolBufferException) null;
                }
                StringListMessage stringListMessage = StringListMessage.DEFAULT_INSTANCE;
                ByteString default$stringListParam2 = ByteString.EMPTY;
                int length = bytes.length;
                try {
                    if (false) {
                        throw (InvalidProtocolBufferException) null;
                    }
                    default$stringListParam2 = ByteString.copyFrom(bytes, 0, length);
                }catch (InvalidProtocolBufferException  error){
                    throw new AssertionError("Expected no InvalidProtocolBufferException as data UTF8 validity is not checked.", error);
                }
                default$stringListParam2.getClass();
                ExtensionRegistryLite defaultRegistry2 = ExtensionAccess.generatedRegistry();
                defaultRegistry2.getClass();
                // The config-less path applies StringListParamParserAlt to the caller's bytes.
                return (StringListMessage) StringListParamParserAlt.INSTANCE.invoke(default$stringListParam2, defaultRegistry2);
            } catch (InvalidProtocolBufferException e) {
                LogUtil2.logWithLevel("ExperimentFlagUtil", 6, "Unable to parse default value of proto typed experiment flag: " + e.getMessage(), null);
                StringListMessage stringListMessage = StringListMessage.DEFAULT_INSTANCE;
                stringListMessage.getClass();
                return stringListMessage;
            }
        }
    }

    /**
     * Provider-backed StringListMessage lookup with no salt. It parses the entry's bytes, else
     * ByteString.EMPTY, else returns StringListMessage.DEFAULT_INSTANCE. A present provider uses
     * StringListParamParser for both parses; a null provider skips the lookup and parses
     * ByteString.EMPTY with StringListParamParserAlt.
     */
    public final StringListMessage getInt64ListFlagFromProvider(long key) {
        boolean enabled = Flags2.status.enabled;
        final CachedEntityStore provider = this.provider;
        if (provider != null) {
            ExperimentFlagSet flags = getFlagsFromProvider();
            flags.getClass();
            FlagValue flagValue = (FlagValue) flags.kind.get(key);
            ByteString default$stringListParam = null;
            if (flagValue != null) {
                default$stringListParam = flagValue.type == 5 ? (ByteString) flagValue.value : ByteString.EMPTY;
            }
            if (default$stringListParam != null) {
                try {
                    if (false) {
                        throw (InvalidProtocolBufferException) null;
                    }
                    StringListMessage stringListMessage = StringListMessage.DEFAULT_INSTANCE;
                    ExtensionRegistryLite defaultRegistry = ExtensionAccess.generatedRegistry();
                    defaultRegistry.getClass();
                    return (StringListMessage) StringListParamParser.INSTANCE.invoke(default$stringListParam, defaultRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // Logged only; the empty-input parse below still runs.
                    LogUtil2.logWithLevel("ExperimentFlagUtil", 6, "Unable to parse proto typed experiment flag: " + e.getMessage(), null);
                }
            }

                // Fallback for an absent key or a failed parse, using ByteString.EMPTY directly as
                // the empty input.
                try {
                    if (false) {
                        throw (InvalidProtocolBufferException) null;
                    }
                    StringListMessage stringListMessage2 = StringListMessage.DEFAULT_INSTANCE;
                    ByteString null$stringListParam = ByteString.EMPTY;
                    try {
                        if (false) {
                            throw (InvalidProtocolBufferException) null;
                        }
                        null$stringListParam = ByteString.EMPTY;
                    } catch (InvalidProtocolBufferException error) {
                        throw new AssertionError("Expected no InvalidProtocolBufferException as data UTF8 validity is not checked.", error);
                    }
                    null$stringListParam.getClass();
                    ExtensionRegistryLite defaultRegistry2 = ExtensionAccess.generatedRegistry();
                    defaultRegistry2.getClass();
                    return (StringListMessage) StringListParamParser.INSTANCE.invoke(null$stringListParam, defaultRegistry2);
                } catch (InvalidProtocolBufferException e) {
                    LogUtil2.logWithLevel("ExperimentFlagUtil", 6, "Unable to parse default value of proto typed experiment flag: " + e.getMessage(), null);
                    StringListMessage stringListMessage2 = StringListMessage.DEFAULT_INSTANCE;
                    stringListMessage2.getClass();
                    return stringListMessage2;
                }
        }

            // Reached only with a null provider, since every path in the branch above returns.
            try {
                if (false) {
                    throw (InvalidProtocolBufferException) null;
                }
                StringListMessage stringListMessage = StringListMessage.DEFAULT_INSTANCE;
                ByteString null$stringListParam = ByteString.EMPTY;
                try {
                    if (false) {
                        throw (InvalidProtocolBufferException) null;
                    }
                    null$stringListParam = ByteString.EMPTY;
                } catch (InvalidProtocolBufferException error) {
                    throw new AssertionError("Expected no InvalidProtocolBufferException as data UTF8 validity is not checked.", error);
                }
                null$stringListParam.getClass();
                ExtensionRegistryLite defaultRegistry2 = ExtensionAccess.generatedRegistry();
                defaultRegistry2.getClass();
                return (StringListMessage) StringListParamParserAlt.INSTANCE.invoke(null$stringListParam, defaultRegistry2);
            } catch (InvalidProtocolBufferException e) {
                LogUtil2.logWithLevel("ExperimentFlagUtil", 6, "Unable to parse default value of proto typed experiment flag: " + e.getMessage(), null);
                StringListMessage stringListMessage = StringListMessage.DEFAULT_INSTANCE;
                stringListMessage.getClass();
                return stringListMessage;
            }
    }

    /**
     * The result comes entirely from getInt64ListFlagFromProvider(key), so it reads the provider,
     * never config, and salt does not change the value returned.
     */
    public final StringListMessage getInt64ListFlag(int salt, long key) {
        if (this.protoSalt + salt >= 0) {
            boolean enabled = Flags2.status.enabled;
        }
        return getInt64ListFlagFromProvider(key);
    }

    /**
     * Precondition: provider is non-null, since it is dereferenced without a check; every caller
     * in this class tests provider first. An entity whose v field is null yields DEFAULT_INSTANCE,
     * so callers never receive null.
     */
    ExperimentFlagSet getFlagsFromProvider() {
        ExperimentFlagSet flags = this.provider.getEntity().v;
        if (flags == null) {
            return ExperimentFlagSet.DEFAULT_INSTANCE;
        }
        return flags;
    }

    /**
     * Returns the stored string for a type-3 entry. A null provider, an absent key, another type,
     * or a type-3 entry holding null all give "". Unlike the boolean, long and double getters, it
     * does not pass through EnableDebuggingPatch.
     */
    public final String getStringFromProvider(int salt, long key) {
        if (this.stringSalt + salt >= 0) {
            Flags2.getStatus();
        }
        Flags2.getStatus();
        final CachedEntityStore provider = this.provider;
        if (provider != null) {
            ExperimentFlagSet flags = getFlagsFromProvider();
            flags.getClass();
            FlagValue flagValue = (FlagValue) flags.kind.get(key);
            if (flagValue != null) {
                String string = (flagValue.type == 3) ? (String) flagValue.value : "";
                if (string != null) {
                    return string;
                }
            }
        }
        return "";
    }

    // Read boolean flag
    public final boolean getBooleanFlag(long key, boolean defaultValue) {
        boolean value;
        boolean enabled = Flags2.status.enabled;

        final ConfigSource4 config = this.config;
        // defaultValue survives a null config or an absent key. A present entry gives its Boolean
        // when typed 1 and false otherwise. isBooleanFeatureFlagEnabled gets the value and key but
        // not defaultValue.
        value = defaultValue;
        if (config != null) {
            ExperimentFlagSet flagMessage = config.getSettings().flags;
            if (flagMessage == null)
                flagMessage = ExperimentFlagSet.DEFAULT_INSTANCE;

            FlagValue flagValue = (FlagValue) flagMessage.kind.get(key);
            if (flagValue != null)
                value = flagValue.type == 1 ? ((Boolean) flagValue.value).booleanValue() : false;
        }

        return EnableDebuggingPatch.isBooleanFeatureFlagEnabled(value, key);
    }

    /**
     * Returns exactly getBooleanFlag(key, defaultValue); salt does not change the result.
     */
    public final boolean getBooleanFlagSafe(int salt, long key, boolean defaultValue) {
        if (this.boolSalt + salt >= 0) {
            boolean enabled = Flags2.status.enabled;
        }
        return this.getBooleanFlag(key, defaultValue);
    }

    /**
     * Provider form of getBooleanFlag, with false as the fallback for a null provider, an absent
     * key or a non-boolean entry.
     */
    public final boolean getBooleanFlagFromProvider(int salt, long key) {
        boolean value;
        if (this.boolSalt + salt >= 0) {
            boolean enabled = Flags2.status.enabled;
        }
        boolean enabled = Flags2.status.enabled;
        final CachedEntityStore provider = this.provider;
        value=false;
        if (provider != null) {
            ExperimentFlagSet flags = getFlagsFromProvider();
            flags.getClass();
            FlagValue flagValue = (FlagValue) flags.kind.get(key);
            if (flagValue != null) {
                value = (flagValue.type == 1) ? ((Boolean) flagValue.value).booleanValue() : false;
            }
        }

        return EnableDebuggingPatch.isBooleanFeatureFlagEnabled(value, key);
    }

    /**
     * Config counterpart of getStringFromProvider. A null config, an absent key, a non-string
     * entry or a null stored string all return "".
     */
    public final String getStringFlag(int salt, long key) {
        if (this.stringSalt + salt >= 0) {
            boolean enabled = Flags2.status.enabled;
        }
        boolean enabled = Flags2.status.enabled;
        final ConfigSource4 config = this.config;
        if (config != null) {
            ExperimentFlagSet flags = config.getSettings().flags;
            if (flags == null) {
                flags = ExperimentFlagSet.DEFAULT_INSTANCE;
            }
            flags.getClass();
            FlagValue flagValue = (FlagValue) flags.kind.get(key);
            // An absent entry gives "", type 3 gives the stored string, and any other type gives
            // "".
            final String str = flagValue != null ? flagValue.type == 3 ? (String) flagValue.value : "" : "";

            if (str != null) {
                return str;
            }
        }
        return "";
    }

    /**
     * Reads the fixed key 45624040 from the provider's set and parses it as a LongListMessage. It
     * follows the same order as the Int32 getters: entry bytes, then empty input, then the default
     * instance.
     */
    public final LongListMessage getInt64ListDefaultFlag() {
        if (this.protoSalt >= 0) {
            Flags2.getStatus();
        }
        Flags2.getStatus();
        final CachedEntityStore provider = this.provider;
        ByteString default$int64ListParam = null;
        if (provider != null) {
            ExperimentFlagSet flags = getFlagsFromProvider();
            flags.getClass();
            FlagValue flagValue = (FlagValue) flags.kind.get(45624040L);
            if (flagValue != null) {
                default$int64ListParam = flagValue.type == 5 ? (ByteString) flagValue.value : ByteString.EMPTY;
            }
            if (default$int64ListParam != null) {
                try {
                    if (false) {
                        throw (InvalidProtocolBufferException) null;
                    }
                    LongListMessage longListMessage = LongListMessage.DEFAULT_INSTANCE;
                    ExtensionRegistryLite defaultRegistry = ExtensionAccess.generatedRegistry();
                    defaultRegistry.getClass();
                    return (LongListMessage) Int64ListParamParser.INSTANCE.invoke(default$int64ListParam, defaultRegistry);
                } catch (InvalidProtocolBufferException e) {
                    LogUtil2.logWithLevel("ExperimentFlagUtil", 6, "Unable to parse proto typed experiment flag: " + e.getMessage(), null);
                }
            }
            try {
                if (false) {
                    throw (InvalidProtocolBufferException) null;
                }
                LongListMessage longListMessage2 = LongListMessage.DEFAULT_INSTANCE;
                default$int64ListParam = ByteString.copyFrom(EMPTY_BYTES);
                default$int64ListParam.getClass();
                ExtensionRegistryLite defaultRegistry = ExtensionAccess.generatedRegistry();
                defaultRegistry.getClass();
                return (LongListMessage) Int64ListParamParser.INSTANCE.invoke(default$int64ListParam, defaultRegistry);
            } catch (InvalidProtocolBufferException e) {
                LogUtil2.logWithLevel("ExperimentFlagUtil", 6, "Unable to parse default value of proto typed experiment flag: " + e.getMessage(), null);
                LongListMessage longListMessage = LongListMessage.DEFAULT_INSTANCE;
                longListMessage.getClass();
                return longListMessage;
            }
        }

        // Reached only when provider is null, since every path inside the branch returns. This
        // path uses Int64ListParamParser2 instead of Int64ListParamParser.
        try {
            if (false) {
                throw (InvalidProtocolBufferException) null;
            }
            LongListMessage longListMessage = LongListMessage.DEFAULT_INSTANCE;
            default$int64ListParam = ByteString.copyFrom(EMPTY_BYTES);
            default$int64ListParam.getClass();
            ExtensionRegistryLite defaultRegistry = ExtensionAccess.generatedRegistry();
            defaultRegistry.getClass();
            return (LongListMessage) Int64ListParamParser2.INSTANCE.invoke(default$int64ListParam, defaultRegistry);
        } catch (InvalidProtocolBufferException e) {
            LogUtil2.logWithLevel("ExperimentFlagUtil", 6, "Unable to parse default value of proto typed experiment flag: " + e.getMessage(), null);
            LongListMessage longListMessage2 = LongListMessage.DEFAULT_INSTANCE;
            longListMessage2.getClass();
            return longListMessage2;
        }
    }

    /**
     * With no provider, returns an Observable that emits FALSE once and completes. Otherwise each
     * entity from getLatestEntity is mapped by ExperimentFlagFunction(key, 0), and
     * distinctUntilChanged suppresses consecutive equal results, so subscribers see a value only
     * when it differs from the previous one. These values do not pass through
     * EnableDebuggingPatch.
     */
    public final Observable observeBooleanFlag(int salt, long key) {
        if (this.boolSalt + salt >= 0) {
            boolean enabled = Flags2.status.enabled;
        }
        boolean enabled = Flags2.status.enabled;
        final CachedEntityStore provider = this.provider;
        if (provider == null) {
            Boolean FALSE = Boolean.FALSE;
            ObservableJust constantObservable = new ObservableJust(FALSE);
            Function functions2 = Functions.identity();
            return constantObservable;
        } else {
            Observable clickTrackingParams = provider.getLatestEntity().map(new ExperimentFlagFunction(key, 0)).distinctUntilChanged();;
            return clickTrackingParams;
        }
    }

    /**
     * Config counterpart of getInt32ListFromProvider: entry bytes, then empty input, then
     * IntListMessage.DEFAULT_INSTANCE. Int32ListParamDefaultParser is used when config is null.
     */
    public final IntListMessage getInt32ListFlag(int salt, long key) {
        ByteString default$int32ListParam;
        if (this.protoSalt + salt >= 0) {
            boolean enabled = Flags2.status.enabled;
        }
        boolean enabled = Flags2.status.enabled;
        final ConfigSource4 config = this.config;
        if (config != null) {
            ExperimentFlagSet flags = config.getSettings().flags;
            if (flags == null) {
                flags = ExperimentFlagSet.DEFAULT_INSTANCE;
            }
            flags.getClass();
            FlagValue flagValue = (FlagValue) flags.kind.get(key);
            default$int32ListParam = null;
            if (flagValue != null) {
                default$int32ListParam = flagValue.type == 5 ? (ByteString) flagValue.value : ByteString.EMPTY;
            }
            if (default$int32ListParam != null) {
                try {
                    if (false) {
                        throw (InvalidProtocolBufferException) null;
                    }
                    IntListMessage intListMessage = IntListMessage.DEFAULT_INSTANCE;
                    ExtensionRegistryLite defaultRegistry = ExtensionAccess.generatedRegistry();
                    defaultRegistry.getClass();
                    return (IntListMessage) Int32ListParamParser.INSTANCE.invoke(default$int32ListParam, defaultRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // Logged only; the empty-input parse below still runs.
                    LogUtil2.logWithLevel("ExperimentFlagUtil", 6, "Unable to parse proto typed experiment flag: " + e.getMessage(), null);
                }
            }
            try {
                if (false) {
                    throw (InvalidProtocolBufferException) null;
                }
                IntListMessage intListMessage2 = IntListMessage.DEFAULT_INSTANCE;
                default$int32ListParam = ByteString.EMPTY;
                try {
                    if (false) {
                        throw (InvalidProtocolBufferException) null;
                    }
                    default$int32ListParam = ByteString.EMPTY;
                } catch (InvalidProtocolBufferException error) {
                    throw new AssertionError("Expected no InvalidProtocolBufferException as data UTF8 validity is not checked.", error);
                }
                default$int32ListParam.getClass();
                ExtensionRegistryLite defaultRegistry = ExtensionAccess.generatedRegistry();
                defaultRegistry.getClass();
                return (IntListMessage) Int32ListParamParser.INSTANCE.invoke(default$int32ListParam, defaultRegistry);
            } catch (InvalidProtocolBufferException e) {
                LogUtil2.logWithLevel("ExperimentFlagUtil", 6, "Unable to parse default value of proto typed experiment flag: " + e.getMessage(), null);
                IntListMessage intListMessage = IntListMessage.DEFAULT_INSTANCE;
                intListMessage.getClass();
                return intListMessage;
            }
        }
        // Reached only when config is null, since each path in the config branch returns.
        try {
            if (false) {
                throw (InvalidProtocolBufferException) null;
            }
            IntListMessage intListMessage = IntListMessage.DEFAULT_INSTANCE;
            ByteString empty = ByteString.EMPTY;
            ByteString null$int32ListParam;
            try {
                if (false) {
                    throw (InvalidProtocolBufferException) null;
                }
                null$int32ListParam = ByteString.EMPTY;
            } catch (InvalidProtocolBufferException error) {
                throw new AssertionError("Expected no InvalidProtocolBufferException as data UTF8 validity is not checked.", error);
            }
            null$int32ListParam.getClass();
            ExtensionRegistryLite defaultRegistry = ExtensionAccess.generatedRegistry();
            defaultRegistry.getClass();
            return (IntListMessage) Int32ListParamDefaultParser.INSTANCE.invoke(null$int32ListParam, defaultRegistry);
        } catch (InvalidProtocolBufferException e) {
            LogUtil2.logWithLevel("ExperimentFlagUtil", 6, "Unable to parse default value of proto typed experiment flag: " + e.getMessage(), null);
            IntListMessage intListMessage = IntListMessage.DEFAULT_INSTANCE;
            intListMessage.getClass();
            return intListMessage;
        }
    }

    /**
     * Its non-null third argument gives every salt field the value -100000.
     */
    public ExperimentFlags(ConfigSource4 config, CachedEntityStore provider) {
        this(config, provider, "AdsClientAndRenderingInfraClientShared");
    }

    // Other names that callers use for the getters above; each reads the same source with the
    // same fallbacks as the getter it defers to.






















}
