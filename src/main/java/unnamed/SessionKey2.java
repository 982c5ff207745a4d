/*
 * Wraps a DeviceId session as a route key. The device id and group name are copied at
 * construction, while the title, type, connection state and pairing are read live from the
 * session. Equality and hashing combine the title, device id, display name, screen name and
 * audio-only flag, but getId and hasSameId use the id that RouteUtils derives. Other helpers
 * classify the route by text in its names and by session state, and its rank is a UserProfileStore
 * count keyed by that id.
 */
package unnamed;

import android.text.TextUtils;

import com.google.common.base.Strings;

import java.util.Objects;

import java.util.Locale;

public final class SessionKey2
implements MdxCallback {

    public final DeviceId session;
    public final boolean audioOnly;
    public final String deviceId;
    public final String screenName;
    /**
     * Copied from the session at construction and may be null; getDisplayName turns null into an
     * empty string.
     */
    private final String groupName;

    /**
     * session must be non-null because its fields are read here. screenName may be null.
     */
    public SessionKey2(DeviceId session, boolean audioOnly, String screenName) {
        this.session = session;
        this.audioOnly = audioOnly;
        this.deviceId = session.deviceId;
        this.screenName = screenName;
        this.groupName = session.groupName;
    }

    public static AccountBuilder defaultBuilder() {
        // Builds a fresh AccountBuilder with account switching on and an empty connected-Bluetooth
        // value, reading no instance state.
        AccountBuilder builder = new AccountBuilder();
        builder.setCanSwitchAccountsAlt(true);
        builder.setConnectedBluetooth("");
        return builder;
    }

    public final int getType() {
        return this.session.type;
    }

    public final int getRank(UserProfileStore userProfileStore) {
        // The rank is the store's count for getId(); ranksAbove treats any count above zero as
        // ranked.
        return userProfileStore.getCount(this.getId());
    }

    public final String getId() {
        return RouteUtils.getDeviceId(this.session);
    }

    public final String getDisplayName() {
        // Never null, so equals and isYouTube can call methods on it directly.
        return Strings.nullToEmpty(this.groupName);
    }

    public final String getTitle() {
        return this.session.title;
    }

    /**
     * Writes through to the shared session, so every route wrapping it sees the new type.
     */
    public final void setType(int n) {
        this.session.setType((int)n);
    }

    public final boolean ranksAbove(UserProfileStore userProfileStore) {
        return this.getRank(userProfileStore) > 0;
    }

    public final boolean hasScreenName() {
        return !TextUtils.isEmpty((CharSequence)this.screenName);
    }

    @Override
    public final boolean equals(Object object) {
        boolean bl = true;
        if (this == object) {
            return bl;
        }
        boolean bl2 = false;
        if (object instanceof SessionKey2) {
            SessionKey2 mediaHubRoute = (SessionKey2)object;
            // The title and deviceId are dereferenced here, so a null title or id throws
            // NullPointerException; only screenName is compared with the null-safe Objects.equals.
            if (this.getTitle().equals(mediaHubRoute.getTitle()) && this.deviceId.equals(mediaHubRoute.deviceId) && this.getDisplayName().equals(mediaHubRoute.getDisplayName()) && Objects.equals(this.screenName, mediaHubRoute.screenName) && this.audioOnly == mediaHubRoute.audioOnly) {
                return bl;
            }
            return false;
        }
        bl = bl2;
        return bl;
    }

    /**
     * The title is read from the session live, so the hash changes if the session's title
     * changes.
     */
    @Override
    public final int hashCode() {
        boolean bl = this.audioOnly;
        // Hashes the same five values that equals compares, so equal keys hash alike.
        return Objects.hash(new Object[]{this.getTitle(), bl, this.deviceId, this.getDisplayName(), this.screenName});
    }

    public final boolean isLinked() {
        return RouteUtils.isLiveAudioRoute(this.session);
    }

    public final boolean isActive() {
        // Only connection state 2 counts as active.
        return this.session.connectionState == 2;
    }

    public final boolean isPaired() {
        return this.session.isPaired();
    }

    public final boolean isConnected() {
        // Either pairing or a live audio route from RouteUtils is enough to count as connected.
        if (!this.isPaired() && !this.isLinked()) {
            return false;
        }
        return true;
    }

    public final boolean isYouTube() {
        // Matches the marker text anywhere in the display name, ignoring case under the default
        // locale; an empty display name, including one from a null group name, gives false.
        if (!TextUtils.isEmpty((CharSequence)this.getDisplayName()) && this.getDisplayName().toLowerCase(Locale.getDefault()).contains((CharSequence)"youtube")) {
            return true;
        }
        return false;
    }

    public final boolean hasMembers() {
        boolean bl = true;
        String string2 = this.groupName;
        // A group name that contains "group" in any case counts as having members without
        // inspecting the session.
        if (string2 == null || !string2.toLowerCase(Locale.ROOT).contains((CharSequence)"group")) {
            // Falls back to reading the member list out of the route's string form.
            try {
                String description = this.session.toString();
                // Searches the session's string form, the same text that toString returns.
                int index = description.indexOf("members");
                if (index != -1) {
                    String members = description.substring(index);
                    // Checks that the text between the first "[" and the first "]" after "members"
                    // is not empty, so "members=[a, b]" gives true and "members=[]" gives false. A
                    // missing "]", or a "]" before the "[", throws
                    // StringIndexOutOfBoundsException, which is caught and gives false.
                    if (!TextUtils.isEmpty((CharSequence)members.substring(members.indexOf("[") + 1, members.indexOf("]")))) {
                        return bl;
                    }
                }
            }
            catch (StringIndexOutOfBoundsException stringIndexOutOfBoundsException) {
            }
            // Reached when no "members" text is found, the brackets are empty, or the parsing
            // threw.
            bl = false;
        }
        return bl;
    }

    public final boolean hasSameId(SessionKey2 mediaHubRoute) {
        // Compares only the id derived by RouteUtils, unlike equals, so keys that differ in title
        // or screen name can still match here.
        return this.getId().equals(mediaHubRoute.getId());
    }

    @Override
    public final String toString() {
        return this.session.toString();
    }
}
