package unnamed;
import io.reactivex.Observable;

/**
 * A boolean flag whose current value is read as a future; dispose releases what it watches.
 */
public interface ObservableFlag {
    Observable observe();

    void dispose();
}
