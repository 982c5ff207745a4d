/*
 * Routes one Consumer implementation to one of twenty-one behaviours chosen by caseId, with target
 * as the object that behaviour acts on. Each case casts both target and the accepted value to the
 * types it expects, so creating an instance with a mismatched target and caseId fails with
 * ClassCastException on the first accept. Some cases update UI state: refreshing the options menu,
 * removing a layout listener, setting text. Others start subscriptions or futures and store the
 * resulting handle on the target. Several cases set one field of a protobuf lite builder. One
 * restores engagement panel state from a Bundle. andThen ignores caseId and always gives the
 * standard sequential composition.
 */
package unnamed;
import io.reactivex.disposables.Disposable;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

import java.util.Optional;

import java.util.Collection;
import java.util.Map;
import java.util.function.Consumer;
import com.google.protobuf.BuilderAccess;
import dagger.Lazy;
import com.google.protobuf.GeneratedMessageLite;

public final class SwitchConsumer4 implements Consumer {
    /**
     * Context object for the selected case; its expected type changes with caseId, from a
     * controller or fragment to a message builder or plain text.
     */
    public final Object target;
    /**
     * Fixed at construction; values 0–19 select their own case, and any other value falls to the
     * default volume peak-level case.
     */
    private final int caseId;

    public SwitchConsumer4(Object target, int caseId) {
        this.caseId = caseId;
        this.target = target;
    }

    @Override
    public final void accept(Object o) {
        switch (this.caseId) {
            case 0:
                SearchEntityStats searchEntityStats = (SearchEntityStats) o;
                ToolbarMenuController toolbarMenuController = (ToolbarMenuController) this.target;
                // The options menu is invalidated after storing the new state, so Android rebuilds
                // the menu and the toolbar can reflect it.
                toolbarMenuController.menuState = searchEntityStats;
                toolbarMenuController.activity.invalidateOptionsMenu();
                break;
            case 1:
                // The listener removed is the fragment's own layoutListener, so this only detaches
                // what BrowseFragment registered.
                View.OnLayoutChangeListener onLayoutChangeListener = ((BrowseFragment) this.target).layoutListener;
                ((RecyclerView) o).removeOnLayoutChangeListener(onLayoutChangeListener);
                break;
            case 2:
                final String str = (String) o;
                NavigationBarButtonPresenter presenter = (NavigationBarButtonPresenter) this.target;
                Key2 opt = presenter.sessionProvider.get();
                // The query runs for the current session key with the presenter's scheduler. The
                // new subscription replaces the handle stored on the presenter.
                presenter.subscription = presenter.repository.queriesFor(opt).withQuery(str).withScheduler(presenter.scheduler).subscribe(new PlayerViewCommand(presenter, 15));
                break;
            case 3:
                PlaybackComponents playerHost = (PlaybackComponents) o;
                // Stop events are filtered, de-duplicated and shared before subscribing, and the
                // Disposable is kept on the target so the subscription can be ended later.
                Disposable disposable = playerHost.observeStop()
                        .filter(new MessageList(8))
                        .distinct()
                        .share()
                        .subscribe(new ActionRunner(1), new SwitchConsumer3(11));
                ((PlayerSubscriptions2) this.target).pendingSubscription = disposable;
                break;
            case 4:
                // The target is a CallbackAdapter whose own target must be a
                // PlayerControlsModelRestorer; its lazily created logger receives the status
                // record.
                Lazy widgetModelProvider = ((PlayerControlsModelRestorer) ((CallbackAdapter) this.target).target).widgetModelProvider;
                StatusRecord statusRecord = (StatusRecord) o;
                ((TextLogTags) widgetModelProvider.get()).log(statusRecord);
                break;
            case 5:
                CommandProto commandProto = (CommandProto) o;
                ((SignInFragment) this.target).renderer.render(commandProto);
                return;
            case 6:
                TextView textView = (TextView) o;
                int i = ButtonPresenter.defaultStyle;
                // Sets the target text on the view, or hides the view, depending on what
                // setTextOrHide decides for that text.
                UiUtil.setTextOrHide(textView, (CharSequence) this.target);
                return;
            case 7:
                ((AbstractAdTrigger) o).onRendererUpdate((PlayerMode) this.target);
                return;
            case 8:
                String itemId = (String) o;
                GeneratedMessageLite.Builder itemListBuilder = (GeneratedMessageLite.Builder) this.target;
                // copyOnWrite is called before BuilderAccess.instance and the mutation, so fields
                // are only written into the builder's own message. The getClass() check then
                // rejects a null item id before any field is changed. Setting bit 128 in
                // presentFields marks the field as set alongside assigning it.
                BuilderAccess.copyOnWrite(itemListBuilder);
                ItemListRequest itemListRequest = (ItemListRequest) BuilderAccess.instance(itemListBuilder);
                ItemListRequest itemListDefault = ItemListRequest.DEFAULT_INSTANCE;
                itemId.getClass();
                itemListRequest.presentFields |= 128;
                itemListRequest.itemId = itemId;
                return;
            case 9:
                ListenerRegistry listenerRegistry = (ListenerRegistry) o;
                int priority = ListenerRegistryConfig.defaultPriority;
                // Registers the captured target with whichever registry is passed in.
                listenerRegistry.register(this.target);
                return;
            case 10:
                Object panelTarget = this.target;
                Optional savedStates = ((EngagementPanelController4) panelTarget).savedStates;
                final Bundle bundle = (Bundle) o;
                // checkState fails before any work when the controller has no saved-state source.
                // A Bundle without "uuid_state_key" does nothing and reaches the break.
                CommonHelpers.checkState(savedStates.isPresent());
                Optional uuidState = Optional.ofNullable(bundle.getString("uuid_state_key"));
                // The consumer is only used for its target, which is the same controller as
                // panelTarget.
                StateRestoreConsumer restoreConsumer = new StateRestoreConsumer(panelTarget, 5);
                if (true == uuidState.isPresent()) {
                    Object uuid = uuidState.get();
                    Object controllerTarget = restoreConsumer.target;
                    final String stateUuid = (String) uuid;
                    final EngagementPanelController4 engagementPanelController4 = (EngagementPanelController4) controllerTarget;
                    // The uuid is recorded on the controller before lookup, so the completion
                    // callback can match results against it.
                    engagementPanelController4.stateUuid = stateUuid;
                    DownloadCoordinator downloadCoordinator = (DownloadCoordinator) engagementPanelController4.savedStates.get();
                    ListenableFuture immediate;
                    resolved:
                    {
                        PanelData panelNode;
                        // With the flag on, a saved entry is looked up and removed from the map
                        // keyed by uuid. A valid entry resolves immediately to Optional.of it; an
                        // invalid one is logged and resolves to Optional.empty(). A missing entry
                        // falls through to the fetch below with no panel data.
                        if (((ExperimentFlags) downloadCoordinator.quaternaryHolder).getFlag(368, 45812899L, false)) {
                            SessionHolder2 sessionHolder = (SessionHolder2) ((Map) downloadCoordinator.tertiaryHolder).remove(stateUuid);
                            if (sessionHolder != null) {
                                if (!DownloadCoordinator.isValidState((Record3) sessionHolder.primary)) {
                                    LogUtil2.log(5, "Dropping invalid EngagementPanelSavedState.", null);
                                    immediate = FutureHelpers.immediate(Optional.empty());
                                    break resolved;
                                }
                                immediate = FutureHelpers.immediate(Optional.of(sessionHolder));
                                break resolved;
                            }
                            panelNode = null;
                        } else {
                            // With the flag off, the first entry matched by the filter gives the
                            // panel state, or null when none matches, and entries matched by the
                            // removal predicate are dropped from the collection.
                            Object uuidStates = downloadCoordinator.primaryHolder;
                            Optional findFirst = ((Collection) uuidStates).stream().filter(new FilterPredicate9(stateUuid, 19)).findFirst();
                            panelNode = (PanelData) (true == findFirst.isPresent() ? Optional.ofNullable(((UuidState) findFirst.get()).state) : findFirst).orElse(null);
                            ((Collection) uuidStates).removeIf(new FilterPredicate9(stateUuid, 16));
                        }
                        // Fetches stored states and transforms them on the direct executor,
                        // passing the uuid and any panel data found, so the result depends on the
                        // uuid of this Bundle.
                        immediate = FutureChains.of(((DownloadCoordinator) ((Lazy) downloadCoordinator.secondaryHolder).get()).fetchSavedStates())
                                .transformAsync(new FeedFragment$RefreshPagesFunction(5), MoreExecutors.directExecutor())
                                .transform(new ViewerActionRunner1(stateUuid, panelNode, 8, null), MoreExecutors.directExecutor());
                    }
                    // The callbacks are bound to the controller's lifecycle owner and get the
                    // future from whichever branch above produced it.
                    FutureCallbacks.addCallback(engagementPanelController4.lifecycleOwner, immediate, new MenuItemPresenter(18), new NotificationManager$TriggeredAlarm(controllerTarget, 13));
                    return;
                }
                break;
            case 11:
                ((QueueLoader) o).load((RequestProto) this.target);
                return;
            case 12:
                ExtraMessage extraMessage = (ExtraMessage) o;
                GeneratedMessageLite.Builder extraBuilder = (GeneratedMessageLite.Builder) this.target;
                // The same copy-on-write pattern as case 8 is used here. Bit 256 marks extra as
                // set, and a null message is rejected before the assignment.
                BuilderAccess.copyOnWrite(extraBuilder);
                SequenceAction extraAction = (SequenceAction) BuilderAccess.instance(extraBuilder);
                SequenceAction extraActionDefault = SequenceAction.defaultInstance;
                extraMessage.getClass();
                extraAction.extra = extraMessage;
                extraAction.presentFields |= 256;
                return;
            case 13:
                boolean booleanValue = (Boolean) o;
                GeneratedMessageLite.Builder enabledBuilder = (GeneratedMessageLite.Builder) this.target;
                // Bit 131072 marks enabled as set; unboxing a null Boolean throws
                // NullPointerException before the builder is copied.
                BuilderAccess.copyOnWrite(enabledBuilder);
                SequenceAction enabledAction = (SequenceAction) BuilderAccess.instance(enabledBuilder);
                SequenceAction enabledActionDefault = SequenceAction.defaultInstance;
                enabledAction.presentFields |= 131072;
                enabledAction.enabled = booleanValue;
                return;
            case 14:
                Details details = (Details) o;
                GeneratedMessageLite.Builder detailsBuilder = (GeneratedMessageLite.Builder) this.target;
                // Bit 65536 marks details as set; a null Details is rejected before any field
                // changes.
                BuilderAccess.copyOnWrite(detailsBuilder);
                SequenceAction detailsAction = (SequenceAction) BuilderAccess.instance(detailsBuilder);
                SequenceAction detailsActionDefault = SequenceAction.defaultInstance;
                details.getClass();
                detailsAction.presentFields |= 65536;
                detailsAction.details = details;
                return;
            case 15:
                ExtraMessage2 extraMessage2 = (ExtraMessage2) o;
                GeneratedMessageLite.Builder postClickBuilder = (GeneratedMessageLite.Builder) this.target;
                // Bit 32 marks the extra message as set on the post-click details.
                BuilderAccess.copyOnWrite(postClickBuilder);
                PostClickEventDetails postClickEventDetails = (PostClickEventDetails) BuilderAccess.instance(postClickBuilder);
                PostClickEventDetails postClickDefault = PostClickEventDetails.DEFAULT_INSTANCE;
                extraMessage2.getClass();
                postClickEventDetails.extra = extraMessage2;
                postClickEventDetails.presentFields |= 32;
                return;
            case 16:
                String settingValue = (String) o;
                GeneratedMessageLite.Builder settingsBuilder = (GeneratedMessageLite.Builder) this.target;
                // Bit 128 marks value as set; a null string throws before presentFields changes.
                BuilderAccess.copyOnWrite(settingsBuilder);
                SettingsExtension settingsExtension = (SettingsExtension) BuilderAccess.instance(settingsBuilder);
                SettingsExtension settingsDefault = SettingsExtension.defaultInstance;
                settingValue.getClass();
                settingsExtension.presentFields |= 128;
                settingsExtension.value = settingValue;
                return;
            case 17:
                ClientEnvironment2 clientEnvironment = (ClientEnvironment2) o;
                GeneratedMessageLite.Builder clientConfigBuilder = (GeneratedMessageLite.Builder) this.target;
                BuilderAccess.copyOnWrite(clientConfigBuilder);
                ClientConfig2 clientConfig = (ClientConfig2) BuilderAccess.instance(clientConfigBuilder);
                ClientConfig2 clientConfigDefault = ClientConfig2.DEFAULT_INSTANCE;
                // The enum's number is stored, not the enum itself, and bit 2048 marks the field
                // as set.
                clientConfig.clientEnvironment = clientEnvironment.number;
                clientConfig.presentFields |= 2048;
                return;
            case 18:
                // true is written as "1" and false as "0" under the "mod_li" key.
                String flagValue = true != ((Boolean) o).booleanValue() ? "0" : "1";
                ((ConfigWriter) this.target).put("mod_li", flagValue);
                return;
            case 19:
                String sourceId = (String) o;
                ((VolumeInfoBuilder) this.target).setSourceId(sourceId);
                return;
            default:
                // Every caseId outside 0–19 lands here and expects a Float value and a
                // VolumeInfoBuilder target.
                Float f = (Float) o;
                ((VolumeInfoBuilder) this.target).setPeakLevel(f);
                return;
        }
    }

    /**
     * Every branch returns the default composition: this consumer's accept runs first, then the
     * given consumer's, so caseId has no effect here.
     */
    public final Consumer andThen(Consumer consumer) {
        Consumer composed;
        switch (this.caseId) {
            case 0:
                composed = Consumer.super.andThen(consumer);
                break;
            case 1:
                composed = Consumer.super.andThen(consumer);
                break;
            case 2:
                composed = Consumer.super.andThen(consumer);
                break;
            case 3:
                composed = Consumer.super.andThen(consumer);
                break;
            case 4:
                composed = Consumer.super.andThen(consumer);
                break;
            case 5:
                composed = Consumer.super.andThen(consumer);
                break;
            case 6:
                composed = Consumer.super.andThen(consumer);
                break;
            case 7:
                composed = Consumer.super.andThen(consumer);
                break;
            case 8:
                composed = Consumer.super.andThen(consumer);
                break;
            case 9:
                composed = Consumer.super.andThen(consumer);
                break;
            case 10:
                composed = Consumer.super.andThen(consumer);
                break;
            case 11:
                composed = Consumer.super.andThen(consumer);
                break;
            case 12:
                composed = Consumer.super.andThen(consumer);
                break;
            case 13:
                composed = Consumer.super.andThen(consumer);
                break;
            case 14:
                composed = Consumer.super.andThen(consumer);
                break;
            case 15:
                composed = Consumer.super.andThen(consumer);
                break;
            case 16:
                composed = Consumer.super.andThen(consumer);
                break;
            case 17:
                composed = Consumer.super.andThen(consumer);
                break;
            case 18:
                composed = Consumer.super.andThen(consumer);
                break;
            case 19:
                composed = Consumer.super.andThen(consumer);
                break;
            default:
                composed = Consumer.super.andThen(consumer);
                break;
        }
        return composed;
    }
}
