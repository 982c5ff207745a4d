/*
 * Queries each resolver in an injected set with the same player response, track and key, and
 * merges whatever they return into one optional result. The set is fetched from the provider on
 * every call, so each lookup sees its current contents.
 */
package unnamed;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;
import java.util.Optional;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;

public final class CompositeResolver implements OptionalLookup {
    private final Provider providers;

    public CompositeResolver(Provider providers) {
        this.providers = providers;
    }

    @Override
    public final Optional findByKey(PlayerResponse playerResponse, CueSource track, String keyName) {
        // A null key fails here with NullPointerException before any resolver runs.
        keyName.getClass();
        Object value = ((InstanceFactory) this.providers).get();
        value.getClass();
        Set resolvers = (Set) value;
        // With no resolvers, returns empty without allocating the result list.
        if (resolvers.isEmpty()) {
            return Optional.empty();
        }
        ArrayList results = new ArrayList();
        Iterator it = resolvers.iterator();
        while (it.hasNext()) {
            OptionalLookup resolver = (OptionalLookup) it.next();
            Optional opt = resolver.findByKey(playerResponse, track, keyName);
            if (opt.isPresent()) {
                Object val = opt.get();
                results.add(val);
            }
        }
        // Only present values reach the list; when none were present, empty is returned instead of
        // handing an empty list to ahby.ce.
        return results.isEmpty() ? Optional.empty() : Optional.of(ahby.ce(results));
    }
}
