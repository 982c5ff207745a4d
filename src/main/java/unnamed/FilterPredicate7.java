/*
 * Packs many unrelated element tests into one Predicate class: the int passed to the constructor
 * picks which branch of test runs, so one type serves filters over many different element types.
 * and, or and negate delegate to the Predicate defaults for every id, so only test differs between
 * ids. Each branch casts its argument to the type it expects, and a mismatched argument throws
 * ClassCastException.
 */
package unnamed;
import com.google.protobuf.Internal;

import com.google.android.libraries.multiplatform.elements.paintunit.PaintUnit;

import java.util.Objects;
import java.util.Optional;

import java.util.Map;
import java.util.function.Predicate;

public final class FilterPredicate7 implements Predicate {
    /**
     * Chooses the branch in test; values 0 to 19 have their own cases, and any other value,
     * including negatives, falls to the default branch.
     */
    private final int $id$;

    public /* synthetic */ FilterPredicate7(int i) {
        this.$id$ = i;
    }

    /**
     * Every case returns the default composition, which runs this test first and calls the other
     * predicate only when this one is true; a null argument throws NullPointerException.
     */
    public final Predicate and(Predicate predicate) {
        switch (this.$id$) {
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
            case 8:
                return Predicate.super.and(predicate);
            case 9:
                return Predicate.super.and(predicate);
            case 10:
                return Predicate.super.and(predicate);
            case 11:
                return Predicate.super.and(predicate);
            case 12:
                return Predicate.super.and(predicate);
            case 13:
                return Predicate.super.and(predicate);
            case 14:
                return Predicate.super.and(predicate);
            case 15:
                return Predicate.super.and(predicate);
            case 16:
                return Predicate.super.and(predicate);
            case 17:
                return Predicate.super.and(predicate);
            case 18:
                return Predicate.super.and(predicate);
            case 19:
                return Predicate.super.and(predicate);
            default:
                return Predicate.super.and(predicate);
        }
    }

    /**
     * Returns the default negation, which calls this test and inverts the result, whatever the id.
     */
    @Override
    public final Predicate negate() {
        switch (this.$id$) {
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

    /**
     * Default composition for every id: the other predicate runs only when this test returns
     * false.
     */
    public final Predicate or(Predicate predicate) {
        switch (this.$id$) {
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
            case 8:
                return Predicate.super.or(predicate);
            case 9:
                return Predicate.super.or(predicate);
            case 10:
                return Predicate.super.or(predicate);
            case 11:
                return Predicate.super.or(predicate);
            case 12:
                return Predicate.super.or(predicate);
            case 13:
                return Predicate.super.or(predicate);
            case 14:
                return Predicate.super.or(predicate);
            case 15:
                return Predicate.super.or(predicate);
            case 16:
                return Predicate.super.or(predicate);
            case 17:
                return Predicate.super.or(predicate);
            case 18:
                return Predicate.super.or(predicate);
            case 19:
                return Predicate.super.or(predicate);
            default:
                return Predicate.super.or(predicate);
        }
    }

    @Override
    public final boolean test(Object obj) {
        switch (this.$id$) {
            case 0:
                // Id 0 is the one SingleSelectMenuBuilder uses to find the selected option.
                return ((SingleSelectOption) obj).isSelected;
            case 1:
                return ((PlaylistLinkEntity) obj).selected;
            case 2:
                // Checks a single flag bit: 2048 is 1 << 11, so bitField3_ = 2049 passes and
                // bitField3_ = 1 fails.
                return (((TrackEntry) obj).bitField3_ & 2048) != 0;
            case 3:
                // Passes when bit value 4 of b is set; b = 6 passes, b = 3 fails.
                return (((TrackingMessage) obj).b & 4) != 0;
            case 4: {
                TrackingMessage trackingMessage = (TrackingMessage) obj;
                Logger3 logger3 = MiniplayerPresenter.LOG;
                CommandDetails commandDetails = trackingMessage.commandDetails_;
                // An unset commandDetails_ is replaced by the default instance, so the comparison
                // reads targetId_ from an instance instead of from null.
                if (commandDetails == null) {
                    commandDetails = CommandDetails.DEFAULT_INSTANCE;
                }
                return commandDetails.targetId_.equals("player-page-assistive-cast-btn");
            }
            case 5: {
                ServiceRequest serviceRequest = (ServiceRequest) obj;
                Logger3 logger32 = MiniplayerPresenter.LOG;
                MusicBadgeRenderer musicBadgeRenderer = serviceRequest.badge;
                // Same fallback for a missing badge; the badge modes are viewed through a
                // ListAdapter with badgeExtensionFactory_, and the test passes when the player
                // inline display mode is among them.
                if (musicBadgeRenderer == null) {
                    musicBadgeRenderer = MusicBadgeRenderer.DEFAULT_INSTANCE;
                }
                return new Internal.ListAdapter(musicBadgeRenderer.badgeModes_, MusicBadgeRenderer.badgeExtensionFactory_).contains(MusicInlineBadgeDisplayMode.MUSIC_INLINE_BADGE_DISPLAY_MODE_PLAYER);
            }
            case 6:
                // Rejects only null; any non-null CharSequence passes.
                return Objects.nonNull((CharSequence) obj);
            case 7:
                return ((PaintUnit) obj).y() != null;
            case 8:
                return ((Segment2) obj).enabled;
            case 9: {
                Segment2 segment = (Segment2) obj;
                int i = CompositeTrack.DEFAULT_KIND;
                // Ids 9, 10 and 19 give the same result: true for any GraphicalSegment, whatever
                // its enabled flag.
                return segment instanceof GraphicalSegment;
            }
            case 10: {
                Segment2 segment = (Segment2) obj;
                int i2 = CompositeTrack.DEFAULT_KIND;
                return segment instanceof GraphicalSegment;
            }
            case 11: {
                Segment2 segment = (Segment2) obj;
                int i3 = CompositeTrack.DEFAULT_KIND;
                // Id 11 narrows that to graphical segments that are also enabled, so a disabled
                // GraphicalSegment fails.
                return segment instanceof GraphicalSegment && segment.enabled;
            }
            case 12: {
                Segment2 segment = (Segment2) obj;
                ClassLogger logger7 = AudioRenderer.LOG;
                return segment instanceof AudioSegment;
            }
            case 13:
                // Ids 8 and 13 and the default branch all test the enabled flag alone, with no
                // subtype check.
                return ((Segment2) obj).enabled;
            case 14: {
                Map.Entry entry = (Map.Entry) obj;
                int i4 = EffectLoader.DEFAULT_FLAGS;
                // The entry's value must be an Optional; a null value throws NullPointerException
                // and an empty Optional fails.
                return ((Optional) entry.getValue()).isPresent();
            }
            case 15: {
                AdSlotScheduler scheduler = (AdSlotScheduler) obj;
                // Passes when the scheduler reports an invalidation in source, timing or
                // enablement; the checks stop at the first one that returns true.
                return scheduler.hasConfigInvalidation(ConfigCategory.SOURCE)
                        || scheduler.hasConfigInvalidation(ConfigCategory.TIMING)
                        || scheduler.hasConfigInvalidation(ConfigCategory.ENABLEMENT);
            }
            case 16:
                // RUNTIME_OPTIONS is not among the three categories in id 15, so a scheduler whose
                // only invalidation is runtime options passes 16 but fails 15.
                return ((AdSlotScheduler) obj).hasConfigInvalidation(ConfigCategory.RUNTIME_OPTIONS);
            case 17:
                // Accepts any Effect2 argument and passes only XenoEffect instances; null fails
                // because instanceof is false for null.
                return (Effect2) obj instanceof XenoEffect;
            case 18: {
                XenoEffect effect = (XenoEffect) obj;
                int i5 = CompositeEffect.UNSET_ID;
                // The argument must already cast to XenoEffect; passes for either source subtype
                // and fails for null.
                return effect instanceof SegmentSource || effect instanceof AlternateSegmentSource;
            }
            case 19:
                return ((Segment2) obj) instanceof GraphicalSegment;
            default:
                return ((Segment2) obj).enabled;
        }
    }
}
