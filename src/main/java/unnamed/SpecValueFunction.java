/*
 * Packs many small Guava functions into one class, selected by the case number given at
 * construction, with source as the captured argument each case casts to its own type. Cases 0 to 3
 * serve EduStateStore: they evaluate the loaded counters to a persistent edu state, write the
 * dismiss or impression count with the day stamp into the stored map, and read a stored entry back
 * into the store. Other cases update protobuf maps and lists through copy-on-write builders,
 * convert display units, look up values, or parse a byte payload. Cases 2, 5 and 18 can end in a
 * null return.
 */
package unnamed;
import com.google.common.base.Function;

import android.content.Context;

import com.google.android.libraries.elements.interfaces.ResourceLoader;

import java.util.OptionalInt;

import java.io.IOException;
import java.util.Collections;
import java.util.HashSet;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageAccess;

public final class SpecValueFunction implements Function {
    /**
     * Chooses the branch in apply; any number without a case of its own takes the byte parsing
     * default.
     */
    private final int caseId;
    public final Object source;

    public SpecValueFunction(Object source, int caseId) {
        this.caseId = caseId;
        this.source = source;
    }

    @Override
    public final Object apply(Object o) {
        switch (caseId) {
            case 0: {
                Void v = (Void) o;
                EduStateStore state = (EduStateStore) this.source;
                PersistentEduConfig config = state.eduState;
                int presence = config.presenceBits;
                // Presence bit 2 set: permanently disabled when dismissLimit is positive and the
                // store is permanent. Neither bit set: temporarily disabled straight away.
                if ((presence & 2) != 0) {
                    if (config.dismissLimit > 0 && state.isPermanent) {
                        return ReelPersistentEduState.REEL_PERSISTENT_EDU_STATE_PERMANENTLY_DISABLED;
                    }
                } else if ((presence & 1) == 0) {
                    return ReelPersistentEduState.REEL_PERSISTENT_EDU_STATE_TEMPORARILY_DISABLED;
                }

                // With bit 1 set, a limit of 0 disables outright and a positive limit disables
                // once reached; e.g. limit 3 with count 3 is temporarily disabled, count 2 is
                // enabled. A negative limit never disables.
                if ((presence & 1) != 0) {
                    int limit = config.impressionLimit;
                    if (limit == 0 || (limit > 0 && state.impressionCount >= limit)) {
                        return ReelPersistentEduState.REEL_PERSISTENT_EDU_STATE_TEMPORARILY_DISABLED;
                    }
                }
                return ReelPersistentEduState.REEL_PERSISTENT_EDU_STATE_ENABLED;
            }
            case 1: {
                EduStateMap stateMap = (EduStateMap) o;
                EduStateStore state = (EduStateStore) this.source;
                String storageKey = state.storageKey;
                // Writes the store's dismissCount and day stamp into the entry under storageKey,
                // starting from the default entry when none exists.
                ProtoMessage defaultEntry = EduStateEntry.defaultInstance;
                storageKey.getClass();
                ProtoMessage existing = (EduStateEntry) stateMap.entries.get(storageKey);
                GeneratedMessageLite.Builder builder = (existing == null ? defaultEntry : existing).toBuilder();
                int dismissCount = state.dismissCount;
                BuilderAccess.copyOnWrite(builder);
                ((EduStateEntry) BuilderAccess.instance(builder)).dismissCount = dismissCount;
                String dateKey = state.dateKey;
                BuilderAccess.copyOnWrite(builder);
                EduStateEntry instance = (EduStateEntry) BuilderAccess.instance(builder);
                dateKey.getClass();
                instance.dateKey = dateKey;
                // isPermanent is only ever set to true here, so a stored permanent flag is never
                // cleared by this case.
                if (state.isPermanent) {
                    BuilderAccess.copyOnWrite(builder);
                    ((EduStateEntry) BuilderAccess.instance(builder)).isPermanent = true;
                }
                EduStateEntry entry = (EduStateEntry) builder.build();
                GeneratedMessageLite.Builder mapBuilder = stateMap.toBuilder();
                BuilderAccess.copyOnWrite(mapBuilder);
                EduStateMap mutableStateMap = (EduStateMap) BuilderAccess.instance(mapBuilder);
                // The entries map may be immutable, so it is copied before it is changed.
                if (!mutableStateMap.entries.isMutable()) {
                    mutableStateMap.entries = mutableStateMap.entries.mutableCopy();
                }
                mutableStateMap.entries.remove(state.storageKey);
                mutableStateMap.entries.put(state.storageKey, entry);
                return (EduStateMap) mapBuilder.build();
            }
            case 2: {
                EduStateMap stateMap = (EduStateMap) o;
                EduStateStore state = (EduStateStore) this.source;
                String storageKey = state.storageKey;
                EduStateEntry defaultEntry = EduStateEntry.defaultInstance;
                storageKey.getClass();
                EduStateEntry entry = (EduStateEntry) stateMap.entries.get(storageKey);
                // An absent entry is read as the default entry.
                if (entry == null) {
                    entry = defaultEntry;
                }
                // Counters only carry over when they were stored on the same day.
                if (state.dateKey.equals(entry.dateKey)) {
                    state.dismissCount = entry.dismissCount;
                    state.impressionCount = entry.impressionCount;
                    state.isPermanent = entry.isPermanent;
                } else {
                    state.dismissCount = 0;
                    state.impressionCount = 0;
                }
                // isPermanent is taken from the entry whatever the day, so a permanent flag
                // survives a day change while the counters reset.
                state.isPermanent = entry.isPermanent;
                // The result is null; loadEduState's follow-up case 0 ignores its input and reads
                // the fields set here.
                break;
            }
            // Same shape as case 1, but stores impressionCount and leaves isPermanent untouched.
            case 3: {
                EduStateMap stateMap = (EduStateMap) o;
                EduStateStore state = (EduStateStore) this.source;
                String storageKey = state.storageKey;
                ProtoMessage defaultEntry = EduStateEntry.defaultInstance;
                storageKey.getClass();
                ProtoMessage existing = (EduStateEntry) stateMap.entries.get(storageKey);
                GeneratedMessageLite.Builder builder = (existing == null ? defaultEntry : existing).toBuilder();
                int impressionCount = state.impressionCount;
                BuilderAccess.copyOnWrite(builder);
                ((EduStateEntry) BuilderAccess.instance(builder)).impressionCount = impressionCount;
                String dateKey = state.dateKey;
                BuilderAccess.copyOnWrite(builder);
                EduStateEntry instance = (EduStateEntry) BuilderAccess.instance(builder);
                dateKey.getClass();
                instance.dateKey = dateKey;
                EduStateEntry entry = (EduStateEntry) builder.build();
                GeneratedMessageLite.Builder mapBuilder = stateMap.toBuilder();
                BuilderAccess.copyOnWrite(mapBuilder);
                EduStateMap mutableStateMap = (EduStateMap) BuilderAccess.instance(mapBuilder);
                if (!mutableStateMap.entries.isMutable()) {
                    mutableStateMap.entries = mutableStateMap.entries.mutableCopy();
                }
                mutableStateMap.entries.remove(state.storageKey);
                mutableStateMap.entries.put(state.storageKey, entry);
                return (EduStateMap) mapBuilder.build();
            }
            case 4: {
                GeneratedMessageLite.Builder builder = ((EduStateMap) o).toBuilder();
                // Puts the captured entry under the fixed key shorts, whatever the store's
                // storageKey is.
                builder.putEntry("shorts", (EduStateEntry) this.source);
                return (EduStateMap) builder.build();
            }
            case 5: {
                ResourceLoader loader = (ResourceLoader) o;
                ((ResourceLoaderHolder) this.source).setLoader(loader);
                break;
            }
            case 6: {
                Void v = (Void) o;
                return ((ResourceLoaderHolder) this.source).getFallbackLoader();
            }
            case 7:
                // Copies the limited serving context for the captured index; getAsInt throws
                // NoSuchElementException when the OptionalInt is empty.
                return BytePayload.copyOf(((ResourceLoader) o).getLimitedServingContext(((OptionalInt) this.source).getAsInt()));
            case 8: {
                Void v = (Void) o;
                // Ignores the input and returns whatever the holder's reference currently holds.
                return (BytePayload) ((ResourceLoaderHolder) this.source).servingContextRef.get();
            }
            case 9: {
                ResourceLoader loader = (ResourceLoader) o;
                return ((ServingContextSource) this.source).fetch();
            }
            case 10: {
                int intValue = (Integer) o;
                // Converts to pixels using the captured presenter's context.
                return DisplayUtils.pixelsFromInt(((DividerPresenter) this.source).context, intValue);
            }
            case 11: {
                float floatValue = (Float) o;
                // The int cast truncates the float pixel value toward zero.
                return (int) DisplayUtils.pixelsFromFloat(((DividerPresenter) this.source).context, floatValue);
            }
            case 12: {
                float floatValue = (Float) o;
                return (int) DisplayUtils.pixelsFromFloat(((DividerPresenter) this.source).context, floatValue);
            }
            case 13: {
                TaggedValue4 taggedValue = (TaggedValue4) o;
                return ((TaggedValueResolver) this.source).resolve(taggedValue);
            }
            case 14: {
                IdListMessage message = (IdListMessage) o;
                Object extra = this.source;
                int fieldIndex = IdListDefaults.fieldIndex;
                // The set collapses duplicates between the message ids and the source array, and
                // the new order follows the HashSet rather than the input. b is emptied before
                // addAllValues so the old ids are not appended twice.
                HashSet set = new HashSet(message.b);
                // Example: ids a and b plus source b and c give a, b and c once each.
                Collections.addAll(set, (Object[]) extra);
                GeneratedMessageLite.Builder builder = message.toBuilder();
                BuilderAccess.copyOnWrite(builder);
                ((IdListMessage) BuilderAccess.instance(builder)).b = MessageAccess.emptyProtobufList();
                BuilderAccess.copyOnWrite(builder);
                if (!((IdListMessage) BuilderAccess.instance(builder)).b.isModifiable()) {
                    ((IdListMessage) BuilderAccess.instance(builder)).b = MessageAccess.mutableCopy(((IdListMessage) BuilderAccess.instance(builder)).b);
                }
                MessageAccess.addAll(set, ((IdListMessage) BuilderAccess.instance(builder)).b);
                return (IdListMessage) builder.build();
            }
            case 15: {
                Void v = (Void) o;
                // Ignores the Void input and hands back the captured value, so a completed step
                // can yield a fixed result.
                return this.source;
            }
            case 16: {
                Void v = (Void) o;
                return this.source;
            }
            case 17: {
                AccountId accountId = (AccountId) o;
                // Resolves a ResultSource entry point for the account id, passing the holder's
                // options as the Context.
                return ((ResultSource) EntryPointLookup.get((Context) ((ContextHolder) this.source).options, ResultSource.class, accountId)).getOutput();
            }
            case 18: {
                StringLookup lookup = (StringLookup) o;
                Object extra = this.source;
                // A null key fails with NullPointerException before the lookup; a missing value
                // ends in a null return.
                extra.getClass();
                String str = (String) lookup.values.get(extra);
                if (str != null) {
                    return str;
                }
                break;
            }
            case 19: {
                ExperimentConfig config = (ExperimentConfig) o;
                GeneratedMessageLite.Builder builder = config.toBuilder();
                ConfigEntry details = config.details;
                // Starts from the default details when none are set, then stores the captured
                // string as their name.
                ConfigEntry current = details == null ? ConfigEntry.defaultInstance : details;
                Object extra = this.source;
                GeneratedMessageLite.Builder entryBuilder = current.toBuilder();
                BuilderAccess.copyOnWrite(entryBuilder);
                ConfigEntry instance = (ConfigEntry) BuilderAccess.instance(entryBuilder);
                extra.getClass();
                // Bit 1 is set both in the details' version field and in the config's count field.
                instance.version |= 1;
                instance.name = (String) extra;
                BuilderAccess.copyOnWrite(builder);
                ExperimentConfig instance1 = (ExperimentConfig) BuilderAccess.instance(builder);
                ConfigEntry entry = (ConfigEntry) entryBuilder.build();
                entry.getClass();
                instance1.details = entry;
                instance1.count |= 1;
                return (ExperimentConfig) builder.build();
            }
            default: {
                byte[] bs = (byte[]) o;
                Object extra = this.source;
                // Null bytes raise MissingValueException naming the captured key.
                if (bs == null) {
                    throw new MissingValueException("Could not find any value for: ".concat(extra.toString()));
                }
                try {
                    if (false) {
                        throw (IOException) null;
                    }
                    return SettingsController.parseConfig(bs);
                } catch (IOException e) {
                    // A parse IOException is wrapped in IllegalArgumentException naming the key,
                    // with the cause kept.
                    throw new IllegalArgumentException("An error occurred while unmarshalling the value for" + extra.toString(), e);
                }
            }
        }
        // Only cases that break reach this: 2, 5, and 18 when the lookup finds nothing.
        return null;
    }
}
