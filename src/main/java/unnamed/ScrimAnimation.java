package unnamed;

import java.time.Duration;

/**
 * start and end bracket animate calls; in BottomScrimController they add and remove a layout
 * listener on the anchor view.
 */
public interface ScrimAnimation {
    void start();

    void end();

    void animate(ColorScheme colorScheme, Duration animDuration);

}
