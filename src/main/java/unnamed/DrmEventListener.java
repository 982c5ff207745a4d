package unnamed;

public interface DrmEventListener {
    /**
     * Receives a session event with its message nonce.
     */
    void onSessionEvent(agri sessionEvent, String messageNonce);
}
