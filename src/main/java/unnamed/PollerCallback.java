/*
 * Processes each poll response for a ReelPoller unless the poller has been stopped. Every command
 * in the response is checked for a success, error, empty or cancel update, in that order. The
 * first one found notifies the matching weakly held listeners, and a command with none of them is
 * dispatched through the poller's router. After the commands, the one-shot completion callback
 * runs. The response's optional polling config then decides what the poller does next: when it is
 * absent the poller is reset and stopped, and when it is present its token is stored and the next
 * run is scheduled.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;
import com.google.common.base.Optional;
import com.google.common.flogger.MetadataKey;

import java.lang.ref.WeakReference;
import java.util.List;
import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.GeneratedMessageLite;

/**
 * Shares state with its poller: it reads stopped, the listener lists and the completion reference,
 * and it writes cachedState.
 */
public final class PollerCallback implements Callback10 {
    public final ReelPoller poller;
    
    public PollerCallback(ReelPoller poller) {
        this.poller = poller;
    }
    
    @Override
    public final void accept(Object result) {
        // The result must be a PollResponse; any other type throws ClassCastException here.
        PollResponse response = (PollResponse) result;
        ReelPoller poller = this.poller;
        // reset() sets stopped, so a response that arrives after a reset is dropped whole: no
        // listener fires and no further run is scheduled.
        if (!poller.stopped) {
            List commands = response.items;
            List successListeners = poller.onSuccessListeners;
            List errorListeners = poller.onErrorListeners;
            List emptyListeners = poller.onEmptyListeners;
            List cancelListeners = poller.onCancelListeners;
            // Each command matches at most one update kind: every branch ends in continue, so only
            // commands carrying none of the four extensions reach dispatch at the end of the loop.
            for (CommandProto command : (List<CommandProto>) commands) {
                GeneratedExtension successKey = SuccessUpdate.extension;
                GeneratedMessageLite.GeneratedExtension checkedSuccess = ExtensionAccess.checkIsLite(successKey);
                ExtensionAccess.verifyExtensionContainingType(command, checkedSuccess);
                // The extension is checked against the command's type before hasField is asked; a
                // null stored value below falls back to the extension's default instance.
                if (ExtensionAccess.hasField(command, checkedSuccess)) {
                    GeneratedMessageLite.GeneratedExtension ext = ExtensionAccess.checkIsLite(successKey);
                    ExtensionAccess.verifyExtensionContainingType(command, ext);
                    Object extVal = ExtensionAccess.getField(command, ext);
                    SuccessUpdate successUpdate = (SuccessUpdate) (extVal == null ? ext.getDefaultValue() : ExtensionAccess.fromFieldSetType(ext, extVal));
                    // A success update already marked handled notifies no one, but the command is
                    // still consumed rather than dispatched.
                    if (!successUpdate.handled) {
                        TargetRef target = successUpdate.target;
                        if (target == null) {
                            target = TargetRef.DEFAULT_INSTANCE;
                        }
                        // Listeners fire only when bit value 1 of the target's flags is set; a
                        // missing target is replaced by the default instance, whose flags then
                        // decide.
                        if ((target.flags & 1) != 0) {
                            TargetRef outer = successUpdate.target;
                            if (outer == null) {
                                outer = TargetRef.DEFAULT_INSTANCE;
                            }
                            TargetId inner = outer.id;
                            if (inner == null) {
                                inner = TargetId.DEFAULT_INSTANCE;
                            }
                            long idValue = inner.value;
                            TargetRef outerAgain = successUpdate.target;
                            if (outerAgain == null) {
                                outerAgain = TargetRef.DEFAULT_INSTANCE;
                            }
                            TargetId innerAgain = outerAgain.id;
                            // Each list holds WeakReferences: a collected listener yields null and
                            // is skipped, but its reference stays in the list.
                            for (WeakReference ref : (List<WeakReference>) successListeners) {
                                SuccessListener listener = (SuccessListener) ref.get();
                                if (listener != null) {
                                    listener.onComplete();
                                }
                            }
                        }
                    }
                    continue;
                }
                GeneratedExtension errorKey = ErrorUpdate.extension;
                GeneratedMessageLite.GeneratedExtension checkedError = ExtensionAccess.checkIsLite(errorKey);
                ExtensionAccess.verifyExtensionContainingType(command, checkedError);
                if (ExtensionAccess.hasField(command, checkedError)) {
                    GeneratedMessageLite.GeneratedExtension ext = ExtensionAccess.checkIsLite(errorKey);
                    ExtensionAccess.verifyExtensionContainingType(command, ext);
                    Object extVal = ExtensionAccess.getField(command, ext);
                    // The error renderer is read from an extension on the update's renderer
                    // container; a missing container is replaced by the default container before
                    // the lookup.
                    GeneratedMessageLite.ExtendableMessage errorWrapperObj = ((ErrorUpdate) (extVal == null ? ext.getDefaultValue() : ExtensionAccess.fromFieldSetType(ext, extVal))).renderer;
                    if (errorWrapperObj == null) {
                        errorWrapperObj = ExtensionContainer.DEFAULT_INSTANCE;
                    }
                    GeneratedMessageLite.GeneratedExtension rendererKey = ExtensionAccess.checkIsLite(ErrorRendererExtensions.extension);
                    ExtensionAccess.verifyExtensionContainingType(errorWrapperObj, rendererKey);
                    Object rendererVal = ExtensionAccess.getField(errorWrapperObj, rendererKey);
                    ErrorRenderer errorPayload = (ErrorRenderer) (rendererVal == null ? rendererKey.getDefaultValue() : ExtensionAccess.fromFieldSetType(rendererKey, rendererVal));
                    for (WeakReference ref : (List<WeakReference>) errorListeners) {
                        ErrorListener listener = (ErrorListener) ref.get();
                        if (listener != null) {
                            listener.onComplete();
                        }
                    }
                    continue;
                }
                GeneratedExtension emptyKey = EmptyUpdate.extension;
                GeneratedMessageLite.GeneratedExtension checkedEmpty = ExtensionAccess.checkIsLite(emptyKey);
                ExtensionAccess.verifyExtensionContainingType(command, checkedEmpty);
                if (ExtensionAccess.hasField(command, checkedEmpty)) {
                    GeneratedMessageLite.GeneratedExtension ext = ExtensionAccess.checkIsLite(emptyKey);
                    ExtensionAccess.verifyExtensionContainingType(command, ext);
                    Object extVal = ExtensionAccess.getField(command, ext);
                    EmptyUpdate contextPayload = (EmptyUpdate) (extVal == null ? ext.getDefaultValue() : ExtensionAccess.fromFieldSetType(ext, extVal));
                    // Empty listeners are notified only when bit value 4 of the update's flags is
                    // set; with that bit clear, the command is consumed with no notification.
                    if ((contextPayload.flags & 4) != 0) {
                        for (WeakReference ref : (List<WeakReference>) emptyListeners) {
                            EmptyListener listener = (EmptyListener) ref.get();
                            if (listener != null) {
                                int count = contextPayload.count;
                                if (contextPayload.title == null) {
                                    FormattedText defaultText = FormattedText.DEFAULT_INSTANCE;
                                }
                                if (contextPayload.subtitle == null) {
                                    FormattedText defaultText = FormattedText.DEFAULT_INSTANCE;
                                }
                                listener.onComplete();
                            }
                        }
                    }
                    continue;
                }
                GeneratedExtension cancelKey = CancelUpdate.extension;
                GeneratedMessageLite.GeneratedExtension checkedCancel = ExtensionAccess.checkIsLite(cancelKey);
                ExtensionAccess.verifyExtensionContainingType(command, checkedCancel);
                if (ExtensionAccess.hasField(command, checkedCancel)) {
                    GeneratedMessageLite.GeneratedExtension ext = ExtensionAccess.checkIsLite(cancelKey);
                    ExtensionAccess.verifyExtensionContainingType(command, ext);
                    Object extVal = ExtensionAccess.getField(command, ext);
                    CancelUpdate cancellationWrapper = (CancelUpdate) (extVal == null ? ext.getDefaultValue() : ExtensionAccess.fromFieldSetType(ext, extVal));
                    // Cancel updates resolve two containers, renderer and detail, each defaulting
                    // when null, before every live cancel listener is notified.
                    GeneratedMessageLite.ExtendableMessage containerMsg = cancellationWrapper.renderer;
                    if (containerMsg == null) {
                        containerMsg = ExtensionContainer.DEFAULT_INSTANCE;
                    }
                    GeneratedMessageLite.GeneratedExtension rendererKey = ExtensionAccess.checkIsLite(CancelRendererExtensions.extension);
                    ExtensionAccess.verifyExtensionContainingType(containerMsg, rendererKey);
                    Object rendererVal = ExtensionAccess.getField(containerMsg, rendererKey);
                    CancelRenderer overlay = (CancelRenderer) (rendererVal == null ? rendererKey.getDefaultValue() : ExtensionAccess.fromFieldSetType(rendererKey, rendererVal));
                    GeneratedMessageLite.ExtendableMessage innerMsg = cancellationWrapper.detail;
                    if (innerMsg == null) {
                        innerMsg = ExtensionContainer.DEFAULT_INSTANCE;
                    }
                    GeneratedMessageLite.GeneratedExtension detailKey = ExtensionAccess.checkIsLite(CancelDetailExtensions.extension);
                    ExtensionAccess.verifyExtensionContainingType(innerMsg, detailKey);
                    Object detailVal = ExtensionAccess.getField(innerMsg, detailKey);
                    CancelDetail detail = (CancelDetail) (detailVal == null ? detailKey.getDefaultValue() : ExtensionAccess.fromFieldSetType(detailKey, detailVal));
                    for (WeakReference ref : (List<WeakReference>) cancelListeners) {
                        CancelListener callback = (CancelListener) ref.get();
                        if (callback != null) {
                            callback.onComplete();
                        }
                    }
                    continue;
                }
                // Commands with none of the four updates go to the poller's router for normal
                // handling.
                poller.client.dispatch(command);
            }
            // The completion callback is one-shot: after it runs the reference is cleared, so
            // later responses find null and skip it.
            WeakReference completionRef = poller.completionCallback;
            CompletionCallback action0 = (CompletionCallback) completionRef.get();
            if (action0 != null) {
                action0.onComplete();
                completionRef.clear();
            }
            PollingConfig config;
            // Bit value 2 of bitField0 gates the context; when it is set, a missing context or
            // payload falls back to default instances, so config is non-null and polling
            // continues.
            if ((response.bitField0 & 2) != 0) {
                PollResponseContext wrapper = response.inner;
                config = (wrapper == null ? PollResponseContext.DEFAULT_INSTANCE : wrapper).payload;
                if (config == null) {
                    config = PollingConfig.DEFAULT_INSTANCE;
                }
            } else {
                config = null;
            }
            // Without a config polling ends: cachedState is emptied, and reset() cancels the
            // pending run, zeroes the throttle and marks the poller stopped.
            if (config == null) {
                poller.cachedState = Optional.absent();
                poller.reset();
            } else {
                // The stored token makes the next run send it as the description instead of the
                // key and request body.
                poller.cachedState = Optional.of(config.token);
                int interval = config.intervalMs;
                // A zero interval means the 30000 ms default; for example, intervalMs 15000
                // schedules the next run in 15 s, while 0 schedules it in 30 s.
                poller.scheduleRun(interval != 0 ? interval : 30000L);
                MetadataKey log = LogTags.TAG;
            }
            ProtobufList items = response.items;
        }
    }
}
