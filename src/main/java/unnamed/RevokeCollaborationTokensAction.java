/*
 * Revoke-tokens event; the flag is true when posted on success, false on failure.
 */
package unnamed;

public class RevokeCollaborationTokensAction {
    public final boolean revokeAll;

    public RevokeCollaborationTokensAction(String playlistId, boolean revokeAll) {
        this.revokeAll = revokeAll;
    }
}
