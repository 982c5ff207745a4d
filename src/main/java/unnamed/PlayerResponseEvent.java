/*
 * Value object bundling a start event, the player response it came with, and a cpn string. The cpn
 * is private, yet it drives equality, hashing and the acwn-prefixed toString like the two public
 * fields.
 */
package unnamed;

import java.util.Objects;

public final class PlayerResponseEvent extends AbstractValue implements CaptionAction {
    private final String cpn;
    public final StartEvent event;
    public final PlayerResponse playerResponse;

    public PlayerResponseEvent(StartEvent startEvent, PlayerResponse playerResponse, String cpn) {
        this.event = startEvent;
        this.playerResponse = playerResponse;
        this.cpn = cpn;
    }

    @Override
    public final boolean equals(Object o) {
        boolean isEqual = false;
        if (o instanceof PlayerResponseEvent) {
            PlayerResponseEvent playerResponseEvent = (PlayerResponseEvent) o;
            // Compares null-safely in the order event, player response, cpn, stopping at the first
            // mismatch.
            if (Objects.equals(this.event, playerResponseEvent.event) && Objects.equals(this.playerResponse, playerResponseEvent.playerResponse) && Objects.equals(this.cpn, playerResponseEvent.cpn)) {
                isEqual = true;
            }
        }
        return isEqual;
    }

    @Override
    public final int hashCode() {
        StartEvent event = this.event;
        PlayerResponse playerResponse = this.playerResponse;
        String cpn = this.cpn;
        // The hash order matches the constructor and equals: event, playerResponse, cpn.
        return SharedHelpers.hashCode3(event, playerResponse, cpn);
    }

    @Override
    public final String toString() {
        Object[] objArr = {this.event, this.playerResponse, this.cpn};
        String[] split = "event;playerResponse;cpn".split(";");
        StringBuilder sb = new StringBuilder("acwn[");
        // Names and values line up by index as acwn[event=E, playerResponse=P, cpn=C], with no
        // separator after the last entry.
        for (int i = 0; i < split.length; i++) {
            sb.append(split[i]);
            sb.append('=');
            sb.append(objArr[i]);
            if (i != split.length - 1) {
                sb.append(", ");
            }
        }
        sb.append(']');
        return sb.toString();
    }
}
