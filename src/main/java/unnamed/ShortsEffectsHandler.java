/*
 * Holds the processors, flags and services shared by the effects load and response code, and
 * starts loads. loadEffects builds a GetShortsCreationRequest listing the requested package
 * numbers, derives camera and edit flags from the same list, and runs an EffectsLoadTask on
 * executor. That task reads serviceContext, repository, experiments and pendingRefresh to send the
 * request. Its EffectsResponseCallback pushes parsed parts of the response into the four
 * BehaviorProcessors, the two serialized streams and navigator. pendingRefresh links consecutive
 * loads: the callback sets it and the next task clears it.
 */
package unnamed;

import android.os.Handler;

import io.reactivex.processors.BehaviorProcessor;
import io.reactivex.processors.FlowableProcessor;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageAccess;
import com.google.protobuf.Internal;
import com.google.protobuf.BuilderAccess;

public final class ShortsEffectsHandler extends Handler {
    public final SessionHolder2 serviceContext;
    public final ResultSource3 repository;
    public final Executor executor;
    public final ServiceHelper navigator;
    public final ExperimentFlags2 experiments;
    public final ClientErrorListener errorLogger;

    public final BehaviorProcessor editSubjects = BehaviorProcessor.create();
    public final BehaviorProcessor toolbeltSubjects = BehaviorProcessor.create();
    public final BehaviorProcessor cameraSubjects = BehaviorProcessor.create();
    public final BehaviorProcessor errorSubjects = BehaviorProcessor.create();
    public final FlowableProcessor cameraStream;
    public final FlowableProcessor editStream;
    /**
     * Starts false; set by EffectsResponseCallback and cleared by EffectsLoadTask via
     * compareAndSet, so one set flag affects a single later request.
     */
    public final AtomicBoolean pendingRefresh = new AtomicBoolean(false);

    public ShortsEffectsHandler(SessionHolder2 serviceContext, ResultSource3 repository, Executor executor, ServiceHelper navigator,
                                ExperimentFlags2 experiments, ClientErrorListener clientErrorListener) {
        this.serviceContext = serviceContext;
        this.repository = repository;
        this.executor = executor;
        this.navigator = navigator;
        this.experiments = experiments;
        this.errorLogger = clientErrorListener;

        // toSerialized lets onNext be called from different threads without emissions overlapping.
        this.cameraStream = BehaviorProcessor.create().toSerialized();
        this.editStream = BehaviorProcessor.create().toSerialized();

        cameraStream.map(new StreamMapper(1))
                .y(new StreamPredicate(6))
                .I(new StreamMapper(0))
                .aA()
                .kS(1)
                .ai();
    }

    public final void loadEffects(CloseConfirmationHost context, List packages, ShortsEffectsManager manager) {
        GeneratedMessageLite.Builder responseDetails = GetShortsCreationRequest.DEFAULT_INSTANCE.newBuilderForType();
        BuilderAccess.copyOnWrite(responseDetails);
        GetShortsCreationRequest response = (GetShortsCreationRequest) BuilderAccess.instance(responseDetails);
        // requestType is set to 0 together with presence bit 4, so the field counts as present
        // even though 0 is the proto default.
        response.requestType = 0;
        response.bitField0 |= 4;

        BuilderAccess.copyOnWrite(responseDetails);
        GetShortsCreationRequest details = (GetShortsCreationRequest) BuilderAccess.instance(responseDetails);
        Internal.IntList packagesList = details.packages;
        // The packages list may be unmodifiable, so it is replaced by a mutable copy before any
        // numbers are appended.
        if (!packagesList.isModifiable()) {
            details.packages = MessageAccess.mutableCopy(packagesList);
        }

        Iterator iterator = packages.iterator();
        while (iterator.hasNext()) {
            ShortsCreationPackage creationPackage = (ShortsCreationPackage) iterator.next();
            details.packages.h(creationPackage.number);
        }

        // Both flags come from the same list: CAMERA alone sets the camera flag, EDIT or
        // EDIT_THUMBNAIL the edit flag. An empty list sends a request with no packages and both
        // flags false, so the callback parses neither renderer.
        boolean isPackageCamera = packages.contains(ShortsCreationPackage.SHORTS_CREATION_PACKAGE_CAMERA);
        boolean isPackageEdit = packages.contains(ShortsCreationPackage.SHORTS_CREATION_PACKAGE_EDIT)
                || packages.contains(ShortsCreationPackage.SHORTS_CREATION_PACKAGE_EDIT_THUMBNAIL);

        // The builder is handed to the task unbuilt; the task adds the effects context and sends
        // it on executor, possibly after loadEffects has returned.
        executor.execute(RunnableWrapper.wrap(new EffectsLoadTask(this, context, responseDetails, isPackageCamera, isPackageEdit, manager)));
    }
}
