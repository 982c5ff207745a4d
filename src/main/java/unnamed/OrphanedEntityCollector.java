/*
 * Turns the loaded entities into a set of their ids and returns the input keys whose ids are
 * missing from that set, logging a warning with the count when there are any.
 */
package unnamed;
import com.google.common.base.Function;
import com.google.common.flogger.GoogleLogger;
import com.google.common.collect.ImmutableList;


import java.util.List;

public final class OrphanedEntityCollector implements Function {
    public final ImmutableList entities;
    public final int entityType;

    public OrphanedEntityCollector(ImmutableList keyList, int i) {
        this.entities = keyList;
        this.entityType = i;
    }

    @Override
    public final Object apply(Object obj) {
        StringSet stringSet = (StringSet) ((List) obj).stream().filter(new PredicateSwitch(3)).map(new SwitchedFunction(3)).collect(CollectorHolder.SET);
        // Example: keys k1 and k2, where only k1's entity id appears among the loaded ids, give
        // [k2] and a warning with count 1; an empty result is returned without logging.
        ImmutableList list = (ImmutableList) this.entities.stream().filter(new FilterPredicate4(stringSet, 0)).collect(CollectorHolder.LIST);
        if (!list.isEmpty()) {
            int entityType = this.entityType;
            GoogleLogger.Api withCaller = OrphanedEntitiesCleaner.logger.atWarning().withInjectedLogSite("com/google/android/apps/youtube/music/offline/OrphanedPersistedEntitiesCleaner", "getOrphanedEntityKeys", 175, "OrphanedPersistedEntitiesCleaner.java");
            withCaller.log("Has orphaned entities, cleaned up %d entities with type=%d.", list.size(), entityType);
        }
        return list;
    }
}
