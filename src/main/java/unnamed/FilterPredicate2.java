/*
 * Packs twenty-one unrelated filters into one Predicate: the constructor stores a target object
 * and a case number, and test() casts both its argument and the target to the types that case
 * expects. Most cases test whether a string, id or key is a member of a target collection, several
 * of them negated so that only items absent from it pass. The others compare URLs or keys for
 * equality, or delegate to a matcher, resolver or offline playlist store held as the target. The
 * and, negate and or overrides reach the default Predicate combinators for every case number, so
 * composing works as for any Predicate.
 */
package unnamed;
import com.google.common.flogger.GoogleLogger;

import java.time.Duration;
import java.util.Optional;

import java.util.Collection;
import java.util.List;
import java.util.Set;
import java.util.function.Predicate;

/**
 * A predicate whose test is chosen by {@code caseId}, applied against {@code target}.
 */
public final class FilterPredicate2 implements Predicate {
    /**
     * Selects the branch of test(); values 0 to 19 have their own branch, and any other value runs
     * the default branch.
     */
    private final int caseId;
    /**
     * Its expected type depends on caseId; a mismatched pairing fails with ClassCastException on
     * the first test call.
     */
    public final Object target;

    public FilterPredicate2(Object target, int caseId) {
        this.caseId = caseId;
        this.target = target;
    }

    @Override
    public final Predicate and(Predicate predicate) {
        // Each numbered case block is empty and falls through to default, so every case number
        // gets Predicate's standard short-circuiting and.
        switch (caseId) {
            case 0: {

            }
            case 1: {

            }
            case 2: {

            }
            case 3: {

            }
            case 4: {

            }
            case 5: {

            }
            case 6: {

            }
            case 7: {

            }
            case 8: {

            }
            case 9: {

            }
            case 10: {

            }
            case 11: {

            }
            case 12: {

            }
            case 13: {

            }
            case 14: {

            }
            case 15: {

            }
            case 16: {

            }
            case 17: {

            }
            case 18: {

            }
            case 19: {

            }
            default: {
                return Predicate.super.and(predicate);
            }
        }
    }

    @Override
    public final Predicate negate() {
        // As in and(), all cases fall through to the standard negation.
        switch (caseId) {
            case 0: {

            }
            case 1: {

            }
            case 2: {

            }
            case 3: {

            }
            case 4: {

            }
            case 5: {

            }
            case 6: {

            }
            case 7: {

            }
            case 8: {

            }
            case 9: {

            }
            case 10: {

            }
            case 11: {

            }
            case 12: {

            }
            case 13: {

            }
            case 14: {

            }
            case 15: {

            }
            case 16: {

            }
            case 17: {

            }
            case 18: {

            }
            case 19: {

            }
            default: {
                return Predicate.super.negate();
            }
        }
    }

    @Override
    public final Predicate or(Predicate predicate) {
        // All cases fall through to the standard short-circuiting or.
        switch (caseId) {
            case 0: {

            }
            case 1: {

            }
            case 2: {

            }
            case 3: {

            }
            case 4: {

            }
            case 5: {

            }
            case 6: {

            }
            case 7: {

            }
            case 8: {

            }
            case 9: {

            }
            case 10: {

            }
            case 11: {

            }
            case 12: {

            }
            case 13: {

            }
            case 14: {

            }
            case 15: {

            }
            case 16: {

            }
            case 17: {

            }
            case 18: {

            }
            case 19: {

            }
            default: {
                return Predicate.super.or(predicate);
            }
        }
    }

    @Override
    public final boolean test(Object u) {
        switch (caseId) {
            case 0: {
                String s = (String) u;
                ConstantSet homeBrowseIds = ResponseCache.homeBrowseIds;
                // Tests whether the input occurs as a substring of the target string: with target
                // "abcd", input "bc" gives true and "cb" gives false.
                return ((String) this.target).contains(s);
            }
            case 1: {
                String s = (String) u;
                // Same substring test as case 0.
                return ((String) ((FilterPredicate2) this).target).contains(s);
            }
            case 2: {
                // The item's boxed number, not the item itself, is looked up in the target
                // collection.
                Integer number = ((NumberedItem) u).number;
                return ((Collection) this.target).contains(number);
            }
            case 3: {
                OneofMessage message = (OneofMessage) u;
                int valueCase = message.b;
                // 58174010 is the case number of the keyed message value
                if (valueCase == 58174010) {
                    KeyedMessage keyedMessage = valueCase == 58174010 ? (KeyedMessage) message.c : KeyedMessage.DEFAULT_INSTANCE;
                    // Passes only when the oneof holds the keyed message and that message's name
                    // equals the target item's key.
                    if (keyedMessage.name.equals(((KeyedItem) this.target).key)) {
                        return true;
                    }
                }
                return false;
            }
            case 4: {
                String s = (String) u;
                // Inverted membership: strings already in the target set are rejected, and all
                // others are kept.
                if (((Set) ((FilterPredicate2) this).target).contains(s)) {
                    return false;
                } else {
                    return true;
                }
            }
            case 5: {
                ValueProvider provider = ((ProviderHolder) this.target).provider;
                MatchCandidate candidate = (MatchCandidate) u;
                // The matcher is fetched from the provider on every call rather than cached, and
                // its answer alone decides the result.
                return ((ItemMatcher) provider.get()).matches(candidate);
            }
            case 6: {
                String s = (String) u;
                Duration identifier = ExpiryPolicy.maxAge;
                // Rejects strings present in the target view and keeps the rest; case 7 repeats
                // this exactly.
                if (((ConstantSetView) ((FilterPredicate2) this).target).contains(s)) {
                    return false;
                } else {
                    return true;
                }
            }
            case 7: {
                String s = (String) u;
                Duration identifier = ExpiryPolicy.maxAge;
                if (((ConstantSetView) ((FilterPredicate2) this).target).contains(s)) {
                    return false;
                } else {
                    return true;
                }
            }
            case 8: {
                Object object = ((FloatSourceHolder) this.target).source;
                // Float.equals compares bit patterns, so NaN matches NaN while 0.0f and -0.0f do
                // not match each other, and a source value that is not a Float never matches.
                return ((Float) u).equals(((FloatSource) object).value.get());
            }
            case 9: {
                String s = AppSearchUris.playlistUri(((AudioPlaylistItem) u).getAudioPlaylistId());
                // Builds the playlist URI from the item's id and keeps the item only when that URI
                // is not yet in the target list; cases 10 and 11 do the same for videos and for
                // the other playlist type.
                if (((List) ((FilterPredicate2) this).target).contains(s)) {
                    return false;
                } else {
                    return true;
                }
            }
            case 10: {
                String s = AppSearchUris.videoUri(((VideoItem) u).getVideoId());
                if (((List) ((FilterPredicate2) this).target).contains(s)) {
                    return false;
                } else {
                    return true;
                }
            }
            case 11: {
                String s = AppSearchUris.playlistUri(((PlaylistItem) u).getPlaylistId());
                if (((List) ((FilterPredicate2) this).target).contains(s)) {
                    return false;
                } else {
                    return true;
                }
            }
            case 12: {
                String s = (String) u;
                // Plain membership of the string in the target collection.
                return ((ConstantCollection) this.target).contains(s);
            }
            case 13: {
                OfflinePlaybackModel pojo = (OfflinePlaybackModel) u;
                PlayabilityResolver l = (PlayabilityResolver) ((FilterPredicate2) this).target;
                return l.isPlayableNow(pojo);
            }
            case 14: {
                String s = (String) u;
                OfflinePlaylist playlist = ((DefaultOfflinePlaylistsStore) this.target).findPlaylist(s);
                // A missing playlist gives false; a found one passes only while its download state
                // is not terminal.
                if (playlist != null && !ValueHolder7.isTerminalDownloadState(playlist.downloadState)) {
                    return true;
                }
                return false;
            }
            case 15: {
                SessionRequest3 sessionEntry = ((SessionContainer) u).session;
                SessionRequest3 defaultInstance = sessionEntry;
                // A null session is replaced by the default instance, so the store is queried with
                // that instance's account id instead of failing.
                if (sessionEntry == null) {
                    defaultInstance = SessionRequest3.defaultInstance;
                }
                DefaultOfflinePlaylistsStore store = (DefaultOfflinePlaylistsStore) ((FilterPredicate2) this).target;
                String entryId = defaultInstance.accountId;
                return store.isTracked(entryId);
            }
            case 16: {
                // Equality is called on the URL, so a null URL throws NullPointerException.
                return ((RequestAnimator) u).getUrl().equals(((FilterPredicate2) this).target);
            }
            case 17: {
                String s = ((RequestAnimator) u).getUrl();
                // Inverse of case 16, but here equality is called on the target, so a null URL
                // counts as different and passes.
                if (!((String) ((FilterPredicate2) this).target).equals(s)) {
                    return true;
                } else {
                    return false;
                }
            }
            case 18: {
                // Cases 18 and 19 are identical: the item's entity key must equal the target.
                return ((ActionItem) u).entityKey.equals(((FilterPredicate2) this).target);
            }
            case 19: {
                return ((ActionItem) u).entityKey.equals(((FilterPredicate2) this).target);
            }
            default: {
                ContainerTracksModel tracksModel = (ContainerTracksModel) u;
                GoogleLogger logger = OfflineBrowseContinuationHandler.LOGGER;
                Optional entity = tracksModel.entity;
                // Models without an entity are rejected; for those with one, only keys missing
                // from the target set pass.
                if (entity.isPresent()) {
                    Object allowed = ((FilterPredicate2) this).target;
                    String k = ((Entity2) entity.get()).getKey();
                    if (((ConstantSet) allowed).contains(k)) {
                        return false;
                    } else {
                        return true;
                    }
                }
                return false;
            }
        }
    }
}
