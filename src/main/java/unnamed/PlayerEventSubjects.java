/*
 * Seven PublishSubject accessors for player events, each usable both to emit events and to
 * subscribe to them.
 */
package unnamed;
import io.reactivex.subjects.PublishSubject;

public interface PlayerEventSubjects {
    PublishSubject firstPlayerSubject();

    PublishSubject secondPlayerSubject();

    PublishSubject thirdPlayerSubject();

    PublishSubject fourthPlayerSubject();

    PublishSubject fifthPlayerSubject();

    PublishSubject sixthPlayerSubject();

    PublishSubject seventhPlayerSubject();
}
