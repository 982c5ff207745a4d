package unnamed;

/**
 * The client playback nonce (cpn) of a playback, as the cue manager hands it to the player state
 * listeners through onCpnChanged.
 */
public final class CpnHolder {
    public final String cpn;

    public CpnHolder(String cpn) {
        this.cpn = cpn;
    }
}
