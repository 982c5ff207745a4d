/*
 * A single Function class whose behaviour is fixed by a case number chosen at construction. apply
 * casts its input to the type that case expects and either returns a converted value or returns
 * the input, so a ClassCastException signals a mismatch between the case number and the data.
 * Several cases build small protobuf messages from strings or integers, and others derive entity
 * keys or open mutation builders. andThen and compose use the interface's default composition for
 * every case.
 */
package unnamed;

import com.google.protos.youtube.api.innertube.InnertubeDrmService$AuthorizedFormat;


import java.util.Map;
import java.util.function.Function;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;

public final class SwitchingFunction2 implements Function {
    /**
     * Selects the branch in apply; any value outside 0 to 19 falls to the default branch, which
     * expects a HintTemplates.
     */
    private final int caseId;

    public SwitchingFunction2(int i) {
        this.caseId = i;
    }

    /**
     * Every branch calls the default Function.andThen, so the result is the same whatever the case
     * number.
     */
    @Override
    public Function andThen(Function function) {
        Function function1;
        switch (caseId) {
            case 0:
                function1 = Function.super.andThen(function);
                break;
            case 1:
                function1 = Function.super.andThen(function);
                break;
            case 2:
                function1 = Function.super.andThen(function);
                break;
            case 3:
                function1 = Function.super.andThen(function);
                break;
            case 4:
                function1 = Function.super.andThen(function);
                break;
            case 5:
                function1 = Function.super.andThen(function);
                break;
            case 6:
                function1 = Function.super.andThen(function);
                break;
            case 7:
                function1 = Function.super.andThen(function);
                break;
            case 8:
                function1 = Function.super.andThen(function);
                break;
            case 9:
                function1 = Function.super.andThen(function);
                break;
            case 10:
                function1 = Function.super.andThen(function);
                break;
            case 11:
                function1 = Function.super.andThen(function);
                break;
            case 12:
                function1 = Function.super.andThen(function);
                break;
            case 13:
                function1 = Function.super.andThen(function);
                break;
            case 14:
                function1 = Function.super.andThen(function);
                break;
            case 15:
                function1 = Function.super.andThen(function);
                break;
            case 16:
                function1 = Function.super.andThen(function);
                break;
            case 17:
                function1 = Function.super.andThen(function);
                break;
            case 18:
                function1 = Function.super.andThen(function);
                break;
            case 19:
                function1 = Function.super.andThen(function);
                break;
            default:
                function1 = Function.super.andThen(function);
                break;
        }
        return function1;
    }

    @Override
    public Object apply(Object obj) {
        // Cases 0 and 2 to 5 never assign result, so they return this boxed Float 1.0 after their
        // cast succeeds.
        Object result = 1.0F;

        switch (caseId) {
            case 0: {
                // Only checks that the input is a TimingReport; the cast throws ClassCastException
                // for any other type.
                TimingReport timingReport = (TimingReport) obj;
                ErrorReporter reporter = ErrorReporting.reporter;
                break;
            }
            // Passes the input through unchanged, after checking that it is a GeneratedMessageLite.Builder.
            case 1:
                result = (GeneratedMessageLite.Builder) obj;
                break;
            case 2: {
                TimingReport timingReport = (TimingReport) obj;
                ErrorReporter reporter = ErrorReporting.reporter;
                break;
            }
            case 3: {
                TimingReport timingReport = (TimingReport) obj;
                break;
            }
            case 4: {
                TimingReport timingReport = (TimingReport) obj;
                break;
            }
            case 5: {
                TimingReport timingReport = (TimingReport) obj;
                break;
            }
            // Copies a map entry's key and value into a StringTextPair. A null key or value throws
            // NullPointerException.
            case 6: {
                Map.Entry entry = (Map.Entry) obj;
                GeneratedMessageLite.Builder messageBuilder = StringTextPair.DEFAULT_INSTANCE.newBuilderForType();
                String key = (String) entry.getKey();

                // copyOnWrite runs before each field write so the builder's instance can be
                // changed, and it is repeated before the value is written.
                BuilderAccess.copyOnWrite(messageBuilder);
                StringTextPair instance = (StringTextPair) BuilderAccess.instance(messageBuilder);
                key.getClass();
                instance.b = key;

                String value = (String) entry.getValue();

                BuilderAccess.copyOnWrite(messageBuilder);
                StringTextPair instance1 = (StringTextPair) BuilderAccess.instance(messageBuilder);
                value.getClass();
                instance1.c = value;

                result = (StringTextPair) messageBuilder.build();
                break;
            }
            case 7: {
                // Same shape as case 6 but reads name and value from a Header5; a null name or
                // value throws NullPointerException.
                Header5 header5 = (Header5) obj;
                GeneratedMessageLite.Builder messageBuilder2 = StringTextPair.DEFAULT_INSTANCE.newBuilderForType();
                String str4 = header5.name;

                BuilderAccess.copyOnWrite(messageBuilder2);
                StringTextPair instance2 = (StringTextPair) BuilderAccess.instance(messageBuilder2);
                str4.getClass();
                instance2.b = str4;

                String str5 = header5.value;

                BuilderAccess.copyOnWrite(messageBuilder2);
                StringTextPair instance3 = (StringTextPair) BuilderAccess.instance(messageBuilder2);
                str5.getClass();
                instance3.c = str5;

                result = (StringTextPair) messageBuilder2.build();
                break;
            }
            case 8:
                // The result is whatever KeyParser.parse returns for the input String; a
                // non-String input fails the cast.
                result = KeyParser.parse((String) obj);
                break;
            case 9:
                // Builds an entity key from the fixed tag 119 and the record's id.
                result = EntityProtos.createEntityKey(119, ((EntityRecord_RetryAndRetryLimit) obj).getId());
                break;
            // Cases 10 to 19 and the default return straight away instead of going through result.
            case 10: {
                // Unboxing throws NullPointerException on a null input.
                int intValue = (Integer) obj;
                GeneratedMessageLite.Builder messageBuilder3 = InnertubeDrmService$AuthorizedFormat.DEFAULT_INSTANCE.newBuilderForType();

                DrmTrackType formatType = DrmTrackType.forNumber(intValue);
                // A number that DrmTrackType.forNumber does not recognise yields an
                // AuthorizedFormat with trackType unset and presence bit 1 clear.
                if (formatType != null) {
                    BuilderAccess.copyOnWrite(messageBuilder3);
                    InnertubeDrmService$AuthorizedFormat instance4 = (InnertubeDrmService$AuthorizedFormat) BuilderAccess.instance(messageBuilder3);
                    instance4.trackType = formatType.number;
                    instance4.b |= 1;
                }

                return (InnertubeDrmService$AuthorizedFormat) messageBuilder3.build();
            }
            case 11:
                // Same key scheme as case 9, but with tag 130 and the input String used directly
                // as the id.
                return EntityProtos.createEntityKey(130, (String) obj);
            case 12:
                // Casts through Entity2 to EntityItem and returns its mutate() result.
                return ((EntityItem) (Entity2) obj).mutate();
            case 13:
                // Builds the mutation's pending proto only to read its field c, then resolves that
                // value into an entity key; cases 16 and 19 do the same for lists and hint
                // templates.
                return EntityProtos.resolveEntityKey(((EntityItemProto) ((EntityItemMutation) obj).builder.build()).c);
            case 14:
                // Identity on an EntityItemMutation; like cases 17 and default, it only checks the
                // type by casting.
                return (EntityItemMutation) obj;
            case 15:
                // Casts through Entity2 to StreamGroup and returns a new builder from toBuilder().
                return ((StreamGroup) (Entity2) obj).toBuilder();
            case 16:
                return EntityProtos.resolveEntityKey(((EntityList) ((EntityListMutation) obj).builder.build()).c);
            case 17:
                return (EntityListMutation) obj;
            case 18:
                // Same key scheme with tag 198.
                return EntityProtos.createEntityKey(198, (String) obj);
            case 19:
                return EntityProtos.resolveEntityKey(((HintTemplatesProto) ((HintTemplates) obj).builder.build()).c);
            default:
                return (HintTemplates) obj;
        }
        return result;
    }

    /**
     * Every branch calls the default Function.compose, so the result does not depend on the case
     * number.
     */
    @Override
    public Function compose(Function function) {
        Function function1;
        switch (caseId) {
            case 0:
                function1 = Function.super.compose(function);
                break;
            case 1:
                function1 = Function.super.compose(function);
                break;
            case 2:
                function1 = Function.super.compose(function);
                break;
            case 3:
                function1 = Function.super.compose(function);
                break;
            case 4:
                function1 = Function.super.compose(function);
                break;
            case 5:
                function1 = Function.super.compose(function);
                break;
            case 6:
                function1 = Function.super.compose(function);
                break;
            case 7:
                function1 = Function.super.compose(function);
                break;
            case 8:
                function1 = Function.super.compose(function);
                break;
            case 9:
                function1 = Function.super.compose(function);
                break;
            case 10:
                function1 = Function.super.compose(function);
                break;
            case 11:
                function1 = Function.super.compose(function);
                break;
            case 12:
                function1 = Function.super.compose(function);
                break;
            case 13:
                function1 = Function.super.compose(function);
                break;
            case 14:
                function1 = Function.super.compose(function);
                break;
            case 15:
                function1 = Function.super.compose(function);
                break;
            case 16:
                function1 = Function.super.compose(function);
                break;
            case 17:
                function1 = Function.super.compose(function);
                break;
            case 18:
                function1 = Function.super.compose(function);
                break;
            case 19:
                function1 = Function.super.compose(function);
                break;
            default:
                function1 = Function.super.compose(function);
                break;
        }
        return function1;
    }
}
