/*
 * Receives fetched image bytes keyed by a Uri, forwards every success and error to a delegate
 * callback, then turns the bytes into what the ImageView shows. Decoding runs inline or, when
 * decodeAsync is set, through a future whose result reaches an ImageViewCallback on
 * callbackExecutor; both paths end in applyDrawable. Bitmaps are cached with a timestamp under the
 * uri plus a bitmap flag and then set on the view. Frame-sequence and animated drawables are set,
 * bound to the renderer and started. Anything else is logged as a debug failure, and an optional
 * error command is dispatched. A shared cancelled flag stops later view updates.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite.Builder;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.rastermill.FrameSequenceDrawable;
import android.widget.ImageView;


import java.util.Optional;

import java.io.IOException;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;
import com.google.protobuf.BuilderAccess;

public final class ByteImageLoader implements Callback9 {
    public final String url;
    public final ByteImageDecoder decoder;
    public final CommandConverter2 converter;
    public final CommandListener2 listener;
    public final Optional errorCommand;
    public final Executor backgroundExecutor;
    public final Optional imageLogger;
    /**
     * Shared by reference with every ImageViewCallback this loader creates. Once it is true,
     * applyBitmap and the animated branch of applyDrawable stop touching the view, though a bitmap
     * is still cached.
     */
    public final AtomicBoolean cancelled = new AtomicBoolean(false);
    private final ImageView imageView;
    private final AnimatedImageController renderer;
    private final ServiceRegistry registry;
    private final Clock5 clock;
    private final Callback9 delegate;
    private final ElementsLogger logger;
    private final Executor callbackExecutor;
    /**
     * Chooses between decoding on the calling thread inside onSuccess and decoding through a
     * future whose result is delivered on callbackExecutor.
     */
    private final boolean decodeAsync;

    public ByteImageLoader(
            Uri uri,
            ImageView imageView,
            AnimatedImageController renderer,
            ByteImageDecoder decoder,
            ServiceRegistry registry,
            Clock5 clock,
            Callback9 delegate,
            CommandConverter2 converter,
            CommandListener2 listener,
            Optional errorCommand,
            ElementsLogger logger,
            Optional imageLogger,
            Executor callbackExecutor,
            Executor backgroundExecutor,
            boolean decodeAsync) {
        this.imageView = imageView;
        this.url = uri.toString();
        this.renderer = renderer;
        this.decoder = decoder;
        this.registry = registry;
        this.clock = clock;
        this.delegate = delegate;
        this.converter = converter;
        this.listener = listener;
        this.errorCommand = errorCommand;
        this.logger = logger;
        this.imageLogger = imageLogger;
        this.callbackExecutor = callbackExecutor;
        this.backgroundExecutor = backgroundExecutor;
        this.decodeAsync = decodeAsync;
    }

    /**
     * Derives the key under which decoded bitmaps are cached: a uri with query w=10 becomes
     * w=10&bitmap=true. A bitmap parameter that is already present is appended again rather than
     * replaced.
     */
    public static Uri withBitmapParam(Uri uri) {
        return uri.buildUpon().appendQueryParameter("bitmap", "true").build();
    }

    public static void applyBitmap(
            AtomicBoolean cancelled,
            Bitmap bitmap,
            String url,
            ImageView imageView,
            Optional imageLogger) {
        // Nothing happens after cancellation, not even the log. A null bitmap still logs img_lf
        // but leaves the view's current image in place.
        if (!cancelled.get()) {
            if (bitmap != null) {
                imageView.setImageBitmap(bitmap);
            }
            ActionConsumer action = new ActionConsumer(url, 15);
            if (imageLogger.isPresent()) {
                ((ImageEventLogger) imageLogger.get()).log((String) action.value, "img_lf");
            }
        }
    }

    /**
     * Does nothing when no error command is configured. Otherwise it resolves the command with
     * options that carry the listener and executes it at once, reading the converter and listener
     * back from the pair.
     */
    public static void dispatchErrorCommand(
            CommandListener2 listener, CommandConverter2 converter, Optional errorCommand) {
        PairConsumer action = new PairConsumer(converter, listener, 4);
        if (errorCommand.isPresent()) {
            CommandProto command = (CommandProto) errorCommand.get();
            CommandOptionsBuilder options = CommandOptions.builder();
            options.setListener((CommandListener2) action.second);
            ((CommandConverter2) action.first).resolve(command, options.build()).execute();
        }
    }

    public static void applyDrawable(
            Drawable drawable,
            Uri uri,
            String url,
            ImageView imageView,
            AnimatedImageController renderer,
            ServiceRegistry registry,
            Clock5 clock,
            CommandConverter2 converter,
            CommandListener2 listener,
            Optional errorCommand,
            ElementsLogger logger,
            Optional imageLogger,
            AtomicBoolean cancelled) {
        // Bitmaps are cached with the current clock time before applyBitmap checks for
        // cancellation, so a cancelled load still fills the cache under the bitmap-flagged uri.
        if (drawable instanceof BitmapDrawable) {
            BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
            long epochMilli = clock.getInstant().toEpochMilli();
            ((UriCache) registry.cache)
                    .put(uri, new TimestampedValue2(bitmapDrawable.getBitmap(), epochMilli));
            applyBitmap(
                    cancelled,
                    bitmapDrawable.getBitmap(),
                    url,
                    imageView,
                    imageLogger);
            return;
        }
        // Animated drawables are set on the view and then bound to the renderer. Start is called
        // only after binding, so it runs the drawable that was just bound.
        if (isFrameSequenceDrawable(drawable) || drawable instanceof AnimatedDrawable) {
            if (cancelled.get()) {
                return;
            }
            imageView.setImageDrawable(drawable);
            if (isFrameSequenceDrawable(drawable)) {
                renderer.bindFrameSequence((FrameSequenceDrawable) drawable);
            } else {
                renderer.bindAnimatedDrawable((AnimatedDrawable) drawable);
            }
            renderer.start();
            ActionConsumer action =
                    new ActionConsumer(url, 16);
            if (imageLogger.isPresent()) {
                ((ImageEventLogger) imageLogger.get()).log((String) action.value, "img_lf");
            }
        } else {
            // Any other drawable, including null, is reported three ways in turn: as an
            // invalid-field debug log naming its class, as img_lerr, and through the error
            // command.
            Builder builder = ConfigMessage14.DEFAULT_INSTANCE.newBuilderForType();
            LogType logType = LogType.LOG_TYPE_INVALID_FIELD;
            // copyOnWrite must come before each write to BuilderAccess.instance(builder), so the shared default
            // instance is never changed.
            BuilderAccess.copyOnWrite(builder);
            ConfigMessage14 message = (ConfigMessage14) BuilderAccess.instance(builder);
            message.d = logType.number;
            message.b |= 2;
            String className;
            if (drawable == null) {
                className = "null";
            } else {
                className = drawable.getClass().getName();
            }
            BuilderAccess.copyOnWrite(builder);
            ConfigMessage14 message1 = (ConfigMessage14) BuilderAccess.instance(builder);
            message1.b |= 0x800;
            message1.o = className;
            logger.logDebugWithContext(
                    (ConfigMessage14) builder.build(),
                    listener, "Failed to decode Animated Drawable in ByteImageLoadListener. Expected one of FrameSequenceDrawable, GifDrawable, BitmapDrawable.");
            ActionConsumer action =
                    new ActionConsumer(url, 17);
            if (imageLogger.isPresent()) {
                ((ImageEventLogger) imageLogger.get()).log((String) action.value, "img_lerr");
            }
            dispatchErrorCommand(listener, converter, errorCommand);
        }
    }

    private static boolean isFrameSequenceDrawable(Drawable drawable) {
        return drawable instanceof FrameSequenceDrawable;
    }

    @Override
    public final void onSuccess(Object key, Object value) {
        // The delegate receives the raw bytes first, even if decoding later fails.
        this.delegate.onSuccess((Uri) key, (byte[]) value);
        // The cache key comes from the fetched key, not from the url field, so both decode paths
        // cache under the same flagged uri.
        Uri bitmapUri = withBitmapParam((Uri) key);
        if (!this.decodeAsync) {
            Drawable drawable;
            try {
                drawable = (Drawable) this.decoder.decode((byte[]) value);
            } catch (UriConversionException | IOException e) {
                ActionConsumer action =
                        new ActionConsumer(this, 14);
                if (this.imageLogger.isPresent()) {
                    ((ImageEventLogger) this.imageLogger.get()).log(((ByteImageLoader) action.value).url, "img_lerr");
                }
                dispatchErrorCommand(this.listener, this.converter, this.errorCommand);
                return;
            }
            applyDrawable(drawable, bitmapUri, this.url, this.imageView, this.renderer, this.registry, this.clock, this.converter, this.listener, this.errorCommand, this.logger, this.imageLogger, this.cancelled);
        } else {
            // The decode result is passed to an ImageViewCallback on callbackExecutor. That
            // callback shares the cancelled flag and holds the view only weakly.
            FutureCallbacks.addCallback(FutureAdapter.getFuture(new DecodeResolver(this, (byte[]) value, 7)), this.callbackExecutor, new ImageViewCallback(bitmapUri, this.url, this.imageView, this.renderer, this.registry, this.clock, this.converter, this.listener, this.errorCommand, this.logger, this.imageLogger, this.cancelled));
        }
    }

    @Override
    public final void onError(Object key, Exception e) {
        // Fetch failures also reach the delegate first, then log img_lerr against this loader's
        // url and dispatch the error command.
        this.delegate.onError((Uri) key, e);
        ActionConsumer action = new ActionConsumer(this, 18);
        if (this.imageLogger.isPresent()) {
            ((ImageEventLogger) this.imageLogger.get()).log(((ByteImageLoader) action.value).url, "img_lerr");
        }
        dispatchErrorCommand(this.listener, this.converter, this.errorCommand);
    }
}
