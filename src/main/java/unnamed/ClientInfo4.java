package unnamed;

/**
 * Identifies a media client by its name string. Equality and hashing use only that name, so two
 * instances with equal names are interchangeable whatever their subclass. Every singleton check
 * below goes through this name-based equality.
 */
public class ClientInfo4 {
    /**
     * getClientRank never returns this value; its lowest result is 1.
     */
    public static final int NONE = 0;

    /**
     * Must be non-null, because hashCode dereferences it.
     */
    public final String name;

    public ClientInfo4(String name) {
        this.name = name;
    }

    public final MediaItemId toMediaId() {
        MediaItemId empty = MediaItemId.EMPTY;
        // The media id is derived from the name string alone.
        return MediaIdUtils.fromString(this.name);
    }

    /**
     * Maps a client to its package. The wear variant maps back to the base package, because its
     * name carries a ".wear" suffix and would not match a package string. For example,
     * "com.google.android.apps.youtube.music.wear" gives YouTubeMusicPackage. Three listed clients
     * map to the quick-search package and two map to UnknownPackage. Every other client is
     * resolved from its name through StreamingUtils.
     */
    public final PackageName getPackageName() {
        return (ObjectUtils.isEqual(this, YouTubeMusicWearClient.INSTANCE))
                ? YouTubeMusicPackage.INSTANCE
                : (ObjectUtils.isEqual(this, MorrisFlags.INSTANCE) || ObjectUtils.isEqual(this, SmartspaceFlags.INSTANCE) || ObjectUtils.isEqual(this, CoolwalkFlags.INSTANCE))
                        ? GoogleQuickSearchBoxPackage.INSTANCE
                        : (ObjectUtils.isEqual(this, UnknownClient.INSTANCE) || ObjectUtils.isEqual(this, BluetoothHeadphonesFlags.INSTANCE))
                                ? UnknownPackage.INSTANCE
                                : StreamingUtils.findPlaybackType(this.name);
    }

    /**
     * Compares only the name, which is also all that equals uses.
     */
    public final boolean hasName(String name) {
        return ObjectUtils.isEqual(this.name, name);
    }

    /**
     * Both clients tested here also appear in isSupportedClient.
     */
    public final boolean isAutoClient() {
        return ObjectUtils.isEqual(this, SearchFlags2.INSTANCE) || ObjectUtils.isEqual(this, ShelfFlags.INSTANCE);
    }

    public final boolean isMainClient() {
        return ObjectUtils.isEqual(this, SurfaceFlags.INSTANCE) || ObjectUtils.isEqual(this, ClockClient.INSTANCE);
    }

    /**
     * Always true when isSupportedClient is true, and also true for the wear variant client.
     */
    public final boolean isCarOrWear() {
        return isSupportedClient() || ObjectUtils.isEqual(this, YouTubeMusicWearClient.INSTANCE);
    }

    /**
     * Membership test over a fixed list, so a client not listed here is unsupported. Matching is
     * by name, so any instance carrying a listed name also passes.
     */
    public final boolean isSupportedClient() {
        return ObjectUtils.isEqual(this, CoolwalkFlags.INSTANCE) || ObjectUtils.isEqual(this, BaseFlags.INSTANCE) || ObjectUtils.isEqual(this, SmartspaceFlags.INSTANCE) || ObjectUtils.isEqual(this, AuxFlags.INSTANCE) || ObjectUtils.isEqual(this, DeviceFlags.INSTANCE) || ObjectUtils.isEqual(this, TrackFlags.INSTANCE) || ObjectUtils.isEqual(this, PlaybackFlags2.INSTANCE) || ObjectUtils.isEqual(this, SearchFlags2.INSTANCE) || ObjectUtils.isEqual(this, ShelfFlags.INSTANCE) || ObjectUtils.isEqual(this, MorrisFlags.INSTANCE) || ObjectUtils.isEqual(this, ChannelFlags.INSTANCE) || ObjectUtils.isEqual(this, SettingsFlags.INSTANCE) || ObjectUtils.isEqual(this, LibraryFlags.INSTANCE) || ObjectUtils.isEqual(this, MediaControllerSampleClient.INSTANCE) || ObjectUtils.isEqual(this, OneConnectClient.INSTANCE) || ObjectUtils.isEqual(this, WearMediaSessionsClient.INSTANCE) || ObjectUtils.isEqual(this, YouTubeMusicClient.INSTANCE);
    }

    public final boolean isUnknownClient() {
        return ObjectUtils.isEqual(this, UnknownClient.INSTANCE);
    }

    /**
     * Returns a fixed number for each known client. The chain is checked in order and the first
     * match wins, which matters only if two listed instances share a name. All listed values are
     * distinct. Anything unlisted, UnknownClient included, gets 1, so 0 is never returned. Unused
     * numbers include 6, 7, 15 and 35 to 40.
     */
    public final int getClientRank() {
        return ObjectUtils.isEqual(this, CoolwalkFlags.INSTANCE)
                ? 18
                : ObjectUtils.isEqual(this, BaseFlags.INSTANCE)
                        ? 19
                        : ObjectUtils.isEqual(this, SmartspaceFlags.INSTANCE)
                                ? 17
                                : ObjectUtils.isEqual(this, AuxFlags.INSTANCE)
                                        ? 11
                                        : ObjectUtils.isEqual(this, DeviceFlags.INSTANCE)
                                                ? 14
                                                : ObjectUtils.isEqual(this, TrackFlags.INSTANCE)
                                                        ? 13
                                                        : ObjectUtils.isEqual(this, PlaybackFlags2.INSTANCE)
                                                                ? 12
                                                                : ObjectUtils.isEqual(this, SearchFlags2.INSTANCE)
                                                                        ? 4
                                                                        : ObjectUtils.isEqual(this, ShelfFlags.INSTANCE)
                                                                                ? 5
                                                                                : ObjectUtils.isEqual(this, SurfaceFlags.INSTANCE)
                                                                                        ? 30
                                                                                        : ObjectUtils.isEqual(this, MorrisFlags.INSTANCE)
                                                                                                ? 16
                                                                                                : ObjectUtils.isEqual(this, PlayerFlags3.INSTANCE)
                                                                                                        ? 42
                                                                                                        : ObjectUtils.isEqual(this, ChannelFlags.INSTANCE)
                                                                                                                ? 2
                                                                                                                : ObjectUtils.isEqual(this, BluetoothHeadphonesFlags.INSTANCE)
                                                                                                                        ? 41
                                                                                                                        : ObjectUtils.isEqual(this, SettingsFlags.INSTANCE)
                                                                                                                                ? 3
                                                                                                                                : ObjectUtils.isEqual(this, HomeFlags.INSTANCE)
                                                                                                                                        ? 44
                                                                                                                                        : ObjectUtils.isEqual(this, OfflineFlags.INSTANCE)
                                                                                                                                                ? 20
                                                                                                                                                : ObjectUtils.isEqual(this, DownloadFlags.INSTANCE)
                                                                                                                                                        ? 43
                                                                                                                                                        : ObjectUtils.isEqual(this, GoogleQuickSearchClient.INSTANCE)
                                                                                                                                                                ? 8
                                                                                                                                                                : ObjectUtils.isEqual(this, CarAssistantClient.INSTANCE)
                                                                                                                                                                        ? 9
                                                                                                                                                                        : ObjectUtils.isEqual(this, MapsDevClient.INSTANCE)
                                                                                                                                                                                ? 24
                                                                                                                                                                                : ObjectUtils.isEqual(this, MapsClient.INSTANCE)
                                                                                                                                                                                        ? 22
                                                                                                                                                                                        : ObjectUtils.isEqual(this, MapsFishfoodClient.INSTANCE)
                                                                                                                                                                                                ? 21
                                                                                                                                                                                                : ObjectUtils.isEqual(this, MapsQpClient.INSTANCE)
                                                                                                                                                                                                        ? 25
                                                                                                                                                                                                        : ObjectUtils.isEqual(this, GoogleMapsClient.INSTANCE)
                                                                                                                                                                                                                ? 23
                                                                                                                                                                                                                : ObjectUtils.isEqual(this, WearAssistantClient.INSTANCE)
                                                                                                                                                                                                                        ? 10
                                                                                                                                                                                                                        : ObjectUtils.isEqual(this, MediaControllerSampleClient.INSTANCE)
                                                                                                                                                                                                                                ? 31
                                                                                                                                                                                                                                : ObjectUtils.isEqual(this, SuperRenoClient.INSTANCE)
                                                                                                                                                                                                                                        ? 45
                                                                                                                                                                                                                                        : ObjectUtils.isEqual(this, BixbyClient.INSTANCE)
                                                                                                                                                                                                                                                ? 26
                                                                                                                                                                                                                                                : ObjectUtils.isEqual(this, ClockClient.INSTANCE)
                                                                                                                                                                                                                                                        ? 27
                                                                                                                                                                                                                                                        : ObjectUtils.isEqual(this, OneConnectClient.INSTANCE)
                                                                                                                                                                                                                                                                ? 28
                                                                                                                                                                                                                                                                : ObjectUtils.isEqual(this, WazeClient.INSTANCE)
                                                                                                                                                                                                                                                                        ? 29
                                                                                                                                                                                                                                                                        : ObjectUtils.isEqual(this, WearCompanionClient.INSTANCE)
                                                                                                                                                                                                                                                                                ? 46
                                                                                                                                                                                                                                                                                : ObjectUtils.isEqual(this, WearMediaSessionsClient.INSTANCE)
                                                                                                                                                                                                                                                                                        ? 32
                                                                                                                                                                                                                                                                                        : ObjectUtils.isEqual(this, YouTubeMusicClient.INSTANCE)
                                                                                                                                                                                                                                                                                                ? 33
                                                                                                                                                                                                                                                                                                : ObjectUtils.isEqual(this, YouTubeMusicWearClient.INSTANCE)
                                                                                                                                                                                                                                                                                                        ? 34
                                                                                                                                                                                                                                                                                                        : 1;
    }

    @Override
    public final boolean equals(Object obj) {
        // Consistent with hashCode, which also hashes only the name.
        return this == obj || (obj instanceof ClientInfo4 && hasName(((ClientInfo4) obj).name));
    }

    @Override
    public final int hashCode() {
        // Throws NullPointerException for a client built with a null name.
        return this.name.hashCode();
    }

    @Override
    public final String toString() {
        // Returns the bare name, so the output cannot tell subclasses apart.
        return this.name;
    }

    static {
        ClientInfo4[] elements = {AuxFlags.INSTANCE, PlaybackFlags2.INSTANCE};
        SetUtils.of(elements);
    }
}
