/*
 * Wraps one AdState2, and the constructor rejects null through getClass().
 */
package unnamed;

public final class SessionHolder3 {
    public final AdState2 session;

    public SessionHolder3(AdState2 adState2) {
        adState2.getClass();
        this.session = adState2;
    }
}
