/*
 * Builds and sends offline license requests over the InnerTube transport, using two constructors
 * that fill the same fields from different dependencies. The second constructor wires
 * licenseRequestor to a blocking call that returns OfflineResponseProto. createLicenseRequest
 * makes an OfflineRequest from the session factory's empty key and a flag read through
 * experiments, and requestLicense sends that request through licenseRequestor. In the second
 * constructor, a boolean flag picks which of two providers supplies the request queue handed to
 * the superclass.
 */
package unnamed;
import com.google.android.gms.common.internal.Preconditions;

import android.util.Base64;

import com.google.protos.youtube.api.innertube.InnertubeDrmService$LicenseResponse;
import javax.inject.Provider;

public final class DrmLicenseClient extends RequestFactory7 {
    public final ResultSource3 sessionFactory;
    public final Object experiments;
    public final Object licenseRequestor;
    public final Object responseSender;
    public final Object loggingSink;

    public DrmLicenseClient(ResultSource3 sessionFactory, DrmSessionTracker sessionTracker, DownloadCoordinator downloadCoordinator, RequestFactory6 transport, RequestQueue requestQueue, RandomTokenGenerator randomTokenGenerator, PlayerFlags2 experimentFlags) {
        super(downloadCoordinator, requestQueue);
        Preconditions.checkNotNull(sessionFactory);
        this.sessionFactory = sessionFactory;
        Preconditions.checkNotNull(sessionTracker);
        this.responseSender = sessionTracker;
        this.experiments = randomTokenGenerator;
        this.licenseRequestor = experimentFlags;
        // loggingSink wraps a request built around the LicenseResponse default instance, so its
        // responses parse as that message type.
        this.loggingSink = new MediaPlayerBridge(createRequest(InnertubeDrmService$LicenseResponse.getDefaultInstance(), transport, new MergeFunction(10), new ResponseValueGetter(7)));
    }

    public DrmLicenseClient(RequestFactory6 transport, DownloadCoordinator downloadCoordinator, ResultSource3 sessionFactory, Provider provider, Provider provider2, CachedEntityStore cachedEntityStore, ExperimentFlags featureFlagAccessor, FlagBufferStore experimentFlags) {
        // When the flag reads true the queue comes from provider2, otherwise from provider, and
        // only the chosen provider's get() is called.
        super(downloadCoordinator, experimentFlags.getBoolean(1073828827) ? (RequestQueue) provider2.get() : (RequestQueue) provider.get());
        this.sessionFactory = sessionFactory;
        this.experiments = featureFlagAccessor;
        this.licenseRequestor = createRequest(OfflineResponseProto.DEFAULT_INSTANCE, transport, new MergeFunction(14), new ResponseValueGetter(9));
        this.responseSender = createRequest(OfflineStatusResponseProto.DEFAULT_INSTANCE, transport, new MergeFunction(15), new ResponseValueGetter(10));
        this.loggingSink = cachedEntityStore;
    }

    /**
     * Flags 11 combine Android's URL_SAFE, NO_WRAP and NO_PADDING, so the output uses '-' and '_'
     * and has no line breaks or trailing '='.
     */
    public static String encodeBase64(byte[] bArr) {
        return Base64.encodeToString(bArr, 11);
    }

    public final OfflineResponseProto requestLicense(OfflineRequest offlineRequest) {
        // Blocks the calling thread until the response arrives, and the cast needs the request
        // object that the second constructor stores in licenseRequestor.
        return (OfflineResponseProto) ((ProtoRequest) this.licenseRequestor).sendBlocking(offlineRequest);
    }

    public final OfflineRequest createLicenseRequest() {
        Key2 Key2 = this.sessionFactory.getEmpty();
        // The flag falls back to false, and the result becomes the request's boolean constructor
        // argument.
        boolean booleanFlagSafe = ((ExperimentFlags) this.experiments).getBooleanFlagSafe(34, 45402343L, false);
        DownloadCoordinator downloadCoordinator = this.registry;
        return new OfflineRequest(downloadCoordinator, Key2, booleanFlagSafe);
    }
}
