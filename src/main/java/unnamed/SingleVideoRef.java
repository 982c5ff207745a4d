package unnamed;

/**
 * One video of the player's session, named by its client playback nonce (cpn). The cue manager hands
 * it to the player state listeners when the video leaves the session, and they drop what they keep
 * under its cpn (ping times, prefetched entries, playback positions).
 */
public final class SingleVideoRef {
    private final String cpn;

    public SingleVideoRef(String cpn) {
        this.cpn = cpn;
    }

    public final String getCpn() {
        return this.cpn;
    }
}
