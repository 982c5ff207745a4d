/*
 * RxJava function that, given a PersistentEntityStoreWriter, runs a ContainerEntityLookup for
 * entityId with timeoutMillis inside writer.writeInTransaction and returns whatever that call
 * returns.
 */
package unnamed;
import com.google.common.flogger.GoogleLogger;

import io.reactivex.functions.Function;

public final class EntityExpiryCallback implements Function
{
    public final String entityId;
    public final long timeoutMillis;

    public EntityExpiryCallback(String entityId, long timeoutMillis)
    {
        this.entityId = entityId;
        this.timeoutMillis = timeoutMillis;
    }

    @Override
    public final Object apply(Object obj)
    {
        PersistentEntityStoreWriter writer = (PersistentEntityStoreWriter) obj;
        GoogleLogger logger = TrackEntityUpdateActionHandler.LOGGER;
        long l = timeoutMillis;
        return writer.writeInTransaction(new ContainerEntityLookup(entityId, writer, l, null));
    }
}
