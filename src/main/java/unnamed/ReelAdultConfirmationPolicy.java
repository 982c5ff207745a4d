/*
 * Playability policy that keeps a map of OptionalSources by string key and treats the last
 * registered key as current. The current video id and the signed-in check are both read from that
 * current source. registerEntry switches the current key and, when an experiment flag is on,
 * pushes the current Optional into a serialized BehaviorSubject. onInit always saves the adult
 * confirmation, while onAdViewReady saves it only once the confirmation is confirmed.
 */
package unnamed;

import io.reactivex.subjects.Subject;

import io.reactivex.subjects.BehaviorSubject;
import android.content.Context;

import java.util.Optional;

import java.util.HashMap;
import java.util.Map;

public final class ReelAdultConfirmationPolicy extends PlayabilityPolicyBase
{
    /**
     * Keyed by the strings passed to registerEntry. The first source stored for a key is kept, and
     * later sources for the same key are ignored.
     */
    public final Map cachedItems;
    private final Subject registry;
    public final ExperimentFlags experiments;
    private String currentKey;

    public ReelAdultConfirmationPolicy(Context context, AdultConfirmationStore adultContentCleared, ExperimentFlags experiments)
    {
        super(context, adultContentCleared);
        this.experiments = experiments;
        cachedItems = new HashMap();
        // toSerialized serializes onNext calls coming from different threads. BehaviorSubject
        // replays the latest Optional to each new subscriber.
        registry = BehaviorSubject.create().toSerialized();
    }

    private final Optional getCurrentOptional()
    {
        // A null current key, or a key that was never registered, yields Optional.empty().
        OptionalSource optionalVal = currentKey == null || !cachedItems.containsKey(currentKey) ? null : (OptionalSource)cachedItems.get(currentKey);
        return optionalVal != null ? optionalVal.getValue() : Optional.empty();
    }

    private final void maybeRefresh(boolean shouldRefresh)
    {
        if (shouldRefresh)
        {
            saveAdultConfirmation();
        }
    }

    @Override
    protected final Key2 getCurrentVideoId()
    {
        Optional optional = (Optional)getCurrentOptional();
        // A present Optional is mapped to the listener's video key. An empty Optional or a null
        // key ends as null.
        return (Key2)(true == optional.isPresent() ? Optional.ofNullable(((OptionalListener)optional.get()).getVideoKey()) : optional).orElse(null);
    }

    @Override
    public final void onInit()
    {
        maybeRefresh(true);
    }

    public final void registerEntry(OptionalSource optionalVal, String key)
    {
        if (optionalVal == null || key == null || key.isEmpty())
        {
            return;
        }
        // The current key is updated even when the key is already cached. Registering an old key
        // again therefore switches back to its original source.
        currentKey = key;
        if (!cachedItems.containsKey(key))
        {
            cachedItems.put(currentKey, optionalVal);
        }
        // The flag defaults to false, so nothing is emitted unless the experiment enables it.
        if (!experiments.getBooleanFlagSafe(81, 45647746L, false))
        {
            return;
        }
        registry.onNext(getCurrentOptional());
    }

    @Override
    protected final boolean isSignedIn()
    {
        Key2 videoId = getCurrentVideoId();
        // A null video id counts as not signed in.
        return videoId != null && !videoId.isSignedOut();
    }

    @Override
    public final void clearAdView()
    {
        super.clearAdView();
        if (shouldRequestAd())
        {
            setContentCheckRequired(false);
        }
    }

    @Override
    protected final void onAdViewReady()
    {
        // The confirmation is fetched before the check flag is cleared. The save then happens only
        // if isAdultConfirmed reports true.
        pendingConfirmation = fetchAdultConfirmation();
        setContentCheckRequired(false);
        maybeRefresh(isAdultConfirmed());
    }
}
