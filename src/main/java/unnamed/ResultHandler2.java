/*
 * One callback class that multiplexes unrelated result handlers on caseId: accept casts the
 * incoming result and the three stored slots (context, callback and payload) to the types the
 * selected case expects, then acts on them. Cases 0 and 2 finish channel and handle requests,
 * writing outcomes to the entity store and completing or failing an emitter. Other cases react to
 * channel creation and join responses, account switches, image, sticker, meeting, screen and share
 * results. The constructors differ mainly in parameter order, so callers must fill the slots in
 * the order their case reads them, or the casts fail.
 */
package unnamed;
import com.google.common.base.Strings;
import com.google.common.flogger.MetadataKey;

import io.reactivex.CompletableEmitter;
import kotlin.jvm.functions.Function3;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;

import java.util.Optional;

import java.io.File;
import java.util.Iterator;
import java.util.List;
import java.util.Queue;
import androidx.fragment.app.Fragment;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.ExtensionAccess;

public final class ResultHandler2 implements Callback10 {

    /**
     * Values 0 to 13 have their own branches in accept; any other value takes the default
     * label-caching branch.
     */
    private final int caseId;
    public final Object callback;
    public final Object context;
    public final Object payload;

    public ResultHandler2(Object context, Object callback, Object payload,
            int caseId) {
        this.caseId = caseId;
        this.context = context;
        this.callback = callback;
        this.payload = payload;
    }

    /**
     * The trailing array is never read; it only gives this constructor a different signature from
     * the first, so the slots can be passed in another order.
     */
    public ResultHandler2(Object context, Object payload, Object callback,
            int caseId, byte[] junk) {
        this.caseId = caseId;
        this.context = context;
        this.payload = payload;
        this.callback = callback;
    }

    /**
     * Same three slots in yet another order, told apart by the unused char array.
     */
    public ResultHandler2(Object payload, Object context, Object callback,
            int caseId, char[] junk) {
        this.caseId = caseId;
        this.payload = payload;
        this.context = context;
        this.callback = callback;
    }

    /**
     * Typed overload for case 11: the ScreenHost fills callback, the Callback9 fills context and
     * the Token4 fills payload.
     */
    public ResultHandler2(ScreenHost callback, Callback9 context,
            Token4 payload, int caseId) {
        this.caseId = caseId;
        this.callback = callback;
        this.context = context;
        this.payload = payload;
    }

    /**
     * Typed overload for case 12: the share controller fills payload, the media item fills
     * callback and the share callback fills context.
     */
    public ResultHandler2(MediaShareController payload,
            MediaItem callback, ShareCallback context, int caseId) {
        this.caseId = caseId;
        this.payload = payload;
        this.callback = callback;
        this.context = context;
    }

    @Override
    public final void accept(Object result) {
        int id = caseId;

        switch (id) {
            // ChannelCommand response: reads the validation extension from the response's
            // extension message, using default instances when either the message or the extension
            // is absent.
            case 0: {
                TrackingRequest v = (TrackingRequest) result;

                GeneratedMessageLite.ExtendableMessage bt = v.beta;
                if (bt == null) {
                    bt = ExtensionMessage.defaultInstance;
                }
                GeneratedMessageLite.GeneratedExtension responseExt =
                        ExtensionAccess.checkIsLite(ValidationExtensions.extension);
                ExtensionAccess.verifyExtensionContainingType(bt, responseExt);
                Object extAlways = ExtensionAccess.getField(bt, responseExt);
                RepeatedFieldProto response =
                        (RepeatedFieldProto)
                                (extAlways == null
                                        ? responseExt.getDefaultValue()
                                        : ExtensionAccess.fromFieldSetType(responseExt, extAlways));

                // A status of 0 is raised to 1; either value gives a switch key below 1 and lands
                // in the default branch, so the bump does not change the outcome.
                int respCase = SharedHelpers.statusFromNumber(response.status);
                if (respCase == 0) respCase = 1;

                Object obj0 = callback;
                // Status 2 is valid, 3 to 5 are validation failures, anything else is unknown.
                switch (respCase - 1) {
                    case 1:
                        ((CompletableEmitter) obj0).onComplete();
                        break;
                    case 2:
                    case 3:
                    case 4: {
                        // On a validation failure, the response's error message is written onto
                        // the ChannelEntity keyed by the command's entity key, and then the
                        // emitter fails.
                        String linkUrl = ((ChannelCommand) payload).entityKey;
                        FormattedText item = response.errorMessage;
                        if (item == null) item = FormattedText.DEFAULT_INSTANCE;
                        if (item != null) {
                            RequestExecutor executor = (RequestExecutor) context;
                            Object obj1 = executor.sessionProvider;
                            Object obj2 = executor.conferenceSource;
                            // The store is chosen by the account that is current when the response
                            // arrives, not the one current when the request was sent.
                            Account key = ((AccountSource) obj2).current();
                            EntityStore session = ((EntityStoreProvider) obj1).get(key);
                            EntityBuilder builder = NullSafe.newEntityBuilder(linkUrl, session);
                            GeneratedMessageLite.Builder msg = builder.builder;
                            // copyOnWrite runs before the builder's instance is written, following
                            // the protobuf-lite pattern that makes the instance private to the
                            // builder before it is mutated.
                            BuilderAccess.copyOnWrite(msg);
                            ChannelEntity inner = (ChannelEntity) BuilderAccess.instance(msg);
                            ChannelEntity defaultMsg = ChannelEntity.DEFAULT_INSTANCE;
                            inner.validationError = item;
                            // Raises the presence bit paired with the validationError assignment
                            // above.
                            inner.presenceBits |= 0x2000;
                            StoreTransaction mutator = session.newTransaction();
                            mutator.putEntity(builder);
                            // The commit is submitted without waiting, and the emitter fails right
                            // after, whatever the commit's outcome.
                            mutator.prepareCommit().submit();
                        }
                        Exception ex = new RuntimeException("Validation Error");
                        ((CompletableEmitter) obj0).onError(ex);
                        break;
                    }
                    default: {
                        Exception ex = new RuntimeException("Valdation Unknown Error");
                        ((CompletableEmitter) obj0).onError(ex);
                        break;
                    }
                }
                break;
            }
            // Job registration: does nothing when the scheduler has no listener. Otherwise it
            // appends each id from the reel config to the group's queue, maps each id back to
            // payload in groupByJob, then reports the state and, after that, the config.
            case 1: {
                ReelConfigAccessor reelAcc = (ReelConfigAccessor) result;
                JobScheduler2 scheduler = (JobScheduler2) context;
                JobListener listener = scheduler.listener;
                if (listener == null) break;

                Object groupKey = callback;
                // computeIfAbsent reuses an existing queue, so ids gather across calls with the
                // same group key.
                Queue queue = (Queue) scheduler.queuesByGroup.computeIfAbsent(groupKey,
                        new QueueFactory(4));

                Iterator iterator = reelAcc.ids().iterator();
                while (iterator.hasNext()) {
                    Object obj5 = payload;
                    String jobId = (String) iterator.next();
                    queue.add(jobId);
                    scheduler.groupByJob.put(jobId, obj5);
                }

                // 1 when nothing is queued for the group, 2 otherwise.
                int state = queue.isEmpty() ? 1 : 2;
                // For example, a fresh queue and a config with no ids reports 1, and a config with
                // two ids reports 2; a queue left non-empty by earlier calls also reports 2 even
                // when ids is empty.
                listener.onStateChanged((String) groupKey, state);
                listener.onConfig((String) groupKey, reelAcc);
                break;
            }
            case 2: {
                // HandleCommand response: the handle extension is extracted the same way as the
                // validation extension in case 0.
                TrackingRequest v = (TrackingRequest) result;

                GeneratedMessageLite.ExtendableMessage bt = v.beta;
                if (bt == null) {
                    bt = ExtensionMessage.defaultInstance;
                }
                GeneratedMessageLite.GeneratedExtension responseExt =
                        ExtensionAccess.checkIsLite(HandleExtensions.extension);
                ExtensionAccess.verifyExtensionContainingType(bt, responseExt);
                Object extAlways = ExtensionAccess.getField(bt, responseExt);
                Object response = (extAlways == null
                        ? responseExt.getDefaultValue()
                        : ExtensionAccess.fromFieldSetType(responseExt, extAlways));

                Object obj0 = callback;
                HandleResponse respMsg = (HandleResponse) response;
                // Completes only when the response's first presence bit is set; otherwise it fails
                // with "No Handle Generated".
                if ((respMsg.presenceBits & 1) != 0) {
                    String commandId = ((HandleCommand) payload).entityKey;
                    String token = respMsg.handle;
                    // A null or empty handle still completes the emitter but skips the store
                    // write; a non-empty one is saved as generatedHandle on the entity keyed by
                    // the command's entity key.
                    if (!Strings.isNullOrEmpty(token)) {
                        HandleRequestExecutor executor = (HandleRequestExecutor) context;
                        Object obj1 = executor.sessionProvider;
                        Object obj2 = executor.conferenceSource;
                        Account key = ((AccountSource) obj2).current();
                        EntityStore session = ((EntityStoreProvider) obj1).get(key);
                        EntityBuilder builder = NullSafe.newEntityBuilder(commandId, session);
                        GeneratedMessageLite.Builder msg = builder.builder;
                        BuilderAccess.copyOnWrite(msg);
                        ChannelEntity inner = (ChannelEntity) BuilderAccess.instance(msg);
                        ChannelEntity defaultMsg = ChannelEntity.DEFAULT_INSTANCE;
                        token.getClass();
                        inner.presenceBits |= 0x40000;
                        inner.generatedHandle = token;
                        StoreTransaction mutator = session.newTransaction();
                        mutator.putEntity(builder);
                        // As in case 0, the commit is submitted without a listener and is not
                        // awaited before completing.
                        mutator.prepareCommit().submit();
                    }
                    ((CompletableEmitter) obj0).onComplete();
                } else {
                    Exception ex = new RuntimeException("No Handle Generated");
                    ((CompletableEmitter) obj0).onError(ex);
                }
                break;
            }
            case 3: {
                // Channel creation response: progress is hidden first in every outcome. With
                // presence bit 8 set, the error dialog title is shown and any commands are still
                // routed. Otherwise the commands are routed, a creation step with outcome 1 is
                // logged, onDone runs and a CreationFinishedEvent(true) is announced.
                Object ctx = context;
                Object payload1 = payload;
                Object payload2 = callback;
                ChannelCreateResponse msg = (ChannelCreateResponse) result;
                // Built up front but run only on the success path, after logging and before the
                // finished event.
                final Runnable onDone =
                        new DispatchRunnable12(ctx, payload1, payload2, 20, (short[]) null);

                ChannelCreationHelper helper = (ChannelCreationHelper) ctx;
                helper.hideProgress();
                if ((msg.presenceBits & 8) != 0) {
                    ErrorDialog card = msg.errorDialog;
                    if (card == null) card = ErrorDialog.DEFAULT_INSTANCE;
                    FormattedText toastTitle = card.title;
                    if (toastTitle == null) toastTitle = FormattedText.DEFAULT_INSTANCE;
                    // The formatted Spanned is flattened with toString, so its styling spans are
                    // lost in the shown message.
                    Spanned text = TextFormatter.format(null, toastTitle, null, false);
                    helper.messageView.show(text.toString());
                    if (msg.commands.size() > 0) {
                        helper.commandRouter.routeAll(msg.commands);
                    }
                } else {
                    if (msg.commands.size() > 0) {
                        helper.commandRouter.routeAll(msg.commands);
                    }
                    GeneratedMessageLite.Builder event = CreationStep.DEFAULT_INSTANCE.newBuilderForType();
                    BuilderAccess.copyOnWrite(event);
                    CreationStep ev = (CreationStep) BuilderAccess.instance(event);
                    ev.outcome = 1;
                    ev.presenceBits |= 1;

                    InteractionLogger logger = helper.interactionLogger;
                    // In pending-event mode, the step is wrapped in a PendingEvent, stamped and
                    // dispatched through its owner's dispatcher; otherwise it is embedded in a
                    // LogEntry with payloadCase 31 and logged directly.
                    if (logger.usesPendingEvents) {
                        PendingEvent action = logger.newEvent(event, LogAction.ZERO_STEP_CHANNEL_CREATED);
                        EventDispatcher rootData = action.owner.dispatcher;
                        // The timestamp comes from the same dispatcher that then dispatches the
                        // event.
                        action.timestamp = rootData.nextTimestamp();
                        rootData.dispatch(action);
                    } else {
                        LogEntryBuilder eventWrapper = (LogEntryBuilder) LogEntry.DEFAULT_INSTANCE.newBuilderForType();
                        BuilderAccess.copyOnWrite(eventWrapper);
                        LogEntry ew = (LogEntry) BuilderAccess.instance(eventWrapper);
                        CreationStep built = (CreationStep) event.build();
                        built.getClass();
                        ew.creationStep = built;
                        ew.payloadCase = 31;
                        logger.log((LogEntry) eventWrapper.build());
                    }
                    onDone.run();
                    CreationFinishedEvent evt = new CreationFinishedEvent(true);
                    FeatureFlags k = helper.featureFlags;
                    // Same flag check as CallController.dispatchEvent, choosing between the
                    // publisher and the bus.
                    if (k.isEnabled(45821617L, false)) {
                        helper.eventPublisher.publish(evt);
                    } else {
                        helper.eventBus.post(evt);
                    }
                }
                break;
            }
            case 4: {
                // Channel join response: hides progress and shows the error title when bit 8 is
                // set, as case 3 does. On success it logs outcome 3, routes none of the response's
                // commands, and may put a participant into the waiting state.
                ChannelCreationHelper helper = (ChannelCreationHelper) context;
                ChannelCreateResponse msg = (ChannelCreateResponse) result;
                helper.hideProgress();
                if ((msg.presenceBits & 8) != 0) {
                    ErrorDialog card = msg.errorDialog;
                    if (card == null) card = ErrorDialog.DEFAULT_INSTANCE;
                    FormattedText toastTitle = card.title;
                    if (toastTitle == null) toastTitle = FormattedText.DEFAULT_INSTANCE;
                    Spanned text = TextFormatter.format(null, toastTitle, null, false);
                    helper.messageView.show(text.toString());
                } else {
                    GeneratedMessageLite.Builder event = CreationStep.DEFAULT_INSTANCE.newBuilderForType();
                    BuilderAccess.copyOnWrite(event);
                    CreationStep ev = (CreationStep) BuilderAccess.instance(event);
                    ev.outcome = 3;
                    ev.presenceBits |= 1;
                    InteractionLogger logger = helper.interactionLogger;
                    if (logger.usesPendingEvents) {
                        PendingEvent action = logger.newEvent(event, LogAction.ZERO_STEP_CHANNEL_CREATED);
                        EventDispatcher rootData = action.owner.dispatcher;
                        action.timestamp = rootData.nextTimestamp();
                        rootData.dispatch(action);
                    } else {
                        LogEntryBuilder eventWrapper = (LogEntryBuilder) LogEntry.DEFAULT_INSTANCE.newBuilderForType();
                        BuilderAccess.copyOnWrite(eventWrapper);
                        LogEntry ew = (LogEntry) BuilderAccess.instance(eventWrapper);
                        CreationStep built = (CreationStep) event.build();
                        built.getClass();
                        ew.creationStep = built;
                        ew.payloadCase = 31;
                        logger.log((LogEntry) eventWrapper.build());
                    }
                    Object memberName = callback;
                    // The waiting-room update needs a non-empty member name in callback, plus join
                    // options whose kind is case 3 and whose WaitingRoomInfo has bit 2 set; any
                    // other kind falls back to the default WaitingRoomInfo.
                    if (!TextUtils.isEmpty((CharSequence) memberName)) {
                        ChannelJoinData joinData = (ChannelJoinData) payload;
                        JoinOptions reqInfo = joinData.joinOptions;
                        if (reqInfo == null) reqInfo = JoinOptions.DEFAULT_INSTANCE;
                        WaitingRoomInfo deepInfo = (reqInfo.kindCase == 3)
                                ? (WaitingRoomInfo) reqInfo.kind : WaitingRoomInfo.DEFAULT_INSTANCE;
                        if ((deepInfo.presenceBits & 2) != 0) {
                            EntityStoreProvider sessionProvider = helper.storeProvider;
                            AccountSource accounts = helper.accountSource;
                            JoinState status = JoinState.PARTICIPANT_JOIN_STATE_WAITING;
                            EntityStore session = sessionProvider.get(accounts.current());
                            // The participant gets memberId and the WAITING join state with their
                            // presence bits. It is converted to an update and committed with the
                            // helper's commit listener attached, unlike the commits in cases 0 and
                            // 2.
                            GeneratedMessageLite.Builder builder = ParticipantEntity.DEFAULT_INSTANCE.newBuilderForType();
                            BuilderAccess.copyOnWrite(builder);
                            ParticipantEntity pInfo = (ParticipantEntity) BuilderAccess.instance(builder);
                            memberName.getClass();
                            pInfo.presenceBits |= 1;
                            pInfo.memberId = (String) memberName;
                            BuilderAccess.copyOnWrite(builder);
                            ParticipantEntity pInfo2 = (ParticipantEntity) BuilderAccess.instance(builder);
                            pInfo2.joinState = status.number;
                            pInfo2.presenceBits |= 2;
                            ParticipantEntity participantInfo = (ParticipantEntity) builder.build();
                            ParticipantUpdateBuilder updateAction =
                                    new ParticipantUpdateBuilder(participantInfo.toBuilder());
                            ParticipantUpdate entry = updateAction.toUpdate();
                            StoreTransaction mut = session.newTransaction();
                            mut.putUpdate(entry);
                            mut.prepareCommit().withListener(helper.commitListener).submit();
                            CommandRouter cmdExecutor = helper.commandRouter;
                            // joinOptions is read again to find the follow-up command; when none
                            // is set, the default CommandProto instance is routed.
                            JoinOptions nextInfo = joinData.joinOptions;
                            if (nextInfo == null) nextInfo = JoinOptions.DEFAULT_INSTANCE;
                            WaitingRoomInfo nextDeepInfo = (nextInfo.kindCase == 3)
                                    ? (WaitingRoomInfo) nextInfo.kind : WaitingRoomInfo.DEFAULT_INSTANCE;
                            CommandProto nextCmd = nextDeepInfo.followUpCommand;
                            if (nextCmd == null) nextCmd = CommandProto.DEFAULT_INSTANCE;
                            cmdExecutor.route(nextCmd);
                        }
                    }
                }
                break;
            }
            case 5: {
                // Account switch: a null id skips the lookup. Only a found SwitchableAccount
                // starts a switch; anything else, including null, finishes the switcher with both
                // flags false.
                String platformId = (String) result;
                Object obj3 = context;
                Account userId;
                if (platformId != null) {
                    userId = ((AccountSwitchController) obj3).accounts.find(platformId);
                } else {
                    userId = null;
                }
                if (userId instanceof SwitchableAccount) {
                    Object cmdObj = callback;
                    AccountSwitcher manager = ((AccountSwitchController) obj3).switcher;
                    SwitchableAccount anyIdentity = (SwitchableAccount) userId;
                    SwitchCommand innerCmd = (SwitchCommand) cmdObj;
                    CommandProto nextRequest = null;
                    // The follow-up command is taken only when bit 2 is set; otherwise
                    // SwitchRunnable receives null.
                    if ((innerCmd.presenceBits & 2) != 0) {
                        nextRequest = innerCmd.onSwitchCommand;
                        if (nextRequest == null) nextRequest = CommandProto.DEFAULT_INSTANCE;
                    }
                    SwitchTarget requestEntry = (SwitchTarget) payload;
                    // Target and STARTED state are set on the calling thread before the switch
                    // work is queued on the switcher's executor, wrapped for tracing.
                    manager.setTarget(requestEntry);
                    manager.updateState(SwitchState.STARTED, null);
                    Runnable runner = new SwitchRunnable((Object) manager, (Object) anyIdentity,
                            (Object) nextRequest, 6, (byte[]) null);
                    Runnable deferred = Tracing.wrap(runner);
                    manager.executor.execute(deferred);
                } else {
                    AccountSwitcher manager = ((AccountSwitchController) obj3).switcher;
                    manager.finish(false, false);
                }

                // The refresh runs on both paths, with a FailureLogger attached as its callback.
                FutureCallbacks.addCallback(((AccountSwitchController) obj3).refresher.refresh(),
                        new FailureLogger(10));
                break;
            }
            case 6: {
                // Hands the resolved account, together with callback and payload, to a PostedTask
                // posted on the context's handler.
                SwitchableAccount identity = (SwitchableAccount) result;
                Object cmd = payload;
                PostedTask task =
                        new PostedTask(context, callback, (Object) identity, cmd, 10, (byte[]) null);
                ((MainThreadPoster) context).handler.post(task);
                break;
            }
            case 7: {
                // The Void result only signals completion; navigation uses the back stack in
                // payload and the command in callback.
                Void unused = (Void) result;
                Object identity = callback;
                Object backstack = payload;
                AccountNavigator self = (AccountNavigator) context;
                BackStack stackRef = (BackStack) backstack;
                CommandProto cmd = (CommandProto) identity;
                self.navigate(stackRef, cmd);
                break;
            }
            case 8: {
                // Image result: the bitmap, or null when the Optional is empty, is set on the view
                // before any reshaping; reshaping happens only for a non-null bitmap with a corner
                // style.
                Optional opt = (Optional) result;
                Bitmap bmp = (Bitmap) opt.orElse(null);
                ImageView view = (ImageView) context;
                view.setImageBitmap(bmp);

                Object request = callback;
                CornerStyle radius = ((ImageRequest) request).cornerStyle;
                if (bmp != null && radius != null) {
                    // A non-default style switches the view to MATRIX scaling and hands
                    // ImageShaper a BitmapDrawable built with the binder's context resources; a
                    // default style instead sets the bitmap returned by zd.q.
                    if (!CornerStyle.DEFAULT_INSTANCE.equals(radius)) {
                        Object holder = payload;
                        view.setScaleType(ImageView.ScaleType.MATRIX);
                        Context ctx = ((ImageBinder) holder).context;
                        BitmapDrawable sticker =
                                new BitmapDrawable(ctx.getResources(), bmp);
                        ImageShaper.applyShape(view, sticker, radius);
                    } else {
                        boolean dither = false;
                        bmp = zd.q(bmp, dither);
                        view.setImageBitmap(bmp);
                    }
                }
                break;
            }
            case 9: {
                // Prompt sticker lookup: more than one match is logged as an error, but processing
                // goes on with whichever match findAny returns.
                List matches = (List) result;
                if (matches.size() > 1) {
                    String tag = PromptStickerController.TAG;
                    int count = matches.size();
                    Log.e(tag, "Expect 1 prompt sticker but found " + count + " of them");
                }

                Object tag0 = callback;
                Object obj7 = context;
                Optional<StickerMatch> first =
                        matches.stream().findAny();

                // With no match, the fallback Optional from callback is shown and the controller
                // refreshed, skipping the binding below.
                if (!first.isPresent()) {
                    Optional fallback = (Optional) tag0;
                    PromptStickerController s = (PromptStickerController) obj7;
                    s.showFallback(fallback);
                    ((Optional) payload).isPresent();
                    s.refresh();
                    break;
                }

                StickerMatch chosen = first.get();
                ((Optional) payload).isPresent();
                Segment segment = chosen.segment();
                ExtensionMessage model = ExtensionMessage.defaultInstance;
                GeneratedMessageLite.ExtendableBuilder builder = (GeneratedMessageLite.ExtendableBuilder) model.newBuilderForType();
                GeneratedMessageLite.GeneratedExtension promptExt = PromptRenderer.extension;
                PromptSegment promptSeg;
                // The renderer comes from the segment only when kindCase is 107 and the inner kind
                // is 2; otherwise default instances are used, so setExtension always receives a
                // non-null renderer.
                if (segment.kindCase == 107) {
                    promptSeg = (PromptSegment) segment.kind;
                } else {
                    promptSeg = PromptSegment.DEFAULT_INSTANCE;
                }
                PromptRenderer maybeSeg = (promptSeg.kindCase == 2
                        ? (PromptData) promptSeg.kind : PromptData.DEFAULT_INSTANCE).prompt;
                builder.setExtension(promptExt, maybeSeg == null ? PromptRenderer.DEFAULT_INSTANCE : maybeSeg);
                GeneratedMessageLite.ExtendableMessage updated = (GeneratedMessageLite.ExtendableMessage) builder.build();

                // videoSeg stays null unless the rebuilt message has the prompt extension and the
                // prompt's content has the video extension.
                GeneratedMessageLite.GeneratedExtension vidExt = VideoRenderer.extension;
                PromptRenderer foundPrompt = null;
                GeneratedMessageLite videoSeg = null;

                GeneratedMessageLite.GeneratedExtension chk1 = ExtensionAccess.checkIsLite(promptExt);
                ExtensionAccess.verifyExtensionContainingType(updated, chk1);
                if (ExtensionAccess.hasField(updated, chk1)) {
                    GeneratedMessageLite.GeneratedExtension chk2 = ExtensionAccess.checkIsLite(promptExt);
                    ExtensionAccess.verifyExtensionContainingType(updated, chk2);
                    Object val = ExtensionAccess.getField(updated, chk2);
                    GeneratedMessageLite.ExtendableMessage wrapped = ((PromptRenderer) (val == null ? chk2.getDefaultValue() : ExtensionAccess.fromFieldSetType(chk2, val))).content;
                    if (wrapped == null) wrapped = model;
                    GeneratedMessageLite.GeneratedExtension chk3 = ExtensionAccess.checkIsLite(vidExt);
                    ExtensionAccess.verifyExtensionContainingType(wrapped, chk3);
                    // The prompt wraps a video renderer: pull it out of the rebuilt message.
                    if (ExtensionAccess.hasField(wrapped, chk3)) {
                        GeneratedMessageLite.GeneratedExtension chk4 = ExtensionAccess.checkIsLite(promptExt);
                        ExtensionAccess.verifyExtensionContainingType(updated, chk4);
                        if (ExtensionAccess.hasField(updated, chk4)) {
                            GeneratedMessageLite.GeneratedExtension chk5 = ExtensionAccess.checkIsLite(promptExt);
                            ExtensionAccess.verifyExtensionContainingType(updated, chk5);
                            Object val2 = ExtensionAccess.getField(updated, chk5);
                            foundPrompt = (PromptRenderer) (val2 == null ? chk5.getDefaultValue() : ExtensionAccess.fromFieldSetType(chk5, val2));
                            videoSeg = foundPrompt;
                        }
                        videoSeg.getClass();
                        GeneratedMessageLite.ExtendableMessage wrap2 = foundPrompt.content;
                        if (wrap2 == null) wrap2 = model;
                        GeneratedMessageLite.GeneratedExtension chk6 = ExtensionAccess.checkIsLite(vidExt);
                        ExtensionAccess.verifyExtensionContainingType(wrap2, chk6);
                        Object vidVal = ExtensionAccess.getField(wrap2, chk6);
                        videoSeg = (VideoRenderer) (vidVal == null ? chk6.getDefaultValue() : ExtensionAccess.fromFieldSetType(chk6, vidVal));
                    }
                }

                boolean noVideo = (videoSeg == null);
                // The segment is bound when its kind is 102 or a video renderer was found;
                // otherwise an error is logged, and refresh still runs.
                if (segment.kindCase == 102 || !noVideo) {
                    PromptStickerController target = (PromptStickerController) obj7;
                    target.segment = segment;
                    target.bind(target.container, segment);
                } else {
                    String logTag = PromptStickerController.TAG;
                    String msg = "Unable to set data based on given segment";
                    Log.e(logTag, msg);
                }

                ((StickerControllerBase) obj7).overlay.isPresent();
                ((PromptStickerController) obj7).refresh();
                break;
            }
            case 10: {
                // Meeting state: the stored ErrorInfo is shown through the presenter in every
                // case. Only a state with a conference is pushed to the state store's updates and,
                // when the provider returns a service, to its state listener.
                MeetingState response = (MeetingState) result;
                MetadataKey logBuilder = LogTags.TAG;
                ScreenController controller = (ScreenController) context;
                Object host = controller.presenter;
                ErrorInfo errorInfo = (ErrorInfo) callback;
                ((Presenter) host).show(errorInfo);

                if (response.conference != null) {
                    StateHolder stateHolder = (StateHolder) payload;
                    stateHolder.stateStore.updates().accept(new StateChangedEvent(response));
                    ConferenceService conferenceService =
                            (ConferenceService) stateHolder.serviceProvider.get();
                    if (conferenceService != null) {
                        conferenceService.stateListener.onStateChanged(response);
                    }
                }
                break;
            }
            case 11: {
                // Screen result: a present screen goes to the Callback9 first and then to the
                // host's sink; an empty Optional reports a "Screen is null." exception instead.
                Optional opt = (Optional) result;
                if (opt.isPresent()) {
                    Object payloadObj = payload;
                    Object helper = context;
                    ((Callback9) helper).onSuccess(payloadObj, (Screen) opt.get());
                    Object cb = callback;
                    Screen screen = (Screen) opt.get();
                    ScreenHost holder = (ScreenHost) cb;
                    ScreenSink sink = (ScreenSink) holder.screenSink;
                    sink.setScreen(screen);
                } else {
                    Object payloadObj = payload;
                    Object helper = context;
                    Exception error = new Exception("Screen is null.");
                    ((Callback9) helper).onError(payloadObj, error);
                }
                break;
            }
            case 12: {
                // Media share: nothing happens for a null file or when the controller has no
                // active session. Otherwise the media item is loaded as a future on the
                // controller's executor, and its success handler receives the file, the item and
                // the share callback.
                File file = (File) result;
                if (file != null) {
                    Object payloadObj = payload;
                    MediaShareController self = (MediaShareController) payloadObj;
                    if (self.activeSession != null) {
                        Object contextObj = context;
                        Object callbackObj = callback;
                        Context ctx = self.context;
                        FutureCallbacks.addCallback(
                                MediaLoaders.load((MediaItem) callbackObj, ctx, 1).toFuture(),
                                self.executor,
                                new ShareFailureHandler(payloadObj, callbackObj, 6),
                                new ShareSuccessHandler(payloadObj, file, callbackObj, contextObj, 8),
                                null);
                    }
                }
                break;
            }

            case 13: {
                // Passes the result with the sub-sink from callback and the UI context from
                // context straight to the ResultSink in payload.
                UdsResult udsResult = (UdsResult) result;
                Object holder = callback;
                Object ctx = context;
                Object sink = payload;
                ResultSink sinkImpl = (ResultSink) sink;
                SubSink subsink = ((SubSink) holder);
                UiContext uiContext = (UiContext) ctx;
                sinkImpl.deliver(subsink, uiContext, udsResult);
                break;
            }

            default: {
                // Any other caseId caches the result under the conversation key before binding its
                // a field as label and its b field as icon, so the cache is updated even if
                // binding throws.
                arq info = (arq) result;

                Object conversationId = callback;
                ((LabelCache) context).entries.put(conversationId, info);

                CharSequence label = (CharSequence) info.a;
                Drawable icon = (Drawable) info.b;

                ((LabelView) payload).bind((ConversationKey) conversationId, label, icon);
                break;
            }
        }
    }
}
