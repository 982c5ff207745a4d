/*
 * Builds the protobuf body for the player/get_drm_license InnerTube call. The constructor fills a
 * single LicenseRequest builder one field at a time. Before each write it calls copyOnWrite, so
 * the builder holds an instance it may change, and it sets that field's presence bit in b
 * alongside the value. buildRequest hands out that same builder, and validate checks that the
 * challenge bit is among those set.
 */
package unnamed;

import com.google.protos.youtube.api.innertube.InnertubeDrmService$LicenseRequest;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLite;
import com.google.protobuf.BuilderAccess;
import com.google.common.base.Preconditions;

public final class DrmLicenseRequest extends InnerTubeRequest {
    private final GeneratedMessageLite.Builder requestBuilder;

    public DrmLicenseRequest(DownloadCoordinator coordinator, ResultSource3 resultSource, byte[] challenge, String keyId, String token, boolean isDownload, int mode, boolean isHdCapable, String cpn, String videoId, boolean useRawBody, Integer integerValue, byte[] rawBody) {
        super("player/get_drm_license", coordinator, resultSource.getEmpty(), 1, true, null, null);
        this.requestBuilder = InnertubeDrmService$LicenseRequest.DEFAULT_INSTANCE.newBuilderForType();
        // With useRawBody, rawBody goes to onResponseBytes; otherwise initialize() runs. Either
        // way, all the builder fields below are filled in afterwards.
        if (useRawBody) {
            onResponseBytes(rawBody);
        } else {
            int zero = MediaUtil.ZERO;
            initialize();
        }
        // Field j records only whether integerValue was given; the value itself goes to k near the
        // end.
        boolean hasIntegerValue = integerValue != null;
        BuilderAccess.copyOnWrite(this.requestBuilder);
        InnertubeDrmService$LicenseRequest localLicenseRequest = (InnertubeDrmService$LicenseRequest) BuilderAccess.instance(this.requestBuilder);
        // getClass() throws NullPointerException for a null keyId before field d is written.
        keyId.getClass();
        InnertubeDrmService$LicenseRequest request2 = localLicenseRequest;
        // Each field has its own presence bit: d uses 2, e 4, f 8, g 0x10, h 0x20, i 0x40, j 0x80,
        // k 0x100 and l 0x2000.
        request2.b = 2 | localLicenseRequest.b;
        request2.d = keyId;
        BuilderAccess.copyOnWrite(this.requestBuilder);
        localLicenseRequest = (InnertubeDrmService$LicenseRequest) BuilderAccess.instance(this.requestBuilder);
        // e is fixed at 1 for every request.
        localLicenseRequest.e = 1;
        localLicenseRequest.b |= 4;
        // A null challenge throws here. ByteString.copyFrom copies the bytes, so later changes to
        // the caller's array do not reach the request.
        Preconditions.checkNotNull(challenge);
        ByteString challengeBytes = ByteString.copyFrom(challenge);
        BuilderAccess.copyOnWrite(this.requestBuilder);
        localLicenseRequest = (InnertubeDrmService$LicenseRequest) BuilderAccess.instance(this.requestBuilder);
        challengeBytes.getClass();
        localLicenseRequest.b |= 8;
        localLicenseRequest.f = challengeBytes;
        Preconditions.checkNotNull(cpn);
        BuilderAccess.copyOnWrite(this.requestBuilder);
        localLicenseRequest = (InnertubeDrmService$LicenseRequest) BuilderAccess.instance(this.requestBuilder);
        cpn.getClass();
        localLicenseRequest.b |= 0x10;
        localLicenseRequest.g = cpn;
        Preconditions.checkNotNull(token);
        BuilderAccess.copyOnWrite(this.requestBuilder);
        localLicenseRequest = (InnertubeDrmService$LicenseRequest) BuilderAccess.instance(this.requestBuilder);
        localLicenseRequest.b |= 0x20;
        localLicenseRequest.h = token;
        BuilderAccess.copyOnWrite(this.requestBuilder);
        localLicenseRequest = (InnertubeDrmService$LicenseRequest) BuilderAccess.instance(this.requestBuilder);
        videoId.getClass();
        localLicenseRequest.b |= 0x40;
        localLicenseRequest.i = videoId;
        BuilderAccess.copyOnWrite(this.requestBuilder);
        localLicenseRequest = (InnertubeDrmService$LicenseRequest) BuilderAccess.instance(this.requestBuilder);
        localLicenseRequest.b |= 0x80;
        localLicenseRequest.j = hasIntegerValue;
        // licenseType is 2 unless the request is not a download, mode is 1 and isHdCapable is
        // true. For example, isDownload=false, mode=1, isHdCapable=true gives 3, while
        // isDownload=true with the same inputs stays 2.
        int licenseType = 2;
        if (!isDownload && mode == 1 && isHdCapable) {
            licenseType = 3;
        }
        BuilderAccess.copyOnWrite(this.requestBuilder);
        localLicenseRequest = (InnertubeDrmService$LicenseRequest) BuilderAccess.instance(this.requestBuilder);
        localLicenseRequest.b |= 0x2000;
        // l stores licenseType minus one, so the request sends 1 or 2.
        localLicenseRequest.l = licenseType - 1;
        // k and bit 0x100 are set only when integerValue is non-null, so the unboxing never sees
        // null.
        if (integerValue != null) {
            int intValue2 = integerValue;
            BuilderAccess.copyOnWrite(this.requestBuilder);
            localLicenseRequest = (InnertubeDrmService$LicenseRequest) BuilderAccess.instance(this.requestBuilder);
            localLicenseRequest.b |= 0x100;
            localLicenseRequest.k = intValue2;
        }
    }

    /**
     * Returns the live builder rather than a copy, so anything the caller changes on it shows up
     * in this request and in validate.
     */
    @Override
    public final GeneratedMessageLite.Builder buildRequest() {
        GeneratedMessageLite.Builder apply = this.requestBuilder;
        return apply;
    }

    // The license challenge (bit 8) must have been set.
    @Override
    protected final void validate() {
        Preconditions.checkState((((InnertubeDrmService$LicenseRequest) BuilderAccess.instance(this.requestBuilder)).b & 8) != 0);
    }
}
