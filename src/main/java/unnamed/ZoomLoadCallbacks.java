/*
 * Handles the load lifecycle of a zoomable image. On start it can run a load command, load a
 * second image, set the display mode and choose whether the drawable is reset after a zoom. On
 * finish it calls setPendingFlag and can start frame tracking. On failure it logs an internal
 * error and can run an error command. Each stage reports a tag to the optional ImageLoadingLogger:
 * "img_ls", "img_lf", "img_lerr" or "img_lc".
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.rastermill.FrameSequenceDrawable;
import android.widget.ImageView;


import java.util.Optional;

import java.util.concurrent.Executor;

final class ZoomLoadCallbacks extends ImageLoadCallback {
    final LargeCommandBundleMessage settings;
    final CommandConverter2 commandRunner;
    final CommandListener2 elementData;
    final Context context;
    final boolean animated;
    final Executor executor;
    final Executor backgroundExecutor;
    final boolean zoomEnabled;
    final RepeatedItemsMessage2 imageSpec;
    /**
     * Together with fullscreen, this turns on resetDrawable at start and frame tracking at finish.
     * On failure it alone decides whether the image is logged as "animated" or "static".
     */
    final boolean cacheEnabled;
    final boolean fullscreen;
    /**
     * Holds an ImageLoadingLogger when present; an empty Optional turns off all event tags.
     */
    final Optional listener;
    final String imageUrl;
    final AnimationController frameTracker;
    final ElementsLogger logger;
    
    public ZoomLoadCallbacks(LargeCommandBundleMessage settings, CommandConverter2 commandRunner, CommandListener2 elementData,
            Context context, boolean animated, Executor executor, Executor backgroundExecutor, boolean zoomEnabled,
            RepeatedItemsMessage2 imageSpec, boolean cacheEnabled, boolean fullscreen, Optional listener,
            String imageUrl, AnimationController frameTracker, ElementsLogger logger) {
        super();
        this.settings = settings;
        this.commandRunner = commandRunner;
        this.elementData = elementData;
        this.context = context;
        this.animated = animated;
        this.executor = executor;
        this.backgroundExecutor = backgroundExecutor;
        this.zoomEnabled = zoomEnabled;
        this.imageSpec = imageSpec;
        this.cacheEnabled = cacheEnabled;
        this.fullscreen = fullscreen;
        this.listener = listener;
        this.imageUrl = imageUrl;
        this.frameTracker = frameTracker;
        this.logger = logger;
    }

    @Override
    public final void onLoadStarted(ImageView imageView) {
        // Views that are not a ZoomImageView skip all of this, including the "img_ls" event.
        if (imageView instanceof ZoomImageView) {
            ZoomImageView zoomImageView = (ZoomImageView) imageView;
            
            // Bit 4096 of the flags gates the load command, and a null command resolves as the
            // default CommandProto instance.
            if ((settings.flags & 4096) != 0) {
                CommandConverter2 cmdConv = commandRunner;
                CommandProto cmd = settings.loadCommand;
                CommandContextBuilder contextBuilder = CommandContext.builder();
                contextBuilder.setElement(elementData);
                cmdConv.resolve(cmd == null ? CommandProto.DEFAULT_INSTANCE : cmd,
                        contextBuilder.build()).execute();
            }
            
            // Bit 8 gates loading settings.image into the view, with the default message used when
            // it is null.
            if ((settings.flags & 8) != 0) {
                ElementsUtil2.loadImageInto(zoomImageView, settings.image == null ? RepeatedItemsMessage2.defaultInstance : settings.image,
                        context, commandRunner, animated, executor, backgroundExecutor, zoomEnabled);
            }
            
            int mode = EnumNumberHelpers.mapInt9(imageSpec.displayMode);
            // A mapped mode of 0 becomes 1, so imageMode is never 0 here: 0 gives 1, while 3 stays
            // 3.
            zoomImageView.imageMode = mode == 0 ? 1 : mode;
            
            if (cacheEnabled && fullscreen) {
                // This makes ZoomAnimationListener reattach the current drawable instead of
                // decoding stored bytes.
                zoomImageView.resetDrawable = true;
            }
            
            Optional listener = this.listener;
            String url = this.imageUrl;
            // The consumer only carries the URL; the event is logged inline with the same tag that
            // kind 6 uses.
            ImageEventConsumer consumer = new ImageEventConsumer(url, 6);
            if (true == listener.isPresent()) {
                Object o = listener.get();
                Object value = consumer.value;
                ((ImageLoadingLogger) o).logEvent((String) value, "img_ls");
            }
        }
    }

    @Override
    public final void onLoadFinished(ImageView imageView) {
        if (imageView instanceof ZoomImageView) {
            ElementsUtil2.setPendingFlag((ZoomImageView) imageView, settings);
        }
        
        // This block runs for any ImageView, not only a ZoomImageView. getClass() throws if
        // frameTracker is null, and start() is called even when the drawable is neither animated
        // type.
        if (cacheEnabled && fullscreen) {
            AnimationController frameTracker = this.frameTracker;
            frameTracker.getClass();
            Drawable drawable = imageView.getDrawable();
            if (drawable instanceof FrameSequenceDrawable) {
                frameTracker.setFrameSequence((FrameSequenceDrawable) drawable);
            } else if (drawable instanceof AnimatedDrawable) {
                frameTracker.setAnimatedDrawable((AnimatedDrawable) drawable);
            }
            frameTracker.start();
        }
        
        Optional listener = this.listener;
        String url = this.imageUrl;
        ImageEventConsumer consumer = new ImageEventConsumer(url, 3);
        if (true == listener.isPresent()) {
            Object o = listener.get();
            Object value = consumer.value;
            ((ImageLoadingLogger) o).logEvent((String) value, "img_lf");
        }
    }

    @Override
    public final void onLoadFailed() {
        ImageEventConsumer consumer = new ImageEventConsumer(this.imageUrl, 4);
        Optional listener = this.listener;
        if (true == listener.isPresent()) {
            Object o = listener.get();
            Object value = consumer.value;
            ((ImageLoadingLogger) o).logEvent((String) value, "img_lerr");
        }
        
        ElementsLogger logger = this.logger;
        CommandListener2 elementData = this.elementData;
        logger.log(LogType.LOG_TYPE_INTERNAL_ERROR, (CommandListener2) elementData,
                "Image zoom load error (Glide) for %s image", true != this.cacheEnabled ? "static" : "animated");
        
        // Bit 0x800 of the flags gates the error command, which falls back to the default
        // CommandProto when null.
        if ((settings.flags & 0x800) != 0) {
            CommandConverter2 cmdConv = commandRunner;
            CommandProto cmd = settings.errorCommand;
            CommandContextBuilder contextBuilder = CommandContext.builder();
            contextBuilder.setElement(elementData);
            cmdConv.resolve(cmd == null ? CommandProto.DEFAULT_INSTANCE : cmd,
                    contextBuilder.build()).execute();
        }
    }

    @Override
    public final void onLoadCleared() {
        // Cleared loads use the "img_lc" tag, the same one kinds 0 and 5 send.
        ImageEventConsumer consumer = new ImageEventConsumer(this.imageUrl, 5);
        Optional listener = this.listener;
        if (true == listener.isPresent()) {
            Object o = listener.get();
            Object value = consumer.value;
            ((ImageLoadingLogger) o).logEvent((String) value, "img_lc");
        }
    }
}
