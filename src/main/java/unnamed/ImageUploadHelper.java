/*
 * Prepares images for upload and sends them. It decodes a stream at a reduced sample size, applies
 * a matrix, center-crops to an aspect ratio, scales and JPEG-compresses the result; it can also
 * run a provenance step over a temp-file copy of image bytes, upload a stream and wrap the
 * returned id in a SettingsValue, and prefetch a reference thumbnail. The six fields are typed
 * Object and each of the seven constructors fills them differently, so a method works only on an
 * instance whose constructor stored the types that method casts to. decodeCropScaleCompress feeds
 * cropScaleCompress, and both depend on the optimized-handling flag read from featureFlags.
 */
package unnamed;

import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.util.Log;
import android.view.ViewStub;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.PushbackInputStream;
import java.util.HashSet;
import java.util.Objects;
import java.util.concurrent.Executor;

import kotlin.jvm.functions.Function0;
import dagger.Lazy;
import javax.inject.Provider;
import com.google.protobuf.ByteString;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;

// Helper for processing and uploading images; the six fields hold whatever the chosen constructor supplies.
public final class ImageUploadHelper {
	/**
	 * Each getClass() call is a null check that throws NullPointerException before the field is
	 * assigned. scope is checked but not stored, and settings is stored without a check. This
	 * layout is the one that uploadImage, openInputStream, propagateProvenance and the crop
	 * methods cast their fields to.
	 */
	public ImageUploadHelper(
			final Context context,
			final UploadClient uploader,
			final ExperimentFlags settings,
			final CoroutineScope scope,
			final ExperimentFlags2 featureFlags,
			final Lazy executor,
			final ClientErrorListener errorReporter
	) {
		super();
		context.getClass();
		this.context = context;
		uploader.getClass();
		this.uploader = uploader;
		this.settings = settings;
		scope.getClass();
		featureFlags.getClass();
		this.featureFlags = featureFlags;
		executor.getClass();
		this.executor = executor;
		errorReporter.getClass();
		this.errorReporter = errorReporter;
	}

	/**
	 * These are declared as Object because the constructors store unrelated types in them. Methods
	 * cast on read, so calling a method on an instance from a non-matching constructor fails with
	 * ClassCastException.
	 */
	public final Object context;
	public final Object uploader;
	public final Object settings;
	public final Object featureFlags;
	public final Object executor;
	public final Object errorReporter;

	/**
	 * The trailing byte arrays are never read; they only keep this overload apart from the other
	 * all-Provider constructors. Only uploader, featureFlags and errorReporter are null-checked.
	 */
	public ImageUploadHelper(
			final Provider uploader,
			final Provider context,
			final Provider featureFlags,
			final Provider settings,
			final Provider executor,
			final Provider errorReporter,
			final byte[] nullByteArray1,
			final byte[] nullByteArray2
	) {
		super();
		uploader.getClass();
		this.uploader = uploader;
		this.context = context;
		featureFlags.getClass();
		this.featureFlags = featureFlags;
		this.settings = settings;
		this.executor = executor;
		errorReporter.getClass();
		this.errorReporter = errorReporter;
	}

	/**
	 * One unread byte array distinguishes this overload. Only featureFlags and errorReporter are
	 * null-checked.
	 */
	public ImageUploadHelper(
			final Provider featureFlags,
			final Provider uploader,
			final Provider executor,
			final Provider settings,
			final Provider errorReporter,
			final Provider context,
			final byte[] nullByteArray1
	) {
		super();
		featureFlags.getClass();
		this.featureFlags = featureFlags;
		this.uploader = uploader;
		this.executor = executor;
		this.settings = settings;
		errorReporter.getClass();
		this.errorReporter = errorReporter;
		this.context = context;
	}

	/**
	 * Fields are filled by position, not by name. The Context goes to errorReporter, the
	 * UploadClient to settings and the UploadSettings to featureFlags, and context gets a fresh
	 * empty HashSet. The two Executors make enqueue and runOnExecutor usable on this instance.
	 */
	public ImageUploadHelper(
			final Context context,
			final Executor uploader,
			final Executor executor,
			final UploadClient featureFlags,
			final UploadSettings settings
	) {
		super();
		this.errorReporter = context;
		this.uploader = uploader;
		this.executor = executor;
		this.settings = featureFlags;
		this.featureFlags = settings;
		final HashSet hashSet;
		hashSet = new HashSet();
		this.context = hashSet;
	}

 /**
  * Parameters go into differently named fields: propagationHelper into errorReporter, appContext
  * into uploader, errorManager into settings and flowHelper into context. All but
  * propagationHelper are null-checked, and the three byte arrays are unread.
  */
 public ImageUploadHelper(
 final Provider featureGate,
 final Provider propagationHelper,
 final Provider executor,
 final Provider appContext,
 final Provider errorManager,
 final Provider flowHelper,
 final byte[] nullByteArray1,
 final byte[] nullByteArray2,
 final byte[] nullByteArray3
 ) {
 super();
 featureGate.getClass();
 this.featureFlags = featureGate;
 this.errorReporter = propagationHelper;
 executor.getClass();
 this.executor = executor;
 appContext.getClass();
 this.uploader = appContext;
 errorManager.getClass();
 this.settings = errorManager;
 flowHelper.getClass();
 this.context = flowHelper;
 }

 /**
  * Every Provider except uploader is null-checked before it is stored.
  */
 public ImageUploadHelper(
 final Provider uploader,
 final Provider context,
 final Provider errorReporter,
 final Provider featureFlags,
 final Provider executor,
 final Provider settings
 ) {
 super();
 this.uploader = uploader;
 context.getClass();
 this.context = context;
 errorReporter.getClass();
 this.errorReporter = errorReporter;
 featureFlags.getClass();
 this.featureFlags = featureFlags;
 executor.getClass();
 this.executor = executor;
 settings.getClass();
 this.settings = settings;
 }

 /**
  * featureFlags receives whatever object SessionController.referenceItem holds at construction. A
  * later reassignment of that static is not seen here, though changes to that object's own fields
  * are. prefetchReferenceThumbnail relies on this layout: Resources in context and ImageLoader in
  * errorReporter.
  */
 public ImageUploadHelper(
 final FeatureGate featureGate,
 final DevicePickerController uploadController,
 final TaskDispatcher taskDispatcher,
 final ImageLoader imageLoader,
 final Resources resources
 ) {
 super();
 this.featureFlags = SessionController.referenceItem;
 this.settings = featureGate;
 this.uploader = uploadController;
 this.executor = taskDispatcher;
 this.errorReporter = imageLoader;
 this.context = resources;
 }

	// Prefetches the reference item's thumbnail at the thumbnail width, if it has one.
	public final void prefetchReferenceThumbnail() {
		final MdxCallbackHolder callback = new MdxCallbackHolder(this, 2);

		final ReferenceItemModel reference = (ReferenceItemModel) this.featureFlags;
		// A null owner, or one reporting no thumbnail, ends the method without a prefetch.
		if (reference.owner != null && reference.owner.hasThumbnail()) {
			Resources con = (Resources) context;
			// This is the same getDefaultMargin(resources) value that
			// ReferenceItemPresenter.getThumbnailWidth returns, so the prefetched size matches the
			// presenter's thumbnail width.
			int halfWidth = ApiHelpers.getDefaultMargin(con);
			
			final ImageCacheKey imageCacheKey = reference.owner.thumbnailForWidth(halfWidth);
			// thumbnailForWidth may yield null, in which case nothing is prefetched.
			if (imageCacheKey != null) {
				((ImageLoader)this.errorReporter).prefetchUri(imageCacheKey.getUri(), callback);
			}
		}
	}

  // Uploads the stream's bytes with the feature id header and wraps the returned id in a SettingsValue.
	public final SettingsValue uploadImage(final String iocFeatureId, final Function0 stream, final Function2 errorHandler) throws IOException, InterruptedException, UploadFailedException {
		// The upload target string comes from the settings flags. A null result fails the
		// getClass() check before the stream supplier is invoked, so no stream is opened in that
		// case.
		final String stringFromProvider = ((ExperimentFlags) this.settings).getStringFromProvider(2, 45698591L);
		stringFromProvider.getClass();
		final HttpHeaders request = new HttpHeaders();
		request.addHeader("X-YouTube-FeatureId", iocFeatureId);
		// The supplier is invoked exactly once, and from here this method owns the stream and
		// closes it on every path.
		final InputStream inputStream = (InputStream) stream.invoke();
		final String cloudIdentifier;
		try {
				try {
						// If uploadBlob throws anything, closeFinally closes the stream and the
						// same throwable is rethrown; on success the stream is closed just after.
						cloudIdentifier = ((UploadClient)this.uploader).uploadBlob(stringFromProvider, request, inputStream);
				} catch (final Throwable throwable) {
						try {
								throw throwable;
						} finally {
								CloseableKt.closeFinally((Closeable) inputStream, throwable);
						}
				}
				if (false) {
						throw (IOException) null;
				}
				if (false) {
						throw (UploadFailedException) null;
				}
				CloseableKt.closeFinally((Closeable) inputStream, (Throwable) null);
		} catch (final IOException | UploadFailedException ex) {
				errorHandler.invoke(ex, "Failed to upload image.");
				throw ex;
		}
		final GeneratedMessageLite.Builder builder = SettingsValue.DEFAULT_INSTANCE.newBuilderForType();
		// copyOnWrite runs before fields are written directly on the builder's message instance,
		// as protobuf-lite builders require.
		BuilderAccess.copyOnWrite(builder);
		final SettingsValue message = (SettingsValue) BuilderAccess.instance(builder);
		cloudIdentifier.getClass();
		// Bit 0 marks value as present. For example, an id "abc" yields a message whose value is
		// "abc" with that bit set.
		message.bitField0 |= 1;
		message.value = cloudIdentifier;
		final GeneratedMessageLite cloudFormattedIdentifier = builder.build();
		cloudFormattedIdentifier.getClass();
		return (SettingsValue)cloudFormattedIdentifier;
	}

	// Opens an InputStream for the Uri, retrying with fallback options when the file is not found.
	public final InputStream openInputStream(final Uri uri) {
		InputStream inStream;
		try {
			if (false) {
				throw (FileNotFoundException) null;
			}
			// Only FileNotFoundException from the first attempt leads to the retry with
			// OpenOptions.FALLBACK. Nothing thrown by the retry is caught here.
			inStream = UriStreamOpener.open((Context) this.context, uri);
		} catch (FileNotFoundException e) {
			OpenOptions options = OpenOptions.FALLBACK;
			inStream = UriStreamOpener.openWithFallback((Context) this.context, uri, options);
		}
		// A null stream from either opener becomes a NullPointerException here rather than
		// reaching the caller.
		inStream.getClass();
		return inStream;
	}

	// Runs a task for the string and Uri on the executor held in uploader.
	public final void enqueue(final String uriString, final Uri fileUri) {
			// The runnable captures this helper and both arguments. The Executor in uploader
			// decides when and on which thread it runs, so enqueue may return before the work
			// starts.
			final MultiTaskRunnable5 runnable = new MultiTaskRunnable5(this, uriString, fileUri, 18);
			((Executor) this.uploader).execute((Runnable)runnable);
	}

	// Builds a StubBadgeHolder for the stub from the held providers.
	public final StubBadgeHolder createStubBadgeHolder(final ViewStub stub) {
			// Every call invokes each Provider.get() afresh, in argument order. requireNonNull
			// turns a null dependency or a null stub into NullPointerException before the holder
			// is built.
			return new StubBadgeHolder(Objects.requireNonNull((CommandRouter2)((Provider) this.uploader).get()), 
			  Objects.requireNonNull((SpanSizeProvider)((Provider) this.context).get()), 
				Objects.requireNonNull((AccountWriter)((Provider) this.featureFlags).get()), 
				Objects.requireNonNull((FeatureRegistry)((Provider) this.settings).get()), 
				(Lazy)Objects.requireNonNull(((Provider) this.executor).get()), 
				Objects.requireNonNull((ExperimentFlags)((Provider) this.errorReporter).get()), 
				Objects.requireNonNull(stub));
	}

	// When the flag is on, writes the bytes to a temp file, propagates C2PA provenance into it and
	// returns the resulting bytes; on failure it logs, reports and returns the original bytes.
	public final ByteString propagateProvenance(final Uri uri, final ByteString imageBytes) {
			final ByteString onFailure;

		    // With the flag off, the bytes come back unchanged and no file is created.
		    if (((ExperimentFlags2) this.featureFlags).primaryFlags.getBooleanFlag(520, 45864015L, false)) {
		            // The holder keeps the temp file reachable from the finally block. Its value
		            // stays null if createTempFile throws, and then nothing is deleted.
		            final JobHolder TempFileHandler = new JobHolder(0);
		            try {
		                    TempFileHandler.value = File.createTempFile("c2pa_resized_", ".jpg", ((Context) context).getCacheDir());
		                    final File file = (File) TempFileHandler.value;
		                    final FileOutputStream fileOutputStream = new FileOutputStream(file);
		                    try {
		                            // The output stream is closed before the coroutine runs, so
		                            // all bytes are on disk when the file is used.
		                            imageBytes.writeTo(fileOutputStream);
		                    }
		                    catch (final Throwable throwable) {
		                            try {
		                                    throw throwable;
		                            }
		                            finally {
		                                    CloseableKt.closeFinally((Closeable) fileOutputStream, throwable);
		                                }
		                        }
		                    CloseableKt.closeFinally((Closeable) fileOutputStream, (Throwable) null);
		                    // runBlocking holds the calling thread until the lambda, given this
		                    // helper, the Uri and the temp-file holder, returns a File.
		                    final File propagatedFile = (File) Optional2.runBlocking(new MultiCaseSuspendLambda(this, uri, TempFileHandler, null, 15));
		                    ByteString result;
		                    // A missing or zero-length result falls back to the input; for
		                    // example, a 0-byte file returns imageBytes itself.
		                    if (!propagatedFile.exists() || propagatedFile.length() <= 0L) {
		                            result = imageBytes;
		                        }
		                    else if (((ExperimentFlags2) this.featureFlags).isOptimizedImageHandlingEnabled()) {
		                            result = ByteString.copyFrom(FileHelpers.readBytes(propagatedFile));
		                        }
		                    else {
		                            final FileInputStream fileInputStream = new FileInputStream(propagatedFile);
		                            try {
		                                    result = ByteString.readFrom(fileInputStream);
		                            }
		                            catch (final Throwable throwable) {
		                                    try {
		                                            throw throwable;
		                                    }
		                                    finally {
		                                            CloseableKt.closeFinally((Closeable) fileInputStream, throwable);
		                                        }
		                                }
		                            CloseableKt.closeFinally((Closeable) fileInputStream, (Throwable) null);
		                        }
		                    result.getClass();
		                    return result;
		                }
		            catch (final Throwable exception) {
		                    Log.w("ImageUpload", "Failed to propagate C2PA provenance for " + uri, exception);
		                    final ClientErrorListener errorReporter = (ClientErrorListener) this.errorReporter;
		                    final ErrorBuilder2 errorBuilder = ClientErrorLoggable.builder();
		                    errorBuilder.setMessage("Shorts Reference C2PA provenance propagation failed in ImageUpload");
		                    errorBuilder.setLevel(ErrorLevel.ERROR_LEVEL_ERROR);
		                    errorBuilder.category = 40;
		                    errorBuilder.setThrowableException(exception);
		                    errorReporter.onLoggable(errorBuilder.build());
		                    return imageBytes;
		                }
		            finally {
		                    // This runs after either return, so the temp file is removed only once
		                    // the result is in memory. The boolean result of delete is ignored.
		                    final File tempFile = (File) TempFileHandler.value;
		                    if (tempFile != null) {
		                            tempFile.delete();
		                        }
		                }
		        }
		    onFailure = imageBytes;
		    return (ByteString) onFailure;
	}

  // Runs the runnable on the executor.
  public final void runOnExecutor(final Runnable runnable) {
    ((Executor)this.executor).execute(runnable);
  }


		// Decodes the stream with a sample size that fits the target size, then crops, scales and compresses it.
	public final ByteString decodeCropScaleCompress(final Function0 stream, final int blurWidth, final int blurHeight, final float aspectRatio, final Matrix matrix, final int qualityScaled) {
			// The first pass only fills outWidth and outHeight from the header; no pixel memory is
			// allocated.
			final BitmapFactory.Options options = new BitmapFactory.Options();
			int inSampleSize = 1;
			options.inJustDecodeBounds = true;
			Object decodeResult;
			try {
					// stream is invoked once per pass, so each call must return a new stream
					// positioned at the start of the image.
					final Closeable closeable = (Closeable) stream.invoke();
					try {
							// One byte is read to detect empty input and then pushed back, so the
							// decoder still sees the whole image.
							final PushbackInputStream pushbackInputStream = new PushbackInputStream((InputStream) closeable, 1);
							final int read = pushbackInputStream.read();
							if (read == -1) {
									throw new IllegalArgumentException("Original image bytes cannot be null or empty.");
								}
							pushbackInputStream.unread(read);
							decodeResult = BitmapFactory.decodeStream((InputStream)pushbackInputStream, null, options);
					}
					catch (final Throwable throwable) {
							try {
									throw throwable;
							}
							finally {
									CloseableKt.closeFinally(closeable, throwable);
								}
						}
					CloseableKt.closeFinally(closeable, (Throwable) null);
			}
			catch (final Throwable throwable) {
					// First-pass failures, including the empty-input IllegalArgumentException and
					// errors from the supplier, are captured as a value and handed to
					// throwOnFailure just below.
					decodeResult = RuntimeSupport.failure(throwable);
				}
			RuntimeSupport.throwOnFailure(decodeResult);
			// BitmapFactory signals an unreadable header with non-positive dimensions. That case
			// is rejected with the same message as a failed full decode.
			if (options.outWidth <= 0 || options.outHeight <= 0) {
					throw new IllegalArgumentException("Failed to decode image bytes into a Bitmap.");
				}
			final BitmapFactory.Options options2 = new BitmapFactory.Options();
			final int outWidth = options.outWidth;
			final int outHeight = options.outHeight;
			// Sizing applies only when both targets are positive, which also stops the loop from
			// spinning on a zero target, and when the image exceeds a target. The sample size
			// doubles while both halved sides, divided by it, stay at or above the targets. For
			// 4000x3000 with targets 1000x750 it goes 1, 2, 4 and stops (500 < 1000), decoding
			// 1000x750. For 1200x900 it stays at 1, since 600 < 1000.
			if (blurWidth > 0 && blurHeight > 0 && (outHeight > blurHeight || outWidth > blurWidth)) {
					for (int halfHeight = outHeight / 2, halfWidth = outWidth / 2; halfHeight / inSampleSize >= blurHeight && halfWidth / inSampleSize >= blurWidth; inSampleSize <<= 1) {}
				}
			options2.inSampleSize = inSampleSize;
			// A second, separately opened stream is used for the real decode. Exceptions here are
			// rethrown after closing it, not captured as in the first pass.
			final Closeable closeable2 = (Closeable) stream.invoke();
			final Bitmap decodedBitmap;
			try {
					decodedBitmap = BitmapFactory.decodeStream((InputStream) closeable2, null, options2);
				}
			catch (final Throwable throwable) {
					try {
							throw throwable;
						}
					finally {
							CloseableKt.closeFinally(closeable2, throwable);
						}
				}
			CloseableKt.closeFinally(closeable2, (Throwable) null);
			// A null bitmap from the real decode becomes an IllegalArgumentException.
			if (decodedBitmap == null) {
					throw new IllegalArgumentException("Failed to decode image bytes into a Bitmap.");
				}
			return cropScaleCompress(decodedBitmap, blurWidth, blurHeight, aspectRatio, matrix, qualityScaled);
	}

	// Applies the matrix, center-crops to the aspect ratio, scales to the target size and compresses as JPEG.
	// Intermediate bitmaps are recycled as soon as possible when the optimized handling flag is on.
	public final ByteString cropScaleCompress(final Bitmap bitmap, final int blurWidth, final int blurHeight, final float aspectRatio, final Matrix matrix, final int qualityScaled) {
			// The flag is read once so every recycling choice below follows the same setting. On a
			// normal return the input bitmap has been recycled under either setting, so callers
			// must not use it afterwards.
			final boolean recycleEarly = ((ExperimentFlags2) this.featureFlags).isOptimizedImageHandlingEnabled();
			// createBitmap may return the source object itself when nothing changes, which is why
			// recycling checks identity first.
			final Bitmap rotatedBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
			rotatedBitmap.getClass();
			if (recycleEarly && rotatedBitmap != bitmap) {
					bitmap.recycle();
				}
			final int width = rotatedBitmap.getWidth();
			final int height = rotatedBitmap.getHeight();
			final float ratio = (float) width / (float) height;
			final Bitmap croppedAndResizedBitmap;
			// A wider image is cropped to height * aspectRatio and centered: 1600x900 at 1.0 gives
			// a 900-wide crop starting at x = 350.
			if (ratio > aspectRatio) {
					final int cropWidth = (int) (height * aspectRatio);
					croppedAndResizedBitmap = Bitmap.createBitmap(rotatedBitmap, (width - cropWidth) / 2, 0, cropWidth, height);
				}
			else if (ratio < aspectRatio) {
					final int cropHeight = (int) (width / aspectRatio);
					croppedAndResizedBitmap = Bitmap.createBitmap(rotatedBitmap, 0, (height - cropHeight) / 2, width, cropHeight);
				}
			else {
					croppedAndResizedBitmap = rotatedBitmap;
				}
			// The crop is stretched to exactly blurWidth x blurHeight, so the output shape follows
			// the targets. A zero or negative target makes createScaledBitmap throw
			// IllegalArgumentException.
			final Bitmap scaledBitmap = Bitmap.createScaledBitmap(croppedAndResizedBitmap, blurWidth, blurHeight, true);
			// createScaledBitmap may return its input when the size already matches, so the crop
			// is recycled only if a new bitmap came back. When no crop happened, this also
			// recycles rotatedBitmap.
			if (scaledBitmap != croppedAndResizedBitmap) {
					croppedAndResizedBitmap.recycle();
				}
			scaledBitmap.getClass();
			if (recycleEarly && scaledBitmap != rotatedBitmap) {
					rotatedBitmap.recycle();
				}
			final ByteString thumbnailFallbackDarkPlaceholder = ByteString.EMPTY;
			// compress writes JPEG data at quality qualityScaled, in Bitmap.compress's 0 to 100
			// range, into this output stream.
			final ainm output = new ainm(128);
			scaledBitmap.compress(Bitmap.CompressFormat.JPEG, qualityScaled, output);
			// With the flag off, the input and rotated bitmaps live until compression finishes and
			// are recycled here. Recycling a bitmap a second time has no effect.
			if (!recycleEarly) {
					bitmap.recycle();
					rotatedBitmap.recycle();
				}
			// Only the encoded bytes leave this method, so the scaled bitmap is freed unless an
			// earlier step already recycled the same object.
			if (!scaledBitmap.isRecycled()) {
					scaledBitmap.recycle();
				}
			final ByteString result = output.b();
			result.getClass();
			return result;
	}
}
