/*
 * Extends MdxSession with state reset, disconnect preparation, state, readiness and activity
 * queries.
 */
package unnamed;

public interface MdxSession2 extends MdxSession {
    void clearState();

    void prepareDisconnect(boolean z);

    int getState2();

    void disconnect(DisconnectReason reason, Integer num);

    void setReady(boolean z);

    boolean isSessionActive();
}
