/*
 * Kotlin suspend lambda with two variants chosen by id. For 0 it copies a ResourceMessage, setting
 * its location and name; for any other id it does the same on a PlaybackConfigPlaybackStateMessage
 * with a PlaybackConfig. invoke builds a fresh instance through create, which stores the incoming
 * message, and then runs invokeSuspend. invokeSuspend completes without suspending and returns the
 * rebuilt message, leaving the input untouched.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.BuilderAccess;

public final class SetEntityContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Input message that create sets before invokeSuspend reads it.
     */
    Object message;
    /**
     * 0 selects the ResourceMessage variant; any other value selects the playback-config variant.
     */
    private final int id;
    final GeneratedMessageLite entity;
    final String name;

    /**
     * The id must match the entity type, because create and invokeSuspend cast entity based on id
     * alone.
     */
    public SetEntityContinuation(PlaybackConfig playbackConfig, String str, Continuation continuation, int i) {
        super(2, continuation);
        this.id = i;
        this.entity = playbackConfig;
        this.name = str;
    }

    public SetEntityContinuation(ResourceLocation resourceLocation, String str, Continuation continuation, int i) {
        super(2, continuation);
        this.id = i;
        this.entity = resourceLocation;
        this.name = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        if (this.id != 0) {
            // Non-zero ids are rebuilt with id 1 (for example, 5 becomes 1), which behaves the
            // same because only zero is tested.
            SetEntityContinuation continuation1 = new SetEntityContinuation((PlaybackConfig) this.entity, this.name, continuation, 1);
            continuation1.message = obj;
            return continuation1;
        }
        SetEntityContinuation continuation2 = new SetEntityContinuation((ResourceLocation) this.entity, this.name, continuation, 0);
        continuation2.message = obj;
        return continuation2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        if (this.id != 0) {
            // obj is cast to this variant's message type, so a wrong type fails with
            // ClassCastException.
            return ((SetEntityContinuation) create((PlaybackConfigPlaybackStateMessage) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }
        return ((SetEntityContinuation) create((ResourceMessage) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object obj2;
        if (this.id == 0) {
            // Rethrows if the resumed value carries a failure.
            ResultKt.throwOnFailure(obj);
            GeneratedMessageLite.Builder createBuilder = ((ResourceMessage) this.message).toBuilder();
            GeneratedMessageLite entity = this.entity;
            // getClass() acts as a null check on the entity, and further down on the name, before
            // either is stored.
            entity.getClass();
            BuilderAccess.copyOnWrite(createBuilder);
            ResourceMessage resourceMessage = (ResourceMessage) BuilderAccess.instance(createBuilder);
            // Each assignment ORs its presence bit into b: 1 for the entity in c, 2 for the name
            // in d.
            resourceMessage.c = (ResourceLocation) entity;
            resourceMessage.b |= 1;
            String str = this.name;
            str.getClass();
            BuilderAccess.copyOnWrite(createBuilder);
            ResourceMessage resourceMessage2 = (ResourceMessage) BuilderAccess.instance(createBuilder);
            resourceMessage2.b |= 2;
            resourceMessage2.d = str;
            GeneratedMessageLite build = createBuilder.build();
            build.getClass();
            obj2 = (ResourceMessage) build;
        } else {
            ResultKt.throwOnFailure(obj);
            GeneratedMessageLite.Builder createBuilder2 = ((PlaybackConfigPlaybackStateMessage) this.message).toBuilder();
            GeneratedMessageLite entity2 = this.entity;
            entity2.getClass();
            BuilderAccess.copyOnWrite(createBuilder2);
            PlaybackConfigPlaybackStateMessage playbackStateMessage = (PlaybackConfigPlaybackStateMessage) BuilderAccess.instance(createBuilder2);
            playbackStateMessage.c = (PlaybackConfig) entity2;
            playbackStateMessage.b |= 1;
            String str2 = this.name;
            str2.getClass();
            BuilderAccess.copyOnWrite(createBuilder2);
            PlaybackConfigPlaybackStateMessage playbackStateMessage2 = (PlaybackConfigPlaybackStateMessage) BuilderAccess.instance(createBuilder2);
            playbackStateMessage2.b |= 2;
            playbackStateMessage2.d = str2;
            GeneratedMessageLite build2 = createBuilder2.build();
            build2.getClass();
            obj2 = (PlaybackConfigPlaybackStateMessage) build2;
        }
        return obj2;
    }
}
