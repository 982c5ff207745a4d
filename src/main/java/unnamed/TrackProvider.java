package unnamed;

public abstract class TrackProvider {

    /**
     * Subclasses supply the list of tracks they describe.
     */
    public abstract agri getTracks();
}
