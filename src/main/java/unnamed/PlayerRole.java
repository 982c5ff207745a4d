package unnamed;

/**
 * The part a player session plays while sessions overlap: the one the user sees and hears, one
 * that is fading out as the next takes over, or one prepared ahead of time that has not started.
 * The constants' order is a placeholder: the code compares them only by identity.
 */
public enum PlayerRole {
    PRIMARY,
    OUTGOING_FADING,
    AUXILIARY_PREFETCH
}
