/*
 * Runs one action chosen by kind when the RxJava Action is invoked. Each branch casts the three
 * untyped slots differently, so whoever builds the task must put objects of the matching types in
 * the slots for that kind. Several branches register state on a shared helper or controller under
 * its lock and then attach a view listener. The loop branches 3 and 6 share one
 * PlaybackController's lock and map, so a loop must be registered through kind 3 before kind 6 can
 * start it. Kind 7 turns an action sheet update into an ActionRecord and commits it to a cache.
 */
package unnamed;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;
import com.google.common.collect.ImmutableList;

import io.reactivex.functions.Action;

import android.graphics.Bitmap;
import android.view.View;

import com.google.android.libraries.elements.interfaces.ResourcePreloader;

import io.reactivex.Scheduler;
import java.util.OptionalInt;

import java.io.IOException;
import java.util.HashSet;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;

public final class ActionTask2 implements Action {
    /**
     * Selects the branch of run: values 0 to 19 have their own cases and any other value falls to
     * the default render branch.
     */
    private final int kind;
    /**
     * The type of this slot depends on kind: a View for kinds 2, 4, 18 and 19, and a
     * CommandHandler5 for kinds 3, 5 and 6.
     */
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;

    /**
     * Stores the arguments in slot order. The overloads below differ only in which argument lands
     * in which slot, and they do not store their trailing array, whose type alone picks the order.
     */
    public ActionTask2(Object primary, Object secondary, Object tertiary, int kind) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }

    /**
     * Argument order is primary, tertiary, secondary. CommandHandler4 builds kind 7 this way,
     * passing itself, the update command and the context.
     */
    public ActionTask2(Object primary, Object tertiary, Object secondary, int kind, byte[] overloadTag) {
        this.kind = kind;
        this.primary = primary;
        this.tertiary = tertiary;
        this.secondary = secondary;
    }

    /**
     * Argument order is secondary, tertiary, primary. CommandHandler4 builds kind 2 this way, so
     * the view it passes last ends up in primary.
     */
    public ActionTask2(Object secondary, Object tertiary, Object primary, int kind, char[] overloadTag) {
        this.kind = kind;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.primary = primary;
    }

    /**
     * Argument order is secondary, primary, tertiary.
     */
    public ActionTask2(Object secondary, Object primary, Object tertiary, int kind, short[] overloadTag) {
        this.kind = kind;
        this.secondary = secondary;
        this.primary = primary;
        this.tertiary = tertiary;
    }

    @Override
    public final void run() throws IOException {
        // No branch checks its casts, so a slot of the wrong type fails with ClassCastException
        // when run is called, not when the task is built.
        switch (kind) {
            case 0 -> {
                final CommandHandler5 commandHandler = (CommandHandler5) secondary;
                final ItemHolder itemHolder = (ItemHolder) tertiary;
                final ItemListMessage item = itemHolder.item;
                // A missing item is replaced by the default message so the host never receives
                // null; the supplier is only asked for its value when run executes.
                final ItemListMessage payload = item == null ? ItemListMessage.DEFAULT_INSTANCE : item;
                ResultValue resultValue = ((ResultSupplier) primary).get();
                ((ResultSink) commandHandler.host).accept(payload, resultValue);
            }
            case 1 -> {
                final CommandProto itemRenderer = ((ContainerRefRecord) secondary).itemRenderer;
                // Applies the same null-to-default substitution as kind 0 to the container's
                // renderer, before executing it with the map.
                final CommandProto renderer = itemRenderer == null ? CommandProto.DEFAULT_INSTANCE : itemRenderer;
                final ViewModeCommandResolver resolver = (ViewModeCommandResolver) primary;
                final Map map = (Map) tertiary;
                resolver.handler.execute(renderer, map);
            }
            case 2 -> {
                final RequestAnimator cmd = (RequestAnimator) tertiary;
                final SharedHelper sdcc = (SharedHelper) ((CommandHandler4) secondary).owner;

                final String key;
                // Reading the session id, flushing its subscriber and storing the new animator all
                // happen under one lock on the helper. Other code synchronized on the same helper
                // therefore never sees the key flushed but not yet replaced.
                synchronized (sdcc) {
                    key = cmd.getSessionId();
                    sdcc.flushSubscriber(key);
                    ((Map) sdcc.delegate).put(key, cmd);
                }

                // The listener gets the helper, the animator and the key, and is attached only
                // after the map entry is stored.
                final AttachStateListener5 finalizer =
                        new AttachStateListener5(sdcc, cmd, key, 1);
                ((View) primary).addOnAttachStateChangeListener(finalizer);
            }
            case 3 -> {
                final CommandHandler5 cmp = (CommandHandler5) primary;
                final PlaybackController plm = (PlaybackController) cmp.host;
                final LoopCommand cmd = (LoopCommand) tertiary;
                // Ensure the message syntax is correct
                if (cmd == null || (cmd.bits & 1) == 0 || (cmd.bits & 4) == 0) {
                    throw new ElementsException2("Invalid LoopCommand");
                }

                // The delay is in seconds, because kind 6 multiplies it by 1000 and uses
                // milliseconds. A value below 0.1, such as 0.05, would give a period under about
                // 100 ms and is rejected.
                if (cmd.delay < 0.1) {
                    throw new ElementsException2("LoopCommand delay is too small");
                }

                // The view is checked before anything is registered, so a missing view leaves the
                // controller unchanged.
                final View view = ((CommandContext) secondary).getView();
                if (view == null) {
                    throw new ElementsException2("No view is available, loop has not been registered");
                }

                // Registration shares this lock and the handle map with kind 6. Any pending task
                // for the same id is cancelled before its holder is replaced.
                synchronized (plm.dependency) {
                    plm.cancelPendingTask(cmd.id);
                    ((Map) plm.handle).put(cmd.id, new ResourceHolder(cmd));
                }

                view.addOnAttachStateChangeListener(new AttachStateListener4(plm, cmd, 0));
            }
            case 4 -> {
                // Kind 4 renders the payload into the primary View, using the default message when
                // the payload is null and leaving all three optional ints empty.
                final ItemListMessage payload = ((PayloadHolder) tertiary).payload;
                final ItemListMessage itemListMessage = payload == null ? ItemListMessage.DEFAULT_INSTANCE : payload;
                ((CommandRenderer) ((CommandHandler5) secondary).host).render(itemListMessage, (View) primary,
                        OptionalInt.empty(), OptionalInt.empty(), OptionalInt.empty());
            }
            case 5 -> {
                // Kind 5 passes the attach command's id and the context to the helper's
                // forwardToSubscriber.
                final String id = ((AttachCommand) tertiary).id;
                final SharedHelper sdcc = (SharedHelper) ((CommandHandler5) primary).host;
                final CommandContext commandContext = (CommandContext) secondary;
                sdcc.forwardToSubscriber(id, commandContext);
            }
            case 6 -> {
                final CommandHandler5 helper = (CommandHandler5) primary;
                final LoopRef cmd = (LoopRef) tertiary;
                final String id = cmd.id;
                final PlaybackController manager = (PlaybackController) helper.host;
                final Object commandContext = secondary;
                synchronized (manager.dependency) {
                    // Looks up the holder that kind 3 stored under the same id.
                    final ResourceHolder holder = (ResourceHolder) ((Map) manager.handle).get(id);
                    // It's invalid to send a start command on a loop that hasn't
                    // been registered
                    if (holder == null) {
                        throw new ElementsException2("Cannot start a loop that has not been "
                                + "registered yet");
                    }
                    // If there is no subscription or it is disposed, then start a new one.
                    if (holder.subscription == null || ((Disposable) holder.subscription).isDisposed()) {

                        // Converts the delay from seconds to milliseconds, truncating the result.
                        // For example, a delay of 0.5 gives 500 ms, which serves as both the
                        // initial wait and the period.
                        long millis = (long) (((LoopCommand) holder.loop).delay * 1000.0F);

                        // The check and the subscribe both run inside the lock, so two start
                        // commands for one loop cannot create two live intervals. The
                        // CommandDispatcher of kind 10 receives every tick on the controller's
                        // backend scheduler.
                        holder.subscription = Observable.interval(millis, millis,
                                        TimeUnit.MILLISECONDS, (Scheduler) manager.backend)
                                .subscribe(new CommandDispatcher(manager, (Object) holder,
                                        commandContext, 10, (short[]) null));
                    }
                }
            }
            case 7 -> {
                final CommandProto commandProto =
                    CommandCache.getCommandFromContext((CommandContext) secondary);
                final UpdateActionSheetCommand actionSheetCommand =
                    (UpdateActionSheetCommand) tertiary;
                final CommandCache cache = (CommandCache) ((CommandHandler4) primary).extra;

                // A cache entry is written only when the context yields a command with bit 0x1
                // set; the label is stored under the raw tracking param bytes.
                if (commandProto != null) {
                  if ((commandProto.bitField & 0x1) != 0) {
                    cache.put(commandProto.trackingParams.toByteArray(), actionSheetCommand.label);
                  }
                }

                // Each input bit that is set sets a matching record bit: 0x8 to 1 (label), 0x1 to
                // 4, 0x4 to 0x10 and 0x2 to 8. copyOnWrite precedes every write to
                // BuilderAccess.instance(builder).
                GeneratedMessageLite.Builder builder = ActionRecord.DEFAULT_INSTANCE.newBuilderForType();
                if ((actionSheetCommand.bits & 0x8) != 0) {
                  String label = actionSheetCommand.label;
                  BuilderAccess.copyOnWrite(builder);
                  ActionRecord instance = (ActionRecord) BuilderAccess.instance(builder);
                  // getClass throws NullPointerException on a null label, so a set 0x8 bit with no
                  // label fails before the label field is assigned.
                  label.getClass();
                  instance.bits |= 1;
                  instance.label = label;
                }
                // Serialize the primary payload; items take precedence over the tertiary field.
                if ((actionSheetCommand.bits & 0x1) != 0) {
                  ProtoMessage primaryMessage = actionSheetCommand.primary;
                  ByteString primaryBytes =
                      (primaryMessage == null ? ItemListMessage.DEFAULT_INSTANCE : primaryMessage).toByteString();
                  BuilderAccess.copyOnWrite(builder);
                  ActionRecord instance = (ActionRecord) BuilderAccess.instance(builder);
                  instance.bits |= 4;
                  instance.primary = primaryBytes;
                }
                if (actionSheetCommand.items.size() > 0) {
                  // Converts each item with ItemMapper(11) and adds them all as one immutable
                  // list.
                  builder.addAllItems((Iterable) actionSheetCommand.items.stream()
                      .map(new ItemMapper(11))
                      .collect(ImmutableList.toImmutableList()));
                } else if ((actionSheetCommand.bits & 0x4) != 0) {
                  ProtoMessage tertiaryMessage = actionSheetCommand.tertiary;
                  ByteString tertiaryBytes =
                      (tertiaryMessage == null ? ItemListMessage.DEFAULT_INSTANCE : tertiaryMessage).toByteString();
                  BuilderAccess.copyOnWrite(builder);
                  ActionRecord instance = (ActionRecord) BuilderAccess.instance(builder);
                  instance.bits |= 0x10;
                  instance.tertiary = tertiaryBytes;
                }
                if ((actionSheetCommand.bits & 0x2) != 0) {
                  ProtoMessage secondaryMessage = actionSheetCommand.secondary;
                  ByteString secondaryBytes =
                      (secondaryMessage == null ? ItemListMessage.DEFAULT_INSTANCE : secondaryMessage).toByteString();
                  BuilderAccess.copyOnWrite(builder);
                  ActionRecord instance = (ActionRecord) BuilderAccess.instance(builder);
                  instance.bits |= 8;
                  instance.secondary = secondaryBytes;
                }
                // The record is built only after every optional field has been written, then
                // handed to the cache's commit.
                ActionRecord actionRecord = (ActionRecord) builder.build();

                cache.commit(actionRecord);
            }
            // Kinds 8 and 9 make the same call: the Bitmap in primary is saved under the String in
            // tertiary.
            case 8 -> ((ViewToImageHandler) secondary).saveBitmapToCache(
                (String) tertiary, (Bitmap) primary);
            case 9 -> ((ViewToImageHandler) secondary).saveBitmapToCache(
                (String) tertiary, (Bitmap) primary);
            // Kinds 10 and 11 are identical and report completion with a null third argument.
            case 10 -> ((PlaybackHelper2) primary)
                .reportCompletionEvent((SourceItem) tertiary, (ScopeListener) secondary, null);
            case 11 -> ((PlaybackHelper2) primary)
                .reportCompletionEvent((SourceItem) tertiary, (ScopeListener) secondary, null);
            case 12 -> {
            final CommandEntry entry = (CommandEntry) tertiary;
            final ItemListMessage action = entry.action;
            // Null action and endpoint values are replaced with defaults before show, while the
            // bound endpoint is passed as null when the payload yields none.
            final ItemListMessage itemListMessage = action == null ? ItemListMessage.DEFAULT_INSTANCE : action;
            final BoundEndpoint boundEndpoint =
                (BoundEndpoint) ElementsUtil2.getBoundEndpointFromPayload((RequestContext2) primary).getOrNull();
            final Endpoint endpoint = entry.endpoint;
            ((SheetPresenter) ((DisplaySyncResolver) secondary).owner).show(
                itemListMessage,
                boundEndpoint,
                endpoint == null ? Endpoint.DEFAULT_INSTANCE : endpoint,
                entry.label,
                entry.visible,
                entry.active);
            }
            case 13 -> {
            // The secondary reference is always disposed and the tertiary one only when present.
            // Afterwards, four long flags are reset to 0 and flushed in a single editor pass.
            DisposableRefs.dispose((AtomicReference) secondary);
            final Object other = tertiary;
            if (other != null) {
                DisposableRefs.dispose((AtomicReference) other);
            }
            FlagEditor editor = ((FlagsProvider) primary).get();
            int defaultFlag = FlagConstants.DEFAULT_FLAG;
            editor.putLong(1073807464, 0L);
            editor.putLong(1073807465, 0L);
            editor.putLong(1074069599, 0L);
            editor.putLong(1074004068, 0L);
            editor.flush();
            }
            case 14 -> {
                // Creates a usage model from the tertiary string, sets its asset id to the caption
                // title, marks it used and submits it through the provider.
                final String title = ((CaptionProto) secondary).title;
                AssetItemUsageStateEntityModelBuilder assetItemUsageStateBuilder =
                    AssetItemUsageStateEntityModel.create((String) tertiary);
                assetItemUsageStateBuilder.setAssetId(title);
                assetItemUsageStateBuilder.setAssetItemUsageState(
                    AssetItemUsageState.ASSET_ITEM_USAGE_STATE_USED);
                InputPanelController.submitUpdate(assetItemUsageStateBuilder,
                    (ServiceProvider4) primary);
            }
            case 15 -> {
                final ActionBinding engagementRequest = (ActionBinding) tertiary;
                final ActionPlacement anchor = engagementRequest == null ? null : engagementRequest.anchor;
                // Color bytes are taken only when bit 8 of c is set. With no binding or with the
                // bit clear, ByteTable.DEFAULT_BYTES are sent, and the anchor falls back to its
                // default instance.
                final byte[] color = engagementRequest != null && (engagementRequest.c & 8) != 0
                        ? engagementRequest.color.toBytes()
                        : ByteTable.DEFAULT_BYTES;
                final CommandResolver commandResolver = (CommandResolver) primary;
                commandResolver.commandContext
                    .sendEngagementRequest(anchor == null ? ActionPlacement.DEFAULT_INSTANCE : anchor,
                        (CommandCallback2) secondary,
                        color);
            }
            case 16 -> {
            // Kind 16 undoes a registration: the listener is removed from the registry in handle,
            // and tertiary is removed from the backend list.
            PlaybackController h = (PlaybackController) primary;
            ((ListenerRegistry) h.handle).unregister((LifecycleListener) secondary);
            ((CopyOnWriteArrayList) h.backend).remove(tertiary);
            }
            case 17 -> {
                // Kind 17 passes the preloader and the asset set to preloadResources.
                final ElementsUpdateTransport reg = (ElementsUpdateTransport) secondary;
                final ResourcePreloader preloader = (ResourcePreloader) primary;
                final HashSet assets = (HashSet) tertiary;
                reg.preloadResources(preloader, assets);
            }
            // Kind 18 does not act right away; it posts a PostedRunnable of kind 11 to the View's
            // queue, passing the slots in the order secondary, tertiary, primary.
            case 18 -> ((View) primary)
                .post(new PostedRunnable(secondary, tertiary, primary, 11, null));
            // Kind 19 renders the Endpoint in tertiary into the primary View.
            case 19 -> ((ElementsViewActionHandler) secondary).renderElement(
                (Endpoint) tertiary, (View) primary);
            // Every kind not listed, including negative values, renders the element model with the
            // context.
            default -> ((ElementRenderer) secondary).render((ElementModel) tertiary,
                (CommandContext) primary);
        }
    }
}
