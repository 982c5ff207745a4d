/*
 * Exposes a player's state as seven separate RxJava Observable streams, one per accessor.
 */
package unnamed;
import io.reactivex.Observable;

/**
 * Bundle of player state streams.
 */
public interface PlayerComponents {
    Observable getStateFlow();
    Observable getEventFlow();
    Observable getMetadataFlow();
    Observable getDataFlow();
    Observable getLoadFlow();
    Observable getErrorFlow();
    Observable getIndexFlow();
}
