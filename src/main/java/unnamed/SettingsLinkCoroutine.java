/*
 * A suspend state machine launched by InteractionPresenter.execute to decide how the given
 * Runnable is run. It first fetches the account; if there is none, or the fetch fails, it runs the
 * Runnable under the presenter's context. Otherwise it reads a number from that account's
 * DownloadsPrefsStore. At 2 or more it runs the Runnable directly. Below that it shows a confirm
 * dialog whose message carries a settings link, wires ActionCallback4 to it, and awaits a store
 * update. resumePoint records where to continue after each await; pendingStore keeps the store
 * across the read.
 */
package unnamed;
import kotlin.ResultKt;
import com.google.common.util.concurrent.Futures;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import android.content.Context;
import android.text.Annotation;
import android.text.Spanned;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;

final class SettingsLinkCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Holds the store only across the read await at point 3; it is cleared before each later
     * suspension.
     */
    Object pendingStore;
    /**
     * 0 means the first run, 1 after the account fetch, 3 after the store read. Points 2, 4 and 5
     * follow the final awaits and reach the default case, which only returns Unit.
     */
    int resumePoint;
    final Runnable callback;
    final InteractionPresenter presenter;

    public SettingsLinkCoroutine(InteractionPresenter interactionPresenter, Runnable callback, Continuation completion) {
        super(2, completion);
        this.presenter = interactionPresenter;
        this.callback = callback;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each start gets a fresh instance that shares the presenter and callback but has its own
        // resume state.
        return new SettingsLinkCoroutine(this.presenter, this.callback, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Object obj2;
        Object store;
        // Case 3 breaks out of this labelled block with the read value in obj2, skipping the
        // account branch and going straight to the threshold check.
        readCount:
        {
            AccountId accountId;
            switch (this.resumePoint) {
                case 0:
                    // The first entry rethrows any failure result it was started with.
                    ResultKt.throwOnFailure(obj);
                    // Any exception while fetching or awaiting the account counts as no account,
                    // which leads to running the callback directly.
                    try {
                        InteractionPresenter interactionPresenter = this.presenter;
                        ListenableFuture future = interactionPresenter.dataSource.fetchAccountAsync(interactionPresenter.settingsProvider.getEmpty());
                        // Set before awaiting so that, if the await suspends, resumption enters
                        // case 1 with the fetched value in obj.
                        this.resumePoint = 1;
                        obj2 = FutureAwaits.await(future, this);
                        if (obj2 == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                        accountId = (AccountId) obj2;
                    } catch (Exception e) {
                        accountId = null;
                    }
                    break;
                case 1:
                    try {
                        // A failed fetch that arrives on resumption is rethrown here and caught,
                        // so it also becomes a null account.
                        ResultKt.throwOnFailure(obj);
                        accountId = (AccountId) obj;
                    } catch (Exception e) {
                        accountId = null;
                    }
                    break;
                case 3:
                    // Restores the store saved before the read suspended; obj is the value that
                    // was read.
                    store = this.pendingStore;
                    ResultKt.throwOnFailure(obj);
                    obj2 = obj;
                    break readCount;
                default:
                    ResultKt.throwOnFailure(obj);
                    return Unit.INSTANCE;
            }

            InteractionPresenter interactionPresenter2 = this.presenter;
            if (accountId == null) {
                Runnable runnable = this.callback;
                // 回调
                CoroutineWrapper coroutineWrapper = new CoroutineWrapper(runnable, (Continuation) null, 2, (byte[]) null);
                // Point 2 leads to the default case on resumption, which simply finishes.
                this.resumePoint = 2;
                if (BuildersKt.withContext(interactionPresenter2.coroutineContext, coroutineWrapper, this) == coroutineSingletons) {
                    return coroutineSingletons;
                }
                return Unit.INSTANCE;
            }
            // The entry point is looked up per account, so each account reads and updates its own
            // prefs store.
            final EntitySource entitySource = (EntitySource) EntryPointLookup.get(interactionPresenter2.context, EntitySource.class, accountId);
            final DownloadsPrefsStore iosFactory = entitySource.getIosFactory();
            store = iosFactory;
            // 异步获取值
            ListenableFuture future2 = Preconditions.transform(((Clock3) iosFactory.store.get()).read(), new ExtractorFunction(8), iosFactory.executor);
            // Saved in a field because the local variable does not survive suspension; case 3 puts
            // it back.
            this.pendingStore = store;
            this.resumePoint = 3;
            obj2 = FutureAwaits.await(future2, this);
            if (obj2 == coroutineSingletons) {
                return coroutineSingletons;
            }
        }

        // The threshold check: for example, a value of 1 goes on to the dialog, while 2 or more
        // runs the callback with no dialog.
        if (((Number) obj2).intValue() >= 2) {
            InteractionPresenter interactionPresenter3 = this.presenter;
            Runnable runnable = this.callback;
            // 回调
            CoroutineWrapper coroutineWrapper = new CoroutineWrapper(runnable, (Continuation) null, 3, (char[]) null);
            this.pendingStore = null;
            this.resumePoint = 4;
            if (BuildersKt.withContext(interactionPresenter3.coroutineContext, coroutineWrapper, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
            return Unit.INSTANCE;
        }

        // 确认对话框
        InteractionPresenter interactionPresenter4 = this.presenter;
        // The flag is registered before the dialog exists; ActionCallback4 removes it and reads
        // done on dismissal.
        CompletionFlag completionFlag = new CompletionFlag();
        interactionPresenter4.eventLogger.addListener(completionFlag, "");

        // A DialogManager is taken from the provider each time a dialog is shown.
        DialogManager dialogManager = (DialogManager) interactionPresenter4.dialogFactory.get();
        Runnable runnable2 = this.callback;
        Context context = interactionPresenter4.context;
        DialogSpecBuilder dialogBuilder = DialogSpec.builder();
        dialogBuilder.title = context.getString(2132017928);
        CharSequence text = context.getText(2132017927);

        // 设置链接点击后执行的命令
        GeneratedMessageLite.ExtendableBuilder commandBuilder = (GeneratedMessageLite.ExtendableBuilder) EndpointCommand.DEFAULT_INSTANCE.newBuilderForType();
        GeneratedMessageLite.Builder wrapperBuilder = CommandWrapper.DEFAULT_INSTANCE.newBuilderForType();
        LayersInteractionLoggerProvider visualElements = interactionPresenter4.visualElements;
        EndpointCommand wrappedCommand = MusicVideoUtils.withDownloadParams(MusicVideoUtils.createMusicSettingsOfflineEndpoint(),
                InteractionPresenter.settingsLinkEvent,
                visualElements.getLayersInteractionLogger());
        // copyOnWrite gives the builder its own message instance before its fields are assigned
        // directly.
        BuilderAccess.copyOnWrite(wrapperBuilder);
        CommandWrapper wrapper = (CommandWrapper) BuilderAccess.instance(wrapperBuilder);
        wrapper.command = wrappedCommand;
        wrapper.bitField0 |= 2;
        commandBuilder.setExtension(CommandWrapper.extension, (CommandWrapper) wrapperBuilder.build());
        EndpointCommand settingsLinkCommand = Futures.buildCommand(commandBuilder);

        // If the message resource is Spanned, the first Annotation with key "id" and value
        // "settings_link" marks the link. The text is split into up to three runs, and only the
        // middle run carries settingsLinkCommand. For example, a 30-character text with the span
        // at 10..20 gives runs 0..10, 10..20 (linked) and 20..30. A span at 0 produces no leading
        // run.
        Spanned spanned = null;
        if (text instanceof Spanned) {
            spanned = (Spanned) text;
        }
        FormattedText message = null;
        if (spanned != null) {
            Annotation[] annotationArr = spanned.getSpans(0, spanned.length(), Annotation.class);
            if (annotationArr != null) {
                Annotation linkAnnotation = null;
                for (Annotation annotation : annotationArr) {
                    if (Intrinsics.areEqual(annotation.getKey(), "id") && Intrinsics.areEqual(annotation.getValue(), "settings_link")) {
                        linkAnnotation = annotation;
                        break;
                    }
                }
                if (linkAnnotation != null) {
                    int spanStart = spanned.getSpanStart(linkAnnotation);
                    int spanEnd = spanned.getSpanEnd(linkAnnotation);

                    // A span with bad bounds leaves message null, which falls through to the
                    // plain-text path below.
                    if (spanStart >= 0 && spanEnd >= spanStart && spanEnd <= text.length()) {
                        GeneratedMessageLite.ExtendableBuilder textBuilder = (GeneratedMessageLite.ExtendableBuilder) FormattedText.DEFAULT_INSTANCE.newBuilderForType();

                        if (spanStart > 0) {
                            FormattedStrings.prepareRuns(textBuilder);
                            GeneratedMessageLite.ExtendableBuilder runBuilder = (GeneratedMessageLite.ExtendableBuilder) TextRun.DEFAULT_INSTANCE.newBuilderForType();
                            TextRuns.setText(text.subSequence(0, spanStart).toString(), runBuilder);
                            textBuilder.addRun(TextRuns.buildRun(runBuilder));
                        }
                        if (spanStart < spanEnd) {
                            // 链接部分带上跳转命令
                            FormattedStrings.prepareRuns(textBuilder);
                            GeneratedMessageLite.ExtendableBuilder runBuilder = (GeneratedMessageLite.ExtendableBuilder) TextRun.DEFAULT_INSTANCE.newBuilderForType();
                            TextRuns.setText(text.subSequence(spanStart, spanEnd).toString(), runBuilder);
                            BuilderAccess.copyOnWrite(runBuilder);
                            TextRun linkRun = (TextRun) BuilderAccess.instance(runBuilder);
                            linkRun.navigationCommand = settingsLinkCommand;
                            linkRun.bitField |= 2048;
                            textBuilder.addRun(TextRuns.buildRun(runBuilder));
                        }
                        if (spanEnd < text.length()) {
                            FormattedStrings.prepareRuns(textBuilder);
                            GeneratedMessageLite.ExtendableBuilder runBuilder = (GeneratedMessageLite.ExtendableBuilder) TextRun.DEFAULT_INSTANCE.newBuilderForType();
                            TextRuns.setText(text.subSequence(spanEnd, text.length()).toString(), runBuilder);
                            textBuilder.addRun(TextRuns.buildRun(runBuilder));
                        }
                        message = FormattedStrings.buildText(textBuilder);
                    }
                }
            }
        }
        // Used when the text is not Spanned, has no matching annotation, or has an invalid span:
        // the whole text becomes one run with no link.
        if (message == null) {
            GeneratedMessageLite.ExtendableBuilder textBuilder = (GeneratedMessageLite.ExtendableBuilder) FormattedText.DEFAULT_INSTANCE.newBuilderForType();
            FormattedStrings.prepareRuns(textBuilder);
            GeneratedMessageLite.ExtendableBuilder runBuilder = (GeneratedMessageLite.ExtendableBuilder) TextRun.DEFAULT_INSTANCE.newBuilderForType();
            TextRuns.setText(text.toString(), runBuilder);
            textBuilder.addRun(TextRuns.buildRun(runBuilder));
            message = FormattedStrings.buildText(textBuilder);
        }

        dialogBuilder.appearance = message;

        GeneratedMessageLite.ExtendableBuilder positiveButton = (GeneratedMessageLite.ExtendableBuilder) DialogButton.DEFAULT_INSTANCE.newBuilderForType();
        FormattedText positiveText = TextFormatter.format(new String[]{context.getString(2132017758)});
        BuilderAccess.copyOnWrite(positiveButton);
        DialogButton positiveInstance = (DialogButton) BuilderAccess.instance(positiveButton);
        positiveInstance.text = positiveText;
        positiveInstance.bitField |= 64;
        dialogBuilder.positiveAction = ElementsUtil2.setCommandTypeB(positiveButton);

        GeneratedMessageLite.ExtendableBuilder negativeButton = (GeneratedMessageLite.ExtendableBuilder) DialogButton.DEFAULT_INSTANCE.newBuilderForType();
        FormattedText negativeText = TextFormatter.format(new String[]{context.getString(2132017884)});
        BuilderAccess.copyOnWrite(negativeButton);
        DialogButton negativeInstance = (DialogButton) BuilderAccess.instance(negativeButton);
        negativeInstance.text = negativeText;
        negativeInstance.bitField |= 64;
        dialogBuilder.negativeAction = ElementsUtil2.setCommandTypeA(negativeButton);

        // Kind 0 makes the callback log accept and decline clicks, run the follow-up on decline,
        // and clean up on dismissal.
        dialogBuilder.callback = new ActionCallback4(interactionPresenter4, runnable2, completionFlag, 0);
        dialogManager.show(dialogBuilder.build());
        LayersInteractionLogger logger = visualElements.getLayersInteractionLogger();
        // Added after show; the matching removals happen in ActionCallback4.onDismissed.
        logger.addVisualElementContainer(InteractionPresenter.shownEvent);
        logger.addVisualElementContainer(InteractionPresenter.acceptedEvent);
        logger.addVisualElementContainer(InteractionPresenter.settingsLinkEvent);
        // store is either the value set on the first pass or the one restored in case 3. The
        // coroutine finishes only after this update completes.
        ListenableFuture l = ((Clock3) ((DownloadsPrefsStore) store).store.get()).update(new UpdateFunction(1));
        this.pendingStore = null;
        this.resumePoint = 5;
        if (FutureAwaits.await(l, this) == coroutineSingletons) {
            return coroutineSingletons;
        }

        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Starts the fresh instance with Unit as the initial result, which passes the
        // throwOnFailure check in case 0.
        SettingsLinkCoroutine coroutine = (SettingsLinkCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        return coroutine.invokeSuspend(unit);
    }
}
