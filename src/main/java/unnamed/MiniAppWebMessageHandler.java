/*
 * Handles messages posted by a mini app page and routes them by event name. onNavigate decodes a
 * MiniAppWebEvent from the message data. If eventMap has a command for its name, it may log the
 * payload and then dispatches that command. Otherwise it handles three built-in names: cancel and
 * confirm notify the listeners in host.pendingRequests, and the audio-data event decodes its
 * payload in stages. The WebViewController passed in supplies the listener list, command router,
 * error listener and logging context.
 */
package unnamed;
import com.google.common.base.Strings;

import com.google.common.base.Splitter;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import android.net.Uri;
import android.util.Base64;

import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.ExtensionRegistryLite;

import java.net.URLDecoder;
import java.util.Optional;

import java.nio.charset.StandardCharsets;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageAccess;
import com.google.protobuf.InvalidProtocolBufferException;

public final class MiniAppWebMessageHandler extends AppHelpers {
    /**
     * Maps event names to the CommandProto run for them; a name missing here falls through to the
     * built-in names.
     */
    final Map eventMap;
    /**
     * Passed with the event name to WebViewUtils.newInteractionEvent when a payload is logged.
     */
    final String scheme;
    /**
     * Supplies the EventBatch used to log payloads.
     */
    final ServiceProvider4 loggerFactory;
    final WebViewController host;

    public MiniAppWebMessageHandler(WebViewController controller, Map eventMap, String scheme, ServiceProvider4 loggerFactory) {
        super(null);
        this.eventMap = eventMap;
        this.scheme = scheme;
        this.loggerFactory = loggerFactory;
        this.host = controller;
    }

    /**
     * Only URIs matching host.blockedNames are handled. The data is split on commas, and only the
     * first field is Base64-decoded and parsed. Invalid Base64 or a proto parse failure drops the
     * message with nothing logged.
     */
    @Override
    public final void onNavigate(DataAccessor accessor, Uri eventUri) {
        if (WebViewUtils.matchesAny(
                eventUri.toString(), host.blockedNames)) {
            Splitter strings = Splitter.on(',');
            String messages = accessor.getStringData();
            // For any non-null string, a Splitter without omitEmptyStrings returns at least one
            // element, even for an empty string, so get(0) below cannot go out of range.
            List result = strings.splitToList(CommonUtils.nullToEmpty(messages));
            String message = (String) result.get(0);
            byte[] bytes;
            try {
                bytes = Base64.decode(message, 2);
            } catch (IllegalArgumentException e) {
                return;
            }

            try {
                ExtensionRegistryLite registry = ExtensionAccess.generatedRegistry();
                MiniAppWebEvent event = (MiniAppWebEvent) MessageAccess.parseFrom(
                        MiniAppWebEvent.DEFAULT_INSTANCE, bytes, registry);

                Map eventMap = this.eventMap;

                // Events with a registered command are dispatched as that command.
                CommandProto eventCommand =
                        (CommandProto) eventMap.get(event.eventName);
                if (eventCommand != null) {

                    // Log the event when it carries a payload.
                    if ((event.presenceBits & 4) != 0) {

                        WebInteractionEventBuilder webUserInteractionEvent =
                                WebInteractionEvent.newBuilder(WebViewUtils.newInteractionEvent(scheme, event.eventName));
                        webUserInteractionEvent.setPayload(event.payload);

                        WebInteractionEvent innerInteractionEvent = webUserInteractionEvent.buildEvent();
                        // A fresh batch holds just this one event and is executed at once, so the
                        // log write starts before the command is routed.
                        EventBatch webUserInteractionField = loggerFactory.newBatch();
                        webUserInteractionField.add(innerInteractionEvent);
                        webUserInteractionField.saveAll().execute();
                    }

                    String eventName = event.eventName;
                    // Route through the interaction logger when one is set.
                    if (host.interactionLogger != null) {

                        // Both branches wrap the command the same way with host.useCase and
                        // host.callbackHolder; they differ only in whether the interaction logger
                        // is passed along under its context key.
                        java.lang.Object eventObject = WebViewUtils.wrapCommand(
                                eventCommand, host.useCase, host.callbackHolder);
                        // ImmutableMap.of throws on a null value, which the null check above rules
                        // out.
                        host.emptyCallback.route(eventObject,
                                ImmutableMap.of(
                                        "com.google.android.libraries.youtube.logging"
                                                + ".interaction_logger",
                                        host.interactionLogger));

                    } else {
                        java.lang.Object eventObject = WebViewUtils.wrapCommand(
                                eventCommand, host.useCase, host.callbackHolder);
                        host.emptyCallback.dispatch(eventObject);
                    }

                } else {

                    // The switch matches on String.hashCode and then confirms with equals, so a
                    // different name with a colliding hash does nothing; unknown names are ignored
                    // without logging.
                    switch (event.eventName.hashCode()) {
                        case 11634481:
                            if (event.eventName.equals("yt-mini-app-cancel-navigate-to-new-mini-app")) {
                                // Notify the listeners that the navigation was cancelled.
                                Iterator<MiniAppNavigationListener> cancelIterator =
                                        ImmutableList.copyOf(
                                                host.pendingRequests).listIterator(0);
                                // Looping over the copy means a listener that adds or removes
                                // entries in host.pendingRequests during its callback does not
                                // disturb the loop; ImmutableList.copyOf throws if the list holds
                                // a null.
                                for (Iterator<MiniAppNavigationListener> iterator1
                                     = cancelIterator; iterator1.hasNext();) {
                                    iterator1.next().cancelNavigation();
                                }
                            }
                            break;
                        case -1995840757:
                            if (event.eventName.equals("yt-mini-app-confirm-navigate-to-new-mini-app")) {
                                // Notify the listeners that the navigation was confirmed.
                                Iterator<MiniAppNavigationListener> confirmIterator =
                                        ImmutableList.copyOf(
                                                host.pendingRequests).listIterator(0);
                                // Uses the same copied iteration as the cancel case, calling
                                // confirmNavigation on each listener in list order.
                                for (Iterator<MiniAppNavigationListener> iterator = confirmIterator;
                                     iterator.hasNext();) {
                                    iterator.next().confirmNavigation();
                                }
                            }
                            break;
                        case -1981052350:
                            // The single variable audio passes through three stages: URL-decode
                            // and Base64-decode the payload to bytes, parse those bytes as
                            // MiniAppMetadata, then Base64-decode the value label's text after its
                            // first comma. A failure at any stage logs a warning to an error
                            // listener and empties the Optional, which skips the later stages.
                            if (event.eventName.equals("yt-mini-app-game-audio-data-received")) {
                                result.size();
                                Optional audio;
                                // A null or empty payload skips every stage with nothing logged.
                                if (Strings.isNullOrEmpty(event.payload)) {
                                    audio = Optional.empty();
                                } else {
                                    try {
                                        // URLDecoder turns '+' into a space and percent escapes
                                        // into characters before the Base64 step, which uses flag
                                        // 8, Base64.URL_SAFE, so '-' and '_' stand for '+' and
                                        // '/'.
                                        audio =
                                                Optional.of(
                                                        Base64.decode(
                                                                URLDecoder.decode(
                                                                        event.payload, StandardCharsets.UTF_8),
                                                                8));
                                    } catch (IllegalArgumentException e2) {
                                        ClientErrorListener errorListener = host.errorListener;
                                        // When the exception has no message, the text ends with
                                        // "no error message" rather than "null".
                                        String errorMessage =
                                                "IllegalArgumentException while"
                                                        + " decoding "
                                                        + "serializedAdditionalMetadata"
                                                        + " for "
                                                        + "decodeSerializedMetadata: "
                                                        + (e2.getMessage() == null
                                                            ? "no error message"
                                                            : e2.getMessage());
                                        ErrorBuilder2 errorBuilder =
                                                ClientErrorLoggable.builder();
                                        errorBuilder.setLevel(
                                                ErrorLevel
                                                        .ERROR_LEVEL_WARNING);
                                        errorBuilder.category = 51;
                                        errorBuilder.setMessage(errorMessage);
                                        // The warning goes to host.errorListener before the
                                        // Optional is emptied, so the metadata and label stages
                                        // below do not run.
                                        errorListener.onLoggable(errorBuilder.build());
                                        audio =
                                                Optional.empty();
                                    }
                                }
                                // Only its controller field is used below, cast to
                                // WebViewController, to reach the error listener for a metadata
                                // parse failure.
                                ControllerCallback metadataCallback = new ControllerCallback(host, 8);
                                if (true == audio.isPresent()) {
                                    // At this stage the Optional holds the byte[] from the payload
                                    // decode.
                                    java.lang.Object audioBytes = audio.get();
                                    java.lang.Object controller = metadataCallback.controller;
                                    try {
                                        ExtensionRegistryLite registry1 =
                                                ExtensionAccess
                                                        .generatedRegistry();
                                        // After this step the same variable holds a
                                        // MiniAppMetadata instead of bytes.
                                        audio =
                                                Optional.of(
                                                        (MiniAppMetadata)
                                                                ProtoMessage
                                                                        .parseFrom(
                                                                                MiniAppMetadata
                                                                                        .DEFAULT_INSTANCE,
                                                                                (byte[])
                                                                                        audioBytes,
                                                                                registry1));
                                    } catch (InvalidProtocolBufferException e) {
                                        ClientErrorListener errorListener =
                                                ((WebViewController)
                                                        controller)
                                                        .errorListener;
                                        String errorMessage =
                                                "InvalidProtocolBufferException"
                                                        + " while decoding "
                                                        + "MiniAppMetadata for"
                                                        + " parseMiniAppWebToNativeParams: "
                                                        + (e.getMessage() != null
                                                            ? e.getMessage()
                                                            : "no error message");
                                        ErrorBuilder2 errorBuilder =
                                                ClientErrorLoggable.builder();
                                        errorBuilder.setLevel(
                                                ErrorLevel
                                                        .ERROR_LEVEL_WARNING);
                                        errorBuilder.category = 51;
                                        errorBuilder.setMessage(errorMessage);
                                        errorListener.onLoggable(errorBuilder.build());
                                        audio =
                                                Optional.empty();
                                    }
                                }

                                if (true == audio.isPresent()) {
                                    NamedValue art =
                                            ((MiniAppMetadata) audio.get()).value;
                                    // A missing value falls back to NamedValue.DEFAULT_INSTANCE,
                                    // so the label is read from the default instance instead of a
                                    // null.
                                    if (art == null) {
                                        art =
                                                NamedValue
                                                        .DEFAULT_INSTANCE;
                                    }
                                    String data = art.label;
                                    // Everything after the first comma is taken as Base64: for
                                    // "ab,cd" commaIndex is 2 and the substring is "cd"; with no
                                    // comma indexOf gives -1 and substring(0) keeps the whole
                                    // label.
                                    int commaIndex = data.indexOf(",");
                                    String dataUrlEncoded =
                                            data.substring(commaIndex + 1);

                                    try {
                                        // Flag 0 is Base64.DEFAULT, the standard alphabet, unlike
                                        // the URL-safe decode of the payload.
                                        audio =
                                                Optional.of(Base64.decode(
                                                        dataUrlEncoded,
                                                        0));
                                    } catch (IllegalArgumentException e4) {
                                        ClientErrorListener errorListener = host.errorListener;
                                        ErrorBuilder2 errorBuilder =
                                                ClientErrorLoggable.builder();
                                        errorBuilder.setLevel(
                                                ErrorLevel
                                                        .ERROR_LEVEL_WARNING);
                                        errorBuilder.category = 51;
                                        errorBuilder.setMessage(
                                                "IllegalArgumentException while decoding"
                                                        + " MiniAppMetadata label: "
                                                        + (e4.getMessage() == null
                                                            ? "no error message"
                                                            : e4.getMessage()));
                                        errorListener.onLoggable(errorBuilder.build());
                                        audio =
                                                Optional.empty();
                                    }
                                }
                                // On success the Optional now holds the label's decoded bytes; it
                                // is empty if any stage failed.
                                if (true == audio.isPresent()) {
                                    audio.get();
                                }
                            }
                            break;
                        default:
                            break;
                    }

                }
            } catch (InvalidProtocolBufferException e3) {
                // Only the event parse reaches this catch; the MiniAppMetadata parse catches and
                // logs its own failure.
                return;
            }
        }

    }
}
