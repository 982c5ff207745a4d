/*
 * Wraps a DRM LicenseResponse. The constructor precomputes two things from the repeated field g:
 * an immutable list of the authorized formats and a map from each format's base64-encoded key
 * bytes to its numeric track type. getName, isCached and isLive read other response fields
 * directly. isCached may be called only when isLive is false.
 */
package unnamed;

import com.google.protos.youtube.api.innertube.InnertubeDrmService$AuthorizedFormat;
import com.google.protos.youtube.api.innertube.InnertubeDrmService$LicenseResponse;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import com.google.common.collect.ImmutableList;
import com.google.common.base.Preconditions;

public final class DrmLicenseResponseInfo implements MediaSourceInfo2 {
    public final ImmutableList authorizedFormats;
    private final Map trackTypesByKey;
    public final InnertubeDrmService$LicenseResponse licenseResponse;

    public DrmLicenseResponseInfo(InnertubeDrmService$LicenseResponse licenseResponse) {
        Preconditions.checkNotNull(licenseResponse);
        this.licenseResponse = licenseResponse;
        if (licenseResponse.g.size() != 0) {
            ImmutableList.Builder builder = ImmutableList.builderWithExpectedSize(4);
            this.trackTypesByKey = new HashMap();
            for (InnertubeDrmService$AuthorizedFormat format : (Iterable<InnertubeDrmService$AuthorizedFormat>) licenseResponse.g) {
                builder.add(format);
                Map trackTypes = this.trackTypesByKey;
                String key = DrmLicenseClient.encodeBase64(format.d.G());
                DrmTrackType trackType = DrmTrackType.forNumber(format.c);
                if (trackType == null) {
                    trackType = DrmTrackType.DRM_TRACK_TYPE_UNSPECIFIED;
                }
                // If two formats share the same key bytes, the later format's track type
                // overwrites the earlier one. Unknown track numbers are stored as
                // DRM_TRACK_TYPE_UNSPECIFIED.
                trackTypes.put(key, trackType.number);
            }
            this.authorizedFormats = builder.build();
        } else {
            this.authorizedFormats = ImmutableList.of();
            // A response with no formats gets the shared immutable empty map.
            this.trackTypesByKey = Collections.EMPTY_MAP;
        }
    }

    @Override
    public final String getName() {
        return licenseResponse.d;
    }

    @Override
    public final boolean isCached() {
        // Calling isCached on a live response throws IllegalStateException.
        Preconditions.checkState(!isLive());
        return licenseResponse.e;
    }

    @Override
    public final boolean isLive() {
        // isLive is true only when mapInt3 of c returns 2; 0 or any other value gives false.
        int bV = EnumNumberHelpers.mapInt3(licenseResponse.c);
        if (bV == 0) {
            return false;
        }
        return bV == 2;
    }

    @Override
    public final String toString() {
        return "";
    }
}
