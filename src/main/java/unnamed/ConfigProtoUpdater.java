/*
 * Copies values from a key-value preference store into protobuf lite messages. The case index,
 * fixed at construction, chooses the message type and the preference keys that every updateMessage
 * call uses. Each case turns the incoming message into a builder, overwrites fields through
 * BuilderAccess and returns the built copy. The incoming message must be the type its case casts
 * to, or a ClassCastException is thrown.
 */
package unnamed;

import com.google.protobuf.MessageLite;

import java.util.Set;
import com.google.protobuf.GeneratedMessageLite;
import com.google.common.collect.ImmutableSet;
import com.google.protobuf.BuilderAccess;

public final class ConfigProtoUpdater implements ProtoMigration
{
    private final int caseIndex;
    
    public ConfigProtoUpdater(final int caseIndex) {
        this.caseIndex = caseIndex;
    }
    
    @Override
    public final MessageLite updateMessage(final SharedStateHolder sharedStateHolder, final MessageLite lite) {
        // Indexes 0, 2, 3 and 4 target EffectSettings2, index 1 RecordListMessage and index 5
        // NamedIdRecord. Any other value, negatives included, targets PermissionRequestRecord.
        switch (this.caseIndex) {
            case 0: {
                final GeneratedMessageLite.Builder builder = ((EffectSettings2)lite).toBuilder();
                // Each read passes its own default: 4 for ALIGNMENT and 0 for the other three. The
                // returned value is written unconditionally, replacing whatever d, e, f and g held
                // before.
                final int textColor = sharedStateHolder.getIntPref("TEXT_COLOR", 0);
                // copyOnWrite must come before every direct write to BuilderAccess.instance(builder), so the
                // message passed in is not changed.
                BuilderAccess.copyOnWrite(builder);
                ((EffectSettings2)BuilderAccess.instance(builder)).d = textColor;
                final int backgroundColor = sharedStateHolder.getIntPref("BACKGROUND_COLOR", 0);
                BuilderAccess.copyOnWrite(builder);
                ((EffectSettings2)BuilderAccess.instance(builder)).e = backgroundColor;
                final int alignment = sharedStateHolder.getIntPref("ALIGNMENT", 4);
                BuilderAccess.copyOnWrite(builder);
                ((EffectSettings2)BuilderAccess.instance(builder)).f = alignment;
                final int fontFamily = sharedStateHolder.getIntPref("FONT_FAMILY", 0);
                BuilderAccess.copyOnWrite(builder);
                ((EffectSettings2)BuilderAccess.instance(builder)).g = fontFamily;
                return (EffectSettings2)builder.build();
            }
            case 1: {
                GeneratedMessageLite message = (RecordListMessage)lite;
                final Set stringSetPref = sharedStateHolder.getStringSetPref("ids", null);
                // With no ids, no builder is made. The input is returned as it is, or the default
                // instance when the input is null.
                if (stringSetPref == null || stringSetPref.isEmpty()) {
                    if (message == null) {
                        message = RecordListMessage.DEFAULT_INSTANCE;
                        message.getClass();
                    }
                    return message;
                }
                GeneratedMessageLite.Builder builder7;
                // Records already in the input are kept, and the parsed ones are appended after
                // them.
                if (message == null || (builder7 = message.toBuilder()) == null) {
                    builder7 = RecordListMessage.DEFAULT_INSTANCE.newBuilderForType();
                    builder7.getClass();
                }
                for (final String s : (Set<String>)stringSetPref) {
                    final GeneratedMessageLite.Builder builder8 = TimedRecordMessage.DEFAULT_INSTANCE.newBuilderForType();
                    s.getClass();
                    // Each id must be a decimal integer string. A value such as "abc" makes
                    // parseInt throw NumberFormatException, which aborts the whole migration.
                    // Because the set holds strings, "7" and "07" are distinct entries, yet both
                    // become a record with c = 7. Records are added in the set's iteration order.
                    final int int1 = Integer.parseInt(s);
                    BuilderAccess.copyOnWrite(builder8);
                    final TimedRecordMessage timedRecordMessage = (TimedRecordMessage)BuilderAccess.instance(builder8);
                    // Bit 0x1 of b is set together with c, including when the parsed id is 0.
                    timedRecordMessage.b |= 0x1;
                    timedRecordMessage.c = int1;
                    BuilderAccess.copyOnWrite(builder7);
                    ((RecordListMessage) BuilderAccess.instance(builder7)).ensureRecordsMutable();
                    ((RecordListMessage) BuilderAccess.instance(builder7)).b.add((TimedRecordMessage)builder8.build());
                }
                return (RecordListMessage)builder7.build();
            }
            case 2: {
                final GeneratedMessageLite.Builder builder4 = ((EffectSettings2)lite).toBuilder();
                final String stringPref2 = sharedStateHolder.getStringPref("MOST_RECENT_PRESET_EFFECT_ID", null);
                BuilderAccess.copyOnWrite(builder4);
                final EffectSettings2 effectSettings10 = (EffectSettings2)BuilderAccess.instance(builder4);
                // getClass() acts as a null check here: if getStringPref returns null,
                // NullPointerException is thrown before i is assigned.
                stringPref2.getClass();
                effectSettings10.i = stringPref2;
                return (EffectSettings2)builder4.build();
            }
            case 3: {
                final GeneratedMessageLite.Builder builder2 = ((EffectSettings2)lite).toBuilder();
                final String stringPref = sharedStateHolder.getStringPref("recent_stickers", null);
                BuilderAccess.copyOnWrite(builder2);
                final EffectSettings2 effectSettings7 = (EffectSettings2)BuilderAccess.instance(builder2);
                // Same null check as in the previous case: a null result throws before j is
                // assigned.
                stringPref.getClass();
                effectSettings7.j = stringPref;
                return (EffectSettings2)builder2.build();
            }
            case 4: {
                final GeneratedMessageLite.Builder builder3 = ((EffectSettings2)lite).toBuilder();
                // false is passed as the default, and the result is written into k either way.
                final boolean booleanPref = sharedStateHolder.getBooleanPref("REEL_WELCOME_V2_ALREADY_SEEN", false);
                BuilderAccess.copyOnWrite(builder3);
                ((EffectSettings2)BuilderAccess.instance(builder3)).k = booleanPref;
                return (EffectSettings2)builder3.build();
            }
            case 5: {
                final GeneratedMessageLite.Builder builder5 = ((NamedIdRecord)lite).toBuilder();
                final String stringPref3 = sharedStateHolder.getStringPref("remote_id", "");
                BuilderAccess.copyOnWrite(builder5);
                final NamedIdRecord namedIdRecord = (NamedIdRecord)BuilderAccess.instance(builder5);
                stringPref3.getClass();
                // Bit 0x1 of b is set whatever string is read, including the passed default.
                namedIdRecord.b |= 0x1;
                namedIdRecord.c = stringPref3;
                return (NamedIdRecord)builder5.build();
            }
            default: {
                final GeneratedMessageLite.Builder builder6 = ((PermissionRequestRecord)lite).toBuilder();
                // The set is passed to aG only when the key exists. Otherwise the input comes back
                // rebuilt and unchanged.
                if (sharedStateHolder.hasPref("permissions_requested")) {
                    builder6.aG(sharedStateHolder.getStringSetPref("permissions_requested", ImmutableSet.of()));
                }
                return (PermissionRequestRecord)builder6.build();
            }
        }
    }
}
