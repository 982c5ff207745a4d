/*
 * Delivers one stored set of translation, rotation and scale optionals, plus the bypassFrozenGuard
 * flag, to each PlayerListener2 it consumes via onOptionalsChanged.
 */
package unnamed;

import java.util.Optional;

import java.util.function.Consumer;

public final class OptionalFlagsConsumer implements Consumer {
    public final Optional translation;
    public final Optional rotationDegrees;
    public final Optional scale;
    /**
     * Passed through unchanged; the listener decides what it means.
     */
    public final boolean bypassFrozenGuard;

    public OptionalFlagsConsumer(Optional translation, Optional rotationDegrees, Optional scale, boolean bypassFrozenGuard) {
        this.translation = translation;
        this.rotationDegrees = rotationDegrees;
        this.scale = scale;
        this.bypassFrozenGuard = bypassFrozenGuard;
    }

    public Consumer andThen(Consumer consumer) {
        return Consumer.super.andThen(consumer);
    }

    public final void accept(Object obj) {
        ((PlayerListener2) obj).onOptionalsChanged(this.translation, this.rotationDegrees, this.scale, this.bypassFrozenGuard);
    }
}
