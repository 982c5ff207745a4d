/*
 * Invite-link event: success gives the response token and true; failure gives an empty token and
 * false.
 */
package unnamed;

public class CollaborationInviteLinkAction {
    public final String inviteToken;
    public final boolean enabled;

    public CollaborationInviteLinkAction(String playlistId, String inviteToken, boolean enabled) {
        this.inviteToken = inviteToken;
        this.enabled = enabled;
    }
}
