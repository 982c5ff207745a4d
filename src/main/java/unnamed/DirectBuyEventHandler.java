/*
 * Bridges two kinds of messages from a playable page into post-click logging. createMessage
 * returns the keys this handler accepts, and onMessage routes by key. A click nonce is checked,
 * wrapped in a ClickDetail inside a PostClickEventLog2 inside a SessionState, and logged as a
 * visual interaction. A short event code is looked up in a fixed table and logged as the matching
 * post-click event. Malformed, unknown or non-string payloads are dropped without logging or
 * throwing, and both paths take their logger and config from the SessionController given to the
 * constructor.
 */
package unnamed;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;

import java.util.Objects;
import java.util.Optional;

import org.json.JSONObject;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;

public final class DirectBuyEventHandler implements PlayableBridge {
    /**
     * The two message keys returned by createMessage; onMessage does nothing for any other key.
     */
    private static final ImmutableSet supportedKeys = ImmutableSet.of("direct_buy_click_nonce", "direct_buy_event");

    /**
     * Maps each short code sent under "direct_buy_event" to its post-click event type; it is
     * filled once in the static block and never changed afterwards.
     */
    private static final ImmutableMap eventTypes;

    /**
     * Supplies the interaction logger (store) and the feature config (backing) that both logging
     * paths read.
     */
    private final SessionController dependencies;

    static {
        ImmutableMap.Builder builder = ImmutableMap.builderWithExpectedSize(4);
        builder.put("dbcaos", PostClickEventType.POST_CLICK_EVENT_TYPE_DIRECT_BUY_CREATE_AUTOBUY_ORDER_START);
        builder.put("dbss", PostClickEventType.POST_CLICK_EVENT_TYPE_DIRECT_BUY_STANDALONE_START);
        builder.put("dbvcr", PostClickEventType.POST_CLICK_EVENT_TYPE_DIRECT_BUY_VIEW_CONFIRMATION_RENDERED);
        builder.put("dbvee", PostClickEventType.POST_CLICK_EVENT_TYPE_DIRECT_BUY_VIEW_ERROR_EXIT);
        builder.put("dbver", PostClickEventType.POST_CLICK_EVENT_TYPE_DIRECT_BUY_VIEW_ERROR_RENDERED);
        builder.put("dbvle", PostClickEventType.POST_CLICK_EVENT_TYPE_DIRECT_BUY_VIEW_LOADING_EXIT);
        builder.put("dbvpe", PostClickEventType.POST_CLICK_EVENT_TYPE_DIRECT_BUY_VIEW_PAY_EXIT);
        builder.put("dbvpr", PostClickEventType.POST_CLICK_EVENT_TYPE_DIRECT_BUY_VIEW_PAY_RENDERED);
        builder.put("dbvvse", PostClickEventType.POST_CLICK_EVENT_TYPE_DIRECT_BUY_VIEW_VARIANT_SELECTION_EXIT);
        builder.put("dbvvsoc", PostClickEventType.POST_CLICK_EVENT_TYPE_DIRECT_BUY_VIEW_VARIANT_SELECTION_OPTION_CLICK);
        builder.put("dbvvsr", PostClickEventType.POST_CLICK_EVENT_TYPE_DIRECT_BUY_VIEW_VARIANT_SELECTION_RENDERED);
        builder.put("dbvvsu", PostClickEventType.POST_CLICK_EVENT_TYPE_DIRECT_BUY_VIEW_VARIANT_SELECTION_UPDATED);
        // buildOrThrow fails class initialization if the same code is put twice, so every code in
        // the table must stay unique.
        eventTypes = builder.buildOrThrow();
    }

    public DirectBuyEventHandler(SessionController sessionController) {
        this.dependencies = sessionController;
    }

    @Override
    public final ImmutableSet createMessage() {
        return supportedKeys;
    }

    @Override
    public final Optional getShimScript() {
        return Optional.empty();
    }

    @Override
    public final void onMessage(String key, JSONObject jSONObject) {
        if (Objects.equals(key, "direct_buy_click_nonce")) {
            Object opt = jSONObject.opt("clickNonce");
            if (opt instanceof String) {
                String trim = ((String) opt).trim();
                // The trimmed nonce must be non-empty, at most 256 characters and not the text
                // "null"; for example "  ab12  " becomes "ab12" and passes, while a 257-character
                // value is dropped, as is a number in clickNonce at the instanceof check.
                if (!trim.isEmpty() && trim.length() <= 256 && !CommonUtils.isEqualTo("null", trim)) {
                    GeneratedMessageLite.Builder createBuilder = ClickDetail.DEFAULT_INSTANCE.newBuilderForType();
                    PostClickEventType postClickEventType = PostClickEventType.POST_CLICK_EVENT_TYPE_DIRECT_BUY_CLICK_NONCE;
                    // The writes go straight to the message held by the builder, so copyOnWrite is
                    // called before each group of writes.
                    BuilderAccess.copyOnWrite(createBuilder);
                    ClickDetail clickDetail = (ClickDetail) BuilderAccess.instance(createBuilder);
                    // clickCount holds the numeric value of the click-nonce event type, and bit 1
                    // of clickSource marks that field as set.
                    clickDetail.clickCount = postClickEventType.number;
                    clickDetail.clickSource |= 1;
                    BuilderAccess.copyOnWrite(createBuilder);
                    ClickDetail clickDetail2 = (ClickDetail) BuilderAccess.instance(createBuilder);
                    // Bit 16 marks the label, which carries the trimmed nonce.
                    clickDetail2.clickSource |= 16;
                    clickDetail2.label = trim;
                    ClickDetail clickDetail3 = (ClickDetail) createBuilder.build();
                    VisualElementWrapper loggingKey = AppHelpers.getLoggingKey((FeatureConfig) this.dependencies.backing);
                    // Without a logging key nothing is logged, and the built ClickDetail is
                    // discarded.
                    if (loggingKey != null) {
                        LayersInteractionLogger layersInteractionLogger = (LayersInteractionLogger) this.dependencies.store;
                        GeneratedMessageLite.Builder createBuilder2 = SessionState.DEFAULT_INSTANCE.newBuilderForType();
                        GeneratedMessageLite.Builder createBuilder3 = PostClickEventLog2.DEFAULT_INSTANCE.newBuilderForType();
                        BuilderAccess.copyOnWrite(createBuilder3);
                        PostClickEventLog2 postClickEventLog2 = (PostClickEventLog2) BuilderAccess.instance(createBuilder3);
                        postClickEventLog2.d = clickDetail3;
                        postClickEventLog2.eventTypeValue = 16;
                        BuilderAccess.copyOnWrite(createBuilder2);
                        SessionState sessionState = (SessionState) BuilderAccess.instance(createBuilder2);
                        PostClickEventLog2 postClickEventLog22 = (PostClickEventLog2) createBuilder3.build();
                        sessionState.clickEvent = postClickEventLog22;
                        // Bit 1024 marks clickEvent as present on the SessionState.
                        sessionState.fieldBits |= 1024;
                        layersInteractionLogger.logVisualInteraction(loggingKey, (SessionState) createBuilder2.build());
                        return;
                    }
                    return;
                }
                return;
            }
            return;
        }
        if (Objects.equals(key, "direct_buy_event")) {
            Object opt2 = jSONObject.opt("event");
            if (opt2 instanceof String) {
                String str = (String) opt2;
                // An empty code is dropped before the lookup; a code missing from eventTypes, such
                // as "dbx", gets null back and is dropped as well.
                if (str.isEmpty()) {
                    return;
                }
                PostClickEventType postClickEventType2 = (PostClickEventType) eventTypes.get(str);
                if (postClickEventType2 != null) {
                    SessionController sessionController = this.dependencies;
                    // The last argument is null here, whereas the nonce path attaches a
                    // ClickDetail.
                    AppHelpers.logVideoEvent((LayersInteractionLogger) sessionController.store, (FeatureConfig) sessionController.backing, postClickEventType2, null);
                }
            }
        }
    }
}
