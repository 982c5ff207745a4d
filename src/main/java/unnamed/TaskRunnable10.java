/*
 * Runs one of many unrelated deferred actions, chosen by the case number given at construction, on
 * whichever thread executes this Runnable. Each constructor only stores the case number and two
 * untyped objects, and run() casts target and payload to whatever types its branch needs, so a
 * caller must pair each case number with objects of matching types or run() throws
 * ClassCastException. Branches cover scroll-view drawing and restoration, node-tree output
 * filtering, notification intents and executor hand-off, auth-token and account lookups, flag
 * storage, and audio and frame rendering updates. Apart from what branches write into target and
 * payload, nothing is kept between runs.
 */
package unnamed;
import com.google.android.gms.auth.GoogleAuthUtil;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import androidx.fragment.app.Fragment;
import java.util.concurrent.Executor;

import android.accounts.Account;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.util.Size;

import com.google.android.libraries.multiplatform.elements.NodeViewInterface;
import com.google.android.libraries.multiplatform.elements.runtime.NodeTreeProcessorImpl;
import com.google.android.libraries.notifications.entrypoints.systemtray.SystemTrayActivity;
import com.google.android.libraries.notifications.platform.executor.impl.GnpExecutorApiService;
import com.google.android.libraries.parenttools.youtube.ParentToolsActivity;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;

import java.time.Duration;
import java.util.Optional;

import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import libcore.io.Memory;
import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.GeneratedMessageLite;

public final class TaskRunnable10 implements Runnable {
    /**
     * Selects the branch of run(); values 0 to 19 have their own branch, and any other value falls
     * to the default branch, which expects a GraphHost target.
     */
    private final int caseId;
    /**
     * Its type depends on caseId and is cast in run() without checks.
     */
    public final Object target;
    public final Object payload;

    public TaskRunnable10(Object target, Object payload, int caseId) {
        this.caseId = caseId;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Same as the first constructor but takes payload before target; the byte array is not kept.
     */
    public TaskRunnable10(Object payload, Object target, int caseId, byte[] bs) {
        this.caseId = caseId;
        this.payload = payload;
        this.target = target;
    }

    /**
     * Stores the runnable as target and the context as payload.
     */
    public TaskRunnable10(Runnable runnable, Context context, int caseId) {
        this.caseId = caseId;
        target = runnable;
        payload = context;
    }

    @Override
	public final void run() {
		switch (caseId) {
			case 0:
				((ScrollNodeView) target).dispatchDrawBase((Canvas) payload);
				break;
			case 1: {
				List<?> orderedOutputs;
				List<?> outputs;
				orderedOutputs = (List<?>)target;
				outputs = (List) target;

				// Both locals refer to the target list, so matching items are removed in place and
				// the processor then receives that same, already filtered list object.
				orderedOutputs.removeIf(new ItemFilterPredicate(7));
				((NodeTreeProcessorImpl) payload).L(outputs, "NodeTreeProcessorImpl.setMeasureOutputs()");
				break;
			}
			case 2: {
				// offset stays -1 unless the node's extension marks a scroll position as present;
				// a stored position of 0 also falls through to the native-message path below.
				int offset = -1;
                NodeView nodeView = (NodeView) payload;
                if (nodeView.processor != null) {
                    // Asks the processor for the node's message and reads its CommandSenderOptions
                    // extension, taking the extension's default instance when the field is unset.
                    GeneratedMessageLite.ExtendableMessage nodeTree = nodeView.processor
                            .createNodeView((NodeViewInterface) payload);

                    if (nodeTree != null) {
                        GeneratedMessageLite.GeneratedExtension extension = ExtensionAccess.checkIsLite(CommandSenderOptions.extension);
                        ExtensionAccess.verifyExtensionContainingType(nodeTree, extension);
                        Object current = ExtensionAccess.getField(nodeTree, extension);
                        CommandSenderOptions node =
                                (CommandSenderOptions)
                                        (current == null ? extension.getDefaultValue() : ExtensionAccess.fromFieldSetType(extension, current));

                        // Bit 1 of presenceBits gates the position; when it is set, the position
                        // is also saved into lastScrollPosition.
                        if ((node.presenceBits & 1) != 0) {
                            ((ScrollNodeView) payload).lastScrollPosition.set(
                                    node.scrollPosition);
                            offset = node.scrollPosition;
                        }
                    }
                }

                // A positive position goes to scrollOffsetX when vertical and to scrollOffsetY
                // otherwise, the same fields the scrollTo calls below read.
                if (offset > 0) {
                    if (((ScrollNodeView) payload).vertical) {
                        ((ScrollNodeView) payload).scrollOffsetX = offset;
                    } else {
                        ((ScrollNodeView) payload).scrollOffsetY = offset;
                    }
                } else {
                    // Otherwise read the offset from the element's native message, if present.
                    if (((CompositeMessageBase) target).offsets != null ||
                            (Memory.peekByte(((UpbMessageWrapper) target).address + 8L) & (byte) 2) != (byte) 0) {
                        // The offsets array is built from the native message once and cached on
                        // target for later runs; when the flag is clear and nothing is cached,
                        // both scroll offsets keep their earlier values.
                        if (((CompositeMessageBase) target).offsets == null &&
                                (Memory.peekByte(
                                        ((UpbMessageWrapper) target).address + 8L) & (byte) 2) != 0) {
                            ((CompositeMessageBase) target).offsets =
                                    new UpbArray(((UpbMessageWrapper) target).getMessage(true != CompositeMessageBase.USE_LONG_ADDRESSES ? 16 : 24, EmptyMiniTable.miniTable), (byte[]) null, (byte[]) null);
                        }

                        UpbArray dimensionArray = (((CompositeMessageBase) target).offsets ==
                                null) ? DefaultUpbArrays.array :
                                ((CompositeMessageBase) target).offsets;

                        // The float read is scaled by the view's density, and adding 0.5 before
                        // the int cast rounds to the nearest pixel, e.g. 12.3 at density 2.0 gives
                        // 24.6 + 0.5 = 25.1, so 25.
                        if (((ScrollNodeView) payload).vertical) {
                            float scrollXf;
                            scrollXf = Float.intBitsToFloat(
                                    Memory.peekInt(
                                            dimensionArray.address + 16L, false));

                            scrollXf *= ((ScrollNodeView) payload).density;
                            ((ScrollNodeView) payload).scrollOffsetX =
                                    (int) (scrollXf + 0.5f);
                        } else {
                            float scrollYf;
                            scrollYf = Float.intBitsToFloat(
                                        Memory.peekInt(
                                            dimensionArray.address + 12L, false));

                            scrollYf *= ((ScrollNodeView) payload).density;
                            ((ScrollNodeView) payload).scrollOffsetY =
                                    (int) (scrollYf + 0.5f);
                        }
                    }
                }

                // Applies the offset to whichever inner scroll view matches the orientation,
                // skipping it if that view is absent; only the vertical one gets nested scrolling,
                // and both take their over-scroll mode from layoutDirection.
                if (((ScrollNodeView) payload).vertical) {
                    if (((ScrollNodeView) payload).verticalScroll
                            != null) {
                        ((ScrollNodeView) payload).verticalScroll
                                .scrollTo(0, ((ScrollNodeView) payload).scrollOffsetX);
                        ((ScrollNodeView) payload).verticalScroll
                                .setNestedScrollingEnabled(true);
                        ((ScrollNodeView) payload).verticalScroll
                                .setVerticalScrollBarEnabled(((ScrollNodeView) payload).scrollable);

                        ((ScrollNodeView) payload).verticalScroll
                                .setOverScrollMode(((ScrollNodeView) payload).layoutDirection);
                    }
                } else {
                    if (((ScrollNodeView) payload).horizontalScroll !=
                            null) {
                        ((ScrollNodeView) payload).horizontalScroll
                                .scrollTo(((ScrollNodeView) payload).scrollOffsetY, 0);
                        ((ScrollNodeView) payload).horizontalScroll
                                .setNestedScrollingEnabled(false);
                        ((ScrollNodeView) payload).horizontalScroll
                                .setHorizontalScrollBarEnabled(((ScrollNodeView) payload).reversed);

                        ((ScrollNodeView) payload).horizontalScroll
                                .setOverScrollMode(((ScrollNodeView) payload).layoutDirection);
                    }
                }

                // The processor hears about the offsets only when at least one is positive, so a
                // node with no restored scroll sends nothing; the arguments go in Y, X order.
                if (nodeView.processor != null &&
                        (((ScrollNodeView) payload).scrollOffsetY > 0 ||
                                ((ScrollNodeView) payload).scrollOffsetX > 0)) {
                    nodeView.processor.setLayoutSize(nodeView.nodeId,
                            ((ScrollNodeView) payload).scrollOffsetY, ((ScrollNodeView) payload).scrollOffsetX);
                }

                // Copies the node's view tag onto the inner scroll view of the current
                // orientation, so it carries the same tag as the node.
                String tag = nodeView.getViewTag();
                if (tag != null) {
                    if (((ScrollNodeView) payload).vertical) {
                        if (((ScrollNodeView) payload).verticalScroll
                                != null) {
                            ((ScrollNodeView) payload).verticalScroll.setTag(tag);
                        }
                    } else {
                        if (((ScrollNodeView) payload).horizontalScroll !=
                                null) {
                            ((ScrollNodeView) payload).horizontalScroll.setTag(tag);
                        }
                    }
                }
				break;
			}
			case 3: {
				int a = SystemTrayActivity.a;
                Context context = (Context) payload;
                Intent intent = (Intent) target;
                // The current priority is saved and the thread drops to priority 10 for the intent
                // handling; the finally block restores it even when handleIntent throws, so a
                // pooled thread is not left at the lower priority.
                int currentPriority = android.os.Process.getThreadPriority(0);
                try {
                    android.os.Process.setThreadPriority(10);
                    // Looks up the component registered under "systemtray" for this context;
                    // nothing is handled when it or its provided value is missing.
                    Provider4 component =
                            (Provider4) GnpComponentProvider.getComponent(
                                            context).getComponents().get("systemtray");
                    if (component != null && component.get() != null) {
                        SystemTrayComponent systemTrayComponent = (SystemTrayComponent) component.get();
                        DownloadRequest2 sampleInstance = DownloadRequest2.create();
                        // The timestamp is wall-clock time in microseconds, e.g. 1,500 ms becomes
                        // 1,500,000 µs.
                        systemTrayComponent.handleIntent(
                                intent,
                                sampleInstance,
                                TimeUnit.MILLISECONDS.toMicros(System.currentTimeMillis()));
                    }
                } finally {
                    android.os.Process.setThreadPriority(currentPriority);
                }
				break;
			}
			// Cases 4 and 5 both hand the target runnable to the executor in payload, so it runs
			// wherever that executor schedules it.
			case 4:
				((Executor) payload).execute((Runnable) target);
				break;
			case 5:
				((Executor) payload).execute((Runnable) target);
				break;
			case 6: {
                // The task joins the service's static queue before startService, so it is already
                // queued when the ACTION_NEW_TASK intent arrives.
                GnpExecutorApiService.b.add(target);
				Context moduleContext = (Context) payload;
                Intent intent = new Intent(moduleContext, GnpExecutorApiService.class);
                intent.setAction("ACTION_NEW_TASK");
                moduleContext.startService(intent);
				break;
			}
			case 7: {
				// Clears the auth token held in target using the token fetcher's context. A
				// failure is wrapped in a failed Task whose await throws ExecutionException, which
				// the outer catch logs as a warning; nothing is rethrown.
				try {
                            TokenFetcher tokenFetcher = ((ParentToolsTask) payload).tokenFetcher;

                            Task cc;

                                try {
                                    Context context = tokenFetcher.context;
                                    String str = GoogleAuthUtil.zzb;
                                    GoogleAuthUtil.clearToken(context, (String) target);
                                } catch (IOException | com.google.android.gms.auth.GoogleAuthException e) {
                                    cc = Tasks.forException(e);
                                    Tasks.await(cc);
                                    break;
                                }
                                cc = Tasks.forResult(null);
                                Tasks.await(cc);
                        } catch (ExecutionException | InterruptedException e) {
                            Log.w("ParentToolsAuthTask", "Failed to clear auth token", e);
                        }
				break;
			}
			// Loads the URL in target into the web view reached through the task's callback host.
			case 8:
				((PendingRunnable) ((ParentToolsTask) payload).callback.host).webView
                 .loadUrl((String) target);
				break;
			// payload must be both a PendingRunnable, which supplies the token fetcher and the
			// wanted account name, and a Fragment, whose activity is used afterwards.
			case 9: {
                Account userAccount;
                try {
                    TokenFetcher tokenFetcher = ((PendingRunnable) payload).tokenFetcher;
                    Task result;
                    try {
                        result = Tasks.forResult(
                                ((AccountClient) tokenFetcher.clientProvider.get()).getAccounts(tokenFetcher.context));
                    } catch (RemoteException | ClientUnavailableException | ClientRecoverableException e) {
                        result = Tasks.forException(e);
                    }
                    // Tasks.await blocks and throws IllegalStateException on the main thread, so
                    // this branch must run off it; a failed account query surfaces here as
                    // ExecutionException.
                    Account[] accounts = (Account[]) Tasks.await(result);
                    userAccount = null;
                    // The first account whose name equals accountName is taken; TextUtils.equals
                    // also treats two nulls as equal.
                    for (Account account : accounts) {
                        if (TextUtils.equals(
                                        account.name,
                                        ((PendingRunnable) payload).accountName)) {
                            userAccount = account;
                            break;
                        }
                    }
                } catch (ExecutionException e) {
                    Log.e("ParentToolsFragment", "An exception occurred while retrieving the user account", (Throwable) e);
                    userAccount = null;
                } catch (InterruptedException e) {
                    // Restores the interrupt flag before logging; both failures leave userAccount
                    // null, so the else path below runs.
                    Thread.currentThread().interrupt();
                    Log.e("ParentToolsFragment", "An exception occurred while retrieving the user account", (Throwable) e);
                    userAccount = null;
                }

                // With an account, a new ParentToolsTask is built for the activity with target as
                // its argument and run synchronously on this thread.
                if (userAccount != null) {
                    BaseFragmentActivity fragmentActivity = ((Fragment) payload).getActivity();
                    CloseConfirmationHost consentCallback = new CloseConfirmationHost(payload, null);
                    Runnable onComplete = new DispatchRunnable16(payload, 6);
                    TokenFetcher tokenFetcher = ((PendingRunnable) payload).tokenFetcher;
                    String taskArgument = (String) target;

                    ParentToolsTask parentToolsTask = new ParentToolsTask(
                            fragmentActivity, userAccount, taskArgument,
                            consentCallback, onComplete, tokenFetcher);
                    parentToolsTask.run();
                } else {
                    // Without an account, the activity is notified and a follow-up runnable is
                    // posted to the UI thread; nothing happens if the fragment no longer has an
                    // activity.
                    Activity activity = ((Fragment) payload).getActivity();
                    if (activity != null) {
                        ((ParentToolsActivity)activity).c(2, "");
                        activity.runOnUiThread(new DispatchRunnable16(payload, 9));
                    }
                }
				break;
			}
			case 10: {
				// A priority of 0 leaves the thread unchanged; any other value is applied before
				// the runnable and is not restored afterwards.
				int priority = ((PriorityHolder) payload).priority;
                if (priority != 0) {
                    android.os.Process.setThreadPriority(priority);
                }
                ((Runnable) target).run();
				break;
			}
			case 11: {
				// Reports the label text through the controller's reporter.
				String label = ((LabelString) payload).text;
                ((ControllerHolder) target).controller.reporter.report(5, label);
				break;
			}
			case 12:
				// compareAndSet lets the timeout act at most once; if the flag was already set,
				// the pending broadcast is not finished again here.
				if (((AtomicBoolean) target).compareAndSet(false, true)) {
					Log.w("PrimesLifeboatReceiver", "LifeboatReceiver timed out waiting for transmitters.");
					((BroadcastReceiver.PendingResult) payload).finish();
				}
				break;
			case 13: {
				// Opens these preferences in mode 0 (private) and removes every entry whose String
				// value equals target. The editor is created only on the first match, so commit,
				// which writes synchronously, runs only when something was removed.
				SharedPreferences sh = ((Context) payload).getSharedPreferences("PhenotypeStickyAccount", 0);
                SharedPreferences.Editor editor = null;
                for (Map.Entry<String, ?> next : sh.getAll().entrySet()) {
                    if ((next.getValue() instanceof String) && next.getValue().equals(target)) {
                        if (editor == null) {
                            editor = sh.edit();
                        }
                        editor.remove((String) next.getKey());
                    }
                }
                if (editor != null) {
                    editor.commit();
                }
				break;
			}
			case 14: {
                try {
                    // Blocks until the future is done; any exception is logged with the flag
                    // package and swallowed, so the caller never sees the failure.
                    Future<?> aclFuture = (Future<?>) target;
                    FutureUtils.awaitDone(aclFuture);
                } catch (Exception e) {
                    Log.w("FlagStore",
                          "Failed to store account on flag read for: " + ((FlagSnapshotStore) payload).flagPackage + " which may lead to stale flags.",
                          e);
                }
				break;
			}
			case 15: {
				// Passes the configuration future on to the snapshot store.
				ListenableFuture<?> configurationFuture = (ListenableFuture<?>) target;
                ((FlagSnapshotStore) payload).updateSnapshot(configurationFuture);
				break;
			}
			case 16: {
				// release runs in finally, so the limiter's slot comes back even when the runnable
				// throws.
				ExecutionLimiter limiter = (ExecutionLimiter) payload;
                try {
                    ((Runnable) target).run();
                } finally {
                    limiter.release();
                }
				break;
			}
			case 17: {
				// A segment error goes to the error listener, if one is set, before the counts are
				// updated, so it is reported even while other segments are still pending.
				SegmentState seg = (SegmentState) target;
                if (seg.error != null) {
                    MediaEngineErrorListener errorListener = ((AudioRenderer) payload).errorListener;
                    if (errorListener != null) {
                        Request3 builder = MediaEngineError.builder();
                        builder.errorType = new ErrorType(5);
                        builder.cause = seg.error;
                        builder.message = "Internal CAR rendering error";
                        ((GraphHost) errorListener).dispatchError(builder.build());
                    }
                }

                AudioRenderer audioRenderer = (AudioRenderer) payload;
                // Each finished segment subtracts its count, and the rest of this branch runs only
                // once the pending total reaches zero or below, e.g. 3 pending minus a segment of
                // 2 leaves 1 and stops here.
                audioRenderer.pendingCount -= seg.count;
                if (audioRenderer.pendingCount > 0) {
                    break;
                }

                audioRenderer.startTime = TimeUtil.toTimestamp(seg.startTime);
                audioRenderer.endTime = TimeUtil.toTimestamp(seg.endTime);

                // The ended message is logged only on a change from not ended to ended, not on
                // every segment that reports ended.
                boolean oldEnded = audioRenderer.ended;
                audioRenderer.ended = seg.ended;
                if (audioRenderer.ended && !oldEnded) {
                    new MediaEngineLogger(AudioRenderer.LOG_TAG, LogLevel.INFO).log("Renderer ended at %s", audioRenderer.endTime);
                }

                if (audioRenderer.isActive()) {
                    audioRenderer.prepare();
                    // The render time is startTime plus startOffset plus 1,000 ns plus
                    // delayMillis, e.g. startTime 2 s, startOffset 0 and delayMillis 50 give
                    // 2.050000001 s.
                    Duration renderTimestamp =
                            audioRenderer.startTime.plus(audioRenderer.startOffset)
                            .plusNanos(1000L)
                            .plusMillis(audioRenderer.delayMillis);

                    // Start every source whose start time has been reached.
                    while (audioRenderer.nextIndex < ((ArraySequence) audioRenderer.sources).length
                            && ((MixerAudioSource) audioRenderer.sources.get(audioRenderer.nextIndex)).startTime().compareTo(renderTimestamp) <= 0) {
                        // nextIndex only moves forward and the loop stops at the first source not
                        // yet due, so sources are taken in list order and a later source with an
                        // earlier start waits behind it.
                        MixerAudioSource audioSource = (MixerAudioSource) audioRenderer.sources.get(audioRenderer.nextIndex);
                        audioRenderer.nextIndex++;
                        audioRenderer.onSourceStarting();
                        audioSource.start();
                        audioRenderer.onSourceStarted(audioSource);
                        audioRenderer.startedSources.add(audioSource);
                    }
                }

                // The completion future is cleared before it is completed, so it is completed
                // once; later runs find null and skip this.
                SettableFuture future = audioRenderer.completionFuture;
                if (future != null) {
                    audioRenderer.completionFuture = null;
                    future.setFuture(CompletedFuture.VOID_FUTURE);
                }
				break;
			}
			case 18: {
				OutputFrameRenderer updateOutputSize = (OutputFrameRenderer) target;
				// An unchanged size is ignored; otherwise the new size is stored even if the
				// renderer is released, and the GL buffers are resized only while it is not.
				if (updateOutputSize.outputSize.equals(payload)) {
                    break;
                }
				Size outputSize = (Size) payload;
                updateOutputSize.outputSize = outputSize;
                if (updateOutputSize.isReleased()) {
                    break;
                }
                // A GL failure is logged with the frame buffer id and the new size but not
                // rethrown, and redraw still runs afterwards.
                try {
                    GlHelper.updateFrameBuffer(
                            updateOutputSize.textureId,
                            updateOutputSize.frameBufferHandle,
                            updateOutputSize.renderBufferHandle,
                            ((Size) payload).getWidth(),
                            ((Size) payload).getHeight());
                } catch (GlFailureException e) {
                    MediaEngineLogger logger = new MediaEngineLogger(OutputFrameRenderer.LOG_TAG, LogLevel.SEVERE);
                    logger.exception = e;
                    logger.attach();
                    logger.details(
                            "Could not update the output size of the frame rendererer. FrameBuffer: %d, outputWidth: %d, outputHeight: %d",
                            ((FrameRendererBase) updateOutputSize).frameBufferId,
                            outputSize.getWidth(),
                            outputSize.getHeight());
                    logger.log("Could not update the output size of the frame rendererer.");
                }
                updateOutputSize.redraw();
				break;
			}
			case 19: {
				OutputFrameRenderer setOutputSize = (OutputFrameRenderer) target;
                // Nothing changes only when there is no surface and the size is the same;
                // otherwise the surface is dropped, the size stored, the output reset and the last
                // frame cleared.
                if (setOutputSize.surface == null && setOutputSize.outputSize.equals(payload)) {
					break;
				}
				setOutputSize.surface = null;
                setOutputSize.outputSize = (Size) payload;
                setOutputSize.resetOutput();
                setOutputSize.lastFrame = null;
				break;
			}
			default: {
				// Without a report sink the error is dropped; with one, the error taken from the
				// helper's target field is passed to onError.
				Optional optionalErrorListener = ((GraphHost) target).reportSink;
                ItemViewHolderHelper action = new ItemViewHolderHelper(payload, 14);
                if (!optionalErrorListener.isPresent()) {
                    break;
                }
				Object error = action.target;
                ((ReportSink) optionalErrorListener.get()).onError((MediaEngineError) error);
				break;
			}
		}
	}
}
