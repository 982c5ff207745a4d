/*
 * Maps one value to another, using a conversion picked by a case id fixed at construction. Ids 0
 * to 4 read one field from a PlaybackSession and 6 reads an event timestamp. Ids 5 and 9 yield
 * booleans, 7 yields null and 8 yields DefaultValueHolder.DEFAULT. Id 10 and any unlisted id wrap
 * client app info in a context message.
 */
package unnamed;

import android.app.Activity;

import com.google.protos.youtube.api.innertube.InnertubeContext$ClientInfo;
import com.google.protos.youtube.api.innertube.InnertubeContext$InnerTubeContext;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;

public final class PlayerMappers
        implements ValueMapper {
    /**
     * Set once per instance; the input must have the type its case casts to, or apply throws
     * ClassCastException.
     */
    private final int caseId;

    public PlayerMappers(int caseId) {
        this.caseId = caseId;
    }

    @Override
    public final Object apply(Object object) {
        int n = this.caseId;
        switch (n) {
            // A null app info gives the context's default instance. Otherwise a client info
            // carrying the app info is built and stored as the context's client before the context
            // is built.
            default: {
                ClientAppInfo appInfo = (ClientAppInfo) object;
                if (appInfo == null) {
                    return InnertubeContext$InnerTubeContext.getDefaultInstance();
                }
                GeneratedMessageLite.Builder contextBuilder = InnertubeContext$InnerTubeContext.DEFAULT_INSTANCE.newBuilderForType();
                GeneratedMessageLite.Builder clientBuilder = InnertubeContext$ClientInfo.DEFAULT_INSTANCE.newBuilderForType();
                // copyOnWrite precedes each direct field write, so the builder holds an unshared
                // instance before its fields change.
                BuilderAccess.copyOnWrite(clientBuilder);
                InnertubeContext$ClientInfo clientInfo = (InnertubeContext$ClientInfo) BuilderAccess.instance(clientBuilder);
                clientInfo.d |= 0x8000;
                clientInfo.R = appInfo;
                BuilderAccess.copyOnWrite(contextBuilder);
                InnertubeContext$InnerTubeContext context = (InnertubeContext$InnerTubeContext) BuilderAccess.instance(contextBuilder);
                InnertubeContext$ClientInfo info = (InnertubeContext$ClientInfo) clientBuilder.build();
                // getClass() throws NullPointerException on a null built client info before it is
                // stored.
                info.getClass();
                context.c = info;
                context.b |= 1;
                return (InnertubeContext$InnerTubeContext) contextBuilder.build();
            }
            // Same conversion as the default branch.
            case 10: {
                ClientAppInfo appInfo = (ClientAppInfo) object;
                if (appInfo == null) {
                    return InnertubeContext$InnerTubeContext.getDefaultInstance();
                }
                GeneratedMessageLite.Builder contextBuilder = InnertubeContext$InnerTubeContext.DEFAULT_INSTANCE.newBuilderForType();
                GeneratedMessageLite.Builder clientBuilder = InnertubeContext$ClientInfo.DEFAULT_INSTANCE.newBuilderForType();
                BuilderAccess.copyOnWrite(clientBuilder);
                InnertubeContext$ClientInfo clientInfo = (InnertubeContext$ClientInfo) BuilderAccess.instance(clientBuilder);
                clientInfo.d |= 0x8000;
                clientInfo.R = appInfo;
                BuilderAccess.copyOnWrite(contextBuilder);
                InnertubeContext$InnerTubeContext context = (InnertubeContext$InnerTubeContext) BuilderAccess.instance(contextBuilder);
                InnertubeContext$ClientInfo info = (InnertubeContext$ClientInfo) clientBuilder.build();
                info.getClass();
                context.c = info;
                context.b |= 1;
                return (InnertubeContext$InnerTubeContext) contextBuilder.build();
            }
            case 9:
                // Boxes Activity.isFinishing(), so a finishing activity maps to true.
                return ((Activity) object).isFinishing();
            case 8: {
                DefaultValueHolder holder = (DefaultValueHolder) object;
                // The input is only cast, which checks its type; the result is always the shared
                // DEFAULT.
                return DefaultValueHolder.DEFAULT;
            }
            case 7: {
                PlayerResponse response = (PlayerResponse) object;
                CachedList context = ResponseFields.context;
                // The result is null for every response.
                return null;
            }
            case 6:
                return ((TimestampedEvent) object).timestamp;
            case 5:
                // True only for REEL_PERSISTENT_EDU_STATE_ENABLED; any other state, including
                // null, maps to false.
                return (ReelEduState) object == ReelEduState.REEL_PERSISTENT_EDU_STATE_ENABLED;
            case 4:
                return ((PlaybackSession) object).getFormatInfo();
            case 3:
                return ((PlaybackSession) object).getTrackSelection();
            case 2:
                return ((PlaybackSession) object).getPlaylistData();
            case 1:
                return ((PlaybackSession) object).getVideoData();
            case 0:
                return ((PlaybackSession) object).getPlaybackId();
        }
    }
}
