package unnamed;

/**
 * Seven player event subjects exposed by ordinal accessors.
 */
public interface PlayerEventSubjects {
    EventSubject firstPlayerSubject();

    EventSubject secondPlayerSubject();

    EventSubject thirdPlayerSubject();

    EventSubject fourthPlayerSubject();

    EventSubject fifthPlayerSubject();

    EventSubject sixthPlayerSubject();

    EventSubject seventhPlayerSubject();
}
