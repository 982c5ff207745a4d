/*
 * An endpoint subtype that only forwards an Optional to BaseEndpoint.
 */
package unnamed;

import java.util.Optional;

public final class OptionalValueCommand extends BaseEndpoint {
    public OptionalValueCommand(Optional optional) {
        super(optional);
    }
}
