/*
 * Fills the client info of request contexts while a session is live, describing the device of the
 * connected screen. decorate builds a fresh context. decorateBuilderForService edits a caller's
 * builder in place and keeps the client info already there. Both set clientName from getClientName
 * and take the device make, model and detail from the session's screen. When session is null or
 * its state is 2, decorate returns the default context and decorateBuilderForService leaves the
 * builder untouched.
 */
package unnamed;
import com.google.common.flogger.MetadataKey;

import com.google.android.gms.cast.CastDevice;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.protos.youtube.api.innertube.InnertubeContext$ClientInfo;
import com.google.protos.youtube.api.innertube.InnertubeContext$InnerTubeContext;

import java.util.EnumSet;
import java.util.concurrent.Executor;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;

public final class MdxInnerTubeContextProvider implements RequestContextDecorator {
    /**
     * This field is public, unsynchronized and assigned from outside. Each call copies it into a
     * local once, so a single call works with one session throughout.
     */
    public MdxSession session;

    public MdxInnerTubeContextProvider() {}

    @Override
    public final RequestContextType getPrimaryStore() {
        return RequestContextType.MDX_INNER_TUBE_CONTEXT;
    }

    @Override
    public final RequestContextType getSecondaryStore() {
        return RequestContextType.UNUSED_1;
    }

    @Override
    public final ListenableFuture decorateAsync(RequestContextKey key, Executor executor) {
        // Scheduling is left to StreamingUtils.submitContextTask, which receives this provider,
        // the key and the executor.
        return StreamingUtils.submitContextTask(this, key, executor);
    }

    @Override
    public final InnertubeContext$InnerTubeContext decorate(RequestContextKey key) {
        MdxSession session = this.session;
        InnertubeContext$InnerTubeContext context;
        // State 2 is handled like having no session: no client info is written and the default
        // context is returned.
        if (session != null && session.getState() != 2) {
            GeneratedMessageLite.Builder clientBuilder = InnertubeContext$ClientInfo.DEFAULT_INSTANCE.newBuilderForType();
            ClientType2 clientType = getClientName();
            MetadataKey logTag = LogTags.TAG;
            BuilderAccess.copyOnWrite(clientBuilder);
            InnertubeContext$ClientInfo instance = (InnertubeContext$ClientInfo) BuilderAccess.instance(clientBuilder);
            // Lite messages track field presence in bit words, so each value written below is
            // paired with its own presence bit. Here 0x2000000 marks clientName.
            instance.clientName = clientType.number;
            instance.b |= 0x2000000;
            SessionDescriptor screen = session.getScreen();
            // For remote device screens, each non-null make, model and detail string is copied. A
            // null field stays unset instead of being written as empty.
            if (screen instanceof RemoteDeviceScreen) {
                RemoteDeviceScreen remote = (RemoteDeviceScreen) screen;
                String deviceName = remote.deviceMake;
                if (deviceName != null) {
                    BuilderAccess.copyOnWrite(clientBuilder);
                    InnertubeContext$ClientInfo instance1 = (InnertubeContext$ClientInfo) BuilderAccess.instance(clientBuilder);
                    instance1.b |= 0x80000000;
                    instance1.deviceMake = deviceName;
                }
                String deviceModel = remote.deviceModel;
                if (deviceModel != null) {
                    BuilderAccess.copyOnWrite(clientBuilder);
                    InnertubeContext$ClientInfo instance1 = (InnertubeContext$ClientInfo) BuilderAccess.instance(clientBuilder);
                    instance1.c |= 2;
                    instance1.deviceModel = deviceModel;
                }
                String deviceType = remote.deviceDetail;
                if (deviceType != null) {
                    BuilderAccess.copyOnWrite(clientBuilder);
                    InnertubeContext$ClientInfo instance1 = (InnertubeContext$ClientInfo) BuilderAccess.instance(clientBuilder);
                    instance1.c |= 0x40;
                    instance1.deviceDetail = deviceType;
                }
            } else if (screen instanceof CastScreen) {
                // Cast screens set all three fields: make is a fixed literal, the model field
                // takes the device's friendly name, and the detail field takes its model name.
                // Screens of any other type leave only clientName filled.
                CastDevice castDevice = ((CastScreen) screen).castDevice;
                BuilderAccess.copyOnWrite(clientBuilder);
                InnertubeContext$ClientInfo instance1 = (InnertubeContext$ClientInfo) BuilderAccess.instance(clientBuilder);
                instance1.b |= 0x80000000;
                instance1.deviceMake = "Example Corp";
                String modelName = castDevice.getFriendlyName();
                BuilderAccess.copyOnWrite(clientBuilder);
                InnertubeContext$ClientInfo instance2 = (InnertubeContext$ClientInfo) BuilderAccess.instance(clientBuilder);
                instance2.c |= 2;
                instance2.deviceModel = modelName;
                String castId = castDevice.getModelName();
                BuilderAccess.copyOnWrite(clientBuilder);
                InnertubeContext$ClientInfo instance3 = (InnertubeContext$ClientInfo) BuilderAccess.instance(clientBuilder);
                instance3.c |= 0x40;
                instance3.deviceDetail = castId;
            }
            GeneratedMessageLite.Builder contextBuilder = InnertubeContext$InnerTubeContext.DEFAULT_INSTANCE.newBuilderForType();
            BuilderAccess.copyOnWrite(contextBuilder);
            InnertubeContext$InnerTubeContext instance1 = (InnertubeContext$InnerTubeContext) BuilderAccess.instance(contextBuilder);
            // The client info is built first, then attached. Presence bit 2 on the context marks
            // it as set.
            InnertubeContext$ClientInfo info = (InnertubeContext$ClientInfo) clientBuilder.build();
            info.getClass();
            instance1.c = info;
            instance1.b |= 2;
            context = (InnertubeContext$InnerTubeContext) contextBuilder.build();
        } else {
            context = InnertubeContext$InnerTubeContext.getDefaultInstance();
        }
        return context;
    }

    @Override
    public final EnumSet getEnabledFlags() {
        return EnumSet.noneOf(ExecutorKind.class);
    }

    @Override
    public final boolean isActive() {
        return false;
    }

    @Override
    public final void decorateBuilder(GeneratedMessageLite.Builder builder) {
        throw null;
    }

    @Override
    public final void decorateBuilderForService(GeneratedMessageLite.Builder builder, String serviceName) {
        MdxSession session = this.session;
        if (session != null && session.getState() != 2) {
            // Starting from the builder's existing client info keeps every field not written here.
            // If there is none, the default instance is the base.
            InnertubeContext$ClientInfo existing = ((InnertubeContext$InnerTubeContext) BuilderAccess.instance(builder)).c;
            GeneratedMessageLite.Builder clientBuilder = (existing == null ? InnertubeContext$ClientInfo.getDefaultInstance() : existing).toBuilder();
            ClientType2 clientType = getClientName();
            MetadataKey logTag = LogTags.TAG;
            BuilderAccess.copyOnWrite(clientBuilder);
            InnertubeContext$ClientInfo instance = (InnertubeContext$ClientInfo) BuilderAccess.instance(clientBuilder);
            instance.clientName = clientType.number;
            instance.b |= 0x2000000;
            // Screen handling matches decorate: remote screens copy non-null strings, cast screens
            // set all three fields, and any other screen sets only clientName.
            SessionDescriptor screen = session.getScreen();
            if (screen instanceof RemoteDeviceScreen) {
                RemoteDeviceScreen remote = (RemoteDeviceScreen) screen;
                String deviceName = remote.deviceMake;
                if (deviceName != null) {
                    BuilderAccess.copyOnWrite(clientBuilder);
                    InnertubeContext$ClientInfo instance1 = (InnertubeContext$ClientInfo) BuilderAccess.instance(clientBuilder);
                    instance1.b |= 0x80000000;
                    instance1.deviceMake = deviceName;
                }
                String deviceModel = remote.deviceModel;
                if (deviceModel != null) {
                    BuilderAccess.copyOnWrite(clientBuilder);
                    InnertubeContext$ClientInfo instance1 = (InnertubeContext$ClientInfo) BuilderAccess.instance(clientBuilder);
                    instance1.c |= 2;
                    instance1.deviceModel = deviceModel;
                }
                String deviceType = remote.deviceDetail;
                if (deviceType != null) {
                    BuilderAccess.copyOnWrite(clientBuilder);
                    InnertubeContext$ClientInfo instance1 = (InnertubeContext$ClientInfo) BuilderAccess.instance(clientBuilder);
                    instance1.c |= 0x40;
                    instance1.deviceDetail = deviceType;
                }
            } else if (screen instanceof CastScreen) {
                CastDevice castDevice = ((CastScreen) screen).castDevice;
                BuilderAccess.copyOnWrite(clientBuilder);
                InnertubeContext$ClientInfo instance1 = (InnertubeContext$ClientInfo) BuilderAccess.instance(clientBuilder);
                instance1.b |= 0x80000000;
                instance1.deviceMake = "Example Corp";
                String modelName = castDevice.getFriendlyName();
                BuilderAccess.copyOnWrite(clientBuilder);
                InnertubeContext$ClientInfo instance2 = (InnertubeContext$ClientInfo) BuilderAccess.instance(clientBuilder);
                instance2.c |= 2;
                instance2.deviceModel = modelName;
                String castId = castDevice.getModelName();
                BuilderAccess.copyOnWrite(clientBuilder);
                InnertubeContext$ClientInfo instance3 = (InnertubeContext$ClientInfo) BuilderAccess.instance(clientBuilder);
                instance3.c |= 0x40;
                instance3.deviceDetail = castId;
            }
            InnertubeContext$ClientInfo info = (InnertubeContext$ClientInfo) clientBuilder.build();
            // The builder is changed in place and nothing is returned. The rebuilt client info
            // replaces whatever was there before.
            BuilderAccess.copyOnWrite(builder);
            InnertubeContext$InnerTubeContext instance1 = (InnertubeContext$InnerTubeContext) BuilderAccess.instance(builder);
            info.getClass();
            instance1.c = info;
            instance1.b |= 2;
        }
    }

    /**
     * The screen id is passed only for a live session, so state 2 or no session gives null. The
     * cast flag is read from any non-null session, including one in state 2. clientTypeFor maps
     * these two inputs to the client type.
     */
    final ClientType2 getClientName() {
        MdxSession session = this.session;
        return SessionDescriptor.clientTypeFor(session != null && session.getState() != 2 ? session.getScreenId() : null, session != null && session.isCastSession());
    }

    public MdxInnerTubeContextProvider(int unused) {}
}
