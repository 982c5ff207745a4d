/*
 * Predicate whose check is chosen by a case index fixed at construction. Each check compares the
 * tested value with one stored operand, for example a widget or cache-key id, a screen id, a cast
 * device value, a format id, an error type, a video entry, a tag or a scoped entry. The and,
 * negate and or methods use the default Predicate combinators on every branch, so composed
 * predicates call back into test. The operand and the tested value must have the types the chosen
 * case casts them to, or test throws ClassCastException.
 */
package unnamed;

import android.text.TextUtils;

import com.google.android.apps.youtube.proto.streaming.FormatIdOuterClass$FormatId;
import com.google.android.gms.cast.CastDevice;

import java.util.Objects;
import java.util.Optional;

import java.util.function.Predicate;

/** One predicate class for several call sites; the case index selects which check is run. */
public final class SwitchPredicate2 implements Predicate {
    /**
     * Indexes 0 to 19 select specific checks. Any other index treats the operand as a Class and
     * tests instance membership.
     */
    private final int caseIndex;

    /**
     * The expected type depends on caseIndex: a Class for case 11 and the default branch, a
     * FormatSelector for 9 and 10, a FormatId for 13 and 14, and an EntryFilter for 17 and 18.
     */
    public final Object operand;

    public SwitchPredicate2(Object operand, int caseIndex) {
        this.caseIndex = caseIndex;
        this.operand = operand;
    }

    /**
     * Every branch, including default, delegates to Predicate.super.and. The result
     * short-circuits, so other.test runs only when this test returns true.
     */
    public final Predicate and(Predicate other) {
        Predicate result;
        switch(this.caseIndex) {
        default:
            result = Predicate.super.and(other);
            break;
        case 0:
            result = Predicate.super.and(other);
            break;
        case 1:
            result = Predicate.super.and(other);
            break;
        case 2:
            result = Predicate.super.and(other);
            break;
        case 3:
            result = Predicate.super.and(other);
            break;
        case 4:
            result = Predicate.super.and(other);
            break;
        case 5:
            result = Predicate.super.and(other);
            break;
        case 6:
            result = Predicate.super.and(other);
            break;
        case 7:
            result = Predicate.super.and(other);
            break;
        case 8:
            result = Predicate.super.and(other);
            break;
        case 9:
            result = Predicate.super.and(other);
            break;
        case 10:
            result = Predicate.super.and(other);
            break;
        case 11:
            result = Predicate.super.and(other);
            break;
        case 12:
            result = Predicate.super.and(other);
            break;
        case 13:
            result = Predicate.super.and(other);
            break;
        case 14:
            result = Predicate.super.and(other);
            break;
        case 15:
            result = Predicate.super.and(other);
            break;
        case 16:
            result = Predicate.super.and(other);
            break;
        case 17:
            result = Predicate.super.and(other);
            break;
        case 18:
            result = Predicate.super.and(other);
            break;
        case 19:
            result = Predicate.super.and(other);
        }

        return result;
    }

    @Override
    public final Predicate negate() {
        Predicate result;
        switch(this.caseIndex) {
        default:
            result = Predicate.super.negate();
            break;
        case 0:
            result = Predicate.super.negate();
            break;
        case 1:
            result = Predicate.super.negate();
            break;
        case 2:
            result = Predicate.super.negate();
            break;
        case 3:
            result = Predicate.super.negate();
            break;
        case 4:
            result = Predicate.super.negate();
            break;
        case 5:
            result = Predicate.super.negate();
            break;
        case 6:
            result = Predicate.super.negate();
            break;
        case 7:
            result = Predicate.super.negate();
            break;
        case 8:
            result = Predicate.super.negate();
            break;
        case 9:
            result = Predicate.super.negate();
            break;
        case 10:
            result = Predicate.super.negate();
            break;
        case 11:
            result = Predicate.super.negate();
            break;
        case 12:
            result = Predicate.super.negate();
            break;
        case 13:
            result = Predicate.super.negate();
            break;
        case 14:
            result = Predicate.super.negate();
            break;
        case 15:
            result = Predicate.super.negate();
            break;
        case 16:
            result = Predicate.super.negate();
            break;
        case 17:
            result = Predicate.super.negate();
            break;
        case 18:
            result = Predicate.super.negate();
            break;
        case 19:
            result = Predicate.super.negate();
        }

        return result;
    }

    /**
     * Every branch delegates to the default or, which short-circuits: other.test runs only when
     * this test returns false.
     */
    public final Predicate or(Predicate other) {
        Predicate result;
        switch(this.caseIndex) {
        default:
            result = Predicate.super.or(other);
            break;
        case 0:
            result = Predicate.super.or(other);
            break;
        case 1:
            result = Predicate.super.or(other);
            break;
        case 2:
            result = Predicate.super.or(other);
            break;
        case 3:
            result = Predicate.super.or(other);
            break;
        case 4:
            result = Predicate.super.or(other);
            break;
        case 5:
            result = Predicate.super.or(other);
            break;
        case 6:
            result = Predicate.super.or(other);
            break;
        case 7:
            result = Predicate.super.or(other);
            break;
        case 8:
            result = Predicate.super.or(other);
            break;
        case 9:
            result = Predicate.super.or(other);
            break;
        case 10:
            result = Predicate.super.or(other);
            break;
        case 11:
            result = Predicate.super.or(other);
            break;
        case 12:
            result = Predicate.super.or(other);
            break;
        case 13:
            result = Predicate.super.or(other);
            break;
        case 14:
            result = Predicate.super.or(other);
            break;
        case 15:
            result = Predicate.super.or(other);
            break;
        case 16:
            result = Predicate.super.or(other);
            break;
        case 17:
            result = Predicate.super.or(other);
            break;
        case 18:
            result = Predicate.super.or(other);
            break;
        case 19:
            result = Predicate.super.or(other);
        }

        return result;
    }

    @Override
    public final boolean test(Object value) {
        switch (this.caseIndex) {
        case 0:
            // The stable id from the item's span metadata is compared with Objects.equals, so a
            // null id matches a null operand.
            return Objects.equals(SpanUtils.metadataOf((WidgetItem) value).stableId, this.operand);
        case 1: {
            Optional key = ((WidgetState) value).optionalKey;
            // An empty Optional never matches, whatever the operand.
            if (key.isPresent()) {
                return Objects.equals(key.get(), this.operand);
            }
            return false;
        }
        case 2: {
            WidgetItem entity = ((CacheKey8) value).entity;
            // Here the operand is a WidgetMatcher, applied to the key's entity.
            return ((WidgetMatcher) this.operand).matches(entity);
        }
        case 3:
            return Objects.equals(((CacheKey8) value).stableId, this.operand);
        case 4:
            // Passes when the paired screen lacks the capability named by the ScreenRequest
            // operand, so this case keeps unsupported screens.
            return !((PairedScreen) value).supports(((ScreenRequest) this.operand).capability);
        case 5: {
            MediaRoute route = (MediaRoute) value;
            // Routes that are not cast routes, or that have no CastDevice, fail. Otherwise the
            // String operand is compared with the device's m value.
            if (CastRouteUtil.isCastRoute(route)) {
                CastDevice device = CastRouteUtil.getCastDevice(route);
                if (device != null) {
                    String deviceValue = device.m;
                    return ((String) this.operand).equals(deviceValue);
                }
            }
            return false;
        }
        case 6: {
            Screen screen = (Screen) value;
            // Only PairedScreen values can match. Case 6 compares with another PairedScreen's id,
            // while case 7 compares the id with the operand directly.
            if (screen instanceof PairedScreen) {
                return ((PairedScreen) screen).getScreenId().equals(((PairedScreen) this.operand).getScreenId());
            }
            return false;
        }
        case 7: {
            Screen screen = (Screen) value;
            if (screen instanceof PairedScreen) {
                return ((PairedScreen) screen).getScreenId().equals(this.operand);
            }
            return false;
        }
        case 8:
            // The entry's key is the receiver here, so a null operand gives false.
            return ((KeyedEntry) value).key.equals(this.operand);
        case 9:
        case 10: {
            FormatSelector selector = (FormatSelector) this.operand;
            boolean restrictFormats = selector.restrictFormats;
            FormatIdOuterClass$FormatId formatId = (FormatIdOuterClass$FormatId) value;
            // Cases 9 and 10 share this code. If the selector does not restrict formats, every
            // format passes. Otherwise a format passes only when findFormat locates it among
            // availableFormats.
            if (!restrictFormats) {
                return true;
            }
            return FormatIdUtil.findFormat(formatId, selector.availableFormats) != null;
        }
        case 11: {
            Throwable error = (Throwable) value;
            // isInstance also accepts subclasses. For example, an IOException.class operand
            // matches a FileNotFoundException.
            return ((Class) this.operand).isInstance(error);
        }
        case 12: {
            VideoEntry entry = (VideoEntry) value;
            // isReady is checked first, so entries that are not ready fail without their ids being
            // compared.
            return entry.isReady() && entry.entryId.equals(((VideoRef) this.operand).entryId);
        }
        case 13:
        case 14:
            // Cases 13 and 14 both compare through FormatIdUtil.formatIdsEqual rather than equals.
            return FormatIdUtil.formatIdsEqual((FormatIdOuterClass$FormatId) value, (FormatIdOuterClass$FormatId) this.operand);
        case 15:
            // TextUtils.equals treats two null entryIds as equal.
            return TextUtils.equals(((VideoEntry) value).entryId, ((PlaybackInfo) this.operand).entryId);
        case 16: {
            Object tag = ((TaggedItem) value).tag;
            // The operand is the receiver here, so a null tag gives false.
            return this.operand.equals(tag);
        }
        case 17: {
            ScopedEntry entry = (ScopedEntry) value;
            EntryFilter filter = (EntryFilter) this.operand;
            ScopeInfo scope = filter.scope;
            String name = entry.getName();
            String owner = filter.owner;
            // Case 17 keeps the entries that EntryMatcher accepts for the filter's store, owner
            // and scope, and case 18 below is its exact complement.
            return EntryMatcher.matches(filter.store, owner, scope, name);
        }
        case 18: {
            ScopedEntry entry = (ScopedEntry) value;
            EntryFilter filter = (EntryFilter) this.operand;
            ScopeInfo scope = filter.scope;
            String name = entry.getName();
            String owner = filter.owner;
            return !EntryMatcher.matches(filter.store, owner, scope, name);
        }
        case 19: {
            StateKey key = (StateKey) value;
            // Enum.equals is identity, so this passes only when the key is that very enum
            // constant.
            return ((Enum) this.operand).equals(key);
        }
        default:
            // Unknown indexes behave like case 11, but accept a value of any type.
            return ((Class) this.operand).isInstance(value);
        }
    }
}
