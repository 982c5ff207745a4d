package unnamed;

// CSI recorder factory interface.

@Deprecated
public interface CsiRecorderFactory {
    /**
     * Creates a recorder tied to the given registry.
     */
    CsiRecorder create(ClientEventRegistry registry);
}
