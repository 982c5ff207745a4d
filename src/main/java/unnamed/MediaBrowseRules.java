/*
 * Holds static per-client rules for the media browser: two exclusion sets that differ only in the
 * Wear client, a set of supported clients, and a map from clients to visual-element types.
 * isBrowsable and isRestricted test clients against the exclusion sets.
 */
package unnamed;

import com.google.common.collect.ImmutableSet;
import com.google.common.collect.ImmutableMap;

import android.content.Context;

public final class MediaBrowseRules {
    private static final ImmutableSet excludedMediaIds = ImmutableSet.of(SurfaceFlags.INSTANCE, ClockClient.INSTANCE,
            BixbyClient.INSTANCE, QuickSearchClient.INSTANCE, CarAssistantClient.INSTANCE, WearAssistantClient.INSTANCE,
            new MediaClientName[]{WazeClient.INSTANCE, MapsFishfoodClient.INSTANCE, MapsClient.INSTANCE,
                    MapsDevClient.INSTANCE, MapsQpClient.INSTANCE, MapsReleaseClient.INSTANCE, OfflineFlags.INSTANCE});
    /**
     * Same members as excludedMediaIds, plus YouTubeMusicWearClient.
     */
    private static final ImmutableSet excludedMediaIdsWithRoot = ImmutableSet.of(SurfaceFlags.INSTANCE, ClockClient.INSTANCE,
            BixbyClient.INSTANCE, QuickSearchClient.INSTANCE, CarAssistantClient.INSTANCE, WearAssistantClient.INSTANCE,
            new MediaClientName[]{WazeClient.INSTANCE, YouTubeMusicWearClient.INSTANCE, MapsFishfoodClient.INSTANCE,
                    MapsClient.INSTANCE, MapsDevClient.INSTANCE, MapsQpClient.INSTANCE, MapsReleaseClient.INSTANCE,
                    OfflineFlags.INSTANCE});
    public static final ImmutableSet supportedMediaIds = ImmutableSet.of(AuxFlags.INSTANCE, PlaybackFlags2.INSTANCE, DeviceFlags.INSTANCE);
    /**
     * Five clients, each mapped to a type built by VeTypeRegistry.
     */
    public static final ImmutableMap titleResources = ImmutableMap.of(AuxFlags.INSTANCE, VeTypeRegistry.createDefaultVeType(61635),
            SurfaceFlags.INSTANCE, VeTypeRegistry.createDefaultVeType(62274), MorrisFlags.INSTANCE,
            VeTypeRegistry.createDefaultVeType(161670), WazeClient.INSTANCE, VeTypeRegistry.createDefaultVeType(76256),
            YouTubeMusicWearClient.INSTANCE, VeTypeRegistry.createDefaultVeType(133818));

    /**
     * True only when the client is outside the larger exclusion set, device files are shown, and
     * the audio permission check returns 0.
     */
    public static boolean isBrowsable(Context appContext, MediaClientName mediaClient, OfflineSettings2 offlineSettings) {
        return !excludedMediaIdsWithRoot.contains(mediaClient) && offlineSettings.isShowDeviceFiles()
                && SelfPermissionCheck.check(appContext, PermissionHelper.getAudioPermission()) == 0;
    }

    static boolean isRestricted(MediaClientName mediaClient) {
        // False only for clients in both sets, which covers every member of excludedMediaIds; the
        // Wear client, in the larger set alone, and any unlisted client return true.
        return !excludedMediaIdsWithRoot.contains(mediaClient) || !excludedMediaIds.contains(mediaClient);
    }
}
