/*
 * Implements Predicate with one instance per test: the caseId chosen at construction decides which
 * check test runs against its input. AdPlaybackParcel.getAdItems passes case 1 as its stream
 * filter. and, or and negate ignore caseId and always use Predicate's default combinators, so
 * composed predicates behave the same for every case. Each branch casts the input to its expected
 * type, so a mismatched object throws ClassCastException.
 */
package unnamed;
import com.google.common.flogger.GoogleLogger;

import android.text.TextUtils;
import android.util.Pair;

import java.util.Objects;

import java.util.Map;
import java.util.function.Predicate;
import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.ExtendableMessage;

// Java lambda
public final class DispatchingPredicate implements Predicate {
    /**
     * Any value other than 0 to 19 selects the default branch of every switch, which asks an
     * AccountSource whether it is available.
     */
    private final int caseId;

    public DispatchingPredicate(int caseId) {
        this.caseId = caseId;
    }

    public final Predicate and(Predicate other) {
        // All branches make the same call, so the logical AND is built the same way whatever the
        // case.
        switch (this.caseId) {
            case 0:
                return Predicate.super.and(other);
            case 1:
                return Predicate.super.and(other);
            case 2:
                return Predicate.super.and(other);
            case 3:
                return Predicate.super.and(other);
            case 4:
                return Predicate.super.and(other);
            case 5:
                return Predicate.super.and(other);
            case 6:
                return Predicate.super.and(other);
            case 7:
                return Predicate.super.and(other);
            case 8:
                return Predicate.super.and(other);
            case 9:
                return Predicate.super.and(other);
            case 10:
                return Predicate.super.and(other);
            case 11:
                return Predicate.super.and(other);
            case 12:
                return Predicate.super.and(other);
            case 13:
                return Predicate.super.and(other);
            case 14:
                return Predicate.super.and(other);
            case 15:
                return Predicate.super.and(other);
            case 16:
                return Predicate.super.and(other);
            case 17:
                return Predicate.super.and(other);
            case 18:
                return Predicate.super.and(other);
            case 19:
                return Predicate.super.and(other);
            default:
                return Predicate.super.and(other);
        }
    }

    public final Predicate or(Predicate other) {
        // Same pattern as and: the result does not depend on caseId.
        switch (this.caseId) {
            case 0:
                return Predicate.super.or(other);
            case 1:
                return Predicate.super.or(other);
            case 2:
                return Predicate.super.or(other);
            case 3:
                return Predicate.super.or(other);
            case 4:
                return Predicate.super.or(other);
            case 5:
                return Predicate.super.or(other);
            case 6:
                return Predicate.super.or(other);
            case 7:
                return Predicate.super.or(other);
            case 8:
                return Predicate.super.or(other);
            case 9:
                return Predicate.super.or(other);
            case 10:
                return Predicate.super.or(other);
            case 11:
                return Predicate.super.or(other);
            case 12:
                return Predicate.super.or(other);
            case 13:
                return Predicate.super.or(other);
            case 14:
                return Predicate.super.or(other);
            case 15:
                return Predicate.super.or(other);
            case 16:
                return Predicate.super.or(other);
            case 17:
                return Predicate.super.or(other);
            case 18:
                return Predicate.super.or(other);
            case 19:
                return Predicate.super.or(other);
            default:
                return Predicate.super.or(other);
        }
    }

    @Override
    public final Predicate negate() {
        // Negation likewise ignores caseId and simply inverts test.
        switch (this.caseId) {
            case 0:
                return Predicate.super.negate();
            case 1:
                return Predicate.super.negate();
            case 2:
                return Predicate.super.negate();
            case 3:
                return Predicate.super.negate();
            case 4:
                return Predicate.super.negate();
            case 5:
                return Predicate.super.negate();
            case 6:
                return Predicate.super.negate();
            case 7:
                return Predicate.super.negate();
            case 8:
                return Predicate.super.negate();
            case 9:
                return Predicate.super.negate();
            case 10:
                return Predicate.super.negate();
            case 11:
                return Predicate.super.negate();
            case 12:
                return Predicate.super.negate();
            case 13:
                return Predicate.super.negate();
            case 14:
                return Predicate.super.negate();
            case 15:
                return Predicate.super.negate();
            case 16:
                return Predicate.super.negate();
            case 17:
                return Predicate.super.negate();
            case 18:
                return Predicate.super.negate();
            case 19:
                return Predicate.super.negate();
            default:
                return Predicate.super.negate();
        }
    }

    @Override
    public final boolean test(Object obj) {
        // Starts false; cases 5 to 10, 18 and 19 only ever switch it to true, so any condition
        // that is not met returns false.
        boolean result = false;
        switch (this.caseId) {
            case 0:
                ExtendableMessage extendableMessage = (ContentMessage) obj;
                // The extension descriptor is checked against the message's type before the
                // presence query runs, so the query only sees a matching pair.
                GeneratedMessageLite.GeneratedExtension extensionDescriptor = ExtensionAccess.checkIsLite(ExtensionHolderB.extension);
                ExtensionAccess.verifyExtensionContainingType(extendableMessage, extensionDescriptor);
                return ExtensionAccess.hasField(extendableMessage, extensionDescriptor);
            case 1:
                return CommonUtils.hasExtension((ContentMessage) obj);
            case 2:
                AccountSource accountSource = (AccountSource) obj;
                GoogleLogger logger2 = StreamRequest.logger;
                // The && skips reading the endpoint when there is no account; contains matches
                // anywhere, so a path such as /a/pudl/b passes as well as one starting with /pudl.
                return accountSource.hasAccount() && accountSource.endpoint.path.contains("/pudl");
            case 3:
                return ((AccountSource) obj).isSupported();
            case 4:
                // Cases 4 and 5 are exact complements, so filtering one stream with each splits
                // commands into priority and non-priority groups with no overlap and no gap.
                return BatchDispatcher.isPriority((CommandProto) obj);
            case 5:
                if (!BatchDispatcher.isPriority((CommandProto) obj)) {
                    result = true;
                }
                return result;
            case 6:
                // Cases 6 and 7 run the same emptiness check, case 6 on a map entry's value and
                // case 7 on the holder passed directly.
                if (((ObjectHolder3) ((Map.Entry) obj).getValue()).isQueueEmpty()) {
                    result = true;
                }
                return result;
            case 7:
                if (((ObjectHolder3) obj).isQueueEmpty()) {
                    result = true;
                }
                return result;
            case 8:
                // True only when the entry's value is one of the two LoggingFlag constants named
                // here, compared by reference; any other value, including null, gives false.
                if (((Map.Entry) obj).getValue() == LoggingFlag.INTERACTION_LOGGING_VISIBILITY_EVENT_TYPE_LOG_WHEN_SHOWN || ((Map.Entry) obj).getValue() == LoggingFlag.INTERACTION_LOGGING_VISIBILITY_EVENT_TYPE_LOG_WHEN_FIRST_SHOWN) {
                    result = true;
                }
                return result;
            case 9:
                // Applies the same two-constant test to the eventType of a VisibilityInfo stored
                // as the entry's value.
                if (((VisibilityInfo) ((Map.Entry) obj).getValue()).eventType == LoggingFlag.INTERACTION_LOGGING_VISIBILITY_EVENT_TYPE_LOG_WHEN_SHOWN || ((VisibilityInfo) ((Map.Entry) obj).getValue()).eventType == LoggingFlag.INTERACTION_LOGGING_VISIBILITY_EVENT_TYPE_LOG_WHEN_FIRST_SHOWN) {
                    result = true;
                }
                return result;
            case 10:
                Defaults defaults = ((TimedEvent) obj).timer;
                // A missing timer is read as the default instance, and the test passes when that
                // timer reports not enabled.
                if (defaults == null) {
                    defaults = Defaults.DEFAULT_INSTANCE;
                }
                if (!defaults.enabled) {
                    result = true;
                }
                return result;
            case 11:
                // Cases 11 to 13 differ only in the number handed to isNetworkType.
                return ((NetworkStateMonitor) obj).isNetworkType(1);
            case 12:
                return ((NetworkStateMonitor) obj).isNetworkType(0);
            case 13:
                return ((NetworkStateMonitor) obj).isNetworkType(9);
            case 14:
                NetworkStateMonitor networkStateMonitor = (NetworkStateMonitor) obj;
                Flags flags = ConfigHolder.settings;
                // Case 14 instead compares the detailed network type against 118 exactly.
                return networkStateMonitor.getDetailedNetworkType() == 118;
            case 15:
                return RouteUtils.isSessionValid(((SessionKey2) obj).session);
            case 16:
                // Drops null pairs only; a non-null Pair whose halves are null still passes.
                return Objects.nonNull((Pair) obj);
            case 17:
                return ((SessionKey2) obj).isYouTube();
            case 18:
                ScreenToken screenToken = (ScreenTokenEntry) obj;
                // TextUtils.isEmpty treats both null and "" as empty, so a token passes only when
                // it exists and its value has at least one character.
                if (screenToken != null && !TextUtils.isEmpty(screenToken.value)) {
                    result = true;
                }
                return result;
            case 19:
                // instanceof is false for null, so a null descriptor passes just as any descriptor
                // that is not an MdxRemoteScreen does.
                if (true != ((SessionDescriptor) obj instanceof MdxRemoteScreen)) {
                    result = true;
                }
                return result;
            default:
                return ((AccountSource) obj).isAvailable();
        }
    }
}
