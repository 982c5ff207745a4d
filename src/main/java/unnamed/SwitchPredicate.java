/*
 * A single Predicate class whose kind, fixed at construction, selects which test runs against the
 * stored value. Kinds 0 to 3 compare the value with an AbstractAdTrigger's slotId, and kind 4 asks
 * the trigger whether it matches an AdOpportunity. Kinds 5 to 7 and the default test strings,
 * timeline segments, player states and positions. and, negate and or return the standard default
 * compositions for every kind.
 */
package unnamed;

import android.text.TextUtils;

import java.util.Optional;
import java.util.stream.Stream;

import java.util.function.Predicate;

public final class SwitchPredicate implements Predicate {
    private final int kind;
    public final Object value;

    public SwitchPredicate(Object obj, int i) {
        this.kind = i;
        this.value = obj;
    }

    public final Predicate and(Predicate predicate) {
        switch (this.kind) {
            case 0:
                return Predicate.super.and(predicate);
            case 1:
                return Predicate.super.and(predicate);
            case 2:
                return Predicate.super.and(predicate);
            case 3:
                return Predicate.super.and(predicate);
            case 4:
                return Predicate.super.and(predicate);
            case 5:
                return Predicate.super.and(predicate);
            case 6:
                return Predicate.super.and(predicate);
            case 7:
                return Predicate.super.and(predicate);
            default:
                return Predicate.super.and(predicate);
        }
    }

    @Override // java.util.function.Predicate
    public final Predicate negate() {
        switch (this.kind) {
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
            default:
                return Predicate.super.negate();
        }
    }

    public final Predicate or(Predicate predicate) {
        switch (this.kind) {
            case 0:
                return Predicate.super.or(predicate);
            case 1:
                return Predicate.super.or(predicate);
            case 2:
                return Predicate.super.or(predicate);
            case 3:
                return Predicate.super.or(predicate);
            case 4:
                return Predicate.super.or(predicate);
            case 5:
                return Predicate.super.or(predicate);
            case 6:
                return Predicate.super.or(predicate);
            case 7:
                return Predicate.super.or(predicate);
            default:
                return Predicate.super.or(predicate);
        }
    }

    @Override // java.util.function.Predicate
    public final boolean test(Object obj) {
        switch (this.kind) {
            case 0:
                // TextUtils.equals treats two nulls as equal, so a null value matches only a
                // trigger whose slotId is also null.
                return TextUtils.equals((CharSequence) this.value, ((AbstractAdTrigger) obj).slotId);
            case 1:
                return TextUtils.equals((CharSequence) this.value, ((AbstractAdTrigger) obj).slotId);
            case 2:
                return TextUtils.equals((CharSequence) this.value, ((AbstractAdTrigger) obj).slotId);
            case 3:
                return TextUtils.equals((CharSequence) this.value, ((AbstractAdTrigger) obj).slotId);
            case 4:
                // The value must be an AdOpportunity here; the trigger's Boolean result is
                // unboxed.
                return ((AbstractAdTrigger) obj).matchesSlot((AdOpportunity) this.value);
            case 5:
                // An empty argument never matches, even when the stored value is also empty.
                String str = (String) obj;
                return !str.isEmpty() && str.equals(this.value);
            case 6:
                long timestampUs = ((InsetsAnimationState) obj).timestampUs;
                Object itemListHolder = this.value;
                // The entries stream is opened before the segment check but consumed only if that
                // check holds, because the && short-circuits. The result is also true only when no
                // entry passes EventPredicate for the timestamp.
                Stream stream = (((ItemList) ExtensionUtils.getExtension((ExtendableHolder) itemListHolder, ItemList.messageExtension)).entries).stream();
                Optional segment = CompositionDraftUtils.findSegment((ItemListHolder) itemListHolder, timestampUs);
                // Segments hidden from the timeline do not count; a missing segment does.
                return ((Boolean) (segment.isPresent()
                        ? Optional.ofNullable(Boolean.valueOf(!SegmentUtils.hasFlag((InsetsAnimationState) segment.get(),
                        SegmentFlag.NOT_SHOW_IN_TIMELINE))) : segment).orElse(Boolean.TRUE)).booleanValue()
                        && stream.noneMatch(new EventPredicate(timestampUs, 0));
            case 7:
                PlayerEvent playerEvent = (PlayerEvent) obj;
                PurchaseSupport purchaseSupport = PurchaseSupportFactory.instance;
                // Compared with equals, so the value must be the same kind of object as the
                // event's state.
                return playerEvent.getState().equals(this.value);
            default:
                // Any other kind treats the argument as a Long and passes when it is at or before
                // the segment position: against position 300, an argument of 300 passes and 301
                // fails.
                return ((Long) obj).longValue() <= ((PlaybackSegment) this.value).position;
        }
    }
}
