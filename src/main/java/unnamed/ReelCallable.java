/*
 * Bundles many unrelated deferred tasks into one Callable, with the constructor's int choosing
 * which branch call() runs and the two Object slots supplying operands that each branch casts to
 * its own types. Branches subscribe observers to streams, clear web data for an identity, create a
 * WebView profile, load an app's label and icon, fill a Bundle from state listeners, fold a
 * future's result into a protobuf builder, open a cache file, run tasks with a thread-local error
 * channel, complete pending futures, or start a messaging service. A kind paired with operands of
 * the wrong types fails in call() with a ClassCastException.
 */
package unnamed;
import io.reactivex.Observable;
import com.google.common.flogger.GoogleLogger;

import io.reactivex.functions.Consumer;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.google.android.libraries.elements.interfaces.ResourceLoader;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;

import java.util.Optional;
import java.util.OptionalInt;

import java.io.IOException;
import java.util.Map;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;

import org.chromium.support_lib_boundary.ProfileStoreBoundaryInterface;
import com.google.protobuf.BuilderAccess;
import dagger.Lazy;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageAccess;

public final class ReelCallable implements Callable {
	// Selects which task call() runs.
	private final /* synthetic */ int kind;
	/**
	 * Operand cast per branch of call(); its type, like that of argument, depends on kind.
	 */
	public final /* synthetic */ Object subject;
	public final /* synthetic */ Object argument;

	public ReelCallable(Object x1, Object x2, int i) {
		kind = i;
		subject = x1;
		argument = x2;
	}

	// Same as the three-argument constructor, with the two values given in reverse order.
	public ReelCallable(Object x2, Object x1, int i, byte[] marker) {
		kind = i;
		argument = x2;
		subject = x1;
	}

	@Override
	public final Object call() throws Exception {
		switch (this.kind) {
			case 0 -> {
				ReelWatchFragment host = (ReelWatchFragment) subject;
				Observable stream = host.flowHolder.flow;
				return stream.subscribe(new TargetedConsumer(host, argument, 6));
			}
			case 1 -> {
				TargetedSink sink = new TargetedSink(argument, 5);
				ImmersiveState state = (ImmersiveState) subject;
				return state.immersiveEnabled.subscribe(sink);
			}
			case 2 -> {
				VisibilityController inner = (VisibilityController) subject;
				Object flag = inner.visibilityFlow.get();
				// getClass() throws NullPointerException if the visibility flow yields null,
				// before any subscription is made.
				flag.getClass();
				Scheduler texecutor = inner.scheduler;
				// Items are moved onto the controller's scheduler before reaching argument, a
				// Consumer.
				Observable statusFlow = ((Observable) flag).observeOn(texecutor);
				SingletonPredicate noop = SingletonPredicate.INSTANCE;
				TargetedObserver visibilityObserver = new TargetedObserver(noop, 3);
				return statusFlow.subscribeTo((Consumer) argument, visibilityObserver);
			}
			case 3 -> {
				TargetedObserver observer = new TargetedObserver(subject, 6);
				return ((Observable) ((ImageHolder) argument).value).subscribe(observer);
			}
			case 4 -> {
				PlaybackComponents services = (PlaybackComponents) subject;
				TargetedObserver commandHandler = new TargetedObserver(argument, 7);
				return services.observeEvents().subscribe(commandHandler);
			}
			case 5 -> {
				TargetedEventHandler handler = new TargetedEventHandler(subject, 10);
				return ((Observable) ((ImageHolder) argument).value).subscribe(handler);
			}
			case 6 -> {
				// getAsInt throws NoSuchElementException on an empty OptionalInt, so callers must
				// supply a present count.
				int count = ((OptionalInt) argument).getAsInt();
				ResourceLoader token = (ResourceLoader) subject;
				return ResourceFutures.immediate(token.getLimitedServingContext(count));
			}
			case 7 -> {
				View view = (View) subject;
				Scheduler uiExecutor = (Scheduler) argument;
				// Only the latest layout event is kept under backpressure, and the stream is
				// turned into a future.
				return UiUtil.observeLayout(view, uiExecutor).withBackpressure(Strategy.LATEST).toFuture();
			}
			case 8 -> {
				Identity key = (Identity) subject;
				WebViewController websiteRegistry = (WebViewController) argument;
				try {
					websiteRegistry.registry.clearWebData(key);
				} catch (IOException e) {
					// A failed clear is ignored; the result is null either way.
				}
				return null;
			}
			case 9 -> {
				Identity key = (Identity) subject;
				WebViewManager manager = (WebViewManager) argument;
				try {
					manager.executorService.clearWebData(key);
				} catch (IOException e) {
					// A failed clear is ignored; the result is null either way.
				}
				return null;
			}
			case 10 -> {
				String name = (String) argument;
				ProfileStoreManager holder = (ProfileStoreManager) subject;
				// Each failure path logs and records its own interaction code, 44 without
				// multi-profile support, 45 for an absent store, 46 for a runtime failure, then
				// returns null instead of a profile.
				if (!FeatureSupport.isSupported("MULTI_PROFILE")) {
					LogUtil.logWithLevel("ProfileStoreManager", 6, "Multi-profile is not supported.", null);
					SessionController2 es = (SessionController2) holder.options;
					es.logInteraction(44);
					return null;
				}
				Object storeProvider = holder.store;
				// The Lazy is read twice; the second get() depends on this check having found the
				// same Optional present.
				if (((Optional) ((Lazy) storeProvider).get()).isEmpty()) {
					LogUtil.logWithLevel("ProfileStoreManager", 6, "ProfileStore was null.", null);
					SessionController2 es2 = (SessionController2) holder.options;
					es2.logInteraction(45);
					return null;
				}
				EventDispatcher3 profileStore = (EventDispatcher3) ((Optional) ((Lazy) storeProvider).get()).get();
				try {
					// The WebView feature check sits inside the try, so its
					// UnsupportedOperationException, a RuntimeException, is caught below and
					// recorded as code 46.
					if (!FeatureSupport.SUPPORT_CHECK_FEATURE.isSupportedByWebView()) {
						throw new UnsupportedOperationException("This method is not supported by the current version of the framework and the current WebView APK");
					}
					ProfileStoreBoundaryInterface profileStoreBoundaryInterface = (ProfileStoreBoundaryInterface) profileStore.delegate;
					return ProfileHandle.fromBoundary(profileStoreBoundaryInterface.getOrCreateProfile(name));
				} catch (RuntimeException re) {
					LogUtil.logWithLevel("ProfileStoreManager", 6, "Failed to create profile.", null);
					SessionController2 es3 = (SessionController2) holder.options;
					es3.logInteraction(46);
					return null;
				}
			}
			case 11 -> {
				ResolveInfo resolveInfo = (ResolveInfo) subject;
				AppListPresenter app = (AppListPresenter) argument;
				PackageManager packageManager = app.packageManager;
				// Label and icon are both loaded through the presenter's package manager and
				// returned together as a pair.
				return new Pair3(resolveInfo.loadLabel(packageManager), resolveInfo.loadIcon(packageManager));
			}
			case 12 -> {
				FeedbackDataTracker fdt = (FeedbackDataTracker) argument;
				Bundle bundle = (Bundle) subject;
				// A listener that throws a RuntimeException is logged and skipped, so the rest
				// still write into the same bundle, which is returned.
				for (BundleStateListener fdh : (Set<BundleStateListener>) fdt.fillerSupplier.get()) {
					try {
						fdh.onSaveState(bundle);
					} catch (RuntimeException e) {
						SharedHelpers.logDebugWithCause(FeedbackDataTracker.logger.getTag(), "Failed to fill blocking feedback data.", "com/google/android/libraries/youtube/systemhealth/feedback/FeedbackDataTracker", "fillBlockingFeedbackData", 'n', "FeedbackDataTracker.java", e);
					}
				}
				return bundle;
			}
			case 13 -> {
				Future acc = (Future) subject;
				// The builder comes from the accumulator future; the branch then makes at most one
				// change before building.
				GeneratedMessageLite.Builder builder = (GeneratedMessageLite.Builder) FutureHelpers.getUnchecked(acc);
				ListenableFuture current = (ListenableFuture) argument;
				// A cancelled future sets bit 8 in kind and sets limit to 1 instead of adding an
				// item; for example, kind 3 becomes 11.
				if (current.isCancelled()) {
					BuilderAccess.copyOnWrite(builder);
					ListHolderMessage3 message = (ListHolderMessage3) BuilderAccess.instance(builder);
					message.kind |= 8;
					message.limit = 1;
				} else {
					TimingMessage value = (TimingMessage) FutureHelpers.getUnchecked(current);
					// A result equal to the default instance is skipped, so empty timings never
					// reach the list.
					if (!value.equals(TimingMessage.DEFAULT_INSTANCE)) {
						BuilderAccess.copyOnWrite(builder);
						ListHolderMessage3 message = (ListHolderMessage3) BuilderAccess.instance(builder);
						value.getClass();
						ItemList target = message.items;
						// When the item list reports itself immutable, it is replaced by a mutable
						// copy before the add.
						if (!target.isMutable()) {
							message.items = MessageAccess.mutableCopy(target);
						}
						message.items.add(value);
					}
				}
				return (ListHolderMessage3) builder.build();
			}
			case 14 -> {
				Future futureFuture = (Future) subject;
				Future future = (Future) argument;
				GoogleLogger logger = LoggerHolder.logger;
				// Both futures' results are fetched in order and discarded, and null is returned
				// after both.
				FutureHelpers.getUnchecked(futureFuture);
				FutureHelpers.getUnchecked(future);
				return null;
			}
			case 15 -> {
				FileKey fileKey = (FileKey) argument;
				// The cache entry is named after the key plus a .pb suffix; for example, name
				// settings gives settings.pb.
				String name = fileKey.name + ".pb";
				Object registry = ((StoreProvider) subject).registry;
				FileKind kind = fileKey.kind;
				CacheShard first = ((CacheRegistry) registry).lookup(kind, name);
				Triple entry = (Triple) first.value;
				// Parent directories are created before the open, and the boolean that mkdirs
				// returns is ignored.
				entry.resolveFile().getParentFile().mkdirs();
				Object fileName = entry.third;
				Object fileKind = entry.first;
				FileStore table = (FileStore) entry.second;
				return table.open((FileKind) fileKind, (String) fileName);
			}
			case 16 -> {
				Runnable task = (Runnable) argument;
				task.run();
				// Runs the task for its side effect and hands back the fixed subject as the
				// result.
				return subject;
			}
			case 17 -> {
				ThreadLocalHolder tlh = (ThreadLocalHolder) subject;
				ThreadLocal local = tlh.threadLocal;
				Callable task2 = (Callable) argument;
				// The task may record a throwable in the thread-local instead of throwing; it is
				// read and cleared after the call and rethrown as is, and otherwise the task's
				// result is returned.
				Object ret = task2.call();
				Throwable toBeThrown = (Throwable) local.get();
				local.remove();
				if (toBeThrown != null) {
					throw rethrow(toBeThrown);
				}
				return ret;
			}
			case 18 -> {
				Triple triple = (Triple) argument;
				// Only the third element of the triple, the token request, is passed to the
				// handler.
				TokenRequest reply = (TokenRequest) triple.third;
				RequestHandler requestHandler = (RequestHandler) subject;
				return requestHandler.apply(reply);
			}
			case 19 -> {
				FutureRegistry registry = (FutureRegistry) subject;
				Object lock = registry.lock;
				Map map = (Map) argument;
				synchronized (lock) {
					// Each key's future is removed from pending while holding the registry lock and
					// completed with the key's value from the map.
					for (FutureKey key : (Set<FutureKey>) map.keySet()) {
						Object sf = registry.pending;
						SettableFuture settableFuture2 = (SettableFuture) ((Map) sf).remove(key);
						// Keys with no pending future are skipped, and because each future is
						// removed before it is set, a repeated delivery for the same key finds
						// nothing.
						if (settableFuture2 != null) {
							settableFuture2.set(map.get(key));
						}
					}
				}
				return null;
			}
			default -> {
				OutputChunk starter = OutputChunk.getInstance();
				((Queue) starter.queue).offer(argument);
				// The argument is queued on the shared instance before the start intent is built.
				Intent intent = new Intent("com.google.firebase.MESSAGING_EVENT");
				Context context = (Context) subject;
				intent.setPackage(context.getPackageName());
				// A resolved service class pins the intent to that component; null leaves it
				// limited to the package.
				String action = starter.resolveService(context, intent);
				if (action != null) {
					intent.setClassName(context.getPackageName(), action);
				}
				try {
					ComponentName startService;
					// With wake locks in use, the lock is acquired and the intent is marked
					// wakeful under the holder's lock; the lock is released at once only when the
					// start succeeded and the intent was not already marked.
					if (!starter.shouldUseWakeLock(context)) {
						startService = context.startService(intent);
					} else {
						synchronized (WakeLockHolder.lock) {
							WakeLockHolder.acquire(context);
							boolean isWakefulReservedByYou = intent.getBooleanExtra("com.google.firebase.iid.WakeLockHolder.wakefulintent", false);
							intent.putExtra("com.google.firebase.iid.WakeLockHolder.wakefulintent", true);
							startService = context.startService(intent);
							if (startService == null) {
								startService = null;
							} else if (!isWakefulReservedByYou) {
								WakeLockHolder.counter.release(WakeLockHolder.id);
							}
						}
					}
					// Return codes: 404 when no service matched, 401 on SecurityException, 402
					// when the start throws IllegalStateException, and -1 after a successful
					// start.
					if (startService == null) {
						Log.e("FirebaseMessaging", "Error while delivering the message: ServiceIntent not found.");
						return 404;
					}
				} catch (SecurityException e) {
					Log.e("FirebaseMessaging", "Error while delivering the message to the serviceIntent", e);
					return 401;
				} catch (IllegalStateException e) {
					Log.e("FirebaseMessaging", "Failed to start service while in background: ".concat(e.toString()));
					return 402;
				}
				return -1;
			}
		}
	}

	// Rethrows any throwable as is, without wrapping it.
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The unchecked cast to T lets checked throwables escape without a throws clause; callers
		// write throw rethrow(...) only to satisfy flow analysis, since it never returns normally.
		throw (T) thrown;
	}
}
