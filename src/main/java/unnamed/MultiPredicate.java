/*
 * One Predicate whose test logic is picked by the integer kind given at construction and applied
 * to the tested value and the stored operand, both cast to the types that kind expects. Kinds
 * check membership in a queue, set, list or collection, string or identity equality, or selection
 * state, or delegate to PlaybackQueueManager2.matches. Kind 12 builds kind-11 instances on the
 * fly, and kind 18 adds to its operand set, so its answers depend on earlier calls. The and, or
 * and negate compositions go through the Predicate interface defaults whatever the kind.
 */
package unnamed;
import com.google.common.collect.ImmutableList;
import com.google.common.flogger.GoogleLogger;

import android.view.View;


import java.util.List;
import java.util.Set;
import java.util.function.Predicate;

public final class MultiPredicate implements Predicate {
    /**
     * Selects the branch of test. Values 0 to 19 have their own cases, and every other value,
     * negative ones included, falls to the default branch.
     */
    private final int kind;
    /**
     * Compared against, or searched for, the tested value. Its required type depends on kind, and
     * a mismatch only shows up as a ClassCastException when test runs.
     */
    public final Object operand;

    /**
     * Neither argument is checked here, so a wrong operand type or an unexpected kind is only
     * discovered on the first test call.
     */
    public MultiPredicate(Object operand, int kind) {
        this.kind = kind;
        this.operand = operand;
    }

    /**
     * Every branch, default included, makes the same interface-default call, so the composed
     * predicate short-circuits on this instance's test and does not vary with kind.
     */
    public final Predicate and(Predicate predicate) {
        Predicate result;
        switch (kind) {
            case 0: result = Predicate.super.and(predicate); break;
            case 1: result = Predicate.super.and(predicate); break;
            case 2: result = Predicate.super.and(predicate); break;
            case 3: result = Predicate.super.and(predicate); break;
            case 4: result = Predicate.super.and(predicate); break;
            case 5: result = Predicate.super.and(predicate); break;
            case 6: result = Predicate.super.and(predicate); break;
            case 7: result = Predicate.super.and(predicate); break;
            case 8: result = Predicate.super.and(predicate); break;
            case 9: result = Predicate.super.and(predicate); break;
            case 10: result = Predicate.super.and(predicate); break;
            case 11: result = Predicate.super.and(predicate); break;
            case 12: result = Predicate.super.and(predicate); break;
            case 13: result = Predicate.super.and(predicate); break;
            case 14: result = Predicate.super.and(predicate); break;
            case 15: result = Predicate.super.and(predicate); break;
            case 16: result = Predicate.super.and(predicate); break;
            case 17: result = Predicate.super.and(predicate); break;
            case 18: result = Predicate.super.and(predicate); break;
            case 19: result = Predicate.super.and(predicate); break;
            default: result = Predicate.super.and(predicate); break;
        }
        return result;
    }

    /**
     * As with and, every branch yields the interface's negation of test, so kind matters only
     * through test itself.
     */
    @Override
    public final Predicate negate() {
        Predicate predicate;
        switch (kind) {
            case 0: predicate = Predicate.super.negate(); break;
            case 1: predicate = Predicate.super.negate(); break;
            case 2: predicate = Predicate.super.negate(); break;
            case 3: predicate = Predicate.super.negate(); break;
            case 4: predicate = Predicate.super.negate(); break;
            case 5: predicate = Predicate.super.negate(); break;
            case 6: predicate = Predicate.super.negate(); break;
            case 7: predicate = Predicate.super.negate(); break;
            case 8: predicate = Predicate.super.negate(); break;
            case 9: predicate = Predicate.super.negate(); break;
            case 10: predicate = Predicate.super.negate(); break;
            case 11: predicate = Predicate.super.negate(); break;
            case 12: predicate = Predicate.super.negate(); break;
            case 13: predicate = Predicate.super.negate(); break;
            case 14: predicate = Predicate.super.negate(); break;
            case 15: predicate = Predicate.super.negate(); break;
            case 16: predicate = Predicate.super.negate(); break;
            case 17: predicate = Predicate.super.negate(); break;
            case 18: predicate = Predicate.super.negate(); break;
            case 19: predicate = Predicate.super.negate(); break;
            default: predicate = Predicate.super.negate(); break;
        }
        return predicate;
    }

    /**
     * Builds the interface's short-circuit disjunction; like and, each branch makes the same call.
     */
    public final Predicate or(Predicate predicate) {
        Predicate result;
        switch (kind) {
            case 0: result = Predicate.super.or(predicate); break;
            case 1: result = Predicate.super.or(predicate); break;
            case 2: result = Predicate.super.or(predicate); break;
            case 3: result = Predicate.super.or(predicate); break;
            case 4: result = Predicate.super.or(predicate); break;
            case 5: result = Predicate.super.or(predicate); break;
            case 6: result = Predicate.super.or(predicate); break;
            case 7: result = Predicate.super.or(predicate); break;
            case 8: result = Predicate.super.or(predicate); break;
            case 9: result = Predicate.super.or(predicate); break;
            case 10: result = Predicate.super.or(predicate); break;
            case 11: result = Predicate.super.or(predicate); break;
            case 12: result = Predicate.super.or(predicate); break;
            case 13: result = Predicate.super.or(predicate); break;
            case 14: result = Predicate.super.or(predicate); break;
            case 15: result = Predicate.super.or(predicate); break;
            case 16: result = Predicate.super.or(predicate); break;
            case 17: result = Predicate.super.or(predicate); break;
            case 18: result = Predicate.super.or(predicate); break;
            case 19: result = Predicate.super.or(predicate); break;
            default: result = Predicate.super.or(predicate); break;
        }
        return result;
    }

    /**
     * Inside the switch, a branch that breaks falls through to the final return true, while return
     * matched yields false. So the pattern "if (condition) break; return matched;" passes exactly
     * when the condition holds.
     */
    @Override
    public final boolean test(Object value) {
        int caseId = kind;
        boolean matched = false;
        switch (caseId) {
            case 0:
                PlaybackSession2 item = (PlaybackSession2) value;
                MusicPlaybackQueue queue = (MusicPlaybackQueue) operand;
                // Passes only when the item is in neither section 0 nor section 1. Because of the
                // short-circuit, section 1 is asked only when section 0 misses.
                if (!queue.containsItem(0, item) && !queue.containsItem(1, item)) break;
                return matched;
            case 1:
                String id = ((IdentifiedItem) value).getId();
                // Passes when the item's id is absent from the operand set.
                if (!((ItemSet) operand).contains(id)) break;
                return matched;
            case 2:
                String str = (String) value;
                return ((List) operand).contains(str);
            case 3:
                PlaybackSession2 item0 = (PlaybackSession2) value;
                GoogleLogger logger = QueueItemFilters.LOGGER;
                PlaybackDescriptor descriptor = item0.getMediaItem();
                // Items without a media descriptor, or with one that is not filterable, always
                // pass. Filterable ones pass only when their title is in the operand set.
                if (descriptor != null && descriptor.isFilterable()) {
                    boolean containsKey = ((Set) operand).contains(item0.getTitle());
                    if (containsKey) break;
                    return matched;
                }
                break;
            case 4:
                String str2 = (String) value;
                ItemMap fragmentTitles = SettingsNavigation.fragmentTitles;
                // Plain string equality against operand. A null value throws NullPointerException
                // rather than returning false.
                return str2.equals(operand);
            case 5:
                Long longValue = (Long) value;
                return ((ItemCollection) operand).contains(longValue);
            case 6:
                Long longValue0 = (Long) value;
                // Kinds 6 and 8 behave identically: the Long passes when it is not in the operand
                // set.
                if (!((ItemSet) operand).contains(longValue0)) break;
                return matched;
            case 7:
                Long l = ((SideloadedPlaylistTrack) value).trackId;
                // Kinds 7 and 9 behave identically, matching on the track's trackId. Kinds 5 and
                // 10 likewise both test membership in an ItemCollection.
                return ((ImmutableList) operand).contains(l);
            case 8:
                Long longValue1 = (Long) value;
                if (!((ItemSet) operand).contains(longValue1)) break;
                return matched;
            case 9:
                Long l0 = ((SideloadedPlaylistTrack) value).trackId;
                return ((ImmutableList) operand).contains(l0);
            case 10:
                Long longValue2 = (Long) value;
                return ((ItemCollection) operand).contains(longValue2);
            case 11:
                View v = (View) value;
                // This is an identity check, not equals, so a distinct View that compares equal
                // still fails.
                if (operand == v) break;
                return matched;
            case 12:
                View v0 = (View) value;
                // Passes when no array element is this same View, since for each element the
                // kind-11 predicate holding v0 as operand checks element == v0. Example: for array
                // [a, b], v0 == b gives false, a third view gives true, and an empty array gives
                // true.
                return java.util.Arrays.stream((Object[]) operand).noneMatch(new MultiPredicate(v0, 11));
            case 13:
                Object fieldValue = operand;
                FilterMessage message = (FilterMessage) value;
                // Kinds 13 and 14 are the same delegation, and operand must be a String.
                return PlaybackQueueManager2.matches((String) fieldValue, message);
            case 14:
                Object fieldValue0 = operand;
                FilterMessage message0 = (FilterMessage) value;
                return PlaybackQueueManager2.matches((String) fieldValue0, message0);
            case 15:
                String str3 = ((ToggleItemProto) value).entityKey;
                SelectableView sv = (SelectableView) ((MusicSortFilterButtonPresenter) operand).clickHandler.lookup(str3);
                // Passes only when the handler maps the entity key to a view that is currently
                // selected. A null lookup result fails.
                if (sv != null && sv.getSelected()) break;
                return matched;
            case 16:
                String str4 = ((ToggleItemProto) value).entityKey;
                // Compares entity keys; a null key on the toggle item throws NullPointerException.
                return str4.equals(((EntityUpdate) operand).entityKey);
            case 17:
                TasteBuilderItem t = (TasteBuilderItem) value;
                // Passes for items not yet contained in the adapter's item groups.
                if (!((TasteBuilderAdapter) operand).itemGroups.containsItem(t)) break;
                return matched;
            case 18:
                CacheRecord renderer = ((TasteBuilderItem) value).renderer;
                // Only renderers whose version has the low bit set are checked against the set.
                // Others pass without touching it.
                if ((renderer.version & 1) != 0) {
                    // Rejects keys that were already seen.
                    boolean added = ((Set) operand).add(renderer.key);
                    // Set.add returns true only on first insertion, so keys k1, k2, k1 in turn
                    // give true, true, false, and the operand set keeps growing across calls.
                    if (added) break;
                    return matched;
                }
                break;
            case 19:
                TasteBuilderItem item1 = (TasteBuilderItem) value;
                // Delegates wholly to the tracker's containsItem.
                return ((SelectionTracker) operand).containsItem(item1);
            default:
                String str5 = (String) value;
                // Treats the tracker's cacheRef as a Set and passes strings not in it.
                if (!((Set) ((SelectionTracker) operand).cacheRef).contains(str5)) break;
                return matched;
        }
        // Reached by every branch that breaks, including cases 3 and 18 when their guard
        // conditions are false.
        return true;
    }
}
