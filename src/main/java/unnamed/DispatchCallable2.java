/*
 * Runs one of many small, unrelated tasks chosen by the integer case id, using two untyped
 * operands whose concrete types differ per case. Each case casts first and second to what it
 * needs. It then either returns a value or leaves the switch to reach the shared return null. Case
 * 2 builds a new instance with the same operands to run case 3 later. Any throwable from any case
 * goes out through rethrow unchanged and unwrapped.
 */
package unnamed;
import android.support.v4.media.session.MediaControllerCompat;
import com.google.android.gms.tasks.Tasks;
import androidx.exifinterface.media.ExifInterface;
import com.google.common.flogger.GoogleLogger;
import com.google.common.base.Supplier;
import com.google.common.io.ByteStreams;

import android.app.Activity;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.BatteryManager;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;
import android.util.Size;

import com.google.android.apps.youtube.music.watch.WatchFragment;
import com.google.common.util.concurrent.ListenableFuture;

import java.time.Duration;
import java.util.Optional;
import java.util.stream.Stream;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.AbstractMap;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentLinkedDeque;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;

import pl.droidsonroids.gif.GifInfoHandle;
import pl.droidsonroids.gif.GifOptions;

public final class DispatchCallable2 implements Callable {
	/**
	 * Picks the branch in call(); values 0 to 19 select a numbered case, and every other value
	 * runs the default branch that writes an image file.
	 */
	private final int caseId;
	public final Object first;
	public final Object second;

	/**
	 * Stores the operands in the order given, unlike the four-argument constructor, which takes
	 * second before first.
	 */
	public DispatchCallable2(Object first, Object second, int caseId) {
		this.caseId = caseId;
		this.first = first;
		this.second = second;
	}

	@Override
	public final Object call() {
		try {
			switch (caseId) {
				case 0:
					return new DeferredResult(new DeferredOperation(first, second, null));
				case 1:
					// The controller is fetched from the fragment's supplier on each call and
					// installed on the activity; nothing is returned, so this case ends at the
					// shared return null.
					Object controller = ((MediaSessionWrapper) ((WatchFragment) second).mediaControllerSupplier.get()).controller;
					MediaControllerCompat.setMediaController((Activity) first, (MediaControllerCompat) controller);
					break;
				case 2:
					// Defers case 3's map building by wrapping a fresh instance with the same
					// operands and case 3 in a future.
					return new CallableFuture(new DispatchCallable2(first, second, 3));
				case 3:
					MeasurementComponent component = (MeasurementComponent) first;
					String pkg = (String) second;
					// appInfo is null for a package the store does not know; the map then holds
					// only the three fixed keys.
					AppInfo appInfo = component.store().getApp(pkg);
					HashMap hashMap = new HashMap();
					hashMap.put("platform", "android");
					hashMap.put("package_name", pkg);
					hashMap.put("gmp_version", 197001L);
					// With appInfo present, both integer keys are always added, but app_version is
					// left out when the version string is null.
					if (appInfo != null) {
						String appVersion = appInfo.getAppVersion();
						if (appVersion != null) {
							hashMap.put("app_version", appVersion);
						}
						hashMap.put("app_version_int", appInfo.getAppVersionInt());
						hashMap.put("dynamite_version", appInfo.getDynamiteVersion());
					}
					return hashMap;
				case 4:
					// Blocks the calling thread until the task completes; a failed task makes
					// Tasks.await throw ExecutionException, which leaves through rethrow.
					return (Void) Tasks.await(((UriOperations) ((UriTaskRunner) second).operationsSupplier.get()).apply((Uri) first));
				case 5:
					ActionDispatcher actionDispatcher = (ActionDispatcher) second;
					AnimatorProvider animatorProvider = (AnimatorProvider) actionDispatcher.requestQueue;
					RequestAnimator animator = animatorProvider.getAnimator();
					// Two different session codes tell a missing animator apart from text that
					// resolved to null; both paths return an empty string rather than null.
					if (animator == null) {
						((MediaPlayerBridge) actionDispatcher.random).finishSession(15004);
					} else {
						String text = animator.resolveText((Context) first);
						if (text != null) {
							return text;
						}
						((MediaPlayerBridge) actionDispatcher.random).finishSession(15006);
					}
					return "";
				case 6:
					// Cases 6 and 7 read the same map keyed by second; for an absent key, get in
					// case 7 yields null, and that null is what adapt receives.
					return ((Map) ((FutureRegistry) first).futures).containsKey(second);
				case 7:
					return FutureHelpers.adapt((ListenableFuture) ((Map) ((FutureRegistry) first).futures).get(second));
				case 8:
					return ((EntityStoreModel) first).contains((AccountEntity) second);
				case 9:
					FlagSource flagSource = (FlagSource) first;
					File tempFile = null;
					Exception failure;
					try {
						// Creating the temp file in the snapshot's own directory keeps the later
						// rename inside one directory.
						File snapshotFile = new File((String) flagSource.snapshotPathSupplier.get());
						FileHelpers.createParentDirs(snapshotFile);
						tempFile = File.createTempFile("snapshot", ".pb", snapshotFile.getParentFile());
						// Write to a temporary file first, then move it over the snapshot
						try (FileOutputStream stream = new FileOutputStream(tempFile)) {
							((ProtoBase) second).writeTo(stream);
							stream.flush();
							// sync pushes the written bytes to storage before the rename, so the
							// renamed file's contents are already on disk.
							stream.getFD().sync();
						}
						// renameTo reports failure by returning false, so it is turned into an
						// IOException to reach the cleanup below.
						if (!tempFile.renameTo(snapshotFile)) {
							throw new IOException(tempFile + " could not be renamed to " + snapshotFile.toString());
						}
						// Success leaves the switch here, so the cleanup and warning below run
						// only after a caught failure.
						break;
					} catch (IOException e) {
						failure = e;
					} catch (RuntimeException e) {
						failure = e;
					}
					// tempFile is still null when the failure happened before createTempFile, for
					// example in the path supplier or createParentDirs.
					if (tempFile != null) {
						try {
							tempFile.delete();
						} catch (SecurityException e) {
							// A failed delete is attached to the original error rather than
							// replacing it.
							failure.addSuppressed(e);
						}
					}
					FlagConfig flagConfig = flagSource.config;
					// The failure is logged, not thrown, so the caller gets null.
					LogUtils.log(Level.WARNING, flagConfig.logger(), failure, "Failed to update snapshot for %s flags may be stale.", flagSource.packageName);
					break;
				case 10:
					DatabaseWrapper databaseWrapper = (DatabaseWrapper) first;
					// end() runs on both the normal and the throwing path, so every begin is
					// paired with an end.
					databaseWrapper.transactionGuard.begin();
					try {
						Object call = ((Callable) second).call();
						databaseWrapper.transactionGuard.end();
						return call;
					} catch (Throwable th) {
						databaseWrapper.transactionGuard.end();
						throw th;
					}
				case 11:
					DrishtiAudioProcessor drishtiAudioProcessor = (DrishtiAudioProcessor) first;
					// The entries are cleared first, so afterwards they reflect only what the
					// visitor adds from this map.
					drishtiAudioProcessor.entries.clear();
					EntryVisitor visitor = new EntryVisitor(drishtiAudioProcessor, 5);
					((Map) second).forEach(visitor);
					break;
				case 12:
					int capacity = FutureQueue.defaultCapacity;
					Object future = first;
					((ConcurrentLinkedDeque) second).remove(future);
					return ((ListenableFuture) future).get();
				case 13:
					GraphHost graphHost = (GraphHost) first;
					PlayerMetrics playerMetrics = graphHost.metrics;
					CompositeTrack compositeTrack = graphHost.composition.track;
					PlaybackClock clock = graphHost.clock;
					// The seek start is recorded at the pre-seek position, before the target is
					// clamped or the lock is taken.
					playerMetrics.recordSeekStart(compositeTrack, clock.currentPosition());
					Duration target = graphHost.clampSeekTarget((Duration) second);
					graphHost.stateLock.lock();
					try {
						// Distance is the absolute gap between target and current position, e.g.
						// current 10 s and target 4 s give 6 s.
						graphHost.metrics.recordSeekDistance(target.minus(clock.currentPosition()).abs());
						graphHost.seekObserver.onSeekStarted();
						RenderState renderState = graphHost.renderState;
						// The render flags are reset under their own lock and waiters are woken,
						// so anything blocked on a frame sees the pending seek before the clock
						// moves.
						synchronized (renderState.lock) {
							renderState.frameRendered = false;
							renderState.frameDropped = false;
							renderState.seekPending = true;
							renderState.notifyWaiters();
						}
						graphHost.clock.setPosition(target);
						graphHost.seekTracer.start();
						graphHost.seekListener.notifySeek(target);
						graphHost.seekTracer.checkpoint();
						// Waits at most SEEK_TIMEOUT for the renderer; a timeout arrives as
						// TimeoutException and goes through the error branch below.
						graphHost.renderer.seek(target).get(GraphHost.SEEK_TIMEOUT.toNanos(), TimeUnit.NANOSECONDS);
						graphHost.seekTracer.finish();
					} catch (InterruptedException e) {
						throw e;
					} catch (Exception e2) {
						MediaEngineLogger mediaEngineLogger = new MediaEngineLogger(GraphHost.LOGGER, LogLevel.ERROR);
						mediaEngineLogger.exception = e2;
						mediaEngineLogger.attach();
						mediaEngineLogger.log("Error seeking.");
						Request3 builder = MediaEngineError.builder();
						builder.cause = e2;
						builder.context = new GenericErrorContext(1);
						MediaEngineError engineError = builder.build();
						graphHost.reportError(engineError);
						throw e2;
					} finally {
						graphHost.stateLock.unlock();
					}
					// The follow-up runnable and the completion callback run only after a
					// successful seek, once the lock has been released.
					graphHost.handler.post(new TaggedRunnable(first, 15));
					graphHost.seekObserver.onSeekCompleted();
					return target;
				case 14:
					SourceRegistry sourceRegistry = (SourceRegistry) first;
					sourceRegistry.pendingSources.remove(second);
					synchronized (sourceRegistry.lock) {
						sourceRegistry.refresh();
					}
					break;
				case 15:
					Optional processor = ((EffectHost) second).processor;
					TaggedConsumer2 consumer = new TaggedConsumer2(first, 18);
					// When no processor is configured, nothing is sent to the sink.
					if (processor.isPresent()) {
						ProcessorConfig processorConfig = (ProcessorConfig) processor.get();
						EntrySink.accept(ImmutableMaps.fromEntries(Stream.of(new AbstractMap.SimpleImmutableEntry(consumer.target, processorConfig))));
					}
					break;
				case 16:
					Context context = (Context) first;
					GifVideoSource gifVideoSource = (GifVideoSource) second;
					ImageSource imageSource = gifVideoSource.renderParams;
					// Only URI sources are handled; any other source is logged and rejected before
					// any I/O.
					if (!(imageSource instanceof ImageUriSource)) {
						ImageSource unknownSource = gifVideoSource.renderParams;
						MediaEngineLogger mediaEngineLogger2 = new MediaEngineLogger(GifVideoSource.LOG_COMPONENT, LogLevel.SEVERE);
						mediaEngineLogger2.attach();
						mediaEngineLogger2.log("Failed to load image with unknown source: %s", unknownSource);
						throw new IllegalStateException("Failed to load image with unknown source");
					}
					try {
						ImageUriSource imageUriSource = (ImageUriSource) imageSource;
						Uri uri = imageUriSource.uri;
						OpenOptions openOptions = imageUriSource.openOptions();
						try (AssetFileDescriptor descriptor = AssetFiles.open(context, uri, "r", openOptions);
								FileInputStream inputStream = descriptor.createInputStream()) {
							// The whole file is read into memory once, and the same bytes feed the
							// EXIF read, the bounds pass and the full decode.
							byte[] bytes = ByteStreams.toByteArray(inputStream);
							int available = bytes.length;
							InputStream byteArrayInputStream = new ByteArrayInputStream(bytes);
							ExifInterface exifReader = new ExifInterface(byteArrayInputStream);
							byteArrayInputStream.close();
							int orientation = exifReader.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED);
							BitmapFactory.Options options = new BitmapFactory.Options();
							// Decodes bounds only, so outWidth and outHeight are filled without
							// allocating pixels.
							options.inJustDecodeBounds = true;
							BitmapFactory.decodeByteArray(bytes, 0, available, options);
							Size size = new Size(options.outWidth, options.outHeight);
							// EXIF orientations 6 and 8 are rotated by 90 degrees
							if (orientation == 6 || orientation == 8) {
								size = new Size(size.getHeight(), size.getWidth());
							}
							((SurfaceTextureSource) gifVideoSource).setSize(size);
							// Integer ratio of source width to target width, e.g. 4000 over 1000
							// gives 4; a source narrower than the target gives 0, and
							// BitmapFactory treats values below 1 as 1.
							int sampleSize = size.getWidth() / ((SurfaceTextureSource) gifVideoSource).getTargetSize().getWidth();
							GifDecodeResult gifDecodeResult = null;
							// "GIF" header
							if (available > 3 && bytes[0] == 71 && bytes[1] == 73 && bytes[2] == 70) {
								GifOptions gifOptions = new GifOptions();
								// Values outside 1 to 65535 fall back to 1, which covers the zero
								// from a small source.
								if (sampleSize <= 0 || sampleSize > 65535) {
									gifOptions.setInSampleSize(1);
								} else {
									gifOptions.setInSampleSize(sampleSize);
								}
								gifDecodeResult = new GifDecodeResult(new GifDecodeResult((Object) bytes, (byte[]) null), gifOptions);
							}
							// Falls back to a still bitmap when the data is not a GIF, the
							// handle's d() is at most 1, or the duration is not positive.
							if (gifDecodeResult == null || ((GifInfoHandle) gifDecodeResult.handle).d() <= 1 || gifDecodeResult.getDuration() <= 0) {
								BitmapFactory.Options options2 = new BitmapFactory.Options();
								options2.inSampleSize = sampleSize;
								Bitmap decoded = BitmapFactory.decodeByteArray(bytes, 0, available, options2);
								Bitmap rotated = GifVideoSource.rotate(decoded, orientation);
								decoded.recycle();
								// Replaces the size set earlier with the sampled, rotated bitmap's
								// actual dimensions.
								Size size2 = new Size(rotated.getWidth(), rotated.getHeight());
								((SurfaceTextureSource) gifVideoSource).setSize(size2);
								gifVideoSource.setGif(null, rotated);
							} else {
								Size size3 = new Size(gifDecodeResult.getWidth(), gifDecodeResult.getHeight());
								((SurfaceTextureSource) gifVideoSource).setSize(size3);
								gifVideoSource.setGif(gifDecodeResult, null);
							}
						}
					} catch (Exception e) {
						MediaEngineLogger mediaEngineLogger3 = new MediaEngineLogger(GifVideoSource.LOG_COMPONENT, LogLevel.SEVERE);
						mediaEngineLogger3.exception = e;
						mediaEngineLogger3.attach();
						mediaEngineLogger3.log("Failed to load image from Uri");
						throw new IllegalStateException("Failed to load image", e);
					}
					break;
				case 17:
					GoogleLogger controllerLogger = TextToSpeechController.logger;
					Locale locale = (Locale) second;
					TextToSpeech textToSpeech = (TextToSpeech) first;
					// isLanguageAvailable returns a negative code for missing data or an
					// unsupported locale, so only non-negative results change the language.
					if (textToSpeech.isLanguageAvailable(locale) >= 0) {
						textToSpeech.setLanguage(locale);
					} else {
						((GoogleLogger.Api) ((GoogleLogger.Api) TextToSpeechController.logger.atWarning()).withInjectedLogSite("com/google/android/libraries/youtube/common/tts/TextToSpeechController", "setLanguage", 248, "TextToSpeechController.java")).log("TTS Locale is not available");
					}
					break;
				case 18:
					Locale locale2 = Locale.getDefault();
					TextToSpeechController textToSpeechController = (TextToSpeechController) second;
					TextToSpeech textToSpeech2 = (TextToSpeech) first;
					// Setup fails if the default locale is unavailable or setLanguage returns -1,
					// the code named in the logged message; the progress listener is attached only
					// on success.
					if (textToSpeech2.isLanguageAvailable(locale2) < 0 || textToSpeech2.setLanguage(locale2) == -1) {
						((GoogleLogger.Api) ((GoogleLogger.Api) TextToSpeechController.logger.atWarning()).withInjectedLogSite("com/google/android/libraries/youtube/common/tts/TextToSpeechController", "onInit", 319, "TextToSpeechController.java")).log("TTS failed during initialization: LANG_MISSING_DATA");
						textToSpeechController.reportError("TTS failed during initialization with code: LANG_MISSING_DATA");
						break;
					} else {
						textToSpeech2.setOnUtteranceProgressListener((UtteranceProgressListener) second);
						// Text queued before initialization is spoken now and then cleared, and
						// only after that are observers told the engine is ready.
						if (textToSpeechController.pendingText != null) {
							String str = textToSpeechController.pendingText;
							textToSpeechController.speak(str, 0, textToSpeechController.pendingDurationHint, "TextToSpeechController");
						}
						textToSpeechController.pendingText = null;
						textToSpeechController.errorObservers.onReady();
						break;
					}
				case 19:
					BatteryLevelProvider batteryLevelProvider = (BatteryLevelProvider) first;
					Supplier supplier2 = batteryLevelProvider.batteryManagerSupplier;
					long longValue = (Long) second;
					// With no BatteryManager available, the case returns null and leaves the
					// sampling state untouched.
					if (!((Optional) supplier2.get()).isEmpty()) {
						long now = batteryLevelProvider.clock.nowMillis();
						// A sample exists only when second is positive and the previous call
						// started sampling; it pairs the level stored last time with elapsed
						// milliseconds, e.g. last at 1,000 and now 61,000 gives 60,000.
						BatteryDrainSample sample = (longValue <= 0 || !batteryLevelProvider.sampling) ? null : new BatteryDrainSample(batteryLevelProvider.lastLevel, now - batteryLevelProvider.lastSampleTime);
						batteryLevelProvider.lastSampleTime = now;
						// Charging stops sampling, so the next call yields no sample; otherwise
						// the current level becomes the start of the next sample.
						if (batteryLevelProvider.isCharging()) {
							batteryLevelProvider.sampling = false;
						} else {
							batteryLevelProvider.sampling = true;
							BatteryManager batteryManager = (BatteryManager) ((Optional) supplier2.get()).get();
							batteryLevelProvider.lastLevel = batteryManager.getIntProperty(2);
						}
						return sample;
					}
					break;
				default:
					// A random UUID name keeps writes from colliding; a File is returned only when
					// the write succeeds, otherwise null.
					String randomName = String.valueOf(String.valueOf(UUID.randomUUID()));
					FileStore fileStore = ((ImageCacheFactory) second).store;
					ImageLoadCallback2 imageLoadCallback2 = (ImageLoadCallback2) first;
					String fileName = randomName.concat(".png");
					if (fileStore.write(fileName, imageLoadCallback2)) {
						return new File(fileStore.directory, fileName);
					}
					break;
			}
			return null;
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	/**
	 * Fills the same fields as the three-argument constructor, but its parameters come as second
	 * then first; marker is not read.
	 */
	public DispatchCallable2(Object second, Object first, int caseId, byte[] marker) {
		this.caseId = caseId;
		this.second = second;
		this.first = first;
	}

	// Rethrows checked exceptions without declaring them
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The cast to T is erased, so the original throwable propagates unchanged; the
		// RuntimeException return type only lets callers write throw rethrow(t).
		throw (T) thrown;
	}
}
