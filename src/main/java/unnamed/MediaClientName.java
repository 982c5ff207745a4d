/*
 * Wraps a client name string and sorts clients into groups, packages and ranks by comparing the
 * object against fixed INSTANCE singletons. Every such comparison runs Intrinsics.areEqual, which
 * calls equals, which calls hasName, so each test ends as a comparison of name strings, never of
 * classes or identities. The name is final and no method here writes a field, so repeated calls on
 * one object always see the same name. The client lists inside isSupportedClient, getPackageName
 * and getClientRank overlap only partly, so a new client may need an entry in more than one of
 * them.
 */
package unnamed;
import kotlin.collections.SetsKt;

import kotlin.jvm.internal.Intrinsics;

/**
 * Identifies a media client by its name string. Equality and hashing use only that name, so two
 * instances with equal names are interchangeable whatever their subclass. Every singleton check
 * below goes through this name-based equality.
 */
public class MediaClientName {
    /**
     * getClientRank never returns this value; its lowest result is 1.
     */
    public static final int NONE = 0;

    /**
     * Must be non-null, because hashCode dereferences it.
     */
    public final String name;

    /**
     * The name is stored without any check. A null name still passes equals and hasName, because
     * Intrinsics.areEqual treats two nulls as equal, but hashCode then throws.
     */
    public MediaClientName(String name) {
        // Because the field is final, the name set here decides equals, hashCode and every
        // classification for the object's whole life, which is what lets instances serve as stable
        // hash keys.
        this.name = name;
    }

    /**
     * Instances that compare equal hand the identical argument to GlUtil.toMediaId, since nothing
     * besides the name is passed on, whatever their class.
     */
    public final MediaItemId toMediaId() {
        MediaItemId empty = MediaItemId.EMPTY;
        // The media id is derived from the name string alone.
        return GlUtil.toMediaId(this.name);
    }

    /**
     * Maps a client to its package. The wear variant maps back to the base package, because its
     * name carries a ".wear" suffix and would not match a package string. For example,
     * "com.google.android.apps.youtube.music.wear" gives YouTubeMusicPackage. Three listed clients
     * map to the quick-search package and two map to UnknownPackage. Every other client is
     * resolved from its name through StreamingUtils.
     */
    public final PackageName getPackageName() {
        // The tests run top to bottom and the first hit returns. For example,
        // SmartspaceFlags.INSTANCE fails the wear test, matches the second group and gets
        // GoogleQuickSearchBoxPackage without StreamingUtils being called. A client built fresh
        // with the same name as UnknownClient.INSTANCE also gets UnknownPackage, since each test
        // compares names. The order changes an outcome only if two of these singletons share a
        // name. To give a client a fixed package, its test must come before the StreamingUtils
        // fallback, which otherwise receives its raw name.
        return (Intrinsics.areEqual(this, YouTubeMusicWearClient.INSTANCE))
                ? YouTubeMusicPackage.INSTANCE
                : (Intrinsics.areEqual(this, MorrisFlags.INSTANCE) || Intrinsics.areEqual(this, SmartspaceFlags.INSTANCE) || Intrinsics.areEqual(this, CoolwalkFlags.INSTANCE))
                        ? GoogleQuickSearchBoxPackage.INSTANCE
                        : (Intrinsics.areEqual(this, UnknownClient.INSTANCE) || Intrinsics.areEqual(this, BluetoothHeadphonesFlags.INSTANCE))
                                ? UnknownPackage.INSTANCE
                                : StreamingUtils.findPlaybackType(this.name);
    }

    /**
     * Compares only the name, which is also all that equals uses.
     */
    public final boolean hasName(String name) {
        // Intrinsics.areEqual tolerates null on either side: two nulls compare true and a single
        // null compares false, so this never throws, unlike hashCode. This is the one place where
        // name equality is decided, both for equals and for every classification method.
        return Intrinsics.areEqual(this.name, name);
    }

    /**
     * Both clients tested here also appear in isSupportedClient.
     */
    public final boolean isAutoClient() {
        // Only SearchFlags2.INSTANCE and ShelfFlags.INSTANCE match here, by name, and they rank 4
        // and 5 in getClientRank. Since both also pass isSupportedClient, a true result here means
        // isCarOrWear is true as well.
        return Intrinsics.areEqual(this, SearchFlags2.INSTANCE) || Intrinsics.areEqual(this, ShelfFlags.INSTANCE);
    }

    /**
     * Neither SurfaceFlags.INSTANCE nor ClockClient.INSTANCE is in the isSupportedClient list. In
     * getClientRank they rank 30 and 27.
     */
    public final boolean isMainClient() {
        return Intrinsics.areEqual(this, SurfaceFlags.INSTANCE) || Intrinsics.areEqual(this, ClockClient.INSTANCE);
    }

    /**
     * Always true when isSupportedClient is true, and also true for the wear variant client.
     */
    public final boolean isCarOrWear() {
        // The || short-circuits, so the seventeen-test supported list runs first and the single
        // wear comparison runs only when that list finds no match. YouTubeMusicWearClient.INSTANCE
        // is not in the supported list, so it is matched only by the second test.
        return isSupportedClient() || Intrinsics.areEqual(this, YouTubeMusicWearClient.INSTANCE);
    }

    /**
     * Membership test over a fixed list, so a client not listed here is unsupported. Matching is
     * by name, so any instance carrying a listed name also passes.
     */
    public final boolean isSupportedClient() {
        // Seventeen instances are tested left to right and testing stops at the first match, so an
        // unlisted client costs seventeen equals calls before false comes back.
        // LibraryFlags.INSTANCE is the only one of these absent from the getClientRank chain, so
        // it ranks 1 there unless its name equals a listed instance's name. Adding a client here
        // gives it no rank; that takes its own entry in getClientRank.
        return Intrinsics.areEqual(this, CoolwalkFlags.INSTANCE) || Intrinsics.areEqual(this, BaseFlags.INSTANCE) || Intrinsics.areEqual(this, SmartspaceFlags.INSTANCE) || Intrinsics.areEqual(this, AuxFlags.INSTANCE) || Intrinsics.areEqual(this, DeviceFlags.INSTANCE) || Intrinsics.areEqual(this, TrackFlags.INSTANCE) || Intrinsics.areEqual(this, PlaybackFlags2.INSTANCE) || Intrinsics.areEqual(this, SearchFlags2.INSTANCE) || Intrinsics.areEqual(this, ShelfFlags.INSTANCE) || Intrinsics.areEqual(this, MorrisFlags.INSTANCE) || Intrinsics.areEqual(this, ChannelFlags.INSTANCE) || Intrinsics.areEqual(this, SettingsFlags.INSTANCE) || Intrinsics.areEqual(this, LibraryFlags.INSTANCE) || Intrinsics.areEqual(this, MediaControllerSampleClient.INSTANCE) || Intrinsics.areEqual(this, OneConnectClient.INSTANCE) || Intrinsics.areEqual(this, WearMediaSessionsClient.INSTANCE) || Intrinsics.areEqual(this, YouTubeMusicClient.INSTANCE);
    }

    /**
     * getClientRank gives UnknownClient.INSTANCE the same 1 as any unlisted client, so the rank
     * cannot tell the two apart and this test is the way to single it out. getPackageName also
     * sends this client to UnknownPackage.
     */
    public final boolean isUnknownClient() {
        return Intrinsics.areEqual(this, UnknownClient.INSTANCE);
    }

    /**
     * Returns a fixed number for each known client. The chain is checked in order and the first
     * match wins, which matters only if two listed instances share a name. All listed values are
     * distinct. Anything unlisted, UnknownClient included, gets 1, so 0 is never returned. Unused
     * numbers include 6, 7, 15 and 35 to 40.
     */
    public final int getClientRank() {
        // For example, ShelfFlags.INSTANCE fails the first eight comparisons and matches the
        // ninth, giving 5, while a client outside all thirty-six tests walks the whole chain and
        // gets 1. The listed values run from 2 for ChannelFlags to 46 for WearCompanionClient, so
        // 1 appears only as the fallback. A new client's test can go anywhere in the chain, but to
        // keep the listed values distinct its number must be one not already used.
        return Intrinsics.areEqual(this, CoolwalkFlags.INSTANCE)
                ? 18
                : Intrinsics.areEqual(this, BaseFlags.INSTANCE)
                        ? 19
                        : Intrinsics.areEqual(this, SmartspaceFlags.INSTANCE)
                                ? 17
                                : Intrinsics.areEqual(this, AuxFlags.INSTANCE)
                                        ? 11
                                        : Intrinsics.areEqual(this, DeviceFlags.INSTANCE)
                                                ? 14
                                                : Intrinsics.areEqual(this, TrackFlags.INSTANCE)
                                                        ? 13
                                                        : Intrinsics.areEqual(this, PlaybackFlags2.INSTANCE)
                                                                ? 12
                                                                : Intrinsics.areEqual(this, SearchFlags2.INSTANCE)
                                                                        ? 4
                                                                        : Intrinsics.areEqual(this, ShelfFlags.INSTANCE)
                                                                                ? 5
                                                                                : Intrinsics.areEqual(this, SurfaceFlags.INSTANCE)
                                                                                        ? 30
                                                                                        : Intrinsics.areEqual(this, MorrisFlags.INSTANCE)
                                                                                                ? 16
                                                                                                : Intrinsics.areEqual(this, PlayerFlags3.INSTANCE)
                                                                                                        ? 42
                                                                                                        : Intrinsics.areEqual(this, ChannelFlags.INSTANCE)
                                                                                                                ? 2
                                                                                                                : Intrinsics.areEqual(this, BluetoothHeadphonesFlags.INSTANCE)
                                                                                                                        ? 41
                                                                                                                        : Intrinsics.areEqual(this, SettingsFlags.INSTANCE)
                                                                                                                                ? 3
                                                                                                                                : Intrinsics.areEqual(this, HomeFlags.INSTANCE)
                                                                                                                                        ? 44
                                                                                                                                        : Intrinsics.areEqual(this, OfflineFlags.INSTANCE)
                                                                                                                                                ? 20
                                                                                                                                                : Intrinsics.areEqual(this, DownloadFlags.INSTANCE)
                                                                                                                                                        ? 43
                                                                                                                                                        : Intrinsics.areEqual(this, GoogleQuickSearchClient.INSTANCE)
                                                                                                                                                                ? 8
                                                                                                                                                                : Intrinsics.areEqual(this, CarAssistantClient.INSTANCE)
                                                                                                                                                                        ? 9
                                                                                                                                                                        : Intrinsics.areEqual(this, MapsDevClient.INSTANCE)
                                                                                                                                                                                ? 24
                                                                                                                                                                                : Intrinsics.areEqual(this, MapsClient.INSTANCE)
                                                                                                                                                                                        ? 22
                                                                                                                                                                                        : Intrinsics.areEqual(this, MapsFishfoodClient.INSTANCE)
                                                                                                                                                                                                ? 21
                                                                                                                                                                                                : Intrinsics.areEqual(this, MapsQpClient.INSTANCE)
                                                                                                                                                                                                        ? 25
                                                                                                                                                                                                        : Intrinsics.areEqual(this, GoogleMapsClient.INSTANCE)
                                                                                                                                                                                                                ? 23
                                                                                                                                                                                                                : Intrinsics.areEqual(this, WearAssistantClient.INSTANCE)
                                                                                                                                                                                                                        ? 10
                                                                                                                                                                                                                        : Intrinsics.areEqual(this, MediaControllerSampleClient.INSTANCE)
                                                                                                                                                                                                                                ? 31
                                                                                                                                                                                                                                : Intrinsics.areEqual(this, SuperRenoClient.INSTANCE)
                                                                                                                                                                                                                                        ? 45
                                                                                                                                                                                                                                        : Intrinsics.areEqual(this, BixbyClient.INSTANCE)
                                                                                                                                                                                                                                                ? 26
                                                                                                                                                                                                                                                : Intrinsics.areEqual(this, ClockClient.INSTANCE)
                                                                                                                                                                                                                                                        ? 27
                                                                                                                                                                                                                                                        : Intrinsics.areEqual(this, OneConnectClient.INSTANCE)
                                                                                                                                                                                                                                                                ? 28
                                                                                                                                                                                                                                                                : Intrinsics.areEqual(this, WazeClient.INSTANCE)
                                                                                                                                                                                                                                                                        ? 29
                                                                                                                                                                                                                                                                        : Intrinsics.areEqual(this, WearCompanionClient.INSTANCE)
                                                                                                                                                                                                                                                                                ? 46
                                                                                                                                                                                                                                                                                : Intrinsics.areEqual(this, WearMediaSessionsClient.INSTANCE)
                                                                                                                                                                                                                                                                                        ? 32
                                                                                                                                                                                                                                                                                        : Intrinsics.areEqual(this, YouTubeMusicClient.INSTANCE)
                                                                                                                                                                                                                                                                                                ? 33
                                                                                                                                                                                                                                                                                                : Intrinsics.areEqual(this, YouTubeMusicWearClient.INSTANCE)
                                                                                                                                                                                                                                                                                                        ? 34
                                                                                                                                                                                                                                                                                                        : 1;
    }

    /**
     * A null obj fails instanceof and gives false. Any subclass passes the instanceof check, so
     * two objects of different subclasses that carry the same name are equal. The this == obj test
     * returns before any cast or string comparison.
     */
    @Override
    public final boolean equals(Object obj) {
        // Consistent with hashCode, which also hashes only the name.
        return this == obj || (obj instanceof MediaClientName && hasName(((MediaClientName) obj).name));
    }

    /**
     * Equal names give equal String hashes, so objects that are equal under equals land in the
     * same bucket, and in a HashSet or as HashMap keys two distinct objects with one name collapse
     * into a single entry.
     */
    @Override
    public final int hashCode() {
        // Throws NullPointerException for a client built with a null name.
        return this.name.hashCode();
    }

    /**
     * A null name is returned as null here rather than causing a throw.
     */
    @Override
    public final String toString() {
        // Returns the bare name, so the output cannot tell subclasses apart.
        return this.name;
    }

    static {
        // Reading AuxFlags.INSTANCE and PlaybackFlags2.INSTANCE runs those classes' static
        // initialization, if it has not run yet, while MediaClientName itself is still being
        // initialized.
        MediaClientName[] elements = {AuxFlags.INSTANCE, PlaybackFlags2.INSTANCE};
        SetsKt.setOf(elements);
    }
}
