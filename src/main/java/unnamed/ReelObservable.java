package unnamed;

/**
 * Source of a state stream whose dispose releases whatever the implementation holds open.
 */
public interface ReelObservable {
    ChainedFuture observe();
    
    void dispose();
}
