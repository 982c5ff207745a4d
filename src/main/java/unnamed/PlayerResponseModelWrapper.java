package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class PlayerResponseModelWrapper {
    public final PlayerResponse playerResponse;
    public final String cpn;

    public PlayerResponseModelWrapper(PlayerResponse playerResponse, String cpn) {
        cpn.getClass();
        this.playerResponse = playerResponse;
        this.cpn = cpn;

        if (cpn.length() <= 0) {
            throw new IllegalArgumentException("Failed requirement.");
        }
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof PlayerResponseModelWrapper
                && Intrinsics.areEqual(this.playerResponse, ((PlayerResponseModelWrapper) obj).playerResponse)
                && Intrinsics.areEqual(this.cpn, ((PlayerResponseModelWrapper) obj).cpn));
    }

    @Override
    public final int hashCode() {
        PlayerResponse playerResponse = this.playerResponse;
        return ((playerResponse == null ? 0 : playerResponse.hashCode()) * 31) + this.cpn.hashCode();
    }

    @Override
    public final String toString() {
        return "PlayerResponseModelWrapper(playerResponse=" + this.playerResponse + ", cpn=" + this.cpn + ")";
    }
}
