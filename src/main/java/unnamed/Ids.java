package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Shared source of generated names: a fixed prefix followed by a process-wide counter, so each
 * InputState gets a distinct name.
 */
final class Ids {
    // placeholder: the real prefix is not shown by the code that reads it
    static final String idPrefix = "input_";
    static final AtomicInteger idCounter = new AtomicInteger();

    private Ids() {
    }
}
