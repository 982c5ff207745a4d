/*
 * Lists player visibility modes, each tied to a fixed number that protobuf lite code reads through
 * getNumber.
 */
package unnamed;

import com.google.protobuf.Internal;

public enum PlayerVisibility implements Internal.EnumLite {
    PLAYER_VISIBILITY_DEFAULT(0),
    PLAYER_VISIBILITY_MINIMIZED(1),
    PLAYER_VISIBILITY_FULLSCREEN(2),
    PLAYER_VISIBILITY_BACKGROUND(3),
    PLAYER_VISIBILITY_REMOTE(4),
    PLAYER_VISIBILITY_INLINE(5),
    PLAYER_VISIBILITY_VR(6),
    PLAYER_VISIBILITY_PICTURE_IN_PICTURE(7),
    PLAYER_VISIBILITY_IMMERSIVE_PREVIEW(8),
    PLAYER_VISIBILITY_SQUEEZEBACK(9),
    PLAYER_VISIBILITY_THEATER(10);

    public final int value;

    PlayerVisibility(int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        return value;
    }

    /**
     * Prints the number, not the constant name, so PLAYER_VISIBILITY_THEATER prints as 10.
     */
    @Override
    public final String toString() {
        return Integer.toString(value);
    }
}
