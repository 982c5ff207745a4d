/*
 * Runs one of several command actions, chosen by a case id fixed at construction. Each action
 * reads a protobuf extension from the incoming CommandProto and acts on the context object the
 * handler was built with. The context must match the type its case casts to: FcmTokenStore for
 * case 0, BackgroundTaskScheduler for 1, CastRouter for 2 and 3, ClickHandler3 for 4 and 5,
 * ShareController for 6, and an Android Context for every other id, which falls to the share
 * default. Cases 2 and 3 act as a start and stop pair over the same router task handle. Several
 * cases read an optional extension and fall back to its default instance when it is absent.
 */
package unnamed;
import io.reactivex.Flowable;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import app.landadex.extension.shared.patches.SanitizeSharingLinksPatch;

import com.google.android.libraries.youtube.share.endpoint.ShareLoggingBroadcastReceiver;

import java.util.Objects;
import java.util.Optional;

import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import androidx.fragment.app.Fragment;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.ExtensionAccess;
import com.google.common.base.Preconditions;

public final class CommandActionHandler implements CommandResolver2 {
    /**
     * Selects the branch that execute takes; it is set once in a constructor and never changes.
     */
    private final int caseId;
    /**
     * Held as Object so one class serves every case; each branch casts it to the type it needs, so
     * a mismatched pairing fails with ClassCastException only when execute runs.
     */
    private final Object context;

    public CommandActionHandler(Context context, int caseId) {
        this.caseId = caseId;
        // Calling getClass makes this constructor throw NullPointerException for a null context,
        // rather than failing later inside execute.
        context.getClass();
        this.context = context;
    }

    /**
     * Shows a plain chooser titled with the bundle title. It is used when share logging is not
     * requested or when its PendingIntent could not be built, and it requires the context to be an
     * Android Context.
     */
    private void launchChooser(Intent intent, NamedItemBundle bundle) {
        Intent chooser = Intent.createChooser(intent, bundle.title);
        ((Context)context).startActivity(chooser);
    }

    @Override
    public final void prepare(CommandProto command) {
        // Throwing null raises NullPointerException, so prepare cannot be used on this handler;
        // all the work happens in execute.
        throw null;
    }

    @Override
    public final boolean isAsync() {
        return true;
    }

    @Override
    public final void execute(CommandProto command, Map map) {
        // Only case 0 assigns this. It stays null when neither extension yields an id, and then
        // case 0 does nothing.
        String panelId = null;
        switch(this.caseId) {
            case 0: {
                EngagementPanelSurface surface;
                // Default target state. A response extension replaces it with FULL_BLEED and a
                // request extension with EXPANDED; it is applied only once both a surface and an
                // id are found.
                PanelState5 state = PanelState5.HIDDEN;
                GeneratedMessageLite.GeneratedExtension responseExt = ExtensionAccess.checkIsLite(ResponseExtension.responseExtension);
                ExtensionAccess.verifyExtensionContainingType(command, responseExt);
                // A response extension takes precedence; the request extension is read only when
                // the response one is absent.
                if(ExtensionAccess.hasField(command, responseExt)) {
                    responseExt = ExtensionAccess.checkIsLite(ResponseExtension.responseExtension);
                    ExtensionAccess.verifyExtensionContainingType(command, responseExt);

                    Object extension = ExtensionAccess.getField(command, responseExt);
                    // A null stored value falls back to the extension's default instance;
                    // otherwise fromFieldSetType turns the stored value into the message.
                    ResponseExtension response = (ResponseExtension)((extension == null) ? responseExt.getDefaultValue() : ExtensionAccess.fromFieldSetType(responseExt, extension));

                    // A kind of 2 means the payload is a ShelfItem; any other kind reads the
                    // ShelfItem default instance, whose index and count then decide the surface
                    // and id.
                    ShelfItem item = (response.kind == 2 ? (ShelfItem)response.payload : ShelfItem.DEFAULT_INSTANCE);
                    EngagementPanelSurface panelSurface = EngagementPanelSurface.forNumber(item.index);
                    // Index numbers with no enum entry become ENGAGEMENT_PANEL_SURFACE_UNKNOWN, so
                    // surface is never null on this path.
                    surface = panelSurface == null ? EngagementPanelSurface.ENGAGEMENT_PANEL_SURFACE_UNKNOWN : panelSurface;
                    // The id comes from the ShelfItem label when bit 2 of its count is set, and
                    // otherwise from a string payload of kind 1. For example, kind 2 with count 3
                    // gives the label, while kind 2 with count 1 leaves panelId null.
                    if(((response.kind == 2 ? (ShelfItem)response.payload : ShelfItem.DEFAULT_INSTANCE).count & 2) != 0) {
                        panelId = (response.kind == 2 ? (ShelfItem)response.payload : ShelfItem.DEFAULT_INSTANCE).label;
                    } else if(response.kind == 1) {
                        panelId = (String)response.payload;
                    }

                    state = PanelState5.FULL_BLEED;
                } else {
                    // A null surface here means neither extension is present, which makes the
                    // state change below skip.
                    surface = null;

                    GeneratedMessageLite.GeneratedExtension requestExt = ExtensionAccess.checkIsLite(RequestExtension.requestExtension);
                    ExtensionAccess.verifyExtensionContainingType(command, requestExt);
                    if(ExtensionAccess.hasField(command, requestExt)) {
                        requestExt = ExtensionAccess.checkIsLite(RequestExtension.requestExtension);
                        ExtensionAccess.verifyExtensionContainingType(command, requestExt);

                        Object extension = ExtensionAccess.getField(command, requestExt);
                        RequestExtension request = (RequestExtension)((extension == null) ? requestExt.getDefaultValue() : ExtensionAccess.fromFieldSetType(requestExt, extension));

                        ShelfItem itemr = (request.kind == 2 ? (ShelfItem)request.payload : ShelfItem.DEFAULT_INSTANCE);
                        EngagementPanelSurface panelSurface = EngagementPanelSurface.forNumber(itemr.index);
                        surface = panelSurface == null ? EngagementPanelSurface.ENGAGEMENT_PANEL_SURFACE_UNKNOWN : panelSurface;
                        if(((request.kind == 2 ? (ShelfItem)request.payload : ShelfItem.DEFAULT_INSTANCE).count & 2) != 0) {
                            panelId = (request.kind == 2 ? (ShelfItem)request.payload : ShelfItem.DEFAULT_INSTANCE).label;
                        } else if(request.kind == 1) {
                            panelId = (String)request.payload;
                        }

                        state = PanelState5.EXPANDED;
                    }
                }

                // The state is applied only when the controller for this surface currently shows a
                // panel whose top id equals the requested id. Any mismatch leaves the panel
                // untouched and falls through to break.
                if (surface != null && panelId != null) {
                    EngagementPanelController effectsSelection = ((FcmTokenStore) context).selectSource(surface);
                    if (effectsSelection != null && effectsSelection.hasCurrentPanel() && Objects.equals(effectsSelection.getTopPanelId(), panelId)) {
                        effectsSelection.coordinator.listener.setState(state);
                        return;
                    }
                }
                break;
            }
            case 1: {
                // The cast-icon extension is read without a presence check, so an absent extension
                // yields its default instance and whatever enabled value that instance holds.
                GeneratedMessageLite.GeneratedExtension castTestExt = ExtensionAccess.checkIsLite(CastIconTestExtension.extension);
                ExtensionAccess.verifyExtensionContainingType(command, castTestExt);
                Object extension = ExtensionAccess.getField(command, castTestExt);
                CastIconTestExtension castIconTestExtension = (CastIconTestExtension)((extension == null) ?
                        castTestExt.getDefaultValue() : ExtensionAccess.fromFieldSetType(castTestExt, extension));
                boolean enabled = castIconTestExtension.enabled;
                Object scheduler = context;
                // When enabled, syncLastRun is run on the scheduler; otherwise pending work is
                // flushed.
                if(enabled) {
                    ((BackgroundTaskScheduler)scheduler).syncLastRun();
                } else {
                    ((BackgroundTaskScheduler)scheduler).flushPending();
                }
                break;
            }
            case 2: {
                GeneratedMessageLite.GeneratedExtension chatExt = ExtensionAccess.checkIsLite(ChatExtension.extension);
                ExtensionAccess.verifyExtensionContainingType(command, chatExt);
                // Live chat tracking starts only when the chat extension is present.
                if(ExtensionAccess.hasField(command, chatExt)) {
                    CastRouter router = (CastRouter)context;

                    TaskHandle taskHandle = router.taskHandle;
                    // Cancels whatever the router's task handle holds before new subscriptions are
                    // added to that same handle; case 3 cancels it again when chat stops.
                    taskHandle.cancel();
                    router.resetState();

                    ExperimentFlags flags = router.flags;
                    // This flag pair is the same one case 3 checks before detaching, so attach and
                    // detach stay paired.
                    if(flags.getBooleanFlagSafe(160, 45662068L, false)) {
                        router.loggingSink.attach(router.session);
                    }
                    if(flags.getBooleanFlagSafe(268, 45882629L, false)) {
                        CommandHost host = router.commandHost;
                        LiveChatListener listener = new LiveChatListener(router, 0);
                        Object token = new Object();
                        // The holder is filled with the host's player states before the callback
                        // is registered with the session manager.
                        JobHolder subscription = new JobHolder(0);
                        subscription.value = host.getPlayerStates();
                        LiveChatCallback cb = new LiveChatCallback(token, listener, host, subscription);
                        ((MdxSessionManager) host.handle).addListener(cb);

                        ((CopyOnWriteArrayList) host.backend).add(listener);

                        // Wraps an ActionTask2 built from the host, callback and listener, and
                        // adds it to the task handle so it is held together with the event
                        // subscriptions below.
                        ActionTask2 removeCallback = new ActionTask2(host, cb, listener, 16);
                        taskHandle.add(new SubscriptionWrapper(removeCallback));
                    }

                    TrackerHub tracker = router.tracker;

                    // Both tracker event streams are subscribed. The primary stream passes through
                    // an EventMapper with a fixed string before reaching dispatcher 10, the
                    // secondary goes straight to dispatcher 11, and both disposables go on the
                    // task handle.
                    final Object source1 = tracker.getProcessor().primaryEvents;
                    LiveChatDispatcher listener1 = new LiveChatDispatcher(router, 10);
                    EventMapper listener2 = new EventMapper(listener1, "MHDDM", 1);
                    taskHandle.add(((Flowable) source1).subscribe(listener2));

                    final Object source2 = tracker.getProcessor().secondaryEvents;
                    LiveChatDispatcher listener3 = new LiveChatDispatcher(router, 11);
                    taskHandle.add(((Flowable) source2).subscribe(listener3));
                }
                break;
            }
            case 3: {
                GeneratedMessageLite.GeneratedExtension stopExt = ExtensionAccess.checkIsLite(ChatStopExtension.extension);
                ExtensionAccess.verifyExtensionContainingType(command, stopExt);
                // Chat stops only when the stop extension is present. The handle filled by case 2
                // is cancelled, the session disposer released, and the session finished last.
                if(ExtensionAccess.hasField(command, stopExt)) {
                    CastRouter router = (CastRouter)context;

                    router.taskHandle.cancel();
                    router.sessionDisposer.release();

                    ExperimentFlags flags = router.flags;
                    // Same flag as the attach in case 2.
                    if(flags.getBooleanFlagSafe(160, 45662068L, false)) {
                        router.loggingSink.detach(router.session);
                    }
                    router.finishSession();
                }
                break;
            }
            case 4: {
                GeneratedMessageLite.GeneratedExtension item = ExtensionAccess.checkIsLite(ExtensionItem.extension);
                ExtensionAccess.verifyExtensionContainingType(command, item);
                // Guava's checkArgument throws IllegalArgumentException when the extension is
                // missing, so cases 4 and 5 require it, unlike cases 1 and 6.
                Preconditions.checkArgument(ExtensionAccess.hasField(command, item));
                GeneratedMessageLite.GeneratedExtension item2 = ExtensionAccess.checkIsLite(ExtensionItem.extension);
                ExtensionAccess.verifyExtensionContainingType(command, item2);
                Object extension2 = ExtensionAccess.getField(command, item2);
                item = item2;
                // The second SuggestItemWrapper argument is 0 here and 2 in case 5; otherwise the
                // two cases differ only in the extension type they wrap.
                SuggestItemWrapper wrapper = new SuggestItemWrapper((ExtensionItem)((extension2 == null) ? item.getDefaultValue() : ExtensionAccess.fromFieldSetType(item, extension2)), 0);
                ((ClickHandler3)context).handleClick(wrapper);
                break;
            }
            case 5: {
                GeneratedMessageLite.GeneratedExtension named = ExtensionAccess.checkIsLite(NamedExtension.extension);
                ExtensionAccess.verifyExtensionContainingType(command, named);
                Preconditions.checkArgument(ExtensionAccess.hasField(command, named));
                GeneratedMessageLite.GeneratedExtension named2 = ExtensionAccess.checkIsLite(NamedExtension.extension);
                ExtensionAccess.verifyExtensionContainingType(command, named2);
                Object extension3 = ExtensionAccess.getField(command, named2);
                named = named2;
                SuggestItemWrapper item3 = new SuggestItemWrapper((NamedExtension)((extension3 == null) ? named.getDefaultValue() : ExtensionAccess.fromFieldSetType(named, extension3)), 2);

                ((ClickHandler3)context).handleClick(item3);
                break;
            }
            case 6: {
                GeneratedMessageLite.GeneratedExtension pageRequestExt = ExtensionAccess.checkIsLite(PageRequest.extension);
                ExtensionAccess.verifyExtensionContainingType(command, pageRequestExt);
                // Read without a presence check, so an absent extension yields the default
                // PageRequest.
                Object extension4 = ExtensionAccess.getField(command, pageRequestExt);
                PageRequest pageRequest = (PageRequest)((extension4 == null) ?
                        pageRequestExt.getDefaultValue() : ExtensionAccess.fromFieldSetType(pageRequestExt, extension4));

                // Bit 1 of c routes to the key handling below; bits 32 and 64 together route to
                // the key copy in the else branch.
                int pageBitField = pageRequest.c;
                if ((pageBitField & 1) != 0) {
                    // With bit 8 of c clear (no explicit behavior code) and bit 2 of the config
                    // count clear, the key is removed and nothing is fetched. For example, c = 1
                    // with a config count of 0 removes the key.
                    if ((pageBitField & 8) == 0) {
                        ConfigMessage13 config = pageRequest.config;
                        if (((config == null ? ConfigMessage13.DEFAULT_INSTANCE : config).count & 2) == 0) {
                            ((ShareController)context).removeKey(pageRequest.key);
                            return;
                        }
                    }
                    FetchBehavior behavior;
                    String key = pageRequest.key;
                    // An explicit behavior code wins over the config height; an unknown number
                    // from either source becomes FETCH_BEHAVIOR_UNSPECIFIED.
                    if ((pageRequest.c & 8) != 0) {
                        behavior = FetchBehavior.forNumber(pageRequest.behaviorCode);
                        if (behavior == null) {
                            behavior = FetchBehavior.FETCH_BEHAVIOR_UNSPECIFIED;
                        }
                    } else {
                        ConfigMessage13 config = pageRequest.config;
                        behavior = FetchBehavior.forNumber((config == null ? ConfigMessage13.DEFAULT_INSTANCE : config).height);
                        if (behavior == null) {
                            behavior = FetchBehavior.FETCH_BEHAVIOR_UNSPECIFIED;
                        }
                    }

                    // ONLY_IF_NEEDED fetches only when no suspense content is stored under the
                    // key, and FORCE_FETCH always fetches. Every other behavior, including
                    // UNSPECIFIED, skips the fetch.
                    if ((behavior == FetchBehavior.FETCH_BEHAVIOR_ONLY_IF_NEEDED) ?
                            (((ShareController) context).getValue(key, "suspense_content_data_key")) == null
                            : (behavior == FetchBehavior.FETCH_BEHAVIOR_FORCE_FETCH)) {
                        // A mapped value of 0 is raised to 1 before the placeholder check.
                        int number = EnumNumberHelpers.mapInt3(pageRequest.bucketValue);
                        if (number == 0) {
                            number = 1;
                        }
                        ShareController shareController = (ShareController) context;
                        // When shouldShowPlaceholder agrees, the placeholder value for the key is
                        // set to false before content is requested.
                        if (UiHelpers.shouldShowPlaceholder(number, shareController, key)) {
                            shareController.setSelectedValue(key, "suspense_placeholder_data_key", false);
                        }
                        Optional<SuspenseOptions> suspenseOpts;

                        // Suspense options are passed only when bit 0x10 is set, with a null
                        // message replaced by the default instance; without the bit the controller
                        // receives null.
                        if ((pageRequest.c & 0x10) != 0) {
                            SuspenseOptions suspenseOptions = pageRequest.suspenseOptions;
                            if (suspenseOptions == null) {
                                suspenseOptions = SuspenseOptions.DEFAULT_INSTANCE;
                            }
                            suspenseOpts = Optional.of(suspenseOptions);
                        } else {
                            suspenseOpts = Optional.empty();
                        }
                        // Controllers are looked up by key in the share controller's options map;
                        // when no controller is registered, nothing is fetched.
                        SuspenseController controller = (SuspenseController) ((Map) shareController.options).get(key);
                        if (controller != null) {
                            controller.fetchSuspenseContent(key, suspenseOpts.orElse(null));
                            return;
                        }
                    }
                } else if ((pageBitField & 32) != 0 && (pageBitField & 64) != 0) {
                    // Reached when bit 1 is clear and both bits 32 and 64 are set; any other
                    // combination does nothing.
                    ShareController shareController = (ShareController)context;
                    shareController.setSelectedValue(pageRequest.fromKey, pageRequest.toKey, false);
                }
                break;
            }
            default: {
                // Every caseId outside 0 to 6 comes here and builds an ACTION_SEND share intent.
                Intent intent = new Intent();
                intent.setAction("android.intent.action.SEND");
                GeneratedMessageLite.GeneratedExtension shareExt = ExtensionAccess.checkIsLite(NamedItemBundle.extension);
                ExtensionAccess.verifyExtensionContainingType(command, shareExt);
                Object extension = ExtensionAccess.getField(command, shareExt);
                NamedItemBundle bundle = (NamedItemBundle)((extension == null) ? shareExt.getDefaultValue() : ExtensionAccess.fromFieldSetType(shareExt, extension));
                // Each extra is passed through SanitizeSharingLinksPatch.sanitize; an extra whose
                // value case is not 2 contributes an empty string instead of its value.
                for (IntentExtra extra : (Iterable<IntentExtra>) bundle.extras) {
                    intent.putExtra(extra.key,
                            SanitizeSharingLinksPatch.sanitize(extra.valueCase == 2 ? (String) extra.value : ""));
                }
                intent.setType(bundle.mimeType);
                int bundleBitField = bundle.c;
                // When neither bit 4 nor bit 8 of the bundle's c is set, a plain chooser is shown
                // with no logging intent.
                if ((bundleBitField & 4) == 0 && (bundleBitField & 8) == 0) {
                    launchChooser(intent, bundle);
                    break;
                }
                Context androidContext = (Context) context;
                // The logging intent carries the whole command serialized to bytes, addressed to
                // ShareLoggingBroadcastReceiver.
                Intent loggingIntent = new Intent(androidContext, ShareLoggingBroadcastReceiver.class)
                        .putExtra("YTShare_Logging_Share_Intent_Endpoint_Byte_Array", command.toByteArray());
                // FLAG_MUTABLE on API 31+, combined with FLAG_UPDATE_CURRENT
                PendingIntent pendingIntent = PendingIntentFactory.create(androidContext, 0, loggingIntent,
                        (Build.VERSION.SDK_INT >= 31 ? 33554432 : 0) | 0x8000000, 1);
                // A null PendingIntent falls back to the plain chooser, so the share sheet still
                // opens.
                if (pendingIntent == null) {
                    launchChooser(intent, bundle);
                    break;
                }
                // The three-argument createChooser notifies the PendingIntent's IntentSender of
                // the target the user picks.
                androidContext.startActivity(Intent.createChooser(intent, bundle.title, pendingIntent.getIntentSender()));
                break;
            }
        }
    }

    /**
     * Accepts any context type without a null check; the branch chosen by caseId casts it later.
     */
    public CommandActionHandler(Object context, int caseId) {
        this.caseId = caseId;
        this.context = context;
    }

    /**
     * Typed for case 6, which casts the context to ShareController.
     */
    public CommandActionHandler(ShareController context, int caseId) {
        this.caseId = caseId;
        this.context = context;
    }
}
