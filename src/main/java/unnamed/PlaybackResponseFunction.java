/*
 * A Kotlin Function1 that takes a non-null String and returns the player session. When
 * useAddedItems is set, it first wraps the session through ReelPlaybackUtils.asPlayerWrapper and
 * stores the wrapper in the shared ObjectRef.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

public final class PlaybackResponseFunction implements Function1 {
    public final boolean useAddedItems;
    public final PlayerSession player;
    public final Ref.ObjectRef resultHolder;

    public PlaybackResponseFunction(boolean useAddedItems, PlayerSession player, Ref.ObjectRef resultHolder) {
        this.useAddedItems = useAddedItems;
        this.player = player;
        this.resultHolder = resultHolder;
    }

    @Override
    public final Object invoke(Object input) {
        // Throws if the input is null.
        ((String) input).getClass();

        PlayerSession player = this.player;
        if (useAddedItems) {
            Ref.ObjectRef holder = this.resultHolder;
            player = ReelPlaybackUtils.asPlayerWrapper(player);
            // The caller sees the wrapper both as the return value and through
            // resultHolder.element.
            holder.element = player;
        }
        return player;
    }
}
