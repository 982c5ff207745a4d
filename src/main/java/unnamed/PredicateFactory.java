/*
 * Implements java.util.function.Predicate with one test per constructor id. test casts its input
 * to the type that id expects and checks an account property, a flag, a message extension, a
 * continuation type, a status or an Optional's presence; an input of another type throws
 * ClassCastException. The and, negate and or overrides also switch on the id, but every branch
 * calls the interface's default method, so composition works the same for every id. A branch that
 * breaks out of test accepts the input, while returning notMatched rejects it.
 */
package unnamed;
import com.google.common.flogger.GoogleLogger;

import java.util.Objects;

import java.util.Map;
import java.util.function.Predicate;
import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.GeneratedMessageLite;

/** Predicates for several callers; caseId selects the test. */
public final class PredicateFactory implements Predicate {
    /**
     * Fixed at construction; ids 16 and above take the default branch, which expects a Map.Entry.
     */
    private final int caseId;

    public PredicateFactory(int caseId) {
        this.caseId = caseId;
    }

    /**
     * For any id, returns the standard short-circuit composition, which calls the argument only
     * when this test returns true; a null argument throws NullPointerException.
     */
    public final Predicate and(Predicate predicate) {
        Predicate predicate1;
        switch (caseId) {
            case 0:
                predicate1 = Predicate.super.and(predicate);
                break;
            case 1:
                predicate1 = Predicate.super.and(predicate);
                break;
            case 2:
                predicate1 = Predicate.super.and(predicate);
                break;
            case 3:
                predicate1 = Predicate.super.and(predicate);
                break;
            case 4:
                predicate1 = Predicate.super.and(predicate);
                break;
            case 5:
                predicate1 = Predicate.super.and(predicate);
                break;
            case 6:
                predicate1 = Predicate.super.and(predicate);
                break;
            case 7:
                predicate1 = Predicate.super.and(predicate);
                break;
            case 8:
                predicate1 = Predicate.super.and(predicate);
                break;
            case 9:
                predicate1 = Predicate.super.and(predicate);
                break;
            case 10:
                predicate1 = Predicate.super.and(predicate);
                break;
            case 11:
                predicate1 = Predicate.super.and(predicate);
                break;
            case 12:
                predicate1 = Predicate.super.and(predicate);
                break;
            case 13:
                predicate1 = Predicate.super.and(predicate);
                break;
            case 14:
                predicate1 = Predicate.super.and(predicate);
                break;
            case 15:
                predicate1 = Predicate.super.and(predicate);
                break;
            default:
                predicate1 = Predicate.super.and(predicate);
                break;
        }
        return predicate1;
    }

    /**
     * Equivalent to Predicate's default negate for every id: the returned predicate inverts test's
     * result.
     */
    @Override
    public final Predicate negate() {
        Predicate predicate;
        switch (caseId) {
            case 0:
                predicate = Predicate.super.negate();
                break;
            case 1:
                predicate = Predicate.super.negate();
                break;
            case 2:
                predicate = Predicate.super.negate();
                break;
            case 3:
                predicate = Predicate.super.negate();
                break;
            case 4:
                predicate = Predicate.super.negate();
                break;
            case 5:
                predicate = Predicate.super.negate();
                break;
            case 6:
                predicate = Predicate.super.negate();
                break;
            case 7:
                predicate = Predicate.super.negate();
                break;
            case 8:
                predicate = Predicate.super.negate();
                break;
            case 9:
                predicate = Predicate.super.negate();
                break;
            case 10:
                predicate = Predicate.super.negate();
                break;
            case 11:
                predicate = Predicate.super.negate();
                break;
            case 12:
                predicate = Predicate.super.negate();
                break;
            case 13:
                predicate = Predicate.super.negate();
                break;
            case 14:
                predicate = Predicate.super.negate();
                break;
            case 15:
                predicate = Predicate.super.negate();
                break;
            default:
                predicate = Predicate.super.negate();
                break;
        }
        return predicate;
    }

    /**
     * Has the same shape as and: each id returns the default or, which calls the argument only
     * when this test returns false.
     */
    public final Predicate or(Predicate predicate) {
        Predicate predicate1;
        switch (caseId) {
            case 0:
                predicate1 = Predicate.super.or(predicate);
                break;
            case 1:
                predicate1 = Predicate.super.or(predicate);
                break;
            case 2:
                predicate1 = Predicate.super.or(predicate);
                break;
            case 3:
                predicate1 = Predicate.super.or(predicate);
                break;
            case 4:
                predicate1 = Predicate.super.or(predicate);
                break;
            case 5:
                predicate1 = Predicate.super.or(predicate);
                break;
            case 6:
                predicate1 = Predicate.super.or(predicate);
                break;
            case 7:
                predicate1 = Predicate.super.or(predicate);
                break;
            case 8:
                predicate1 = Predicate.super.or(predicate);
                break;
            case 9:
                predicate1 = Predicate.super.or(predicate);
                break;
            case 10:
                predicate1 = Predicate.super.or(predicate);
                break;
            case 11:
                predicate1 = Predicate.super.or(predicate);
                break;
            case 12:
                predicate1 = Predicate.super.or(predicate);
                break;
            case 13:
                predicate1 = Predicate.super.or(predicate);
                break;
            case 14:
                predicate1 = Predicate.super.or(predicate);
                break;
            case 15:
                predicate1 = Predicate.super.or(predicate);
                break;
            default:
                predicate1 = Predicate.super.or(predicate);
                break;
        }
        return predicate1;
    }

    /**
     * Returns true either from a case's own return or by breaking to the final return true.
     */
    @Override
    public final boolean test(Object o) {
        int id = caseId;
        // Never reassigned, so every return of notMatched rejects the input.
        boolean notMatched = false;
        switch (id) {
            // Ids 0 to 2 delegate directly to AccountSource queries; a null input throws
            // NullPointerException.
            case 0:
                return ((AccountSource) o).isPrimaryAccount();
            case 1:
                return ((AccountSource) o).isIncognito();
            case 2:
                return ((AccountSource) o).isSelectable();
            case 3:
                // Ids 3 and 4 behave identically: a caption track that is the disable option is
                // rejected, and every other track breaks out and is accepted.
                if (!((CaptionTrack) o).isDisableOption()) {
                    break;
                }

                return notMatched;
            case 4:
                if (!((CaptionTrack) o).isDisableOption()) {
                    break;
                }

                return notMatched;
            case 5:
                return ElementsUtil2.isTypeFourEmpty((CommandProto) o);
            case 6:
                return ((ToggleItem) o).flag;
            case 7:
                // Ids 7 and 10 only cast the input before breaking, so they accept any value of
                // the expected type, including null.
                SequenceItem getCommand = (SequenceItem) o;
                GoogleLogger logger = SequenceItemFilter.context;
                break;
            case 8:
                return CommonUtils.hasExtension((CommandMessage) o);
            case 9:
                // Checks that the extension is lite and matches it to the message's type before
                // hasField reports whether the message carries it.
                GeneratedMessageLite.ExtendableMessage gsonBuilder = (CommandMessage) o;
                GeneratedMessageLite.GeneratedExtension extension = ExtensionAccess.checkIsLite(CommandExtensions.extension);
                ExtensionAccess.verifyExtensionContainingType(gsonBuilder, extension);
                return ExtensionAccess.hasField(gsonBuilder, extension);
            case 10:
                ContinuationData cd = (ContinuationData) o;
                break;
            case 11:
                // Only RELOAD continuations pass; every other type returns false.
                if (((ContinuationData) o).getType() == ContinuationType.RELOAD) {
                    break;
                }

                return notMatched;
            case 12:
                // Delegates the presence test to SharedHelpers, as the default branch does for an
                // entry's value.
                return SharedHelpers.isOptionalPresent(o);
            case 13:
                ConfigurableComponent value = (ConfigurableComponent) o;
                TaggedEntries defaultResult = ItemInsertionController.DEFAULT_RESULT;
                // Accepts only ComponentView instances; a null input passes the cast but fails
                // instanceof, giving false.
                return value instanceof ComponentView;
            case 14:
                // Accepts only wrappers whose status equals 4; e.g. status 3 returns notMatched.
                if (((RequestWrapper) o).status == 4) {
                    break;
                }

                return notMatched;
            case 15:
                // Rejects only null, so any non-null object passes.
                return Objects.nonNull(o);
            default:
                Map.Entry entry = (Map.Entry) o;
                // Only the entry's value decides the result.
                entry.getKey();
                return SharedHelpers.isOptionalPresent(entry.getValue());
        }
        // Reached after a break from ids 3, 4, 7, 10, 11 and 14.
        return true;
    }
}
