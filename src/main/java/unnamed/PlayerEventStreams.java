/*
 * Seven Observable accessors for player events; the streams come from the implementation, and no
 * state or call order is defined.
 */
package unnamed;
import io.reactivex.Observable;

public interface PlayerEventStreams {
    Observable firstPlayerEvents();

    Observable secondPlayerEvents();

    Observable thirdPlayerEvents();

    Observable fourthPlayerEvents();

    Observable fifthPlayerEvents();

    Observable sixthPlayerEvents();

    Observable seventhPlayerEvents();
}
