/*
 * Resolves a share command. It reads the ShareResponse extension, can show a spinner dialog, lists
 * installed share targets from the package manager and groups the activities of configured
 * packages. It then sends an EntityRequest through the SuggestConfig's request client. Callback
 * objects pass the future's result to onShareCompleted or onShareFailed, which log the elapsed
 * time and then route a returned command or report the error. An AttachListener on the sender view
 * carries that view and its window bounds from send to result, so onShareCompleted can check
 * whether the view is still where it was.
 */
package unnamed;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import com.google.common.collect.ImmutableList;

import android.content.Context;
import android.content.pm.ResolveInfo;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewParent;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;


import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.ExtensionAccess;
import javax.inject.Provider;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageAccess;

public final class ShareTargetPresenter implements CommandResolver2 {
    private final SuggestConfig rpcContext;
    private final CommandRouter2 navigator;
    private final Executor executor;

    private final Context context;
    private final FragmentActivity activity;
    private final ConfigSource4 settingsProvider;
    private final CachedEntityStore configProvider;
    private final ElementLogger2 errorReporter;
    private final EventLogger latencyLogger;
    private final Clock5 clock;
    /**
     * Looked up with removeValue, which supplies stored client state by key to both the share and
     * engagement resolvers.
     */
    private final PrefsStore endpointMapper;
    private final Provider spinnerFactory;

    public ShareTargetPresenter(SuggestConfig rpcContext,
                                CommandRouter2 navigator,
                                Executor executor,
                                Context context,
                                FragmentActivity activity,
                                ConfigSource4 settingsProvider,
                                CachedEntityStore configProvider,
                                ElementLogger2 errorReporter,
                                EventLogger latencyLogger,
                                Clock5 clock,
                                PrefsStore endpointMapper,
                                Provider spinnerFactory) {
        // Each getClass() call acts as a null check and throws NullPointerException for a null
        // argument. activity is the one argument not checked.
        rpcContext.getClass();
        this.rpcContext = rpcContext;
        navigator.getClass();
        this.navigator = navigator;
        executor.getClass();
        this.executor = executor;
        context.getClass();
        this.context = context;
        this.activity = activity;
        settingsProvider.getClass();
        this.settingsProvider = settingsProvider;
        configProvider.getClass();
        this.configProvider = configProvider;
        errorReporter.getClass();
        this.errorReporter = errorReporter;
        latencyLogger.getClass();
        this.latencyLogger = latencyLogger;
        clock.getClass();
        this.clock = clock;
        endpointMapper.getClass();
        this.endpointMapper = endpointMapper;
        spinnerFactory.getClass();
        this.spinnerFactory = spinnerFactory;
    }


    /**
     * Gives window coordinates, or null when the view is detached. Example: a 100x50 view at
     * window position (10, 20) gives Rect(10, 20, 110, 70).
     */
    public static Rect getWindowBounds(View view) {
        Rect rect;

        if (!view.isAttachedToWindow()) {
            return null;
        } else {
            int[] iArr2 = new int[2];
            view.getLocationInWindow(iArr2);
            rect = new Rect(iArr2[0], iArr2[1], iArr2[0] + view.getWidth(), iArr2[1] + view.getHeight());
            return rect;
        }
    }
    /**
     * Takes the filter from the cached entity when its flag 0x1000 is set, and otherwise from the
     * settings renderer's actionCommand. Every null step falls back to a default instance, so the
     * result is never null.
     */
    private final SettingsEntity getPackageFilter() {
        CachedEntityStore store = this.configProvider;
        SettingsEntity filter;
        if ((store.getEntity().flags & 0x1000) != 0) {
            filter = store.getEntity().shareTargets;
            if (filter == null) {
                filter = SettingsEntity.defaultInstance;
            }
        } else {
            RendererProto renderer = this.settingsProvider.getSettings().renderer;
            filter = (renderer == null ? RendererProto.DEFAULT_INSTANCE : renderer).actionCommand;
            if (filter == null) {
                filter = SettingsEntity.defaultInstance;
            }
        }
        return filter;
    }
    @Override
    public final void prepare(CommandProto commandProto) {

    }

    /**
     * Returning true tells the caller that execute finishes its work through the future callbacks,
     * not before returning.
     */
    @Override
    public final boolean isAsync() {
        return true;
    }

    @Override
    public final void execute(CommandProto command, Map map) {
        GeneratedMessageLite.GeneratedExtension extension;
        ShareResponse response;
        ShareResponseFlags flags;
        Object value;
        AttachListener attachListener;
        DialogFragment spinner;

        extension = ExtensionAccess.checkIsLite(ShareResponse.extension);
        ExtensionAccess.verifyExtensionContainingType(command, extension);
        value = ExtensionAccess.getField(command, extension);
        // A command without the extension yields the extension's default ShareResponse.
        response = (ShareResponse) (value == null ? extension.getDefaultValue() : ExtensionAccess.fromFieldSetType(extension, value));
        flags = response.options;
        // Missing options are read as the default instance, whose enabled flag decides whether the
        // spinner is shown.
        boolean showSpinner = (flags == null ? ShareResponseFlags.defaultInstance : flags).enabled;
        // The sender view is used only when the map holds a View under this key. Its bounds are
        // taken now so they can be compared with its bounds when the result arrives.
        if (map != null && (value = map.get("com.google.android.libraries.youtube.rendering.elements.sender_view")) instanceof View) {
            View view = (View) value;
            attachListener = new AttachListener(view, getWindowBounds(view));
            // Registered so a detach before the result arrives sets detached and the view is then
            // treated as gone.
            view.addOnAttachStateChangeListener(attachListener);
        } else {
            attachListener = null;
        }

        if (showSpinner) {
            AppHelpers helpers = (AppHelpers) this.spinnerFactory.get();
            spinner = new ShareSpinnerFragment();
            // Shown through the activity's fragment manager under a fixed tag. The spinner
            // callbacks dismiss it when the future finishes.
            spinner.show(this.activity.getSupportFragmentManager(), "fullscreen_spinner_fragment");
        } else {
            spinner = null;
        }
        Collection collection = CommonUtils3.getShareTargets(this.context.getPackageManager());
        // Targets sent with the request are the installed share targets narrowed by the package
        // filter.
        List list = UiHelpers2.filterIdsByPackage(collection, getPackageFilter());

        SettingsEntity filter = getPackageFilter();

        ImmutableList itemList;

        // Without labels, the request carries an empty item group list.
        if (filter != null && !filter.labels.isEmpty()) {
            // package name -> ids configured for it
            Map map1 = new HashMap();

            // Groups label ids by package name and keeps repeats. The entry for each package is
            // made the first time that package is seen.
            for (CountedLabel label : (Iterable<CountedLabel>) filter.labels) {
                ((List) map1.computeIfAbsent(label.packageName, new DispatchingFunction3(7))).add(Integer.valueOf(label.id));
            }
            // package name -> builder collecting the activity names of that package
            Map map2 = MapUtils.newHashMapWithSize(map1.size());
            // Activities with an empty package or name, or whose package has no label, are
            // skipped.
            for (ResolveInfo info : (Collection<ResolveInfo>) collection) {
                String packageName = info.activityInfo.applicationInfo.packageName;
                String name = info.activityInfo.name;
                if (packageName == null || TextUtils.isEmpty(packageName) || name == null || TextUtils.isEmpty(name) || !map1.containsKey(packageName))
                    continue;

                // The first activity of a package creates its group builder, sets bit 2 of count
                // and stores the package name in text. The loop below uses that name to find the
                // ids again.
                if (!map2.containsKey(packageName)) {
                    map2.put(packageName, ItemGroup.DEFAULT_INSTANCE.newBuilderForType());
                    GeneratedMessageLite.Builder itemGroupBuilder = (GeneratedMessageLite.Builder) map2.get(packageName);
                    BuilderAccess.copyOnWrite(itemGroupBuilder);
                    ((ItemGroup) BuilderAccess.instance(itemGroupBuilder)).count |= 2;
                    ((ItemGroup) BuilderAccess.instance(itemGroupBuilder)).text = packageName;
                }
                GeneratedMessageLite.Builder builder2 = (GeneratedMessageLite.Builder) map2.get(packageName);
                BuilderAccess.copyOnWrite(builder2);
                ItemGroup group = (ItemGroup) BuilderAccess.instance(builder2);
                StringList entries = group.entries;
                // The entries list is copied before appending when it is not modifiable.
                if (!entries.isModifiable()) {
                    group.entries = MessageAccess.mutableCopy(entries);
                }
                group.entries.add(name);
            }
            List list1 = new ArrayList(map2.size());
            // Emits one built ItemGroup per configured id. Each one gets bit 1 and index set to
            // that id. Example: package P with ids [3, 5] and activities A and B gives two groups,
            // both with entries [A, B], one with index 3 and one with index 5. Output order
            // follows HashMap iteration, not label order.
            for (GeneratedMessageLite.Builder itemGroupBuilder2 : (Collection<GeneratedMessageLite.Builder>) map2.values()) {
                for (int i : (List<Integer>) map1.get(((ItemGroup) BuilderAccess.instance(itemGroupBuilder2)).text)) {
                    GeneratedMessageLite.Builder groupBuilder = (GeneratedMessageLite.Builder) map2.get(((ItemGroup) BuilderAccess.instance(itemGroupBuilder2)).text);
                    BuilderAccess.copyOnWrite(groupBuilder);
                    ((ItemGroup) BuilderAccess.instance(groupBuilder)).count |= 1;
                    ((ItemGroup) BuilderAccess.instance(groupBuilder)).index = i;
                    // Each build takes a snapshot with the index set just before it. The next
                    // copyOnWrite then gives the builder a fresh copy, so earlier groups keep
                    // their index.
                    list1.add((ItemGroup) itemGroupBuilder2.build());
                }
            }

            itemList = ImmutableList.copyOf(list1);
        } else {
            itemList = ImmutableList.of();
        }
        ShareClientState clientState;
        if ((response.flags & 0x10) != 0) {
            // Client state is looked up only when bit 0x10 of the response flags is set, using
            // clientStateKey.
            clientState = endpointMapper.removeValue(response.clientStateKey);
        } else {
            clientState = null;
        }
        SuggestConfig config = this.rpcContext;

        String identifier;

        identifier = response.identifier;
        int code = EnumNumberHelpers.mapInt5(response.typeNumber);
        // A mapped type of 0 falls back to 2.
        if (code == 0) {
            code = 2;
        }
        String token = response.token;
        RequestCoordinator coordinator = config.coordinator;
        Object accountSource = config.accountSource;

        Executor directExecutor = MoreExecutors.directExecutor();
        EntityRequest request = new EntityRequest(coordinator, ((ResultSource3) accountSource).getEmpty());
        request.identifier = identifier;
        request.targets = list;
        request.itemGroups = itemList;
        request.code = code;
        request.token = token;
        // Assigned only when found, so the request otherwise keeps its own default.
        if (clientState != null) {
            request.clientState = clientState;
        }
        Object requestClient = config.requestClient;
        AlertResponse alert = AlertResponse.defaultInstance;
        Options options = new Options(0);
        DefaultingAccessor accessor = new DefaultingAccessor(17);

        // Sent with a direct executor. The result callbacks below choose their own threads.
        ListenableFuture future = config.createProtoRequest(alert, (RequestFactory6) requestClient, options, accessor)
                .sendAsyncOn(request, directExecutor, null);
        // Elapsed time in both result handlers is measured from this point, just after the request
        // is sent.
        long startTime = this.clock.getInstant().toEpochMilli();

        // With a spinner, the callbacks are tied to the spinner fragment and dismiss it when they
        // finish. Without one, they run on the injected executor.
        if (spinner != null) {
            FutureCallbacks.addCallback(spinner, future,
                    new SpinnerFailureCallback(this, attachListener, response, startTime, spinner),
                    new SpinnerSuccessCallback(this, startTime, attachListener, spinner));
        } else {
            FutureCallbacks.addCallback(future, executor, new ShareFailureCallback(this, attachListener, response, startTime),
                    new SuccessCallback2(this, startTime, attachListener), null);
        }
    }

    /**
     * Logs the elapsed milliseconds as RPC_ERROR; for example, a start of 1000 and a current time
     * of 1250 logs 250. If bit 8 of the response flags is set, the response's command is
     * dispatched (the default instance when null) instead of showing an error. Otherwise the error
     * is shown only when t is not null.
     */
    public final void onShareFailed(ShareResponse response, Throwable t, long startTime) {
        long duration = this.clock.getInstant().toEpochMilli() - startTime;
        this.latencyLogger.logTimingEvent(duration, "RPC_ERROR");
        if ((response.flags & 8) != 0) {
            CommandRouter2 router = this.navigator;
            CommandProto errorCommand = response.command;
            router.dispatch(errorCommand == null ? CommandProto.DEFAULT_INSTANCE : errorCommand);
        } else if (t != null) {
            this.errorReporter.showError(t);
        }

    }
    /**
     * Decides first whether the sender view still counts as visible and keeps it only in that
     * case. Then it unregisters the listener, logs the elapsed time with an outcome and routes the
     * alert's command. A null alert, or one without bit 4 set, logs OTHER_ERROR and routes
     * nothing.
     */
    public final void onShareCompleted(AlertResponse alert, long startTime, AttachListener listener) {

        View senderView;
        visible:
        {
            hidden:
            {
                // The view passes only if all of these hold: a listener is present and not
                // detached, bounds were captured, the view is attached, the view is not GONE (8),
                // its alpha is above zero, every ancestor is VISIBLE (0) with alpha above zero,
                // and its current window bounds intersect the captured ones.
                if (listener != null && !listener.detached) {
                    Rect bounds = listener.bounds;
                    if (bounds != null) {
                        senderView = listener.view;
                        if (senderView.isAttachedToWindow() && senderView.getVisibility() != 8 && !(senderView.getAlpha() <= 0.0F)) {
                            // every ancestor must be visible and not fully transparent
                            for (ViewParent parent = senderView.getParent(); parent instanceof View; parent = parent.getParent()) {
                                View ancestor = (View) parent;
                                if (ancestor.getVisibility() != 0 || ancestor.getAlpha() <= 0.0F) {
                                    break hidden;
                                }
                            }
                            Rect rect = getWindowBounds(senderView);
                            if (rect != null && Rect.intersects(rect, bounds)) {
                                // Skips the nulling below, so senderView keeps the view.
                                break visible;
                            }
                        }
                    }
                }
            }
            // Every failed check on the way lands here and clears the view.
            senderView = null;
        }

        // Removed whatever the visibility result was, since the listener is no longer needed.
        AttachListener.unregister(listener);
        if (alert != null && (alert.flags & 4) != 0) {
            CommandProto command = alert.command;
            if (command == null) {
                command = CommandProto.DEFAULT_INSTANCE;
            }

            GeneratedMessageLite.GeneratedExtension extension = ExtensionAccess.checkIsLite(DeviceMessage.extension);
            ExtensionAccess.verifyExtensionContainingType(command, extension);
            // A command carrying a DeviceMessage whose mapped signal is 4 is routed together with
            // the sender view. If the view was found gone, it is logged as CANCELLED and not
            // routed.
            if (ExtensionAccess.hasField(command, extension)) {
                GeneratedMessageLite.GeneratedExtension extension2 = ExtensionAccess.checkIsLite(DeviceMessage.extension);
                ExtensionAccess.verifyExtensionContainingType(command, extension2);
                Object value = ExtensionAccess.getField(command, extension2);
                int signal = EnumNumberHelpers.mapInt1(((DeviceMessage) (value == null ? extension2.getDefaultValue() : ExtensionAccess.fromFieldSetType(extension2, value))).signal);
                if (signal != 0 && signal == 4) {
                    EventLogger logger = this.latencyLogger;
                    if (senderView == null) {
                        logger.logTimingEvent(this.clock.getInstant().toEpochMilli() - startTime, "CANCELLED");
                        return;
                    }

                    logger.logTimingEvent(this.clock.getInstant().toEpochMilli() - startTime, "OK");
                    this.navigator.route(command, SingletonMap.of("com.google.android.libraries.youtube.rendering.elements.sender_view", senderView));
                    return;
                }
            }

            // Every other command with bit 4 set is logged OK and dispatched without the view.
            this.latencyLogger.logTimingEvent(this.clock.getInstant().toEpochMilli() - startTime, "OK");
            this.navigator.dispatch(command);
        } else {
            this.latencyLogger.logTimingEvent(this.clock.getInstant().toEpochMilli() - startTime, "OTHER_ERROR");
        }
    }
}
