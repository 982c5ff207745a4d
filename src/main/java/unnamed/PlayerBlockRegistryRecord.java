/*
 * Immutable value pair of a PlayerComponents and a BlockInstance, with field-wise equality,
 * hashing and a readable toString.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class PlayerBlockRegistryRecord {
    public final PlayerComponents player;
    public final BlockInstance playerBlock;

    public PlayerBlockRegistryRecord(PlayerComponents player, BlockInstance playerBlock) {
        this.player = player;
        this.playerBlock = playerBlock;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof PlayerBlockRegistryRecord) {
            PlayerBlockRegistryRecord otherRecord = (PlayerBlockRegistryRecord) other;
            // Two records are equal when both fields compare equal through Intrinsics.areEqual,
            // which treats two nulls as equal.
            return Intrinsics.areEqual(player, otherRecord.player) &&
                   Intrinsics.areEqual(playerBlock, otherRecord.playerBlock);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Combines both field hashes with the usual factor of 31, so records that are equal
        // produce the same hash.
        return 31 * player.hashCode() + playerBlock.hashCode();
    }

    @Override
    public final String toString() {
        return "PlayerBlockRegistryRecord(player=" + player + ", playerBlock=" + playerBlock + ")";
    }
}
