package unnamed;
import com.google.common.flogger.GoogleLogger;


import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;
import com.google.protobuf.BuilderAccess;

/**
 * One predicate class whose behaviour is chosen by caseId, with the stored value as the comparison
 * operand. Many cases answer true when the element is absent from the stored collection, so stream
 * filters keep only elements not yet present.
 */
public final class FilterPredicate
implements Predicate {
    // selects which test this instance performs
    private final int caseId;
    /**
     * Its type depends on caseId: a String, Set, List, LookupMap, Class, HashSet, ValueSet,
     * Collection or a domain object.
     */
    public final Object value;

    public FilterPredicate(Object object, int n) {
        this.caseId = n;
        this.value = object;
    }

    /**
     * Every branch, default included, uses the interface's standard composition, so the result is
     * the same for any caseId.
     */
    public final Predicate and(Predicate predicate) {
        int n = this.caseId;
        Predicate predicate3 = switch (n) {
            case 0 -> Predicate.super.and(predicate);
            case 1 -> Predicate.super.and(predicate);
            case 2 -> Predicate.super.and(predicate);
            case 3 -> Predicate.super.and(predicate);
            case 4 -> Predicate.super.and(predicate);
            case 5 -> Predicate.super.and(predicate);
            case 6 -> Predicate.super.and(predicate);
            case 7 -> Predicate.super.and(predicate);
            case 8 -> Predicate.super.and(predicate);
            case 9 -> Predicate.super.and(predicate);
            case 10 -> Predicate.super.and(predicate);
            case 11 -> Predicate.super.and(predicate);
            case 12 -> Predicate.super.and(predicate);
            case 13 -> Predicate.super.and(predicate);
            case 14 -> Predicate.super.and(predicate);
            case 15 -> Predicate.super.and(predicate);
            case 16 -> Predicate.super.and(predicate);
            case 17 -> Predicate.super.and(predicate);
            case 18 -> Predicate.super.and(predicate);
            case 19 -> Predicate.super.and(predicate);
            default -> Predicate.super.and(predicate);
        };
        return predicate3;
    }

    /**
     * As with and, every case returns the standard negation.
     */
    @Override
    public final Predicate negate() {
        int n = this.caseId;
        Predicate predicate2 = switch (n) {
            case 0 -> Predicate.super.negate();
            case 1 -> Predicate.super.negate();
            case 2 -> Predicate.super.negate();
            case 3 -> Predicate.super.negate();
            case 4 -> Predicate.super.negate();
            case 5 -> Predicate.super.negate();
            case 6 -> Predicate.super.negate();
            case 7 -> Predicate.super.negate();
            case 8 -> Predicate.super.negate();
            case 9 -> Predicate.super.negate();
            case 10 -> Predicate.super.negate();
            case 11 -> Predicate.super.negate();
            case 12 -> Predicate.super.negate();
            case 13 -> Predicate.super.negate();
            case 14 -> Predicate.super.negate();
            case 15 -> Predicate.super.negate();
            case 16 -> Predicate.super.negate();
            case 17 -> Predicate.super.negate();
            case 18 -> Predicate.super.negate();
            case 19 -> Predicate.super.negate();
            default -> Predicate.super.negate();
        };
        return predicate2;
    }

    /**
     * Every case returns the standard disjunction; caseId makes no difference.
     */
    public final Predicate or(Predicate predicate) {
        int n = this.caseId;
        Predicate predicate3 = switch (n) {
            case 0 -> Predicate.super.or(predicate);
            case 1 -> Predicate.super.or(predicate);
            case 2 -> Predicate.super.or(predicate);
            case 3 -> Predicate.super.or(predicate);
            case 4 -> Predicate.super.or(predicate);
            case 5 -> Predicate.super.or(predicate);
            case 6 -> Predicate.super.or(predicate);
            case 7 -> Predicate.super.or(predicate);
            case 8 -> Predicate.super.or(predicate);
            case 9 -> Predicate.super.or(predicate);
            case 10 -> Predicate.super.or(predicate);
            case 11 -> Predicate.super.or(predicate);
            case 12 -> Predicate.super.or(predicate);
            case 13 -> Predicate.super.or(predicate);
            case 14 -> Predicate.super.or(predicate);
            case 15 -> Predicate.super.or(predicate);
            case 16 -> Predicate.super.or(predicate);
            case 17 -> Predicate.super.or(predicate);
            case 18 -> Predicate.super.or(predicate);
            case 19 -> Predicate.super.or(predicate);
            default -> Predicate.super.or(predicate);
        };
        return predicate3;
    }

    @Override
    public final boolean test(Object object) {
        int n = this.caseId;
        // Cases that return bl answer true, and cases that break reach the final return false.
        boolean bl = true;
        switch (n) {
            // True when the string differs from value; updateLinks uses this to find referrers
            // other than the record itself.
            case 0:
                if (((String)object).equals(this.value)) {
                    break;
                }
                return bl;
            // Reverse containment: true when value contains the element as a substring.
            case 1: {
                String string = (String)object;
                return ((String)this.value).contains(string);
            }
            // True when the element is not in the set; updateLinks uses this to keep only IDs not
            // already linked.
            case 2: {
                String string = (String)object;
                if (!((Set)this.value).contains(string)) {
                    return bl;
                }
                break;
            }
            case 3: {
                ForwardingCache forwardingCache = (ForwardingCache)object;
                GoogleLogger classLogger = OfflineVideoCache.LOGGER;
                String string = forwardingCache.cacheKey;
                return ((String)this.value).equals(string);
            }
            // True for keys the map lacks.
            case 4: {
                String string = (String)object;
                if (!((LookupMap)this.value).containsKey(string)) {
                    return bl;
                }
                break;
            }
            // A type filter: true when the element is an instance of the stored class.
            case 5: {
                Keyed keyed = (Keyed)object;
                return ((Class)this.value).isInstance(keyed);
            }
            // Builds a video URI from the element's ID and keeps the element only if that URI is
            // not in the list; case 7 does the same with playlist URIs.
            case 6: {
                String string = AppSearchUris.videoUri(((RequestAnimator)object).getVideoId());
                if (!((List)this.value).contains(string)) {
                    return bl;
                }
                break;
            }
            case 7: {
                String string = AppSearchUris.playlistUri(((CacheRequest)object).playlistId);
                if (!((List)this.value).contains(string)) {
                    return bl;
                }
                break;
            }
            // Prefix match on a map entry's key, for example key "ab1" with value "ab" is true.
            case 8:
                return ((String)((Map.Entry)object).getKey()).startsWith((String)this.value);
            // Cases 9 to 12 use HashSet.add, which is true only the first time a name is seen, so
            // a filter keeps the first element per name and drops later duplicates.
            case 9: {
                String string = ((AccountRequest)object).getAccountKey();
                return ((HashSet)this.value).add(string);
            }
            case 10: {
                String string = ((KeyedRecord)BuilderAccess.instance(((StreamProgressBuilder)object))).name;
                return ((HashSet)this.value).add(string);
            }
            case 11: {
                String string = ((AccountEntry)object).entry.name;
                return ((HashSet)this.value).add(string);
            }
            case 12: {
                String string = ((KeyedEntity)BuilderAccess.instance(((StreamProgressBuilder)object))).name;
                return ((HashSet)this.value).add(string);
            }
            // True only when the cache key is not yet in the set and CacheKeys allows the entry's
            // transfer type, which defaults to 0 if missing.
            case 13: {
                Entry entry = ((TransferEntry)object).record;
                String string = CacheKeys.key(entry);
                int n3 = entry.getIntOrDefault("transfer_type", 0);
                if (!((ValueSet)this.value).contains(string) && CacheKeys.isAllowed(n3)) {
                    return true;
                }
                break;
            }
            case 14:
                return ((ActionItem)object).entityKey.equals(this.value);
            case 15:
                return ((VideoEntry)object).videoId.equals(((CaptionTrackInfo)this.value).getVideoId());
            case 16:
                return ValueSet.fromElements(((PlayerTimeRange)object).values).equals(this.value);
            // A missing details object is replaced by the default instance so the comparisons
            // below never see null.
            case 17: {
                CaptionTrack captionTrack = (CaptionTrack)object;
                int flags = CaptionSettings.flags;
                CaptionTrackDetails captionTrackDetails = ((CaptionTrackDetails2)this.value).details;
                if (captionTrackDetails == null) {
                    captionTrackDetails = CaptionTrackDetails.defaultInstance;
                }
                // Null fields on the track are turned into empty strings, so a null field matches
                // an empty detail field; all three must match.
                if (TextUtils2.nullToEmptyChars(captionTrack.displayText).toString().equals(captionTrackDetails.displayText)
                        && TextUtils2.nullToEmpty(captionTrack.trackId).equals(captionTrackDetails.trackId)
                        && TextUtils2.nullToEmpty(captionTrack.optionName).equals(captionTrackDetails.optionName)) {
                    return true;
                }
                break;
            }
            // True when any element of the collection has the same track ID as this audio track,
            // checked through a nested case-19 predicate.
            case 18: {
                AudioTrack2 audioTrack = (AudioTrack2)object;
                return ((Collection)this.value).stream().anyMatch(new FilterPredicate(audioTrack, 19));
            }
            case 19:
                return ((AccountEntry2)object).trackId.equals(((AudioTrack2)this.value).trackId);
            // Any caseId outside 0 to 19 tests whether the element's ID is in the stored set.
            default: {
                String string = ((IdentifiedItem)object).getId();
                return ((ValueSet)this.value).contains(string);
            }
        }
        return false;
    }
}
