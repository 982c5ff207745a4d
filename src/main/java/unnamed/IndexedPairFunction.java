/*
 * RxJava BiFunction whose combining rule is picked by caseIndex. The rules cover crop smoothing,
 * looking up a playback context by type, gating or combining booleans, pairing values, and
 * checking panel readiness. Each case casts both arguments to the types it expects, so pairing an
 * index with the wrong stream fails with ClassCastException.
 */
package unnamed;
import io.reactivex.functions.BiFunction;

import android.graphics.Rect;
import android.util.Pair;

import java.util.Optional;

import java.util.Iterator;
import java.util.List;

public final class IndexedPairFunction implements BiFunction {
    private final int caseIndex;

    public IndexedPairFunction(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object apply(Object left, Object right) {
        Object result;
        switch (caseIndex) {
            case 0: {
                // Returns the newer right crop unless both share the counterfactual flag and their
                // frames overlap strongly. For example, a 100x100 left and a 100x98 right lying
                // inside it give 9800/10000 = 0.98, so the left crop is kept.
                AutoCropData leftCrop = (AutoCropData) left;
                boolean counterfactual = leftCrop.isCounterfactual;
                AutoCropData rightCrop = (AutoCropData) right;
                result = rightCrop;
                if (counterfactual == rightCrop.isCounterfactual) {
                    AutocropResult leftFrame = leftCrop.autocropFrame;
                    AutocropResult rightFrame = rightCrop.autocropFrame;
                    if (leftFrame != null && rightFrame != null) {
                        Rect leftRect = InputPanelController.toRect(leftFrame);
                        Rect rightRect = InputPanelController.toRect(rightFrame);
                        Rect intersection = new Rect();
                        if (intersection.setIntersect(leftRect, rightRect)) {
                            int leftArea = leftRect.width() * leftRect.height();
                            int rightArea = rightRect.width() * rightRect.height();
                            int intersectionArea = intersection.width() * intersection.height();
                            // Keep the left crop when the two frames overlap by more than 95%.
                            if (leftArea > 0 && rightArea > 0 && intersectionArea > 0) {
                                if ((float) intersectionArea / Math.max(leftArea, rightArea) > 0.95F) result = leftCrop;
                            }
                        }
                    }
                }
                break;
            }
            case 1: {
                PlayerResponse playerResponse = ((PlayerResponseHolder) left).playerResponse;
                PlaybackContextType requestedType = (PlaybackContextType) right;
                PlaybackContext defaults = DefaultsHolder.defaults;
                // An empty context list yields an empty Optional. Otherwise the first context
                // whose type matches is used, with unrecognised type values treated as
                // PLAYBACK_CONTEXT_TYPE_UNKNOWN. The shared defaults are used when none match.
                if (playerResponse.getPlaybackContexts().isEmpty()) {
                    return Optional.empty();
                }
                Iterator iterator = playerResponse.getPlaybackContexts().iterator();
                PlaybackContext entry;
                PlaybackContextType type;
                do {
                    if (!iterator.hasNext()) {
                        result = Optional.of(new PlayerResponseContext(playerResponse, DefaultsHolder.defaults));
                        return result;
                    }
                    entry = (PlaybackContext) iterator.next();
                    type = PlaybackContextType.fromValue(entry.contextType);
                    if (type == null) type = PlaybackContextType.PLAYBACK_CONTEXT_TYPE_UNKNOWN;
                } while (type != requestedType);
                result = Optional.of(new PlayerResponseContext(playerResponse, entry));
                break;
            }
            case 2: {
                Boolean value = (Boolean) left;
                // Passes the left value through only while the right flag is true; unboxing a null
                // right flag throws.
                if ((Boolean) right) {
                    return Optional.of(value);
                }
                return Optional.empty();
            }
            case 3:
                // Pairs the two values without combining them, after casts that check their types.
                return new Pair((Boolean) left, (Integer) right);
            case 4: {
                List list = (List) left;
                PanelState5 state = (PanelState5) right;
                // If the first entry holds a panel, its readiness decides. Otherwise, with exactly
                // two entries, a ready second panel counts only while the state is not HIDDEN.
                // Every other case yields false.
                MaybeValue firstEntry = (MaybeValue) Preconditions.elementOf(list);
                if (firstEntry.isPresent()) {
                    return ((EngagementPanel) firstEntry.get()).isReady();
                } else if (list.size() == 2) {
                    boolean fallback = false;
                    MaybeValue secondEntry = (MaybeValue) list.get(1);
                    if (secondEntry.isPresent() && ((EngagementPanel) secondEntry.get()).isReady()) {
                        return state != PanelState5.HIDDEN ? true : fallback;
                    }
                }
                return Boolean.FALSE;
            }
            case 5:
                // Cases 5 and 7 both AND the two flags and case 6 ORs them, all through the shared
                // helpers.
                return SharedHelpers.logicalAnd((Boolean) left, (Boolean) right);
            case 6: {
                Boolean leftValue = (Boolean) left;
                Boolean rightValue = (Boolean) right;
                String tag = ReelWatchFragment.TAG;
                return SharedHelpers.logicalOr(leftValue, rightValue);
            }
            case 7: {
                Boolean leftValue = (Boolean) left;
                Boolean rightValue = (Boolean) right;
                String tag = ReelWatchFragment.TAG;
                return SharedHelpers.logicalAnd(leftValue, rightValue);
            }
            default: {
                // Index 8 and above pair the entity update with the right value unchanged.
                EntityUpdate entityUpdate = (EntityUpdate) left;
                return new Pair(entityUpdate, right);
            }
        }
        return result;
    }
}
