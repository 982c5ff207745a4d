/*
 * Wraps an Optional by handing it unchanged to the BaseEndpoint constructor.
 */
package unnamed;

import java.util.Optional;

public final class OptionalHolder extends BaseEndpoint {
    public OptionalHolder(Optional optional) {
        super(optional);
    }
}
