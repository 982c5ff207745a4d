/*
 * Immutable value pairing a player dock state with a full-bleed flag; JamAdapter builds one per
 * full bind for JamItemViewHolder.bindState and also accepts it as a partial-rebind payload.
 * Equality, hashing and the text form use both fields.
 */
package unnamed;

import java.util.Objects;

public final class JamItemState extends AbstractValue {

    public final PlayerDockState playerViewMode;
    public final boolean fullBleed;

    public JamItemState(PlayerDockState playerDockState, boolean z) {
        playerViewMode = playerDockState;
        fullBleed = z;
    }

    @Override
    public final boolean equals(Object object) {
        boolean isState = object instanceof JamItemState;
        boolean result = false;
        if (isState) {
            JamItemState other = (JamItemState) object;
            // Objects.equals lets two states with null dock states compare equal.
            if (fullBleed == other.fullBleed && Objects.equals(playerViewMode, other.playerViewMode)) {
                result = true;
            }
        }
        return result;
    }

    @Override
    public final int hashCode() {
        // A null dock state contributes 0 to the hash.
        return SharedHelpers.hashBoolean(fullBleed) * 31 + Objects.hashCode(playerViewMode);
    }

    @Override
    public final String toString() {
        PlayerDockState playerDockState = playerViewMode;
        Boolean bool = fullBleed;
        Object[] object = new Object[]{playerDockState, bool};

        // Output looks like jpx[playerViewMode=..., isFullBleed=true], with ", " only between
        // pairs.
        String[] names = "playerViewMode;isFullBleed".split(";");
        int length = names.length;

        StringBuilder abstractStringHelper = new StringBuilder("jpx[");
        for (int i = 0;
                i < length; ++i) {
            abstractStringHelper.append(names[i]);
            abstractStringHelper.append('=');
            abstractStringHelper.append(object[i]);
            if (i != length - 1) abstractStringHelper.append(", ");
        }
        abstractStringHelper.append(']');
        return abstractStringHelper.toString();
    }
}
