/*
 * Bundles many unrelated filters into one Predicate class. The int chosen at construction selects
 * which test runs, and the single operand field carries whatever that test compares against, such
 * as a set of ids, a filter owner, a route controller or a string. Every branch casts the operand
 * without checks, so callers must pair each case number with an operand of the matching type. The
 * and, negate and or overrides fall back to the interface defaults in every case, so only test
 * varies by case.
 */
package unnamed;
import com.google.common.collect.ImmutableList;

import java.util.Objects;

import java.util.Collection;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;
import com.google.protobuf.ExtensionAccess;
import dagger.Lazy;
import com.google.protobuf.GeneratedMessageLite;

// Predicate whose test is selected by caseId; operand holds the captured value.
public final class FilterPredicate4 implements Predicate {
    /**
     * Selects the branch in test; 0 to 15 have their own branch, and any other value uses the
     * default lifecycle check.
     */
    private final int caseId;
    /**
     * Its type depends on caseId; a wrong pairing shows up only as a ClassCastException when test
     * runs.
     */
    public final Object operand;

    public FilterPredicate4(Object obj, int i) {
        this.caseId = i;
        this.operand = obj;
    }

    @Override // java.util.function.Predicate
    public final Predicate and(Predicate predicate) {
        switch (this.caseId) {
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
            default:
                return Predicate.super.and(predicate);
        }
    }

    @Override // java.util.function.Predicate
    public final Predicate negate() {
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
            default:
                return Predicate.super.negate();
        }
    }

    @Override // java.util.function.Predicate
    public final Predicate or(Predicate predicate) {
        switch (this.caseId) {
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
            default:
                return Predicate.super.or(predicate);
        }
    }

    @Override // java.util.function.Predicate
    public final boolean test(Object obj) {
        switch (this.caseId) {
            case 0: {
                // Case 0 keeps a key only when its entity id is absent from the operand set; a key
                // whose id is in the set breaks out to the shared false return.
                String entityId = EntityKeyUtil.getEntityId((String) obj);
                if (((StringSet) this.operand).contains(entityId)) {
                    break;
                }
                return true;
            }
            case 1: {
                // The checker is fetched from the Lazy on every test; only the entry's key is
                // checked and its value is ignored.
                Lazy checkerProvider = ((DownloadEntryFilter) this.operand).checkerProvider;
                Map.Entry entry = (Map.Entry) obj;
                return ((DownloadChecker) checkerProvider.get()).matches((DownloadKey) entry.getKey());
            }
            case 2: {
                OfflineEntity entity = (OfflineEntity) obj;
                OfflineRequestSource autoOffline = OfflineRequestSource.OFFLINE_REQUEST_SOURCE_AUTO_OFFLINE;
                OfflineMetadata metadata = (OfflineMetadata) ((OfflineFilterOwner) this.operand).metadataHelper;
                // Case 2 accepts entities that were not requested by auto-offline and are not
                // podcast episodes; failing either condition rejects them. Calling equals on the
                // constant keeps a null request source from throwing.
                if (!autoOffline.equals(metadata.getRequestSource(entity)) && metadata.getMusicVideoType(entity) != MusicVideoType.MUSIC_VIDEO_TYPE_PODCAST_EPISODE) {
                    return true;
                }
                break;
            }
            case 3: {
                OfflineEntity entity = (OfflineEntity) obj;
                OfflineMetadata metadata = (OfflineMetadata) ((OfflineFilterOwner) this.operand).metadataHelper;
                // Case 3 is the podcast counterpart of case 2: not auto-offline and a podcast
                // episode. Objects.equals also tolerates a null request source.
                if (!Objects.equals(metadata.getRequestSource(entity), OfflineRequestSource.OFFLINE_REQUEST_SOURCE_AUTO_OFFLINE)
                        && metadata.getMusicVideoType(entity) == MusicVideoType.MUSIC_VIDEO_TYPE_PODCAST_EPISODE) {
                    return true;
                }
                break;
            }
            case 4: {
                OfflineEntity entity = (OfflineEntity) obj;
                // Case 4 accepts only auto-offline entities, whatever their video type.
                return OfflineRequestSource.OFFLINE_REQUEST_SOURCE_AUTO_OFFLINE.equals(((OfflineMetadata) ((OfflineFilterOwner) this.operand).metadataHelper).getRequestSource(entity));
            }
            case 5: {
                QueueEntry queueEntry = (QueueEntry) obj;
                QueueItemFilter filter = (QueueItemFilter) this.operand;
                // When this flag is off, the matcher decides alone. When it is on, an entry is
                // rejected if there is no current item or the entry has no item, accepted if its
                // non-empty id equals the current item's id, and otherwise left to the matcher.
                if (filter.flags.getBoolean(124, 45848920L, false)) {
                    CurrentItemMatcher matcher = filter.matcher;
                    MediaItem currentItem = matcher.currentItem;
                    if (currentItem != null) {
                        MediaItem item = CurrentItemMatcher.itemOf(queueEntry);
                        if (item != null) {
                            CharSequence sequence = CurrentItemMatcher.idOf(item);
                            // The length check stops an empty id from counting as a match, so
                            // items without an id fall back to the matcher.
                            if (sequence.length() > 0 && CharSequences.contentEquals(sequence, CurrentItemMatcher.idOf(currentItem))) {
                                return true;
                            }
                            return matcher.matches(queueEntry);
                        }
                    }
                    break;
                }
                return filter.matcher.matches(queueEntry);
            }
            case 6: {
                String id = ((NamedItem) obj).id;
                // Case 6 builds a case-7 predicate for the item's id and accepts the item only
                // when no element of the operand collection shares that id; for example, id x
                // against elements with ids y and z gives true. Elements must be NamedItem,
                // because case 7 casts them.
                if (!((Collection) this.operand).stream().anyMatch(new FilterPredicate4(id, 7))) {
                    return true;
                }
                break;
            }
            case 7:
                // Case 7 calls equals on the tested item's id, so that id must not be null.
                return ((NamedItem) obj).id.equals(this.operand);
            case 8: {
                RendererProto message = (RendererProto) obj;
                // Cases 8 and 9 are identical: after the two extension checks, they report whether
                // the message has the operand extension field set.
                GeneratedMessageLite.GeneratedExtension extension = ExtensionAccess.checkIsLite((GeneratedMessageLite.GeneratedExtension) this.operand);
                ExtensionAccess.verifyExtensionContainingType(message, extension);
                return ExtensionAccess.hasField(message, extension);
            }
            case 9: {
                RendererProto message = (RendererProto) obj;
                GeneratedMessageLite.GeneratedExtension extension = ExtensionAccess.checkIsLite((GeneratedMessageLite.GeneratedExtension) this.operand);
                ExtensionAccess.verifyExtensionContainingType(message, extension);
                return ExtensionAccess.hasField(message, extension);
            }
            case 10: {
                MdxRouteController controller = (MdxRouteController) this.operand;
                MdxScreen screen = controller.screen;
                MdxRoute route = (MdxRoute) obj;
                // Cases 10 and 11 are identical: a route passes only if it matches the
                // controller's current screen and is not excluded, so a route for another screen
                // fails even when it is not excluded.
                if (route.matchesScreen(screen) && !controller.isExcluded(route)) {
                    return true;
                }
                break;
            }
            case 11: {
                MdxRouteController controller = (MdxRouteController) this.operand;
                MdxScreen screen = controller.screen;
                MdxRoute route = (MdxRoute) obj;
                if (route.matchesScreen(screen) && !controller.isExcluded(route)) {
                    return true;
                }
                break;
            }
            case 12: {
                MdxRoute route = (MdxRoute) obj;
                MdxLogger logger = MdxRouteController.logger;
                // Case 12 accepts routes that are not in the operand list, as decided by
                // ImmutableList.contains.
                if (!((ImmutableList) this.operand).contains(route)) {
                    return true;
                }
                break;
            }
            case 13: {
                MdxRoute route = (MdxRoute) obj;
                // Case 13 applies only the exclusion check of cases 10 and 11, without the screen
                // test.
                if (!((MdxRouteController) this.operand).isExcluded(route)) {
                    return true;
                }
                break;
            }
            case 14: {
                String prefix = (String) obj;
                // Case 14 reverses the usual prefix test: the tested string is the prefix and the
                // operand is the full string, so operand "abc" accepts "ab" but rejects "abcd".
                return ((String) this.operand).startsWith(prefix);
            }
            case 15: {
                Map.Entry entry = (Map.Entry) obj;
                Object key = entry.getKey();
                // Case 15 has a side effect: when an entry's key is missing from the operand set,
                // the entry's value is released before true is returned, so testing the same entry
                // twice releases it twice.
                if (!((Set) this.operand).contains(key)) {
                    ((Releasable) entry.getValue()).release();
                    return true;
                }
                break;
            }
            // The default branch covers caseId 16 and any unassigned value; it accepts whenever
            // the operand lifecycle state is not active.
            default: {
                if (!((LifecycleState) this.operand).isActive()) {
                    return true;
                }
                break;
            }
        }
        // Branches that break instead of returning end up here and reject.
        return false;
    }
}
