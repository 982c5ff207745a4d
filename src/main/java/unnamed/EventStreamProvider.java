package unnamed;
import io.reactivex.Observable;

public interface EventStreamProvider {
    Observable getEventStream();
}
