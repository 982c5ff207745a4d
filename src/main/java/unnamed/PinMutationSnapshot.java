/*
 * Immutable record of one pin mutation: the key, the counter value it produced, the requested pin
 * state and the entity seen before the change. Equality compares all four fields, with null-aware
 * comparison for the key and the entity.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class PinMutationSnapshot {

    public final String pinStatusEntityKey;

    public final long generation;

    public final boolean attemptedIsPinned;

    public final PinStatusEntityModel previousEntity;

    public PinMutationSnapshot(String str, long j, boolean z, PinStatusEntityModel pinStatusEntityModel) {
        this.pinStatusEntityKey = str;
        this.generation = j;
        this.attemptedIsPinned = z;
        this.previousEntity = pinStatusEntityModel;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PinMutationSnapshot)) {
            return false;
        }
        PinMutationSnapshot pinMutationSnapshot = (PinMutationSnapshot) obj;
        return Intrinsics.areEqual(this.pinStatusEntityKey, pinMutationSnapshot.pinStatusEntityKey) && this.generation == pinMutationSnapshot.generation && this.attemptedIsPinned == pinMutationSnapshot.attemptedIsPinned && Intrinsics.areEqual(this.previousEntity, pinMutationSnapshot.previousEntity);
    }

    @Override
    public final int hashCode() {
        // Combines the key, generation, pinned flag and entity in that order, multiplying by 31
        // between each step. A null entity adds 0, but a null key throws NullPointerException here
        // even though equals accepts it.
        int hashCode = this.pinStatusEntityKey.hashCode() * 31;
        long j = this.generation;
        PinStatusEntityModel pinStatusEntityModel = this.previousEntity;
        return (((hashCode + SharedHelpers.hashLong(j)) * 31) + SharedHelpers.hashBoolean(this.attemptedIsPinned)) * 31 + (pinStatusEntityModel == null ? 0 : pinStatusEntityModel.hashCode());
    }

    @Override
    public final String toString() {
        return "PinMutationSnapshot(pinStatusEntityKey=" + this.pinStatusEntityKey + ", generation=" + this.generation + ", attemptedIsPinned=" + this.attemptedIsPinned + ", previousEntity=" + this.previousEntity + ")";
    }
}
