/*
 * On each subscription, builds a fresh RadioBuildRequest from the title, source type, items and
 * session id given to the constructor. It wraps that request in a RadioAvailabilityRequest and
 * sends it asynchronously through the presenter's config. The future's outcome goes to the
 * subscriber's emitter. A failure reaches FailureCallback3 with id 7, and a success reaches
 * DispatchingConsumer4 with id 10. Both run on the presenter's executor.
 */
package unnamed;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.concurrent.Executor;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.MessageAccess;
import com.google.protobuf.GeneratedMessageLite;

public final class RadioCreationRequest implements ObservableOnSubscribe {
    final OfflineStateUpdater presenter;
    private final Iterable items;
    private final int sourceType;
    private final String sessionId;
    private final String sourceTitle;

    public RadioCreationRequest(OfflineStateUpdater offlineStateUpdater, Iterable iterable, String str, int i, String str2) {
        this.presenter = offlineStateUpdater;
        this.sourceTitle = str;
        this.sourceType = i;
        this.items = iterable;
        this.sessionId = str2;
    }

    @Override
    public final void subscribe(ObservableEmitter materializationCallback) {
        GeneratedMessageLite.Builder createBuilder = RadioBuildRequest.DEFAULT_INSTANCE.newBuilderForType();
        String str = this.sourceTitle;
        // The title is optional: when it is null, the name field and presence bit 4 stay unset.
        if (str != null) {
            BuilderAccess.copyOnWrite(createBuilder);
            RadioBuildRequest request = (RadioBuildRequest) BuilderAccess.instance(createBuilder);
            request.requestCount |= 4;
            request.name = str;
        }
        // Zero means no source type was given. Otherwise the value is stored one lower, so a
        // source type of 3 becomes total 2, with presence bit 8 set.
        if (this.sourceType != 0) {
            BuilderAccess.copyOnWrite(createBuilder);
            RadioBuildRequest request2 = (RadioBuildRequest) BuilderAccess.instance(createBuilder);
            request2.total = this.sourceType - 1;
            request2.requestCount |= 8;
        }
        BuilderAccess.copyOnWrite(createBuilder);
        ProtobufList itemList = ((RadioBuildRequest) BuilderAccess.instance(createBuilder)).itemList;
        // The item list may be shared and immutable. It is replaced with a mutable copy so that
        // addAll below can append to it.
        if (!itemList.isModifiable()) {
            ((RadioBuildRequest) BuilderAccess.instance(createBuilder)).itemList = MessageAccess.mutableCopy(itemList);
        }
        OfflineStateUpdater offlineStateUpdater = this.presenter;
        String str2 = this.sessionId;
        MessageAccess.addAll(this.items, ((RadioBuildRequest) BuilderAccess.instance(createBuilder)).itemList);
        BuilderAccess.copyOnWrite(createBuilder);
        RadioBuildRequest request3 = (RadioBuildRequest) BuilderAccess.instance(createBuilder);
        // Throws NullPointerException when sessionId is null, so, unlike the title, a session id
        // is required. The token is set with presence bit 2.
        str2.getClass();
        request3.requestCount |= 2;
        request3.token = str2;
        // Gets the builder itself, not a built message, so every field must be set before this
        // line.
        RadioAvailabilityRequest radioAvailabilityRequest = new RadioAvailabilityRequest(offlineStateUpdater.config, ((ResultSource3) offlineStateUpdater.config.responseSender).getEmpty(), createBuilder);
        radioAvailabilityRequest.initialize();
        FutureCallbacks.addCallback(((ProtoRequest) offlineStateUpdater.config.experiments).sendAsyncOn(radioAvailabilityRequest, (Executor) offlineStateUpdater.config.factory, null), offlineStateUpdater.executor, new FailureCallback3(materializationCallback, 7), new DispatchingConsumer4(materializationCallback, 10), null);
    }
}
