/*
 * Runs one of twenty-one behaviours against a single delegate, chosen by caseId. The behaviours
 * include logging Throwables, setting preference values, refreshing toolbar buttons and finishing
 * a Shorts editor load. Others report image-editor errors, decide whether to close the image
 * editor or ask for confirmation, and complete a future with a Boolean. Some cases chain to
 * another callback: 15 and 16 forward a Boolean to a BitmapCallback delegate, and default
 * completes a CallbackToFutureAdapter.Completer, failing it on null. Cases 0 through 7 end with
 * break and the others with return; in a void method both simply end onResult.
 */
package unnamed;
import io.reactivex.subjects.BehaviorSubject;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.preference.EditTextPreference;
import androidx.preference.SeekBarPreference;

import com.google.android.libraries.youtube.common.ui.preferences.ProtoDataStoreSwitchPreference;
import com.google.common.util.concurrent.MoreExecutors;

import java.util.Optional;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CancellationException;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.ExtensionAccess;
import dagger.Lazy;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.GeneratedMessageLite;
import androidx.concurrent.futures.CallbackToFutureAdapter;

/**
 * Each caseId casts delegate and the argument to its own types. A mismatch throws
 * ClassCastException when onResult runs, not at construction.
 */
public final class ResultCallback21 implements BitmapCallback
{
    public ResultCallback21(final Object delegate, final int caseId) {
        this.caseId = caseId;
        this.delegate = delegate;
    }
    
    @Override
    public final void onResult(final Object o) {
        switch (this.caseId) {
            // Cases 0, 1, 3, 4 and 6 are identical: the result is taken as a Throwable and passed
            // to the delegate's logError.
            case 0: {
                ((ElementLogger2)this.delegate).logError((Throwable)o);
                break;
            }
            case 1: {
                ((ElementLogger2)this.delegate).logError((Throwable)o);
                break;
            }
            // The String result goes to the EditTextPreference's i method unchanged.
            case 2: {
                ((EditTextPreference)this.delegate).i((String)o);
                break;
            }
            case 3: {
                ((ElementLogger2)this.delegate).logError((Throwable)o);
                break;
            }
            case 4: {
                ((ElementLogger2)this.delegate).logError((Throwable)o);
                break;
            }
            // The Integer result is passed to the SeekBarPreference's k method together with true.
            case 5: {
                ((SeekBarPreference)this.delegate).k((Integer)o, true);
                break;
            }
            case 6: {
                ((ElementLogger2)this.delegate).logError((Throwable)o);
                break;
            }
            // The result is ignored. If the switch preference has a store, the loader's persistent
            // cache is cleared and a cache-cleared event with trigger 1 is logged. With no store,
            // nothing happens at all.
            case 7: {
                final CloseConfirmationHost store = ((ProtoDataStoreSwitchPreference)this.delegate).store;
                if (store != null) {
                    final RestrictedModeSettingsLoader loader = (RestrictedModeSettingsLoader)store.value;
                    loader.persistentCache.clear();
                    final GeneratedMessageLite.Builder eventBuilder = PersistentCacheClearedEvent.DEFAULT_INSTANCE.newBuilderForType();
                    // Fields are written straight onto the builder's instance, so copyOnWrite runs
                    // first; trigger is set together with bit 0 of bitField0.
                    BuilderAccess.copyOnWrite(eventBuilder);
                    final PersistentCacheClearedEvent event = (PersistentCacheClearedEvent)BuilderAccess.instance(eventBuilder);
                    event.trigger = 1;
                    event.bitField0 |= 1;
                    final ClientEventLogger eventLogger = loader.eventLogger;
                    // With legacy logging on, the event is registered with the dispatcher and the
                    // break ends the case, so the ClientErrorEvent path below never runs.
                    if (eventLogger.legacyEnabled) {
                        final PendingAction entry = eventLogger.createEvent(eventBuilder, EventKind.MUSIC_PERSISTENT_CACHE_CLEARED);
                        final DelayedEventHandle dispatcher = entry.policy.dispatcher;
                        // The start time is stamped from the dispatcher's creation time before the
                        // entry is added as its listener.
                        entry.startTime = dispatcher.getCreatedTime();
                        dispatcher.addListener(entry);
                        break;
                    }
                    // On the non-legacy path, the built event is wrapped in a ClientErrorEvent: it
                    // is stored in d, c is set to 155, and the result is logged at once.
                    final ClientErrorEventBuilder clientEventBuilder = (ClientErrorEventBuilder)ClientErrorEvent.DEFAULT_INSTANCE.newBuilderForType();
                    final PersistentCacheClearedEvent builtEvent = (PersistentCacheClearedEvent)eventBuilder.build();
                    BuilderAccess.copyOnWrite(clientEventBuilder);
                    final ClientErrorEvent clientEvent = (ClientErrorEvent)BuilderAccess.instance(clientEventBuilder);
                    // getClass serves only as a null check; a null built event throws
                    // NullPointerException before it is stored.
                    builtEvent.getClass();
                    clientEvent.d = builtEvent;
                    clientEvent.c = 155;
                    eventLogger.logEvent((ClientErrorEvent)clientEventBuilder.build());
                }
                break;
            }
            // Cases 8, 9 and 10 ignore the result and refresh the toolbar button states.
            case 8: {
                ((ToolbarButtonsController)this.delegate).updateButtonStates();
                return;
            }
            case 9: {
                ((ToolbarButtonsController)this.delegate).updateButtonStates();
                return;
            }
            case 10: {
                ((ToolbarButtonsController)this.delegate).updateButtonStates();
                return;
            }
            // Case 11 ignores the result. If the creation store's current mode is empty, drafts
            // are read into a new HashMap, and an ActionRunnable built on that store and map runs
            // when the read completes.
            case 11: {
                final ToolbarButtonsController toolbarButtonsController = (ToolbarButtonsController)this.delegate;
                final Lazy stateHolder = toolbarButtonsController.stateHolder;
                // dagger.Lazy returns the same instance on every get, so both calls here refer to
                // one store.
                if (((CreationStateStore)stateHolder.get()).isCurrentModeEmpty()) {
                    final CreationStateStore creationStateStore = (CreationStateStore)stateHolder.get();
                    final HashMap map = new HashMap<>();
                    // directExecutor runs the wrapped runnable on the thread that completes the
                    // draft read.
                    creationStateStore.draftStore.readInto(map).addListener(TraceWrapper.wrap(new ActionRunnable(creationStateStore, map, 9)), MoreExecutors.directExecutor());
                }
                // Buttons are updated right away, before the draft read has finished.
                toolbarButtonsController.updateButtonStates();
                return;
            }
            // Cases 12 and 13 report the Throwable with a fixed message naming which asynchronous
            // load failed.
            case 12: {
                ((ShortsEditViewModel)this.delegate).reportError((Throwable)o, "Error loading async shorts video metadata");
                return;
            }
            case 13: {
                ((ShortsEditViewModel)this.delegate).reportError((Throwable)o, "Error loading async editor project state");
                return;
            }
            // Case 14 finishes an editor load. When the editor surface is disabled, effect
            // selections are first replayed into the asset selection presenter. The new
            // composition manager is then installed and observed. The state store's listener is
            // moved to the new context, and cancelers and an event subscription are recorded.
            case 14: {
                final EditorLoadResult loadResult = (EditorLoadResult)o;
                // getClass is a null check; a null load result throws NullPointerException before
                // any state changes.
                loadResult.getClass();
                final Object delegate = this.delegate;
                final ShortsEditViewModel shortsEditViewModel = (ShortsEditViewModel)delegate;
                final boolean editorEnabled = shortsEditViewModel.surfaceConfig.isEnabled(EditorSurface.EDITOR);
                final EditSessionRepository mediaCompositionManager = loadResult.mediaCompositionManager;
                if (!editorEnabled) {
                    final AssetItemSelectionPresenter presenter = shortsEditViewModel.assetSelectionPresenter;
                    // ensureLoaded runs before compositionState is read. Only the effectEntries
                    // read is held under the manager's lock; the loop iterates the list returned
                    // by ListUtil.copyOf outside it.
                    mediaCompositionManager.ensureLoaded();
                    ProtobufList effectEntries;
                    synchronized (mediaCompositionManager.lock) {
                        effectEntries = mediaCompositionManager.compositionState.project.effectEntries;
                    }
                    final List effects = ListUtil.copyOf(effectEntries);
                    final int size = effects.size();
                    for (int i = 0; i < size; i++) {
                        final CreationEffect effect = (CreationEffect)effects.get(i);
                        // Only level 1000 uses extra as the picker configuration; any other level
                        // falls back to the default instance. Bit 0 of index gates the select
                        // command, and when it is clear the effect is reported as missing it and
                        // skipped.
                        if ((((effect.level == 1000) ? ((EffectPickerConfiguration)effect.extra) : EffectPickerConfiguration.DEFAULT_INSTANCE).index & 0x1) != 0x0) {
                            ProtoExtendableMessage ref = ((effect.level == 1000) ? ((EffectPickerConfiguration)effect.extra) : EffectPickerConfiguration.DEFAULT_INSTANCE).ref;
                            // A null select command falls back to the CommandProto default
                            // instance, so the extension checks always have a message to inspect.
                            if (ref == null) {
                                ref = CommandProto.DEFAULT_INSTANCE;
                            }
                            final GeneratedMessageLite.GeneratedExtension extension = ExtensionAccess.checkIsLite(GroupProto.groupExtension);
                            ExtensionAccess.verifyExtensionContainingType(ref, extension);
                            // A command without the group extension is reported and skipped; the
                            // loop continues with the next effect.
                            if (!ExtensionAccess.hasField(ref, extension)) {
                                ErrorReportConfig.report(Severity.ERROR, LogCategory2.creation, "[ShortsCreation][Android][Effect]CreationEffect.EffectPickerConfiguration.SelectCommand missing AssetItemSelectCommand extension.");
                            }
                            else {
                                // The same lookup is repeated for the read. A null field value
                                // yields the extension's default value, so the presenter always
                                // receives a GroupProto.
                                ProtoExtendableMessage ref2 = ((effect.level == 1000) ? ((EffectPickerConfiguration)effect.extra) : EffectPickerConfiguration.DEFAULT_INSTANCE).ref;
                                if (ref2 == null) {
                                    ref2 = CommandProto.DEFAULT_INSTANCE;
                                }
                                final GeneratedMessageLite.GeneratedExtension extension2 = ExtensionAccess.checkIsLite(GroupProto.groupExtension);
                                ExtensionAccess.verifyExtensionContainingType(ref2, extension2);
                                final Object value = ExtensionAccess.getField(ref2, extension2);
                                presenter.onEntitiesReceived((GroupProto)((value == null) ? extension2.getDefaultValue() : ExtensionAccess.fromFieldSetType(extension2, value)));
                            }
                        }
                        else {
                            ErrorReportConfig.report(Severity.ERROR, LogCategory2.creation, "[ShortsCreation][Android][Effect]CreationEffect.EffectPickerConfiguration missing selectCommand.");
                        }
                    }
                }
                // The manager is stored on the view model before both observe calls run.
                shortsEditViewModel.mediaCompositionManager = mediaCompositionManager;
                shortsEditViewModel.observeEditState();
                shortsEditViewModel.observeEditorState();
                final EditorStateStore stateStore = shortsEditViewModel.viewDataSource.stateStore;
                final EditorProjectState projectState = stateStore.getProjectState();
                final CompositionListener listener = stateStore.listener;
                // The previous project's listener is detached and cleared before a new one is
                // registered, so at most one composition manager feeds this store.
                if (projectState != null && listener != null) {
                    projectState.mediaCompositionManager.removeCompositionListener(listener);
                    stateStore.listener = null;
                }
                final EditorProjectState editorCompositionContext = loadResult.editorCompositionContext;
                // The new context is published first, then its manager's current composition. The
                // CompositionSetter registered next is kept in stateStore.listener so the next
                // load can detach it at the check above.
                stateStore.editorStateSubject.onNext(Optional.of(editorCompositionContext));
                final BehaviorSubject compositionFlowSubject = stateStore.compositionFlowSubject;
                final EditSessionRepository contextManager = editorCompositionContext.mediaCompositionManager;
                compositionFlowSubject.onNext(Optional.of(contextManager.getComposition()));
                final CompositionSetter compositionSetter = new CompositionSetter(stateStore);
                contextManager.observers.register(compositionSetter);
                stateStore.listener = compositionSetter;
                // The load's cancelers are added to pendingItems, and subscription is overwritten
                // with a new EventStream subscription whose consumer wraps this delegate.
                shortsEditViewModel.pendingItems.addAll(loadResult.effectsCallbackCancelers);
                shortsEditViewModel.subscription = EventStream.instance().subscribe(new CaseConsumer(delegate, 18), new StatelessCaseConsumer(10));
                return;
            }
            // Case 15 handles a failed snapshot comparison. It logs the failure and reports it
            // when the Throwable is non-null. It then answers true to the delegate, so a failed
            // comparison is treated like a positive answer.
            case 15: {
                final Throwable t = (Throwable)o;
                LoggingHelper.log(ImageEditorLog.logger.atError(), "Error comparing snapshot", "com/google/android/libraries/youtube/creation/editor/image/ImageEditorFragmentPeer", "hasUncommittedEdits", '\u0259', "ImageEditorFragmentPeer.java", t);
                if (t != null) {
                    ErrorReportConfig.report(Severity.ERROR, LogCategory2.main, "[Creation][Android][ImageEditor] Error comparing snapshot", t);
                }
                ((BitmapCallback)this.delegate).onResult(Boolean.TRUE);
                return;
            }
            // Case 16 forwards the Boolean unchanged, including null.
            case 16: {
                ((BitmapCallback)this.delegate).onResult((Boolean)o);
                return;
            }
            // Case 17 ends a save. A null Throwable or a CancellationException is not reported;
            // isSaving is cleared in every outcome.
            case 17: {
                final Throwable t = (Throwable)o;
                final Object delegate = this.delegate;
                if (t != null && !(t instanceof CancellationException)) {
                    final ClientErrorListener errorReporter = ((ImageEditorController)delegate).errorReporter;
                    final ErrorReportBuilder reportBuilder = ErrorReport.builder();
                    reportBuilder.setLevel(ErrorLevel.ERROR_LEVEL_ERROR);
                    // Category 70 and type 278 are the same values case 18 uses for its snapshot
                    // error.
                    reportBuilder.category = 70;
                    reportBuilder.type = 278;
                    reportBuilder.setMessage("Error saving edits");
                    reportBuilder.setCause(t);
                    errorReporter.onLoggable(reportBuilder.build());
                }
                ((ImageEditorController)delegate).isSaving = false;
                return;
            }
            // Case 18 always files a report; the cause is attached only when the Throwable is
            // non-null.
            case 18: {
                final Throwable t = (Throwable)o;
                final ErrorReportBuilder reportBuilder = ErrorReport.builder();
                reportBuilder.setLevel(ErrorLevel.ERROR_LEVEL_ERROR);
                reportBuilder.category = 70;
                reportBuilder.type = 278;
                reportBuilder.setMessage("Error creating snapshot");
                if (t != null) {
                    reportBuilder.setCause(t);
                }
                final Object delegate = this.delegate;
                final ErrorReport report = reportBuilder.build();
                ((ImageEditorController)delegate).errorReporter.onLoggable(report);
                return;
            }
            // Case 19 acts on the uncommitted-edits answer. An explicit false closes through the
            // close listener without asking. True or null shows a close confirmation instead.
            // isClosing is cleared on both paths, even when nothing could be shown.
            case 19: {
                final Boolean b = (Boolean)o;
                final Object delegate = this.delegate;
                if (b != null && !b) {
                    final ImageEditorController controller = (ImageEditorController)delegate;
                    if (controller.isReady() && controller.experimentConfig.getList(1, 45851797L).values.size() > 0) {
                        controller.pendingExit.isPresent();
                    }
                    final CloseListener closeListener = controller.closeListener;
                    // With no close listener set, a false answer clears isClosing and does nothing
                    // else.
                    if (closeListener != null) {
                        ((CloseHandler)closeListener).close();
                    }
                }
                else {
                    final ImageEditorController controller = (ImageEditorController)delegate;
                    // The presenter is built from the component's context, logger and config
                    // providers. Its callbacks go to a CloseConfirmationHost that wraps this
                    // delegate. The options are non-immersive with fixed text and icon resource
                    // ids.
                    final CloseConfirmationHost factoryHolder = controller.confirmationFactoryHolder;
                    final BaseFragment fragment = controller.getFragment();
                    fragment.getClass();
                    final FragmentTransactionManager childFragmentManager = fragment.getChildFragmentManager();
                    final CloseConfirmationHost callbackHolder = new CloseConfirmationHost(delegate);
                    final CloseConfirmationOptionsBuilder optionsBuilder = CloseConfirmationOptions.builder();
                    optionsBuilder.setImmersive(false);
                    optionsBuilder.setText(2132019577);
                    optionsBuilder.setIcon(2131233713);
                    final CloseConfirmationOptions options = optionsBuilder.build();
                    final CloseConfirmationComponent component = (CloseConfirmationComponent)factoryHolder.value;
                    final Context context = (Context)component.activityComponent.contextProvider.get();
                    final SingletonComponent singletonComponent = component.singletonComponent;
                    final ConfirmationLogger confirmationLogger = (ConfirmationLogger)singletonComponent.confirmationLoggerProvider.get();
                    final ConfirmationConfig confirmationConfig = (ConfirmationConfig)singletonComponent.applicationComponent.confirmationConfigProvider.get();
                    final CloseConfirmationPresenter presenter = new CloseConfirmationPresenter(context, childFragmentManager, callbackHolder, options, confirmationLogger, confirmationConfig);
                    final FragmentTransactionManager fragmentManager = presenter.fragmentManager;
                    // When the fragment manager has saved its state or is destroyed, nothing is
                    // shown, yet isClosing is still cleared below.
                    if (!fragmentManager.isStateSaved() && !fragmentManager.isDestroyed) {
                        if (presenter.settings.isBottomSheetEnabled()) {
                            // An existing sheet is reused. Otherwise a new one is built with the
                            // options packed into its argument bundle. The sheet is shown only
                            // when not already added, so repeated answers do not stack sheets.
                            CreationCloseConfirmationBottomSheetFragment sheet = presenter.findExistingSheet();
                            if (sheet == null) {
                                final CloseConfirmationOptions sheetOptions = presenter.options;
                                sheet = new CreationCloseConfirmationBottomSheetFragment();
                                final Bundle bundle = new Bundle();
                                bundle.putInt("arg_reshoot_icon", sheetOptions.reshootIcon);
                                bundle.putInt("arg_reshoot_text", sheetOptions.reshootText);
                                bundle.putInt("arg_exit_icon", sheetOptions.exitIcon);
                                bundle.putInt("arg_exit_text", sheetOptions.exitText);
                                bundle.putBoolean("arg_immersive", sheetOptions.immersive);
                                sheet.setArguments(bundle);
                                sheet.initialize(sheetOptions, presenter.logger, presenter.callback, presenter);
                            }
                            if (!sheet.isAdded()) {
                                sheet.show(fragmentManager, "CreationCloseConfirmationBottomSheetFragment");
                            }
                        }
                        else {
                            final ReelsBottomSheetDialog bottomSheet = presenter.bottomSheet;
                            // When the dialog is already added, the whole block is skipped, so
                            // DialogTracker is not notified a second time.
                            if (!bottomSheet.isAdded()) {
                                bottomSheet.title = "";
                                // Each property is stored on the sheet and pushed to its views
                                // only when the sheet has already been created.
                                if (bottomSheet.isCreated) {
                                    bottomSheet.updateTitle();
                                }
                                final View anchorView = presenter.anchorView;
                                if (anchorView != null) {
                                    bottomSheet.anchorView = anchorView;
                                    if (bottomSheet.isCreated) {
                                        bottomSheet.updateAnchor();
                                    }
                                }
                                bottomSheet.expanded = Boolean.FALSE;
                                if (bottomSheet.isCreated) {
                                    bottomSheet.updateExpanded();
                                }
                                final FragmentTransactionManager dialogFragmentManager = presenter.dialogFragmentManager;
                                // The builder already starts with the prefix, and concat adds it
                                // again. With the empty title set above, the tag becomes
                                // "ReelsBottomSheetDialog_ReelsBottomSheetDialog_".
                                final StringBuilder builder = new StringBuilder("ReelsBottomSheetDialog_");
                                final CharSequence title = bottomSheet.title;
                                if (title != null) {
                                    builder.append(title.toString().replace(" ", ""));
                                }
                                else {
                                    builder.append("NoTitleSet");
                                }
                                bottomSheet.show(dialogFragmentManager, "ReelsBottomSheetDialog_".concat(builder.toString()));
                                DialogUtil.applyDefaults(bottomSheet);
                                // dialog can still be null right after show, so cancelable and
                                // touch-outside dismissal are applied only when it exists.
                                final Dialog dialog = bottomSheet.dialog;
                                if (dialog != null) {
                                    bottomSheet.setCancelable(true);
                                    dialog.setCanceledOnTouchOutside(true);
                                }
                                final Dialog windowDialog = bottomSheet.dialog;
                                // Window flag 8 is cleared only when both the dialog and its
                                // window exist.
                                if (windowDialog != null) {
                                    final Window window = windowDialog.getWindow();
                                    if (window != null) {
                                        window.clearFlags(8);
                                    }
                                }
                                DialogTracker.onDialogShown();
                            }
                        }
                    }
                }
                ((ImageEditorController)delegate).isClosing = false;
                return;
            }
            default: {
                // The default case completes the Completer with the Boolean. A null answer fails
                // the future with IllegalStateException instead of completing it with null.
                final Boolean b = (Boolean)o;
                final Object delegate = this.delegate;
                if (b != null) {
                    ((CallbackToFutureAdapter.Completer)delegate).set(b);
                    return;
                }
                final IllegalStateException e = new IllegalStateException("hasUncommittedEdits returned null");
                ((CallbackToFutureAdapter.Completer)delegate).setException(e);
                break;
            }
        }
    }
    
    private final int caseId;
    public final Object delegate;
}
