package unnamed;

import com.google.common.base.Optional;
import java.util.Map;
import java.util.concurrent.Callable;

/**
 * Small lookups picked by caseId. Case 7: the future that the download future map (a
 * BackgroundTaskScheduler whose delegate is the map) holds for a key, absent when none.
 */
public final class Callable2 implements Callable {
    private final int caseId;
    public final Object owner;
    public final Object key;

    public Callable2(Object owner, Object key, int caseId) {
        this.caseId = caseId;
        this.owner = owner;
        this.key = key;
    }

    @Override
    public final Object call() {
        return Optional.fromNullable(((Map) ((BackgroundTaskScheduler) this.owner).delegate).get(this.key));
    }
}
