/*
 * Drives speech synthesis against a remote S3 service over a bidirectional gRPC stream, and
 * manages the audio player and audio focus around it. startSpeaking runs for the request whose
 * completer is current: it creates a TtsAudioPlayer and an S3TtsSession, builds three request
 * frames (client and session info, utterance settings, flush), opens the stream with credential
 * headers and writes the frames. The callback, player and session fields describe the one active
 * request. halt (through stopSpeaking), pauseSpeaking and stopAll tear these down in different
 * orders and complete the completer with false, true and false. Focus changes stop or duck
 * playback, and session listeners and registered utterance callbacks hear of starts and ends.
 */
package unnamed;
import com.google.common.util.concurrent.MoreExecutors;
import com.google.common.flogger.GoogleLogger;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.os.Build;

import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.ExtensionRegistryLite;

import io.grpc.Channel;
import io.grpc.ClientInterceptor;
import io.grpc.Metadata;
import io.grpc.MethodDescriptor;
import io.grpc.stub.AbstractStub;
import io.grpc.stub.ClientCalls;
import io.grpc.stub.MetadataUtils;
import io.grpc.stub.StreamObserver;

import java.util.Iterator;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import com.google.protobuf.BuilderAccess;
import javax.inject.Provider;
import com.google.protobuf.GeneratedMessageLite;
import io.grpc.protobuf.lite.ProtoLiteUtils;
import androidx.concurrent.futures.CallbackToFutureAdapter;

/**
 * Each focus request built in requestFocus names this controller as its listener, so focus loss
 * and gain arrive in onAudioFocusChange.
 */
public final class S3TextToSpeechController implements AudioManager.OnAudioFocusChangeListener {

    /**
     * Shared with S3ErrorHandler, which logs synthesis failures through it.
     */
    public static final GoogleLogger LOG = GoogleLogger.forInjectedClassName("com/google/android/libraries/youtube/common/tts/S3TextToSpeechController");

    public final Context context;
    private final AudioManager audioManager;
    /**
     * Read at the start of each startSpeaking. If it is null, TtsSingletons.bridge is used in its
     * place.
     */
    public volatile S3Config activeConfig;
    /**
     * A sequential executor over scheduler: tasks submitted here run one at a time in submission
     * order, on the scheduler's threads.
     */
    public final Executor executor;
    public final ScheduledExecutorService scheduler;

    /**
     * Copy-on-write, so the loops in startSpeaking, pauseSpeaking and halt iterate a snapshot that
     * concurrent adds cannot disturb.
     */
    public final List listeners;
    public final SharedHelper eventQueue;

    /**
     * Starts at 2 and is passed unchanged to every listener logging call.
     */
    public int streamType;
    public volatile String tag;

    public final LazyValue dispatcher;
    private final CloseConfirmationHost sessionHolder;
    private final TaskHolder2 sessionFactory;

    // Active synthesis state
    private volatile S3TtsSession session;
    public volatile TtsAudioPlayer player;
    /**
     * The completer of the current request. startSpeaking compares its own completer argument with
     * this field to tell whether its request is still current.
     */
    public volatile CallbackToFutureAdapter.Completer callback;
    /**
     * Written only in the synchronized requestFocus and abandonFocus, and null whenever no focus
     * request is held.
     */
    private AudioFocusRequest focusRequest;

    private final S3Config config;

    public S3TextToSpeechController(Context context, ScheduledExecutorService scheduler,
                                     SessionController2 sessionController,
                                     Provider s3ChannelProvider, S3Config config) {
        // getClass() on a null reference throws NullPointerException, so these calls reject a null
        // context, scheduler, application context or audio service early.
        context.getClass();
        scheduler.getClass();
        this.scheduler = scheduler;
        this.config = config;
        // Keeps the application context instead of the given context, but the audio service is
        // still looked up through the given context.
        Context appContext = context.getApplicationContext();
        appContext.getClass();
        this.context = appContext;
        // Looked up by its string name and checked for null before the cast to AudioManager.
        Object systemService = context.getSystemService("audio");
        systemService.getClass();
        this.audioManager = (AudioManager) systemService;
        this.activeConfig = config;
        DeferredInit listener = new DeferredInit(this, s3ChannelProvider, 4);
        this.dispatcher = new SynchronizedLazyValue(listener);
        this.sessionFactory = new TaskHolder2(context, s3ChannelProvider, this);
        this.sessionHolder = new CloseConfirmationHost(this, null);
        // Used by S3ErrorHandler to queue follow-up work, so failures from different requests are
        // handled one after another.
        this.executor = MoreExecutors.newSequentialExecutor(scheduler);
        this.listeners = new CopyOnWriteArrayList();
        this.eventQueue = SharedHelper.empty();

        this.streamType = 2;
        this.tag = "S3TextToSpeechController";
        // The session controller given here is the only listener added at construction.
        this.listeners.add(sessionController);
    }

    // Submit a speak utterance request to the S3 service if the callback is still current.
    //
    // @param text Text to synthesize.
    // @param lang Language code (e.g. "en-US"); "en-US" when empty.
    // @param id Request id handed to the error handler.
    // @param callback Completion handle of this request.
    public final void startSpeaking(String text, String lang, int id, CallbackToFutureAdapter.Completer callback) {
        // All setup, including opening the gRPC call and writing the frames, runs under this
        // monitor. The synchronized stop, pause, stopAll and focus methods therefore cannot run in
        // the middle of it.
        synchronized (this) {
            // A completer that is not the current one means this request was replaced or ended
            // before it started. The method returns without touching it.
            if (this.callback != callback) return;
            // Notify callbacks
            {
                TaskFactory3 logClick = new TaskFactory3(5);
                this.eventQueue.forEachItem(new ActionConsumer5(logClick, 3));
            }
            Iterator iterator = this.listeners.iterator();
            while (iterator.hasNext()) ((SessionController2) iterator.next()).logClick(this.streamType);

            // Create fresh player for this utterance
            ScheduledExecutorService executor = ((S3TextToSpeechController) this.sessionHolder.owner).scheduler;
            TtsAudioPlayer player = new TtsAudioPlayer(executor);
            // Stop if the request was cancelled meanwhile
            if (this.callback != callback) {
                player.release();
                return;
            }
            this.player = player;

            // Create session with shared callbacks
            S3ErrorHandler listener = new S3ErrorHandler(this, callback, player, id);

            S3Config config = this.activeConfig;
            // The chosen config goes to the session and supplies the voice name below.
            if (config == null) config = TtsSingletons.bridge;

            // The factory's three fields provide the context, the channel provider and the owning
            // controller, whose scheduler the session uses.
            TaskHolder2 factory = this.sessionFactory;
            Object context = factory.source;
            Object provider = factory.target;
            Object owner = factory.action;
            ScheduledExecutorService executor2 = ((S3TextToSpeechController) owner).scheduler;
            DispatchFunction wake = new DispatchFunction(owner, 16);
            S3TtsSession session = new S3TtsSession((Context) context, (Provider) provider, executor2, listener, config, wake);

            // Third check, done after the player was stored: on a mismatch the session is
            // cancelled, the player is stopped and released, the field is cleared and focus is
            // given up.
            if (this.callback != callback) {
                session.cancel(); player.stop(); player.release();
                this.player = null; this.abandonFocus();
                return;
            }
            this.session = session;

            // UtteranceSettings
            GeneratedMessageLite.Builder settingsBuilder = UtteranceSettings.DEFAULT_INSTANCE.newBuilderForType();
            settingsBuilder.getClass();

            // copyOnWrite comes before every direct field write, so a message already built from
            // this builder is not changed. Each bitField0_ bit marks an optional field as set, for
            // example 1 for text.
            BuilderAccess.copyOnWrite(settingsBuilder);
            UtteranceSettings settings1 = (UtteranceSettings) BuilderAccess.instance(settingsBuilder);
            settings1.bitField0_ |= 1;
            settings1.text_ = text;

            // An empty lang becomes "en-US", so "" is sent as "en-US" and "fr-FR" is sent
            // unchanged. A null lang throws NullPointerException here.
            String language = lang.length() == 0 ? "en-US" : lang;
            BuilderAccess.copyOnWrite(settingsBuilder);
            UtteranceSettings settings2 = (UtteranceSettings) BuilderAccess.instance(settingsBuilder);
            settings2.bitField0_ |= 16;
            settings2.languageCode_ = language;

            // Voice name, if configured
            String voice = config.voiceName;
            // An empty voice name leaves voiceName_ and its presence bit 32 unset.
            if (voice.length() > 0) {
                BuilderAccess.copyOnWrite(settingsBuilder);
                UtteranceSettings settings3 = (UtteranceSettings) BuilderAccess.instance(settingsBuilder);
                settings3.bitField0_ |= 32;
                settings3.voiceName_ = voice;
            }

            // Sample rate = 24000
            BuilderAccess.copyOnWrite(settingsBuilder);
            UtteranceSettings settings4 = (UtteranceSettings) BuilderAccess.instance(settingsBuilder);
            settings4.bitField0_ |= 65536;
            // 24000 Hz matches the sample rate that TtsAudioPlayer builds its track with.
            settings4.sampleRateHertz_ = 24000;

            // Audio encoding
            BuilderAccess.copyOnWrite(settingsBuilder);
            UtteranceSettings settings5 = (UtteranceSettings) BuilderAccess.instance(settingsBuilder);
            settings5.audioEncoding_ = 1;
            settings5.bitField0_ |= 131072;

            GeneratedMessageLite settingsMsg = settingsBuilder.build();
            settingsMsg.getClass();
            UtteranceSettings utteranceSettings = (UtteranceSettings) settingsMsg;

            // Build 3-frame bootstrap: ClientInfo, settings, flush
            S3Request[] requests = new S3Request[3];

            // Frame 1: ClientInfo
            {
                // Frames are written to the stream in array order: client and session info first,
                // settings second, flush last. Only this first frame sets a service name.
                ProtoMessage msg = S3Request.DEFAULT_INSTANCE;
                GeneratedMessageLite.ExtendableBuilder builder = (GeneratedMessageLite.ExtendableBuilder) msg.newBuilderForType();
                builder.getClass();
                BuilderAccess.copyOnWrite(builder);
                S3Request settings6 = (S3Request) BuilderAccess.instance(builder);
                settings6.bitField0_ |= 1;
                settings6.serviceName_ = "synthesizer";

                S3RequestBuilders.prepareRequest(builder);

                GeneratedMessageLite.GeneratedExtension sessionInfoExt = SessionInfo.messageExtension;
                sessionInfoExt.getClass();

                {
                    SessionInfo msg2 = SessionInfo.DEFAULT_INSTANCE;
                    GeneratedMessageLite.Builder builder2 = msg2.newBuilderForType();
                    builder2.getClass();

                    {
                        // A fresh random UUID gives each request's stream its own session id.
                        String uuid = UUID.randomUUID().toString();
                        uuid.getClass();
                        BuilderAccess.copyOnWrite(builder2);
                        SessionInfo inst = (SessionInfo) BuilderAccess.instance(builder2);
                        inst.bitField0_ |= 1;
                        inst.sessionId_ = uuid;

                        {
                            GeneratedMessageLite built = builder2.build();
                            built.getClass();
                            SessionInfo sessionInfo = (SessionInfo) built;

                            builder.setExtension(sessionInfoExt, sessionInfo);
                        }
                    }
                }

                GeneratedMessageLite.GeneratedExtension clientInfoExt = ClientInfo.messageExtension;
                clientInfoExt.getClass();

                {
                    ClientInfo msg2 = ClientInfo.DEFAULT_INSTANCE;
                    GeneratedMessageLite.Builder builder2 = msg2.newBuilderForType();
                    builder2.getClass();

                    {
                        // The client, application and trigger application ids here are string
                        // literals, not values read from S3Config, so changing the config leaves
                        // them as they are.
                        BuilderAccess.copyOnWrite(builder2);
                        ClientInfo inst = (ClientInfo) BuilderAccess.instance(builder2);
                        inst.b |= 1;
                        inst.clientId_ = "YOUR_CLIENT_ID";

                        BuilderAccess.copyOnWrite(builder2);
                        inst = (ClientInfo) BuilderAccess.instance(builder2);
                        inst.b |= 4;
                        inst.platform_ = "Android";

                        // Build.DISPLAY and Build.MODEL describe the device build and model; a
                        // null value would fail the getClass check.
                        String display = Build.DISPLAY;
                        display.getClass();
                        BuilderAccess.copyOnWrite(builder2);
                        inst = (ClientInfo) BuilderAccess.instance(builder2);
                        inst.b |= 8;
                        inst.buildDisplay_ = display;

                        BuilderAccess.copyOnWrite(builder2);
                        inst = (ClientInfo) BuilderAccess.instance(builder2);
                        inst.b |= 16;
                        inst.applicationId_ = "YOUR_APPLICATION_ID";

                        BuilderAccess.copyOnWrite(builder2);
                        inst = (ClientInfo) BuilderAccess.instance(builder2);
                        inst.b |= 2048;
                        inst.triggerApplicationId_ = "YOUR_TRIGGER_APPLICATION_ID";

                        String model = Build.MODEL;
                        model.getClass();
                        BuilderAccess.copyOnWrite(builder2);
                        inst = (ClientInfo) BuilderAccess.instance(builder2);
                        inst.b |= 64;
                        inst.deviceModel_ = model;

                        {
                            GeneratedMessageLite built = builder2.build();
                            built.getClass();
                            ClientInfo clientInfo = (ClientInfo) built;

                            builder.setExtension(clientInfoExt, clientInfo);
                        }
                    }
                }

                S3Request instance = S3RequestBuilders.buildRequest(builder);
                requests[0] = instance;
            }

            // Frame 2: UtteranceSettings
            {
                ProtoMessage msg = S3Request.DEFAULT_INSTANCE;
                GeneratedMessageLite.ExtendableBuilder builder = (GeneratedMessageLite.ExtendableBuilder) msg.newBuilderForType();
                builder.getClass();
                // The second frame carries only the prepared fields and the settings extension.
                S3RequestBuilders.prepareRequest(builder);
                GeneratedMessageLite.GeneratedExtension settingsExt = UtteranceSettings.messageExtension;
                settingsExt.getClass();
                builder.setExtension(settingsExt, utteranceSettings);

                S3Request instance = S3RequestBuilders.buildRequest(builder);
                requests[1] = instance;
            }

            // Frame 3: Flush
            {
                ProtoMessage msg = S3Request.DEFAULT_INSTANCE;
                GeneratedMessageLite.ExtendableBuilder builder = (GeneratedMessageLite.ExtendableBuilder) msg.newBuilderForType();
                builder.getClass();
                S3RequestBuilders.prepareRequest(builder);

                BuilderAccess.copyOnWrite(builder);
                S3Request settings = (S3Request) BuilderAccess.instance(builder);
                settings.bitField0_ |= 8;
                // Only the last frame sets flush_ to true.
                settings.flush_ = true;

                S3Request instance = S3RequestBuilders.buildRequest(builder);
                requests[2] = instance;
            }

            List list = ListFactory.listOf(requests); // build List from array

            // A session cancelled while the frames were being built returns here, before any
            // channel is created or call opened.
            if (session.cancelled.get()) return;

            // Responses from the stream go to this observer, which is bound to the session.
            SessionResponseObserver listener2 = new SessionResponseObserver(session, 1);

            try {
                // The compare-and-set lets the generated extension registry be installed only once
                // while the shared flag stays true, even when several threads get here together.
                // The lite marshallers use that registry when parsing extensions.
                if (SharedFlags.flag.compareAndSet(false, true)) {
                    ExtensionRegistryLite litReg = ExtensionAccess.generatedRegistry();
                    litReg.getClass();
                    ProtoLiteUtils.setExtensionRegistry(litReg);
                }

                // A channel supplied by the session factory takes precedence over a new one
                Object channelOverride = session.factory.invoke();
                // If the factory returns null, a new channel is built from the session's context,
                // channel and executor.
                Object s3GrpcChannel = channelOverride == null
                        ? SpeechNetworkUtil.createCronetService(session.context, session.channel, session.executor)
                        : channelOverride;

                ClientInterceptor[] interceptors = new ClientInterceptor[1];
                // The credentials come from the session's config object, which is read here
                // instead of activeConfig.
                S3Config s3Config = session.sessionLock;
                Metadata headers = new Metadata();

                // With the ASCII string marshaller, each header value is sent as the given string.
                Metadata.AsciiMarshaller anyMarshaller = Metadata.ASCII_STRING_MARSHALLER;

                // Authentication headers
                {
                    Metadata.Key key = Metadata.Key.of("X-Goog-Api-Key", anyMarshaller);
                    headers.put(key, s3Config.apiKey);

                    key = Metadata.Key.of("X-Android-Package", anyMarshaller);
                    headers.put(key, s3Config.packageName);

                    key = Metadata.Key.of("X-Android-Cert", anyMarshaller);
                    headers.put(key, s3Config.certFingerprint);

                    // This interceptor attaches the three headers to every call made on the
                    // wrapped channel.
                    ClientInterceptor s3Headers = MetadataUtils.newAttachHeadersInterceptor(headers);
                    interceptors[0] = s3Headers;

                    Channel chain = ProtoUtils.applyInterceptorArray((Channel) s3GrpcChannel, interceptors);
                    AbstractStub grpcChannel = AbstractStub.newStub(new TransportFactoryImpl(0), chain);

                    Channel channel = grpcChannel.getChannel();
                    // Double-checked lazy creation of the shared method descriptor. The unlocked
                    // read skips locking once the descriptor exists, and the read under the class
                    // lock stops two threads from each building and storing one.
                    MethodDescriptor method = ProtoUtils.sharedInstance;
                    if (method == null) {
                        synchronized (ProtoUtils.class) {
                            method = ProtoUtils.sharedInstance;
                            if (method == null) {
                                MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
                                // Bidirectional streaming: requests are written as a stream, and
                                // responses arrive on the observer while writing is still going
                                // on.
                                builder.setType(MethodDescriptor.MethodType.BIDI_STREAMING);
                                builder.setFullMethodName(MethodDescriptor.generateFullMethodName("speech.s3.S3StubbyClientConnectorService", "S3Bidi"));
                                builder.setSampledToLocalTracing(true);

                                S3Request defaultInstance = S3Request.DEFAULT_INSTANCE;

                                // Marshallers for request and response messages
                                builder.setRequestMarshaller(ProtoLiteUtils.marshaller(defaultInstance));
                                builder.setResponseMarshaller(ProtoLiteUtils.marshaller(S3Response.DEFAULT_INSTANCE));

                                method = builder.build();
                                ProtoUtils.sharedInstance = method;
                            }
                        }
                    }

                    // Starts the call. The returned observer is the sending side, and responses
                    // are delivered to listener2.
                    StreamObserver responseListener = ClientCalls.asyncBidiStreamingCall(channel.newCall(method, grpcChannel.getCallOptions()), listener2);

                    // The cancelled check and the storing of the call happen together under
                    // session.lock. A cancel seen here closes the new call instead of leaving it
                    // open and unstored.
                    synchronized (session.lock) {
                        if (session.cancelled.get()) {
                            S3TtsSession.cancelCall(responseListener);
                        } else {
                            session.call = responseListener;

                            Iterator wrapIt = list.iterator();
                            while (wrapIt.hasNext()) {
                                S3Request element = (S3Request) wrapIt.next();
                                // All three frames are sent, and then onCompleted half-closes the
                                // sending side. Responses can still arrive after that.
                                responseListener.onNext(element);
                            }

                            responseListener.onCompleted();
                        }
                    }
                }
            } catch (Throwable t) {
                // Report setup failures unless the session was cancelled
                if (!session.cancelled.get()) session.listener.onError(t);
            }
        }
    }

    /**
     * Gives halt the monitor, since halt takes no lock of its own. onAudioFocusChange reaches this
     * method while already holding the monitor, which Java's reentrant locking allows.
     */
    public final synchronized void stopSpeaking(boolean immediate) {
        halt(immediate);
    }

    public final void pauseSpeaking() {
        // Unlike halt, this runs every step even when nothing is active. It completes the
        // completer with true and reports the end through logTtsPlayEnd(false, true).
        synchronized (this) {
            // Cancel audio focus
            this.abandonFocus();

            // Notify callbacks
            {
                TaggedEvent event = new TaggedEvent(this.tag, 15);
                this.eventQueue.forEachItem(new ActionConsumer5(event, 6));
            }

            // Notify session listeners
            Iterator iterator = this.listeners.iterator();
            while (iterator.hasNext()) ((SessionController2) iterator.next()).logTtsPlayEnd(false, true, this.streamType);

            // Clearing the field makes a later startSpeaking with this completer return at its
            // first check.
            CallbackToFutureAdapter.Completer f = this.callback;
            if (f != null) f.set(true);
            this.callback = null;

            // Shut down player
            TtsAudioPlayer player = this.player;
            if (player != null) {
                player.stop(); player.release();
            }
            this.player = null;

            // Cancel active synthesis session
            S3TtsSession session = this.session;
            // The session is cancelled after the player is released; halt does these two in the
            // reverse order.
            if (session != null) {
                session.cancel();
            }
            this.session = null;
        }
    }

    // Request audio focus for speech playback.
    // Synchronized with abandonFocus for field mutation (focusRequest).
    public final synchronized void requestFocus(int focusTrigger) {
        // Media usage with speech content type, the same attributes the player's track uses.
        AudioAttributes attrs = new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_MEDIA)
                .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                .build();
        // focusTrigger is used as the focus gain type of the request.
        AudioFocusRequest request = new AudioFocusRequest.Builder(focusTrigger)
                .setAudioAttributes(attrs)
                .setOnAudioFocusChangeListener(this)
                .build();
        // Stored before the request is made so that abandonFocus can release exactly this request.
        focusRequest = request;
        audioManager.requestAudioFocus(request);
    }

    // Release the audio focus request, if any.
    private synchronized void abandonFocus() {
        AudioFocusRequest request = focusRequest;
        if (request != null) {
            audioManager.abandonAudioFocusRequest(request);
        }
        // Cleared so that a second call abandons nothing.
        focusRequest = null;
    }

    @Override
    public final void onAudioFocusChange(int focusChange) {
        synchronized (this) { // Synchronized so the player is not released concurrently.
            // These are the platform focus codes: -1 is a permanent loss and stops speech with
            // immediate false; -2 and -3 are transient losses and duck the volume to 0.2; 1 is a
            // gain and restores full volume. Any other value is ignored.
            switch (focusChange) {
                case -1:
                    this.stopSpeaking(false);
                    break;
                case -3:
                case -2:
                    {
                        TtsAudioPlayer player = this.player;
                        // For both kinds of transient loss, playback keeps going at 20 percent
                        // volume instead of pausing.
                        if (player != null) player.setVolume(0.2f);
                        break;
                    }
                case 1:
                    {
                        TtsAudioPlayer player = this.player;
                        if (player != null) player.setVolume(1f);
                        break;
                    }
            }
        }
    }

    public final void addListener(UtteranceCallback callback) {
        // A null callback is rejected by getClass before it is added to the event queue.
        callback.getClass();
        this.eventQueue.addItem(callback);
    }

    public final void removeListener(UtteranceCallback callback) {
        callback.getClass();
        this.eventQueue.removeItem(callback);
    }

    // Stops all ongoing speech operations.
    public final synchronized void stopAll() {
        // Always abandons focus and notifies the callbacks first, even when nothing is active. It
        // then releases the player before cancelling the session, and finally completes the
        // completer with false.
        this.abandonFocus();

        TaggedEvent event = new TaggedEvent(this.tag, 13);
        this.eventQueue.forEachItem(new ActionConsumer5(event, 0));

        TtsAudioPlayer player = this.player;
        if (player != null) {
            player.stop(); player.release();
        }
        this.player = null;

        S3TtsSession session = this.session;
        if (session != null) {
            session.cancel();
        }
        this.session = null;

        CallbackToFutureAdapter.Completer f = this.callback;
        if (f != null) f.set(false);
        this.callback = null;
    }

    // Halts all ongoing speech operations.
    // Completes the callback, cancels the session, clears the AudioTrack.
    public final void halt(boolean immediate) {
        // changed records whether anything was active. If callback, session and player are all
        // null, the method returns before giving up focus or notifying anyone, so a repeated halt
        // does not notify twice.
        boolean changed = false;

        // The completer is completed with false before the session and the player are shut down.
        CallbackToFutureAdapter.Completer f = this.callback;
        if (f != null) {
            f.set(false);
            this.callback = null;
            changed = true;
        }

        // Shut down session
        S3TtsSession session = this.session;
        if (session != null) {
            session.cancel();
            this.session = null;
            changed = true;
        }

        // Shut down player
        TtsAudioPlayer player = this.player;
        if (player != null) {
            player.stop(); player.release();
            this.player = null;
        } else { if (!changed) return; }

        // Trigger audio focus abandonment
        abandonFocus();

        // Broadcast synthesis cancellation to listeners
        TaskFactory3 stopEvent = new TaskFactory3(3);
        this.eventQueue.forEachItem(new ActionConsumer5(stopEvent, 2));

        Iterator iterator = this.listeners.iterator();
        while (iterator.hasNext())
        {
            SessionController2 controller = (SessionController2) iterator.next();
            int streamType = this.streamType;
            // immediate selects what each listener logs: logClickWithTiming for an immediate stop,
            // otherwise logTtsPlayEnd(true, false).
            if (immediate) controller.logClickWithTiming(streamType);
            else controller.logTtsPlayEnd(true, false, streamType);
        }
    }
}
