/*
 * Checks whether the device reports the Widevine L1 security level, and takes part in DRM session
 * events as a listener.
 */
package unnamed;

import android.content.Context;

import java.util.EnumSet;
import com.google.common.collect.ImmutableList;
import javax.inject.Provider;

import androidx.media3.exoplayer.drm.UnsupportedDrmException;
import androidx.media3.common.C;
import androidx.media3.exoplayer.drm.FrameworkMediaDrm;
import com.google.common.base.Preconditions;

public final class DrmCapabilityChecker implements DrmEventListener {
    public DrmCapabilityChecker(Context context, Provider deviceInfoProvider, DrmLicenseClient httpClient) {
        ImmutableList interactivityStates = ImmutableList.of();
        // Throws NullPointerException when no device info provider is given.
        Preconditions.checkNotNull(deviceInfoProvider);
        AndroidUtils.getDeviceId(context);
        int seek = MediaUtil.ZERO;
        EnumSet allowedFlags = EnumSet.noneOf(DrmFallbackType.class);
        new DrmSessionConfig(httpClient, null, null, this, allowedFlags);
    }

    /**
     * Opens a temporary Widevine FrameworkMediaDrm and compares its securityLevel property with
     * "L1". The finally block releases the instance even if the property read throws. A device
     * without Widevine support yields false.
     */
    public static final boolean isL1Device() {
        boolean isL1 = false;
        try {
            FrameworkMediaDrm mediaDrm = FrameworkMediaDrm.newInstance(C.WIDEVINE_UUID);
            try {
                isL1 = "L1".equals(mediaDrm.getPropertyString("securityLevel"));
            } finally {
                mediaDrm.release();
            }
        } catch (UnsupportedDrmException e) {
        }
        return isL1;
    }

    @Override
    public void onSessionEvent(ImmutableList event, String nonce) {
    }
}
