/*
 * Continues an asynchronous chain after an attempt to store a file's new state. A false result is
 * logged and reported as a failure, and the chain gets a false future. A true result builds a
 * StateRequest from the group's name, version, build id and variant, the file's name, the state
 * code and the timestamp. That request is sent through the manager's context as a
 * RequestDispatcher, and the chain gets a true future.
 */
package unnamed;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.Futures;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;

public final class FileStateCallback implements AsyncFunction {
    public final FileGroupManager manager;
    public final FileInfo file;
    public final FileGroup group;
    public final int stateCode;
    public final long timestampMillis;

    public FileStateCallback(FileGroupManager manager, FileInfo file, FileGroup group, int stateCode, long timestampMillis) {
        this.manager = manager;
        this.file = file;
        this.group = group;
        this.stateCode = stateCode;
        this.timestampMillis = timestampMillis;
    }

    @Override
    public final ListenableFuture apply(Object obj) {
        // The input must be a Boolean; null or any other type throws on the cast or unboxing
        // instead of taking either branch.
        if (!((Boolean) obj).booleanValue()) {
            AppLogger.errorFormat("%s: Failed to set new state for file %s, filegroup %s", "FileGroupManager", this.file.fileName, this.group.groupName);
            // The failure is reported with code 15 for this group and file, and the chain ends
            // with FALSE rather than an exception, so callers must check the value.
            FileGroupManager.reportFailure((RequestDispatcher) this.manager.context, this.group, this.file, 15);
            return Futures.immediateFuture(Boolean.FALSE);
        }
        FileGroupManager fileGroupManager = this.manager;
        FileGroup fileGroup = this.group;
        Object dispatcher = fileGroupManager.context;
        // Every write below goes through copyOnWrite and then instance on this one builder, so the
        // fields build up in the single request produced at the end.
        GeneratedMessageLite.Builder requestBuilder = StateRequest.DEFAULT_INSTANCE.newBuilderForType();
        BuilderAccess.copyOnWrite(requestBuilder);
        StateRequest statusRequest = (StateRequest) BuilderAccess.instance(requestBuilder);
        // The state code is converted with StateCodes.toNumber before it is stored, and each field
        // write is paired with its own bit in bits.
        statusRequest.status = StateCodes.toNumber(this.stateCode);
        statusRequest.bits |= 1;
        String groupName = fileGroup.groupName;
        BuilderAccess.copyOnWrite(requestBuilder);
        StateRequest groupRequest = (StateRequest) BuilderAccess.instance(requestBuilder);
        groupRequest.bits |= 2;
        groupRequest.groupName = groupName;
        int versionNumber = fileGroup.versionNumber;
        BuilderAccess.copyOnWrite(requestBuilder);
        StateRequest versionRequest = (StateRequest) BuilderAccess.instance(requestBuilder);
        versionRequest.bits |= 4;
        versionRequest.versionNumber = versionNumber;
        long buildId = fileGroup.buildId;
        BuilderAccess.copyOnWrite(requestBuilder);
        StateRequest buildRequest = (StateRequest) BuilderAccess.instance(requestBuilder);
        buildRequest.bits |= 0x80;
        buildRequest.buildId = buildId;
        String variantId = fileGroup.variantId;
        BuilderAccess.copyOnWrite(requestBuilder);
        StateRequest variantRequest = (StateRequest) BuilderAccess.instance(requestBuilder);
        variantRequest.bits |= 0x100;
        variantRequest.variantId = variantId;
        String fileName = this.file.fileName;
        BuilderAccess.copyOnWrite(requestBuilder);
        StateRequest fileRequest = (StateRequest) BuilderAccess.instance(requestBuilder);
        fileRequest.bits |= 8;
        fileRequest.fileName = fileName;
        BuilderAccess.copyOnWrite(requestBuilder);
        StateRequest completedRequest = (StateRequest) BuilderAccess.instance(requestBuilder);
        completedRequest.bits |= 0x10;
        // completed is set to true on every request this callback sends, so only the status tells
        // states apart.
        completedRequest.completed = true;
        BuilderAccess.copyOnWrite(requestBuilder);
        StateRequest timestampRequest = (StateRequest) BuilderAccess.instance(requestBuilder);
        timestampRequest.bits |= 0x20;
        timestampRequest.timestampMillis = this.timestampMillis;
        // The request is sent before the TRUE future is returned, so reportState runs
        // synchronously inside apply.
        StateRequest stateRequest = (StateRequest) requestBuilder.build();
        ((RequestDispatcher) dispatcher).reportState(stateRequest);
        return Futures.immediateFuture(Boolean.TRUE);
    }
}
