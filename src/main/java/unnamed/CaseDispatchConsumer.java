/*
 * Runs one of many unrelated actions when a value arrives. Each instance holds a target, an
 * argument and a case number, all fixed at construction. accept casts its input and both stored
 * objects to the types that case expects, then acts on them. Cases cover forgetting or removing
 * MDX devices on a true result, saving cloud screen storage, reacting to DIAL app status, routing
 * picker and attestation results, merging sequence responses into a cache, dispatching commands,
 * forwarding bytes, completing a future from a task result, and building radio option groups.
 * Pairing a case number with the wrong object types only fails, with a ClassCastException, when
 * accept runs.
 */
package unnamed;
import com.google.common.flogger.MetadataKey;
import com.google.common.flogger.GoogleLogger;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.google.common.util.concurrent.MoreExecutors;

import java.util.Optional;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.Executor;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;

public final class CaseDispatchConsumer implements Callback10 {
    /**
     * Selects the branch in accept. Values 0 to 16 have their own cases, and any other value falls
     * to the radio-options default.
     */
    private final int caseId;
    public final Object target;
    public final Object argument;

    /**
     * This constructor takes the target first. The four-argument constructor below takes the
     * argument first, so callers must match the order to the constructor they use.
     */
    public CaseDispatchConsumer(Object target, Object argument, int caseId) {
        this.caseId = caseId;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void accept(Object input) {
        Object cloudScreenStorage;
        switch (this.caseId) {
            // A true input forgets the stored device through the manager. A false input does
            // nothing, but a null Boolean throws when it is unboxed.
            case 0:
                Boolean aBoolean = (Boolean) input;
                boolean booleanValue = aBoolean.booleanValue();
                if (booleanValue) {
                    Object object = this.argument;
                    ((MdxSessionManager) target).forgetDevice((MdxDevice) object);
                    break;
                }
                break;
            // The Void input is ignored. The argument is wrapped in a ProtoTransform with case
            // value 5 and saved, and the callback attached with the direct executor runs in
            // whichever thread completes the save future.
            case 1:
                Void aVoid = (Void) input;
                Object object;
                object = this.argument;
                ProtoTransform protoTransform = new ProtoTransform(object, 5);
                cloudScreenStorage = this.target;
                Executor directExecutor = MoreExecutors.directExecutor();
                FutureCallbacks.addCallback(((MdxCloudScreenStorage) cloudScreenStorage).storage.save(protoTransform, directExecutor),
                        MoreExecutors.directExecutor(), new DispatchingCallback(1));
                break;
            // On true, the device is removed from the cloud list and from the known set before
            // saveState is called, so the state is saved after both removals.
            case 2:
                Boolean aBoolean3 = (Boolean) input;
                boolean booleanValue3 = aBoolean3.booleanValue();
                if (booleanValue3) {
                    Object object2 = this.argument;
                    MdxSessionManager mdxSessionManager = (MdxSessionManager) this.target;
                    mdxSessionManager.cloudDevices.remove(object2);
                    mdxSessionManager.knownDevices.remove(object2);
                    mdxSessionManager.saveState();
                    break;
                }
                break;
            // Same steps as case 2, but for the DIAL device list.
            case 3:
                Boolean aBoolean5 = (Boolean) input;
                boolean booleanValue5 = aBoolean5.booleanValue();
                if (booleanValue5) {
                    Object object3 = this.argument;
                    MdxSessionManager mdxSessionManager2 = (MdxSessionManager) this.target;
                    mdxSessionManager2.dialDevices.remove(object3);
                    mdxSessionManager2.knownDevices.remove(object3);
                    mdxSessionManager2.saveState();
                    break;
                }
                break;
            // The boolean is cast but its value is not checked, so the cloud route is added
            // whatever the input is.
            case 4:
                Boolean aBoolean3_2 = (Boolean) input;
                Object object3_2 = this.argument;
                ((MdxSessionManager) target).addCloudDevice((MetadataRoute) object3_2);
                break;
            // On true, the device is also removed from the retry counts, keyed by its device key.
            // A later sighting therefore starts with no stored count.
            case 5:
                Boolean aBoolean6 = (Boolean) input;
                boolean booleanValue6 = aBoolean6.booleanValue();
                if (booleanValue6) {
                    Object object6 = this.argument;
                    MdxSessionManager mdxSessionManager5 = (MdxSessionManager) this.target;
                    mdxSessionManager5.pendingDevices.remove(object6);
                    mdxSessionManager5.knownDevices.remove(object6);
                    mdxSessionManager5.retryCounts.remove(((MdxDevice) object6).key);
                    mdxSessionManager5.saveState();
                    break;
                }
                break;
            // Unlike case 0, the device is forgotten without checking the boolean.
            case 6:
                Boolean aBoolean7 = (Boolean) input;
                Object object7 = this.argument;
                ((MdxSessionManager) target).forgetDevice((MdxDevice) object7);
                break;
            // Built by the DelayedMessageHandler constructor with the handler as target and its
            // config as argument. A true result switches the handler's poll interval to the
            // refresh interval for active MDX users, and the volatile field makes the new value
            // visible to the main-looper thread.
            case 7:
                Boolean aBoolean8 = (Boolean) input;
                boolean booleanValue8 = aBoolean8.booleanValue();
                if (booleanValue8) {
                    Object object10 = this.argument;
                    Object object11 = this.target;
                    long refreshSeconds = ((CastConfigSource) object10).dialRefreshIntervalSecondsForActiveMdxUser();
                    ((DelayedMessageHandler) object11).pollIntervalSeconds = refreshSeconds;
                    break;
                }
                break;
            // The status code chooses the recoverer action. -2 resets and 1 connects to the stored
            // device id. The other codes set a state: -1 (app not found) sets 7, 0 (installable)
            // sets 6, 2 sets 4, and any other code (logged as hidden) sets 8.
            case 8: {
                AppStatus appStatus = (AppStatus) input;
                int code = appStatus.code;
                Object recoverer = this.target;
                switch (code) {
                    case -2: {
                        MetadataKey tag = LogTags.TAG;
                        ((DialSessionHandler) recoverer).reset();
                        break;
                    }
                    case -1:
                        ((GoogleLogger.Api) ((GoogleLogger.Api) DialRecoverer.logger.atWarning().with(LogTags.TAG, "MDX.DialRecoverer"))
                                .withInjectedLogSite("com/google/android/libraries/youtube/mdx/remote/internal/DialSessionRecoverer",
                                "appStatusReceived", 172, "DialSessionRecoverer.java"))
                                .log("DIAL screen found but app is not found");
                        ((DialSessionHandler) recoverer).setState(7);
                        break;
                    case 0:
                        ((GoogleLogger.Api) ((GoogleLogger.Api) DialRecoverer.logger.atWarning().with(LogTags.TAG, "MDX.DialRecoverer"))
                                .withInjectedLogSite("com/google/android/libraries/youtube/mdx/remote/internal/DialSessionRecoverer",
                                "appStatusReceived", 166, "DialSessionRecoverer.java"))
                                .log("DIAL screen found but app is installable");
                        ((DialSessionHandler) recoverer).setState(6);
                        break;
                    case 1: {
                        // Only code 1 uses the stored argument, which must be a DeviceId.
                        Object deviceObject = this.argument;
                        MetadataKey tag = LogTags.TAG;
                        DeviceId deviceId = (DeviceId) deviceObject;
                        ((DialSessionHandler) recoverer).connectTo(deviceId);
                        break;
                    }
                    case 2: {
                        MetadataKey tag = LogTags.TAG;
                        ((DialSessionHandler) recoverer).setState(4);
                        break;
                    }
                    default:
                        ((GoogleLogger.Api) ((GoogleLogger.Api) DialRecoverer.logger.atWarning().with(LogTags.TAG, "MDX.DialRecoverer"))
                                .withInjectedLogSite("com/google/android/libraries/youtube/mdx/remote/internal/DialSessionRecoverer",
                                "appStatusReceived", 178, "DialSessionRecoverer.java"))
                                .log("DIAL screen found but app is hidden");
                        ((DialSessionHandler) recoverer).setState(8);
                        break;
                }
                ((DialRecoverer) recoverer).pendingSession = null;
                break;
            }
            case 9:
                // An empty Optional becomes null, so selectRoute gets the DIAL route with null
                // session info when none was found.
                MdxSessionInfo mdxSessionInfo = (MdxSessionInfo) ((Optional) input).orElse(null);
                Object object15 = this.argument;
                DevicePickerSession devicePickerSession = (DevicePickerSession) this.target;
                DialRoute dialRoute = (DialRoute) object15;
                devicePickerSession.selectRoute(dialRoute, mdxSessionInfo);
                break;
            // The Optional is passed on as is, present or empty, together with the stored
            // identity.
            case 10:
                Optional optional2 = (Optional) input;
                Object object17 = this.argument;
                AttestationClient attestationClient = (AttestationClient) this.target;
                Identity identity = (Identity) object17;
                attestationClient.sendAttestationPing(optional2, identity);
                break;
            case 11: {
                AdHeaderProto adHeaderProto = (AdHeaderProto) input;
                // Only a non-null header with bit 2 of its flags set starts an attestation ping. A
                // null header, or one without that bit, goes to the error log below.
                if (adHeaderProto != null && (adHeaderProto.flags & 2) != 0) {
                    AttestationInvoker attestationInvoker = (AttestationInvoker) this.target;
                    ServiceProviders serviceProviders = (ServiceProviders) attestationInvoker.providers.get();
                    String id = adHeaderProto.adId;
                    // Builds a message that carries the ad id and sets its presence bit 1. The
                    // getClass call makes a null ad id throw NullPointerException before the field
                    // is set.
                    GeneratedMessageLite.Builder builder = MessageHolderC.DEFAULT_INSTANCE.newBuilderForType();
                    BuilderAccess.copyOnWrite(builder);
                    MessageHolderC messageHolderC = (MessageHolderC) BuilderAccess.instance(builder);
                    id.getClass();
                    messageHolderC.flags |= 1;
                    messageHolderC.id = id;
                    MessageHolderC messageHolderC2 = (MessageHolderC) builder.build();
                    AttestationResponse attestationResponse = AttestationClient.extractAttestation(attestationInvoker.attestationSource);
                    PingRequest pingRequest;
                    // Uses the response's ping request when it has a non-empty URL, reading a null
                    // request as the default instance. Otherwise it builds a request with a fixed
                    // URL and one entry per ping type.
                    resolved: {
                        if (attestationResponse != null) {
                            PingRequest current = attestationResponse.pingRequest;
                            if (!(current == null ? PingRequest.DEFAULT_INSTANCE : current).url.isEmpty()) {
                                pingRequest = attestationResponse.pingRequest;
                                if (pingRequest == null) {
                                    pingRequest = PingRequest.DEFAULT_INSTANCE;
                                }
                                break resolved;
                            }
                        }
                        // No usable ping request in the response: build the default one
                        GeneratedMessageLite.Builder builder2 = PingRequest.DEFAULT_INSTANCE.newBuilderForType();
                        BuilderAccess.copyOnWrite(builder2);
                        PingRequest pingRequest11 = (PingRequest) BuilderAccess.instance(builder2);
                        pingRequest11.bitField |= 1;
                        pingRequest11.url = "https://www.youtube.com/api/stats/atr?ns=yt&ver=2";
                        PingType[] types = AttestationInvoker.types;
                        int length2 = types.length;
                        // Takes the first three entries of the types array, and each becomes a
                        // PingEntry whose status is that type's code. copyOnWrite is called on
                        // builder2 before each add so the request builder can be changed again
                        // after earlier builds.
                        for (int i = 0; i < 3; i++) {
                            PingType pingType = types[i];
                            GeneratedMessageLite.Builder builder5 = PingEntry.DEFAULT_INSTANCE.newBuilderForType();
                            BuilderAccess.copyOnWrite(builder5);
                            PingEntry pingEntry = (PingEntry) BuilderAccess.instance(builder5);
                            pingEntry.status = pingType.code;
                            pingEntry.bitField0 |= 1;
                            BuilderAccess.copyOnWrite(builder2);
                            PingRequest pingRequest13 = (PingRequest) BuilderAccess.instance(builder2);
                            PingEntry pingEntry2 = (PingEntry) builder5.build();
                            pingEntry2.getClass();
                            pingRequest13.ensureItemsMutable();
                            pingRequest13.items.add(pingEntry2);
                        }
                        pingRequest = (PingRequest) builder2.build();
                    }
                    Object object16 = this.argument;
                    ContainerState containerState = new ContainerState(pingRequest);
                    // Each provider's instance is fetched and checked with getClass, so a provider
                    // that returns null throws NullPointerException before the client is
                    // constructed.
                    HttpPingService connectionPool = (HttpPingService) ((InstanceProvider) serviceProviders.connectionPoolProvider).get();
                    connectionPool.getClass();
                    Executor executor = (Executor) ((InstanceProvider) serviceProviders.executorProvider).get();
                    executor.getClass();
                    ((Context) ((InstanceProvider) serviceProviders.contextProvider).get()).getClass();
                    ViewScope boundedLocal = (ViewScope) ((InstanceProvider) serviceProviders.scopeProvider).get();
                    boundedLocal.getClass();
                    ResultSource3 accountProvider = (ResultSource3) ((InstanceProvider) serviceProviders.accountProvider).get();
                    accountProvider.getClass();
                    PlaybackService playbackServiceTracker = (PlaybackService) ((InstanceProvider) serviceProviders.playbackServiceProvider).get();
                    playbackServiceTracker.getClass();
                    NetworkStateMonitor networkStateMonitor = (NetworkStateMonitor) ((InstanceProvider) serviceProviders.networkProvider).get();
                    networkStateMonitor.getClass();
                    ActionDispatcher dispatcher = (ActionDispatcher) ((InstanceProvider) serviceProviders.dispatcherProvider).get();
                    dispatcher.getClass();
                    ConfigSource configSource = (ConfigSource) ((InstanceProvider) serviceProviders.configProvider).get();
                    configSource.getClass();
                    PlaybackSources playbackSources = (PlaybackSources) ((InstanceProvider) serviceProviders.sourcesProvider).get();
                    playbackSources.getClass();
                    AttestationInvoker attestationInvoker3 = (AttestationInvoker) ((InstanceProvider) serviceProviders.invokerProvider).get();
                    attestationInvoker3.getClass();
                    messageHolderC2.getClass();
                    AttestationClient attestationClient2 = new AttestationClient(connectionPool, executor, boundedLocal, accountProvider, playbackServiceTracker, networkStateMonitor, dispatcher, configSource, playbackSources, attestationInvoker3, messageHolderC2, containerState);
                    // The client runs a DeferredTask, with the stored argument and case 16,
                    // through its executor rather than inline here.
                    attestationClient2.executor.execute(new DeferredTask(attestationClient2, object16, 16, null));
                    break;
                }
                // Reached when the ad header is null or has no bit 2 in its flags.
                CreationLog.log(Severity.ERROR, LogCategory2.logging, "AttestationDelayedEventDispatcher.dispatchEvents() response from AttestationChallengeService is null");
                break;
            }
            case 12: {
                SequenceFetcher fetcher = (SequenceFetcher) this.argument;
                FetchTimer timer = fetcher.timer;
                SequenceResponse response = (SequenceResponse) input;
                // The timer is marked and finished before the response is checked, so timing is
                // recorded even when the response is null.
                timer.mark("r_sqr");
                timer.finish(false, null);
                Object request = this.target;
                SequenceFilter filter = ((SequenceRequest) request).filter;
                Identity requestIdentity = ((RequestBase) request).identity;
                if (response != null) {
                    SequenceCache cache = fetcher.cache;
                    // Entries are merged only when the cache is non-empty and either no filter was
                    // given or the cache matches it.
                    if (cache.size() > 0 && (filter == null || cache.matches(filter))) {
                        synchronized (cache.lock) {
                            // The map for the request identity's key is read, given the primary
                            // entries and then the secondary ones, and written back with
                            // setEntries, all while holding the cache lock.
                            LinkedHashMap map = cache.getEntries(SequenceCache.keyFor(requestIdentity));
                            map.size();
                            for (SequenceEntry entry : (Iterable<SequenceEntry>) response.primaryEntries) {
                                entry.getClass();
                                SequenceCache.putEntry(map, entry);
                            }
                            for (SequenceEntry entry : (Iterable<SequenceEntry>) response.secondaryEntries) {
                                entry.getClass();
                                SequenceCache.putEntry(map, entry);
                            }
                            map.size();
                            cache.setEntries(map);
                            map.size();
                        }
                    }
                }
                break;
            }
            // Dispatches the command with the target string, null and empty logging data. A null
            // context throws before anything is dispatched.
            case 13: {
                CommandProto command = (CommandProto) input;
                CommandHost host = (CommandHost) this.argument;
                CommandContext context = host.context;
                context.getClass();
                CommandLoggingData loggingData = CommandLogging.EMPTY;
                host.dispatcher.dispatchFromContext(command, (String) this.target, null, context, loggingData);
                break;
            }
            case 14: {
                CommandProto command = (CommandProto) input;
                CommandContext context = (CommandContext) this.argument;
                // Commands that arrive after the context is disposed are dropped.
                if (!context.disposed) {
                    Object loggingData = this.target;
                    context.dispatcher.dispatch(command, (CommandLoggingData) loggingData, CommandLogging.EMPTY);
                }
                break;
            }
            // Forwards the received bytes to the receiver together with the stored payload key.
            case 15: {
                byte[] bytes = (byte[]) input;
                Object payloadKey = this.argument;
                ((PayloadReceiver) this.target).onBytes(payloadKey, bytes);
                break;
            }
            // On success the future is set to the bytes as parsed, and otherwise it is failed with
            // the failure's error. If parse throws, the exception leaves accept and the future is
            // not completed here.
            case 16: {
                TaskResult result = (TaskResult) input;
                boolean succeeded = result.isSuccess();
                Object completer = this.argument;
                if (succeeded) {
                    Object parserHolder = this.target;
                    Object value = result.getSuccess().value;
                    ((FutureCompleter) completer).set(((ProtoParserHolder) parserHolder).parser.parse((byte[]) value));
                    break;
                }
                ((FutureCompleter) completer).setException(result.getFailure().error);
                break;
            }
            // Stores the selected value, finds the section that contains it, and then fills both
            // radio groups.
            default: {
                String value = (String) input;
                RadioOptionsController controller = (RadioOptionsController) this.target;
                controller.selectedValue = value;
                // Section i is drawn into group i of this two-element list: section 0 into the
                // primary group and section 1 into the secondary group.
                List groups = Arrays.asList(new RadioGroup[]{controller.primaryGroup, controller.secondaryGroup});
                ArrayList groupList = new ArrayList<>(groups);
                // Index of the section holding the selected value, or -1
                int selectedSection = 0;
                // The labeled break leaves selectedSection at the first section with a matching
                // item. For example, a match in the second section stops the search at 1, and no
                // match anywhere gives -1.
                search: while (true) {
                    if (selectedSection >= controller.options.sections.size()) {
                        selectedSection = -1;
                        break;
                    }
                    for (OptionItem item : (Iterable<OptionItem>) ((OptionSection) controller.options.sections.get(selectedSection)).items) {
                        // Items whose kind case is not the radio-option case are compared using
                        // the default option's value.
                        if (!Shortcuts.objectsEqual((item.kindCase == 64166933 ? (RadioOption) item.kind : RadioOption.DEFAULT_INSTANCE).value, controller.selectedValue)) {
                            continue;
                        }
                        break search;
                    }
                    selectedSection++;
                }
                for (int i = 0; i < controller.options.sections.size(); i++) {
                    Object inflaterObject = this.argument;
                    OptionSection section = (OptionSection) controller.options.sections.get(i);
                    // A collapsible section that does not hold the selection is shown as a
                    // clickable header, with its title or the default title when none is set.
                    // Clicking passes the section to OptionClickListener. Every other section has
                    // its options added directly.
                    if (section.collapsible && selectedSection != i) {
                        ViewGroup group = (ViewGroup) groupList.get(i);
                        LayoutInflater inflater = (LayoutInflater) inflaterObject;
                        LinearLayout layout = (LinearLayout) inflater.inflate(2131625072, group, false);
                        TextView view = (TextView) layout.findViewById(2131427960);
                        FormattedText title = section.title;
                        if (title == null) {
                            title = FormattedText.DEFAULT_INSTANCE;
                        }
                        view.setText(FormattedStrings.toSpanned(null, title, null, false));
                        ((RadioGroup) groupList.get(i)).addView(layout);
                        RadioGroup radioGroup = (RadioGroup) groupList.get(i);
                        layout.setOnClickListener(new OptionClickListener(controller, inflater, radioGroup, section));
                    } else {
                        RadioGroup radioGroup = (RadioGroup) groupList.get(i);
                        controller.addOption((LayoutInflater) inflaterObject, radioGroup, section);
                    }
                }
                // An impression is logged each time the groups are filled.
                InteractionLogger logger = controller.interactionLogger;
                VisualElementType elementType = VisualElements.of(95981);
                logger.logImpression(new VisualElementEvent(elementType));
                break;
            }
        }
    }

    // Same as the other constructor, with the two values given in reverse order.
    public CaseDispatchConsumer(Object argument, Object target, int caseId, byte[] marker) {
        this.caseId = caseId;
        this.argument = argument;
        this.target = target;
    }
}
