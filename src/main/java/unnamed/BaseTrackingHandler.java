/*
 * Base class for handlers that obtain a visitor id for an identity. onEvent calls the subclass's
 * fetchData only while the store has no id for that identity and the event string does not contain
 * "visitor_id". Subclasses then call storeVisitorId to save the token from a response, or
 * reportError to send a client error event that carries a code.
 */
package unnamed;

import android.text.TextUtils;
import javax.inject.Provider;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;

public abstract class BaseTrackingHandler implements VisitorCallback {
    private final VisitorStore visitorStore;
    private final Provider clientProvider;

    protected BaseTrackingHandler(VisitorStore visitorStore, Provider clientProvider) {
        this.visitorStore = visitorStore;
        this.clientProvider = clientProvider;
    }

    protected abstract void fetchData(Identity identity);

    @Override
    public final void onEvent(String s, Identity identity) {
        // s must be non-null whenever no id is stored, because contains is evaluated only in that
        // case.
        if (visitorStore.getVisitorId(identity) == null && !s.contains("visitor_id")) {
            fetchData(identity);
        }
    }

    public final void storeVisitorId(VisitorConfig response, Identity identity) {
        ClientInfo clientInfo = response.config;
        // A missing config is read as the default instance. A null or empty token leaves the store
        // unchanged.
        String token = (clientInfo == null ? ClientInfo.DEFAULT_INSTANCE : clientInfo).token;
        if (!TextUtils.isEmpty(token)) {
            this.visitorStore.setVisitorId(identity, token);
        }
    }

    public final void reportError(int i) {
        MediaPlayerBridge client = (MediaPlayerBridge) clientProvider.get();
        GeneratedMessageLite.Builder builder = PairCounter.DEFAULT_INSTANCE.newBuilderForType();
        BuilderAccess.copyOnWrite(builder);
        PairCounter instance = (PairCounter) BuilderAccess.instance(builder);
        // The stored value is the code minus one, so reportError(4) stores 3. The |= 1 on first
        // marks that field as present.
        instance.second = i - 1;
        instance.first |= 1;
        PairCounter counter = (PairCounter) builder.build();
        ClientErrorEventBuilder eventBuilder = (ClientErrorEventBuilder) ClientErrorEvent.DEFAULT_INSTANCE.newBuilderForType();
        BuilderAccess.copyOnWrite(eventBuilder);
        ClientErrorEvent instance1 = (ClientErrorEvent) BuilderAccess.instance(eventBuilder);
        counter.getClass();
        instance1.d = counter;
        instance1.b = 281;
        client.putEntry((ClientErrorEvent) eventBuilder.build());
    }

}
