/*
 * Token with a fixed name, a mutable label that starts as null, and an atomic active flag that
 * starts true.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class RequestToken implements Token {
    public final AtomicBoolean active = new AtomicBoolean(true);
    public final String name;
    public String label;

    public RequestToken(String name) {
        this.name = name;
    }
}
