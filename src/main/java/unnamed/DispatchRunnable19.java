/*
 * Runs one fixed action, chosen by caseId, each time run is called, using three untyped slots
 * whose meaning depends on the case. Every constructor fills the same three final fields but takes
 * its arguments in a different order, and a trailing array parameter only picks the overload. The
 * actions cover sticker selection and image binding, motion event dispatch, registry writes,
 * command handling, banner display, and building and sending client error and latency log
 * messages. Each branch casts the slots to the types it needs, so the constructor call must put
 * matching objects in matching slots for the chosen case.
 */
package unnamed;

import javax.inject.Provider;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.MotionEvent;
import android.widget.ImageView;

import com.google.protos.youtube.api.innertube.ClientErrorOuterClass$ClientError;
import com.google.protos.youtube.api.innertube.ClientErrorOuterClass$LogMessage;

import java.time.Duration;
import java.util.Optional;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.BuilderAccess;

public final class DispatchRunnable19 implements Runnable {
    /**
     * Selects the branch of run; any value outside 0 to 19 falls to the default branch.
     */
    private final int caseId;
    /**
     * Case-specific objects, cast in run; a slot holding the wrong type for the chosen case fails
     * there with ClassCastException.
     */
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;

    /**
     * Its parameter types match the casts of case 1: image target, loaded URI and drawable, placed
     * in slot order.
     */
    public DispatchRunnable19(ViewHolderImageTarget firstArg, Uri secondArg, Drawable thirdArg, int i) {
        this.caseId = i;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
    }

    @Override
    public final void run() {
        switch (caseId) {
            case 0:
                // The selection reaches the listener only while FragmentUtils.isActive reports the
                // click handler's fragment; otherwise it is dropped without notice.
                if (FragmentUtils.isActive(((StickerClickHandler) this.secondArg).fragment)) {
                    Object selection = this.thirdArg;
                    ((StickerSelectionListener) this.firstArg).onStickerSelected((StickerSelection) selection);
                }
                break;
            case 1:
                {
                    // Must run on the main thread because it changes the holder's views; removing
                    // the URI first may tell the adapter's visibility listener that no loads
                    // remain.
                    ThreadUtils.ensureMainThread();
                    StickerViewHolder holder = (StickerViewHolder) ((ViewHolderImageTarget) this.firstArg).holder;
                    StickerCatalogAdapter adapter = holder.adapter;
                    adapter.removeUri((Uri) this.secondArg);
                    ImageView imageView = holder.imageView;
                    imageView.setImageDrawable((Drawable) this.thirdArg);
                    // The click listener is installed only after the drawable arrives, so the cell
                    // cannot be clicked before its image shows.
                    imageView.setOnClickListener(new StickerClickListener(holder));
                    StickerImage sticker = holder.sticker;
                    if (sticker != null) {
                        // getLoggingContext is called twice and may yield null, in which case no
                        // interaction is logged but the content description is still set.
                        if (adapter.getLoggingContext() != null) {
                            adapter.getLoggingContext().logInteraction(sticker, SpanUtils.getLoggingData(sticker), null);
                        }
                        Optional optional;
                        // The description comes from c when the lowest bit of b is set, otherwise
                        // from the first entry of d; each missing nested message is replaced by
                        // its default instance, and with neither source the description is cleared
                        // to null.
                        if ((sticker.b & 1) != 0) {
                            StickerImageSource image = sticker.c;
                            AccessibilityData accessibility = (image == null ? StickerImageSource.DEFAULT_INSTANCE : image).e;
                            AccessibilityLabel label = (accessibility == null ? AccessibilityData.DEFAULT_INSTANCE : accessibility).accessibilityText;
                            optional = Optional.of((label == null ? AccessibilityLabel.DEFAULT_INSTANCE : label).c);
                        } else if (sticker.d.size() != 0) {
                            AccessibilityData accessibility = ((StickerImageSource) sticker.d.get(0)).e;
                            AccessibilityLabel label = (accessibility == null ? AccessibilityData.DEFAULT_INSTANCE : accessibility).accessibilityText;
                            optional = Optional.of((label == null ? AccessibilityLabel.DEFAULT_INSTANCE : label).c);
                        } else {
                            optional = Optional.empty();
                        }
                        imageView.setContentDescription((CharSequence) optional.orElse(null));
                    }
                    break;
                }
            case 2:
                {
                    // Optional.get throws NoSuchElementException when the URI is absent, so this
                    // case must only be created with a present value.
                    Object uri = ((Optional) this.firstArg).get();
                    ImageResultCallback callback = new ImageResultCallback(this.thirdArg, 0);
                    ((StickerGridImageLoader) ((StickerLoader) this.secondArg).imageLoader).load((Uri) uri, callback);
                    return;
                }
            case 3:
                {
                    Object targetId = this.firstArg;
                    Object event = this.thirdArg;
                    Object attestation = this.secondArg;
                    // The finally block recycles the MotionEvent even when prepare, find or
                    // dispatch throws, so the event must not be used after this runnable is handed
                    // off.
                    try {
                        ((RealTimeAttestation) attestation).prepare();
                        ((RealTimeAttestation) attestation).targets.find((String) targetId).dispatch((MotionEvent) event);
                    } finally {
                        ((MotionEvent) event).recycle();
                    }
                    return;
                }
            case 4:
                // Writes while holding the monitor of the registry holder itself; other access to
                // registry must lock the same object to see a consistent map.
                synchronized (this.secondArg) {
                    ((SynchronizedRegistry) this.secondArg).registry.put((String) this.firstArg, (RegistryEntry) this.thirdArg);
                }
                return;
            case 5:
                ((CommandHandler) this.thirdArg).handle((ServiceCommand) this.secondArg, (Map) this.firstArg);
                return;
            case 6:
                CommandDispatcher.dispatch((CommandContext) this.thirdArg, (ServiceCommand) this.secondArg, (Map) this.firstArg);
                return;
            case 7:
                {
                    Duration2 renderer = (Duration2) this.secondArg;
                    // The value of b decides which payload type c holds and which show overload
                    // runs, each with the delay from firstArg; any other value leaves the
                    // controller untouched.
                    int rendererCase = renderer.b;
                    Object delay = this.firstArg;
                    Object controller = this.thirdArg;
                    if (rendererCase == 132600952) {
                        StatusPayload payload = (StatusPayload) renderer.c;
                        ((PromotionBannerController) controller).show(payload, (Duration) delay);
                        return;
                    }
                    if (rendererCase == 132600924) {
                        AlertPayload payload = (AlertPayload) renderer.c;
                        ((PromotionBannerController) controller).show(payload, (Duration) delay);
                        return;
                    }
                    if (rendererCase == 201730354) {
                        NoticePayload payload = (NoticePayload) renderer.c;
                        ((PromotionBannerController) controller).show(payload, (Duration) delay);
                        return;
                    }
                    break;
                }
            case 8:
                {
                    Object command = this.firstArg;
                    CommandRequestFactory requestFactory = ((LiveChatInputDialogController) this.thirdArg).requestFactory;
                    CommandRequest request = requestFactory.newRequest((ActionCommand) command);
                    // The composer's current input field is attached before prepare and build, so
                    // the submitted request carries it.
                    request.inputField = ((LiveChatComposerHolder) this.secondArg).getInputField();
                    request.prepare();
                    requestFactory.submit(request.build());
                    return;
                }
            case 9:
                {
                    // Builds a new client error event around the error that the factory creates
                    // from the sender's code and context, sets c to 163, and sends it through a
                    // manager fetched from the provider on every run.
                    ClientErrorEventBuilder eventBuilder = (ClientErrorEventBuilder) ClientErrorEvent.DEFAULT_INSTANCE.newBuilderForType();
                    ErrorEventSender errorEventSender = (ErrorEventSender) this.thirdArg;
                    Context context = errorEventSender.context;
                    int code = errorEventSender.code;
                    GeneratedMessageLite.Builder errorBuilder = ((ClientErrorFactory) this.firstArg).create(code, context);
                    // copyOnWrite is called before each direct write to the builder's instance, as
                    // with every such write in this class.
                    BuilderAccess.copyOnWrite(eventBuilder);
                    ClientErrorEvent event = (ClientErrorEvent) BuilderAccess.instance(eventBuilder);
                    ClientErrorOuterClass$ClientError clientError = (ClientErrorOuterClass$ClientError) errorBuilder.build();
                    // getClass serves as a null check: a null built error throws
                    // NullPointerException before the event is changed or sent.
                    clientError.getClass();
                    event.d = clientError;
                    event.c = 163;
                    ((InnerTubeManager) errorEventSender.managerProvider.get()).send(eventBuilder, (EventContext) this.secondArg);
                    return;
                }
            case 10:
                {
                    Object error = this.firstArg;
                    ClientErrorOuterClass$ClientError clientError = (ClientErrorOuterClass$ClientError) error;
                    ClientErrorOuterClass$LogMessage currentMessage = clientError.logMessage;
                    ClientErrorOuterClass$LogMessage message = currentMessage == null
                            ? ClientErrorOuterClass$LogMessage.getDefaultInstance() : currentMessage;
                    Object sender = this.thirdArg;
                    // Stamp the sender's code on the log message when it has none yet.
                    if ((message.bitField0 & 0x10) == 0) {
                        // The error is rebuilt through builders rather than changed in place: the
                        // copied log message gets f set to the code and bit 0x10, the copied error
                        // gets that message and bit 4, and error is replaced by the result. For
                        // example a message with bitField0 0x03 ends up with 0x13.
                        ClientErrorBuilder errorBuilder = (ClientErrorBuilder) ((GeneratedMessageLite) error).toBuilder();
                        GeneratedMessageLite existingMessage = clientError.logMessage;
                        GeneratedMessageLite.Builder messageBuilder = (existingMessage == null ? ClientErrorOuterClass$LogMessage.getDefaultInstance() : existingMessage)
                                .toBuilder();
                        int code = ((ErrorEventSender) sender).code;
                        BuilderAccess.copyOnWrite(messageBuilder);
                        ClientErrorOuterClass$LogMessage logMessage = (ClientErrorOuterClass$LogMessage) BuilderAccess.instance(messageBuilder);
                        logMessage.bitField0 |= 0x10;
                        logMessage.f = code;
                        BuilderAccess.copyOnWrite(errorBuilder);
                        ClientErrorOuterClass$ClientError updatedError = (ClientErrorOuterClass$ClientError) BuilderAccess.instance(errorBuilder);
                        ClientErrorOuterClass$LogMessage builtMessage = (ClientErrorOuterClass$LogMessage) messageBuilder.build();
                        builtMessage.getClass();
                        updatedError.logMessage = builtMessage;
                        updatedError.bitField0 |= 4;
                        error = (ClientErrorOuterClass$ClientError) errorBuilder.build();
                    }
                    Object eventContext = this.secondArg;
                    // Stamped or not, the error is wrapped like case 9, with c set to 163, and
                    // sent with the event context from secondArg.
                    ClientErrorEventBuilder eventBuilder = (ClientErrorEventBuilder) ClientErrorEvent.DEFAULT_INSTANCE.newBuilderForType();
                    BuilderAccess.copyOnWrite(eventBuilder);
                    ClientErrorEvent event = (ClientErrorEvent) BuilderAccess.instance(eventBuilder);
                    error.getClass();
                    event.d = error;
                    event.c = 163;
                    ((InnerTubeManager) ((ErrorEventSender) sender).managerProvider.get()).send(eventBuilder, (EventContext) eventContext);
                    return;
                }
            // Cases 11 to 15 have identical bodies: the message in firstArg is turned back into a
            // builder, which must be a ClientErrorEventBuilder, and sent with the event context
            // through the logger's manager provider.
            case 11:
                ((InnerTubeManager) ((ClientEventLogger) this.thirdArg).managerProvider.get()).send((ClientErrorEventBuilder) ((GeneratedMessageLite) this.firstArg).toBuilder(), (EventContext) this.secondArg);
                return;
            case 12:
                ((InnerTubeManager) ((ClientEventLogger) this.thirdArg).managerProvider.get()).send((ClientErrorEventBuilder) ((GeneratedMessageLite) this.firstArg).toBuilder(), (EventContext) this.secondArg);
                return;
            case 13:
                ((InnerTubeManager) ((ClientEventLogger) this.thirdArg).managerProvider.get()).send((ClientErrorEventBuilder) ((GeneratedMessageLite) this.firstArg).toBuilder(), (EventContext) this.secondArg);
                return;
            case 14:
                ((InnerTubeManager) ((ClientEventLogger) this.thirdArg).managerProvider.get()).send((ClientErrorEventBuilder) ((GeneratedMessageLite) this.firstArg).toBuilder(), (EventContext) this.secondArg);
                return;
            case 15:
                ((InnerTubeManager) ((ClientEventLogger) this.thirdArg).managerProvider.get()).send((ClientErrorEventBuilder) ((GeneratedMessageLite) this.firstArg).toBuilder(), (EventContext) this.secondArg);
                return;
            case 16:
                {
                    Object entry = this.secondArg;
                    // A one-element ArrayList is used because, unlike Arrays.asList alone, it
                    // supports adding and removing entries.
                    ArrayList list = new ArrayList<>(Arrays.asList(new GeneratedMessageLite.Builder[]{(GeneratedMessageLite.Builder) entry}));
                    PlaybackLogSession session = (PlaybackLogSession) this.thirdArg;
                    SessionInfo sessionInfo = session.sessionInfo;
                    // firstArg carries the Throwable that is logged together with the session info
                    // and the builder list.
                    session.errorLogger.logErrors(sessionInfo, list, (Throwable) this.firstArg);
                    return;
                }
            case 17:
                {
                    PlaybackLogSession session = (PlaybackLogSession) this.thirdArg;
                    PlaybackContext playbackContext = session.playbackContext;
                    LoggingConfig config = session.config;
                    EventTracker tracker = session.tracker;
                    Object callback = this.secondArg;
                    // Tracker, config and playback context are read from the session when run
                    // executes, not when the runnable is created.
                    SpanUtils.reportPlaybackEvent(tracker, config, playbackContext, (LogEntry) this.firstArg, (LogCallback) callback);
                    return;
                }
            case 18:
                {
                    LogRequestHolder holder = (LogRequestHolder) this.secondArg;
                    // Sends the holder's key with the envelope's body; here the event context sits
                    // in firstArg rather than secondArg.
                    holder.sender.send(holder.key, ((LogEnvelope) this.thirdArg).body, (EventContext) this.firstArg);
                    return;
                }
            case 19:
                {
                    // The provider is queried twice, once to start the action and once to log the
                    // info message, so the two calls may reach different instances if the provider
                    // does not reuse them.
                    Provider loggerProvider = ((ApiLatencyReporter) this.secondArg).loggerProvider;
                    Logger2 logger = (Logger2) loggerProvider.get();
                    Object context = this.thirdArg;
                    Object actionId = this.firstArg;
                    String id = (String) actionId;
                    EventContext eventContext = (EventContext) context;
                    logger.startAction(id, eventContext);
                    Logger2 infoLogger = (Logger2) loggerProvider.get();
                    GeneratedMessageLite.Builder builder = ClientConfig2.DEFAULT_INSTANCE.newBuilderForType();
                    BuilderAccess.copyOnWrite(builder);
                    ClientConfig2 info = (ClientConfig2) BuilderAccess.instance(builder);
                    // The info message gets f set to 47 with bit 4, and then the action id in g
                    // with bit 8.
                    info.f = 47;
                    info.bitField0 |= 4;
                    BuilderAccess.copyOnWrite(builder);
                    ClientConfig2 namedInfo = (ClientConfig2) BuilderAccess.instance(builder);
                    // getClass throws NullPointerException for a null id, but only after
                    // startAction has already run with it.
                    actionId.getClass();
                    namedInfo.bitField0 |= 8;
                    namedInfo.g = id;
                    infoLogger.log((ClientConfig2) builder.build(), eventContext);
                    return;
                }
            default:
                {
                    // Optional.of and the later getClass both reject a null firstArg with
                    // NullPointerException before anything is logged.
                    Object value = this.firstArg;
                    Optional.of(value);
                    GeneratedMessageLite.Builder builder = ClientConfig2.DEFAULT_INSTANCE.newBuilderForType();
                    BuilderAccess.copyOnWrite(builder);
                    ClientConfig2 info = (ClientConfig2) BuilderAccess.instance(builder);
                    info.bitField0 |= 8;
                    LatencyActionLogger latencyActionLogger = (LatencyActionLogger) this.secondArg;
                    info.g = latencyActionLogger.lazyEvent;
                    BuilderAccess.copyOnWrite(builder);
                    ClientConfig2 typedInfo = (ClientConfig2) BuilderAccess.instance(builder);
                    // f holds actionType minus one, so actionType 3 is stored as 2; bit 4 marks it
                    // as set.
                    typedInfo.f = latencyActionLogger.actionType - 1;
                    typedInfo.bitField0 |= 4;
                    BuilderAccess.copyOnWrite(builder);
                    ClientConfig2 detailedInfo = (ClientConfig2) BuilderAccess.instance(builder);
                    value.getClass();
                    detailedInfo.bitField0 |= 0x10;
                    detailedInfo.h = (String) value;
                    ClientConfig2 config = (ClientConfig2) builder.build();
                    // Logs through the latency logger's eventSender with the event context from
                    // thirdArg.
                    latencyActionLogger.eventSender.log(config, (EventContext) this.thirdArg);
                    latencyActionLogger.emptyOptional.isPresent();
                    return;
                }
        }
    }

    /**
     * Takes its arguments as (secondArg, firstArg, thirdArg); the parameter names show the slot
     * each value lands in.
     */
    public DispatchRunnable19(Object secondArg, Object firstArg, Object thirdArg, int i) {
        this.caseId = i;
        this.secondArg = secondArg;
        this.firstArg = firstArg;
        this.thirdArg = thirdArg;
    }

    /**
     * The byte array is not read; it only separates this overload, which takes (secondArg,
     * thirdArg, firstArg).
     */
    public DispatchRunnable19(Object secondArg, Object thirdArg, Object firstArg, int i, byte[] bs) {
        this.caseId = i;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.firstArg = firstArg;
    }

    /**
     * The char array is not read; it only separates this overload, which takes (thirdArg,
     * secondArg, firstArg).
     */
    public DispatchRunnable19(Object thirdArg, Object secondArg, Object firstArg, int i, char[] cs) {
        this.caseId = i;
        this.thirdArg = thirdArg;
        this.secondArg = secondArg;
        this.firstArg = firstArg;
    }

    /**
     * The short array is not read; it only separates this overload, which takes (thirdArg,
     * firstArg, secondArg).
     */
    public DispatchRunnable19(Object thirdArg, Object firstArg, Object secondArg, int i, short[] ss) {
        this.caseId = i;
        this.thirdArg = thirdArg;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }
}
