/*
 * Fills the effects-context part of a shorts-creation request and sends it. run() loads the effect
 * loader held by contextHolder and copies its effect ids into a VideoEffectsContext, along with
 * the app package and version and the device name. It stores that context on the request builder
 * made by ShortsEffectsHandler.loadEffects. It then resolves an account for the handler's
 * repository identity, looks up endpoint info for it, decides the link mode from experiment flags
 * and the handler's pendingRefresh flag, and sends the request asynchronously. Success goes to
 * EffectsResponseCallback and failure to ErrorHandler2; both run on the handler's executor and get
 * the same ShortsEffectsManager.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Executor;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageAccess;
import com.google.protobuf.Internal;
import com.google.protobuf.BuilderAccess;

public final class EffectsLoadTask implements Runnable {
    public final ShortsEffectsHandler owner;
    public final CloseConfirmationHost contextHolder;
    /**
     * Request builder from ShortsEffectsHandler.loadEffects with requestType and packages already
     * set; run() adds only the effects context before sending it.
     */
    public final GeneratedMessageLite.Builder responseBuilder;
    /**
     * Both package flags are only passed on to EffectsResponseCallback, which uses them to decide
     * whether to parse the camera and toolbelt parts of the response.
     */
    public final boolean isCameraPackage;
    public final boolean isEditPackage;
    public final ShortsEffectsManager state;

    public EffectsLoadTask(ShortsEffectsHandler owner, CloseConfirmationHost contextHolder, GeneratedMessageLite.Builder responseBuilder,
                           boolean isCameraPackage, boolean isEditPackage, ShortsEffectsManager state) {
        this.owner = owner;
        this.contextHolder = contextHolder;
        this.responseBuilder = responseBuilder;
        this.isCameraPackage = isCameraPackage;
        this.isEditPackage = isEditPackage;
        this.state = state;
    }

    @Override
    public final void run() {
        GeneratedMessageLite.Builder videoEffectsContextBuilder = VideoEffectsContext.DEFAULT_INSTANCE.newBuilderForType();
        // contextHolder.value must hold a KazooEffectsLoader; any other value makes this cast
        // throw before anything is sent.
        KazooEffectsLoader loader = (KazooEffectsLoader) contextHolder.value;
        EffectsLoader effectsLoader = loader.getLoader();
        AndroidUtils.checkNotOnMainThread();
        effectsLoader.load();
        String[] exportedEffects;
        // The ids are copied to an array while holding the loader's lock, so the list added below
        // is a snapshot that later changes to effectIds do not touch.
        synchronized (effectsLoader.lock) {
            exportedEffects = (String[]) effectsLoader.effectIds.toArray(new String[0]);
        }
        List supportedEffectsList = Arrays.asList(exportedEffects);
        // copyOnWrite precedes every instance() call so the writes land in the builder's own
        // message; the supportedEffects list is swapped for a mutable copy when it cannot be
        // modified, because addAll appends in place.
        BuilderAccess.copyOnWrite(videoEffectsContextBuilder);
        VideoEffectsContext videoEffectsContext = (VideoEffectsContext) BuilderAccess.instance(videoEffectsContextBuilder);
        Internal.ProtobufList effectsList = videoEffectsContext.supportedEffects;
        if (!effectsList.isModifiable()) {
            videoEffectsContext.supportedEffects = MessageAccess.mutableCopy(effectsList);
        }
        MessageAccess.addAll(supportedEffectsList, videoEffectsContext.supportedEffects);
        AppVersionInfo flags = loader.flagsProvider.get();
        String packageName = flags.getPackageName();
        String versionName = flags.getVersionName();
        GeneratedMessageLite.Builder videoEffectsContextAppBuilder = VideoEffectsContextApp.DEFAULT_INSTANCE.newBuilderForType();
        // Package name and version name are set only when non-null, each with its own presence bit
        // (1 and 2), so a missing value leaves that field absent rather than empty.
        if (packageName != null) {
            BuilderAccess.copyOnWrite(videoEffectsContextAppBuilder);
            VideoEffectsContextApp app = (VideoEffectsContextApp) BuilderAccess.instance(videoEffectsContextAppBuilder);
            app.bitField0 |= 1;
            app.packageName = packageName;
        }
        if (versionName != null) {
            BuilderAccess.copyOnWrite(videoEffectsContextAppBuilder);
            VideoEffectsContextApp app = (VideoEffectsContextApp) BuilderAccess.instance(videoEffectsContextAppBuilder);
            app.bitField0 |= 2;
            app.versionName = versionName;
        }
        GeneratedMessageLite.Builder videoEffectsContextDeviceBuilder = VideoEffectsContextDevice.DEFAULT_INSTANCE.newBuilderForType();
        // Build.DEVICE is read inside a try: if it is null, getClass() throws, a warning is logged
        // and the device field stays unset, yet the app info and the request still go out.
        try {
            String device = Build.DEVICE;
            BuilderAccess.copyOnWrite(videoEffectsContextDeviceBuilder);
            VideoEffectsContextDevice device2 = (VideoEffectsContextDevice) BuilderAccess.instance(videoEffectsContextDeviceBuilder);
            device.getClass();
            device2.bitField0 |= 2;
            device2.device = device;
        } catch (RuntimeException e) {
            SharedHelpers.logDebugWithCause(KazooEffectsLoader.logger.atWarning(), "Failed to set VideoEffectsContext.Device.device: ", "com/google/android/libraries/youtube/creation/effects/innertube/deprecated/KazooEffectsLoader", "getVideoEffectsContext", 'º', "KazooEffectsLoader.java", e);
        }
        GeneratedMessageLite.Builder request = responseBuilder;
        // The app message is attached even when neither package nor version was set, so the device
        // message always carries presence bit 1.
        BuilderAccess.copyOnWrite(videoEffectsContextDeviceBuilder);
        VideoEffectsContextDevice device2 = (VideoEffectsContextDevice) BuilderAccess.instance(videoEffectsContextDeviceBuilder);
        VideoEffectsContextApp videoEffectsContextApp = (VideoEffectsContextApp) videoEffectsContextAppBuilder.build();
        videoEffectsContextApp.getClass();
        device2.app = videoEffectsContextApp;
        device2.bitField0 |= 1;
        BuilderAccess.copyOnWrite(videoEffectsContextBuilder);
        VideoEffectsContext videoEffectsContext2 = (VideoEffectsContext) BuilderAccess.instance(videoEffectsContextBuilder);
        VideoEffectsContextDevice device3 = (VideoEffectsContextDevice) videoEffectsContextDeviceBuilder.build();
        device3.getClass();
        videoEffectsContext2.device = device3;
        videoEffectsContext2.bitField0 |= 1;
        VideoEffectsContext videoEffectsContext3 = (VideoEffectsContext) videoEffectsContextBuilder.build();
        // A non-null context is stored with presence bit 2; the other branch clears the field and,
        // via &= -3 (every bit except value 2), only that bit.
        if (videoEffectsContext3 != null) {
            BuilderAccess.copyOnWrite(request);
            GetShortsCreationRequest req = (GetShortsCreationRequest) BuilderAccess.instance(request);
            Internal.ListAdapter.Converter converter = GetShortsCreationRequest.packagesConverter;
            req.videoEffectsContext = videoEffectsContext3;
            req.bitField0 |= 2;
        } else {
            BuilderAccess.copyOnWrite(request);
            GetShortsCreationRequest req = (GetShortsCreationRequest) BuilderAccess.instance(request);
            Internal.ListAdapter.Converter converter2 = GetShortsCreationRequest.packagesConverter;
            req.videoEffectsContext = null;
            req.bitField0 &= -3;
        }

        // The account id resolved from the repository's identity selects which
        // EndpointInfoProvider entry point is used, and so which requester, executor and config
        // the request gets.
        Identity identity = owner.repository.getEmpty();
        SessionHolder2 repository = owner.serviceContext;
        AccountId accountId = ((BackgroundTaskScheduler) repository.secondary).resolveAccountId(identity);

        EndpointInfoProvider endpointInfoProvider = (EndpointInfoProvider) EntryPointLookup.get((Context) repository.primary, EndpointInfoProvider.class, accountId);

        PlayerRefreshClient clientInfoProvider = endpointInfoProvider.getClientInfo();

        ExperimentFlags2 experiments = owner.experiments;

        // Worked cases: with pending refresh enabled and pendingRefresh true, compareAndSet flips
        // it to false and link stays false even if the refresh flags are on; otherwise link is
        // true when either the refresh or the setting flag is on. A set flag thus affects one
        // request only.
        boolean link = false;
        if (experiments.isPendingRefreshEnabled() && owner.pendingRefresh.compareAndSet(true, false)) {
            link = false;
        } else if (experiments.isRefreshEnabled() || experiments.isSettingEnabled()) {
            link = true;
        }

        ShortsCreationRequest req = new ShortsCreationRequest(
                clientInfoProvider.requestContext,
                ((ResultProvider2) clientInfoProvider.resultProvider).getResult(),
                request,
                ConfigDefaults.create((ConfigSource4) clientInfoProvider.configSource),
                link);

        req.prepare();
        // When link is true the request mode is also set to 3, after prepare() has run.
        if (link) {
            req.requestMode = 3;
        }

        ShortsEffectsManager effectsManager = state;
        boolean isPackageEdit = isEditPackage;
        boolean isPackageCamera = isCameraPackage;

        // The request is sent on the endpoint's executor, while both callbacks are delivered on
        // owner.executor.
        FutureCallbacks.addCallback(((ProtoRequest) clientInfoProvider.requester).sendAsyncOn(req, (Executor) clientInfoProvider.executor, null), owner.executor, new ErrorHandler2(owner, effectsManager, 19), new EffectsResponseCallback(owner, effectsManager, isPackageCamera, isPackageEdit), null);
    }
}
