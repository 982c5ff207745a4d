/*
 * Describes one ping as a network request and converts it into a PingRequestProto builder for
 * storage. The constructor fixes the retry policy and rejects bodies that conflict with the kind.
 * getBody chooses between a raw body and form-encoded parameters, and getHeaders applies the
 * accepted header modifiers while recording their keys in usedHeaderKeys. buildRequestBuilder
 * copies the fields, body and headers into the proto. Because it calls getHeaders before reading
 * usedHeaderKeys, the type ids it writes include the modifiers used in that call.
 */
package unnamed;

import java.time.Duration;
import java.util.Optional;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import com.google.common.flogger.GoogleLogger;
import com.google.protobuf.ByteString;
import com.google.protobuf.Internal;
import com.google.protobuf.GeneratedMessageLite.Builder;
import com.google.protobuf.BuilderAccess;
import com.google.common.base.Preconditions;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageAccess;

public final class HttpPingRequest extends BasePingRequest {

    private static final GoogleLogger LOGGER = GoogleLogger.forInjectedClassName("com/google/android/libraries/youtube/net/ping/HttpPingRequest");

    private final String category;
    private final long expiryTimeMs;
    private final long ttlMs;
    private final List retryDelaysMs;
    private final byte[] body;
    private final Map formParams;
    private final Set headerModifiers;
    private final Clock5 clock;
    private final Identity identity;
    private final String tag;
    private final JobOptions headerFilter;
    // Keys of the header modifiers that getHeaders() applied.
    private final Set usedHeaderKeys = new HashSet<>();

    /**
     * Retry delays arrive as headerIds and form parameters arrive as headers. category, identity
     * and headerFilter are null-checked through getClass().
     */
    public HttpPingRequest(
            int kind,
            String url,
            String category,
            long expiryTimeMs,
            long ttlMs,
            List headerIds,
            byte[] body,
            Map headers,
            ErrorListener2 errorListener,
            Set headerModifiers,
            Clock5 clock,
            int timeoutSeconds,
            Identity identity,
            String tag,
            JobOptions headerFilter,
            ExperimentFlags flags) {

        super(kind, url, errorListener);

        // Kind 1 carries no body; form params and a raw body exclude each other.
        Preconditions.checkState(kind != 1 || headers == null && body == null);
        Preconditions.checkState(headers == null || body == null);

        // The timeout is converted from seconds to milliseconds for the retry policy, so 10
        // becomes 10000. A positive flag value is passed as a second argument; zero or a negative
        // value builds the policy from the timeout alone.
        if (flags.getLongFlag(7, 45634441L, 0L) > 0) {
            this.retryPolicy = new DefaultRetryPolicy2(
                    (int) Duration.ofSeconds(
                    timeoutSeconds).toMillis(),
                    (int) flags.getLongFlag(7, 45634441L, 0L));
        } else {
            this.retryPolicy = new DefaultRetryPolicy2(
                    (int) Duration.ofSeconds(
                    timeoutSeconds).toMillis());
        }

        this.retryEnabled = false;

        category.getClass();
        this.category = category;
        this.expiryTimeMs = expiryTimeMs;
        this.ttlMs = ttlMs;
        this.retryDelaysMs = headerIds;
        this.body = body;
        this.formParams = headers;
        this.headerModifiers = headerModifiers;
        this.clock = clock;
        identity.getClass();
        this.identity = identity;
        this.tag = tag;
        headerFilter.getClass();
        this.headerFilter = headerFilter;
    }

    @Override
    public final void onResponse(ChunkError response) {
        ExecutionOptions options = response.options;
    }

    /**
     * Returns the identity given to the constructor.
     */
    @Override
    public final Identity getRetryPolicy() {
        return this.identity;
    }

    @Override
    public final String getTag() {
        return this.tag;
    }

    public final PingRequestProto buildProto() throws RequestException2 {
        return (PingRequestProto) buildRequestBuilder()
       .build();
    }

    // Builds the stored form of this request.
    public final Builder buildRequestBuilder() throws RequestException2 {
        // Each field write below first calls copyOnWrite so the builder holds its own mutable
        // instance, then ORs a bit into bits along with the value. DelayedPingDispatcher reads
        // some of these bits back, such as bit 8 for the url.
        Builder pb = PingRequestProto
     .DEFAULT_INSTANCE
     .newBuilderForType();

        // A fresh random UUID is made on each call, so two builds of the same request give protos
        // with different ids and separate store keys.
        String id = UUID.randomUUID().toString();
        BuilderAccess.copyOnWrite(pb);
        PingRequestProto proto = (PingRequestProto) BuilderAccess.instance(pb);
        id.getClass();
        proto.bits |= 1;
        proto.id = id;

        BuilderAccess.copyOnWrite(pb);
        proto = (PingRequestProto) BuilderAccess.instance(pb);
        proto.bits |= 0x40;
        proto.category = this.category;

        BuilderAccess.copyOnWrite(pb);
        proto = (PingRequestProto) BuilderAccess.instance(pb);
        proto.bits |= 0x80;
        proto.expiryTimeMs = this.expiryTimeMs;

        BuilderAccess.copyOnWrite(pb);
        proto = (PingRequestProto) BuilderAccess.instance(pb);
        proto.bits |= 0x800;
        proto.ttlMs = this.ttlMs;

        // The creation time is read from the injected clock when the proto is built, not when the
        // request is constructed.
        long createdTime = this.clock.getInstant().toEpochMilli();
        BuilderAccess.copyOnWrite(pb);
        proto = (PingRequestProto) BuilderAccess.instance(pb);
        proto.bits |= 0x20;
        proto.createdTimeMs = createdTime;

        BuilderAccess.copyOnWrite(pb);
        proto = (PingRequestProto) BuilderAccess.instance(pb);
        String url = super.url;
        url.getClass();

        proto.bits |= 8;
        proto.url = url;

        BuilderAccess.copyOnWrite(pb);
        proto = (PingRequestProto) BuilderAccess.instance(pb);
        proto.bits |= 4;
        // The method is stored one lower than super.method, so a method value of 2 is written as
        // 1.
        proto.method = super.method - 1;

        String policyId = this.identity.getId();
        BuilderAccess.copyOnWrite(pb);
        proto = (PingRequestProto) BuilderAccess.instance(pb);
        proto.bits |= 0x1000;
        proto.identityId = policyId;

        BuilderAccess.copyOnWrite(pb);
        proto = (PingRequestProto) BuilderAccess.instance(pb);
        // If the list cannot be modified, it is replaced by a mutable copy before the retry delays
        // are appended in their given order.
        Internal.LongList cur = proto.retryDelaysMs;
        if (!cur.isModifiable()) {
            proto.retryDelaysMs = MessageAccess.mutableCopy(cur);
        }

        MessageAccess.addAll(this.retryDelaysMs, proto.retryDelaysMs);

        Optional requestType = super.response;
        SwitchConsumer13 consumer = new SwitchConsumer13(pb, 10);

        // The request type is written only when one was set on this request. With an empty
        // Optional, both the field and bit 0x2000 stay unset.
        if (requestType.isPresent()) {
            Object value = consumer.target;
            NetworkRequestType type = (NetworkRequestType) requestType.get();
            int typeId = type.typeId;

            Builder targetBuilder = (Builder) value;
            BuilderAccess.copyOnWrite(targetBuilder);
            proto = (PingRequestProto) BuilderAccess.instance(targetBuilder);
            proto.bits |= 0x2000;
            proto.requestType = typeId;
        }

        try {
            // Keeps the checked exception declared for the catch below.
            if (false) {
                throw (RequestException2) null;
            }
            // getBody yields either the raw body or the encoded form parameters, and the bytes are
            // copied into a ByteString. A null result leaves the body field and bit 0x10 unset.
            byte[] body = getBody();
            if (body != null) {
                ByteString bs = ByteString.copyFrom(body);
                BuilderAccess.copyOnWrite(pb);
                proto = (PingRequestProto) BuilderAccess.instance(pb);
                bs.getClass();
                proto.bits |= 0x10;
                proto.body = bs;
            }
        } catch (RequestException2 e) {
            SharedHelpers.logErrorWithCause(
                    LOGGER.atWarning(),
                    "Auth failure: %s",
                    e.getLocalizedMessage(),
                    "com/google/android/libraries/youtube/net/ping/HttpPingRequest",
                    "createOfflineHttpRequestBuilder",
                    '\u00a3',
                    "HttpPingRequest.java",
                    e);
        }

        // Each header from getHeaders becomes a StringPairProto. A null key or value throws
        // through getClass() and stops the build.
        for (Map.Entry header : (Set<Map.Entry>) getHeaders().entrySet()) {
            Builder pairBuilder = StringPairProto
         .DEFAULT_INSTANCE
         .newBuilderForType();

            String key = (String) header.getKey();
            BuilderAccess.copyOnWrite(pairBuilder);
            StringPairProto pair = (StringPairProto) BuilderAccess.instance(pairBuilder);
            key.getClass();
            pair.b |= 1;
            pair.key = key;

            String value = (String) header.getValue();
            BuilderAccess.copyOnWrite(pairBuilder);
            pair = (StringPairProto) BuilderAccess.instance(pairBuilder);
            value.getClass();
            pair.b |= 2;
            pair.value = value;

            BuilderAccess.copyOnWrite(pb);
            proto = (PingRequestProto) BuilderAccess.instance(pb);

            StringPairProto built = (StringPairProto) pairBuilder.build();
            built.getClass();

            // The same mutable-copy step as for the retry delays, repeated for each header.
            ProtobufList list = proto.headers;
            if (!list.isModifiable()) {
                proto.headers = MessageAccess.mutableCopy(list);
            }
            proto.headers.add(built);
        }

        // Runs after getHeaders has filled the set above. Each key is cast to ProtoEnum and its
        // number appended to typeIds. Keys added by earlier getHeaders calls are included too,
        // each one once.
        for (ProtoEnum pe : (Set<ProtoEnum>) this.usedHeaderKeys) {
            int typeId = pe.number;
            BuilderAccess.copyOnWrite(pb);
            proto = (PingRequestProto) BuilderAccess.instance(pb);

            Internal.IntList ids = proto.typeIds;
            if (!ids.isModifiable()) {
                proto.typeIds = MessageAccess.mutableCopy(ids);
            }
            proto.typeIds.h(typeId);
        }

        return pb;
    }

    @Override
    public final boolean hasTag() {
        return this.tag != null;
    }

    @Override
    public final Response parseResponse(ExecutionOptions chunk) {
        // Any response counts as a success with a null value, in line with the Void response type.
        return Response.success(null);
    }

    @Override
    public final Class getResponseType() {
        return Void.class;
    }

    @Override
    public final void deliverResult(Object result) {
        Void v = (Void) result;
    }

    /**
     * The raw body wins. Otherwise non-empty form parameters are encoded as UTF-8 bytes, and a
     * null or empty map gives null, meaning no body. The constructor's check keeps the two from
     * both being set.
     */
    @Override
    public final byte[] getBody() {
        byte[] body = this.body;
        if (body != null) {
            return body;
        }

        Map params = this.formParams;
        if (params != null && !params.isEmpty()) {
            return FormEncoder.encode(params, StandardCharsets.UTF_8)
           .toByteArray();
        }

        return null;
    }

    /**
     * Builds a new map on each call. Modifiers whose key the header filter rejects are skipped.
     * Each accepted modifier adds its key to usedHeaderKeys and is then applied to the map with
     * this request. Repeated calls only ever add keys to the set.
     */
    @Override
    public final Map getHeaders() {
        HashMap map = new HashMap<>();

        for (HeaderModifier h : (Set<HeaderModifier>) this.headerModifiers) {
            if (!this.headerFilter.accepts(h.getKey())) {
                continue;
            }
            this.usedHeaderKeys.add(h.getKey());

            h.apply(map, this);
        }
        return map;
    }
}
