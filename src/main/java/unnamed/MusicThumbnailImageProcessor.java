/*
 * Turns a bitmap plus TimedActionEnvelope options into a drawable. processBitmap first, when the
 * envelope has a label, attaches a ThumbnailLogCallback to the provider's observation of that
 * label. It then returns a plain ThumbnailDrawable when neither the header bit nor the action bit
 * is set. Otherwise it returns a GradientThumbnailDrawable set up from the header style and then
 * from the action message. processDrawable hands its work to ProtoHelper.wrapDrawable, and
 * getOptionsType names the extension that carries the options.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.widget.ImageView;

import com.google.android.libraries.elements.adl.UpbArena;
import io.reactivex.Scheduler;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ExtensionLite;
import com.google.common.flogger.GoogleLogger;

public final class MusicThumbnailImageProcessor implements BitmapProcessor {
    private final Scheduler dispatcher;
    private final Context context;
    private final ElementsLogger logger;
    private final DisplayMetrics displayMetrics;
    private final AccountWriter writer;
    private final LightsourcePaletteExtractor extractor;
    private final ExperimentFlags flags;

    public static final GoogleLogger LOGGER = GoogleLogger.forInjectedClassName("com/google/android/apps/youtube/music/elements/imageprocessors/MusicThumbnailImageProcessorConverter");

    public MusicThumbnailImageProcessor(Scheduler dispatcher, Context context, ElementsLogger logger,
                                        AccountWriter writer, LightsourcePaletteExtractor extractor, ExperimentFlags flags) {
        this.dispatcher = dispatcher;
        this.context = context;
        this.logger = logger;
        // Display metrics are read once and used for every dip to pixel conversion.
        this.displayMetrics = context.getResources().getDisplayMetrics();
        this.writer = writer;
        this.extractor = extractor;
        this.flags = flags;
    }

    /**
     * The legacy provider is looked up from the writer on every call.
     */
    private final ServiceProvider4 provider() {
        return this.writer.getLegacy();
    }

    @Override
    public final Drawable processBitmap(Object options, Bitmap bitmap, ImageView.ScaleType scaleType,
                                        CommandListener2 onCommand) {
        TimedActionEnvelope timedActionEnvelope = (TimedActionEnvelope) options;
        // An empty label means no palette is extracted or stored for this bitmap.
        if (!timedActionEnvelope.label.isEmpty()) {
            this.provider().observe(timedActionEnvelope.label).s(this.dispatcher)
                    .i(new ThumbnailLogCallback(bitmap, this.provider(), this.extractor, timedActionEnvelope))
                    .j(new FailureConsumer(10)).J();
        }
        float cornerRadius = 0.0f;
        boolean roundCorners = false;
        ContainerMessage12 gradientSpec = null;
        // Bit 0x01 of the id marks a header style and bit 0x02 an action message.
        if ((timedActionEnvelope.id & 0x01) != 0) {
            ThumbnailStyle grad = timedActionEnvelope.header;
            if (grad == null) {
                grad = ThumbnailStyle.DEFAULT_INSTANCE;
            }
            if (grad.styleCase == 3) {
                // Style case 3 holds the corner radius in dip. It is always converted as dip, so 4
                // at density 3.0 gives 12 px and an absent radius stays 0.
                cornerRadius = (float) grad.style;
            }
            cornerRadius = TypedValue.applyDimension(1, cornerRadius, this.displayMetrics);
            if (grad.styleCase == 4) {
                // Style case 4 holds the round corners flag; the style holds only one case, so the
                // radius stays 0 when this flag is present.
                roundCorners = (boolean) grad.style;
            }
            // Bit 0x04 marks a gradient, which is serialized and parsed again into a
            // ContainerMessage12 in a new UpbArena.
            if ((grad.bitField & 0x04) != 0) {
                AbstractMessageLite linearGradient = grad.gradient;
                if (linearGradient == null) {
                    linearGradient = LinearGradientMessage.DEFAULT_INSTANCE;
                }
                byte[] bytes = linearGradient.toByteArray();
                UpbArena arena = new UpbArena();
                gradientSpec = ContainerMessage12.parse(bytes, arena);
            }
        } else if ((timedActionEnvelope.id & 0x02) == 0) {
            ElementsLogger elementsLogger = this.logger;
            return new ThumbnailDrawable(bitmap, scaleType, elementsLogger);
        }

        Context context = this.context;
        DisplayMetrics displayMetrics = this.displayMetrics;
        ElementsLogger logger = this.logger;
        GradientThumbnailDrawable gradient = new GradientThumbnailDrawable(bitmap, scaleType, cornerRadius, roundCorners, context, displayMetrics, logger);
        
        ThumbnailDrawable result = gradient;
        if (gradientSpec != null) {
            // The header gradient is applied before the action message, so the message's settings
            // are applied last.
            gradient.applyStyle(gradientSpec, displayMetrics, onCommand);
        }
        if ((timedActionEnvelope.id & 0x02) != 0) {
            TimedActionMessage message = timedActionEnvelope.action;
            if (message == null) {
                // A missing action falls back to the default message, which still passes through
                // applyMessage.
                message = TimedActionMessage.DEFAULT_INSTANCE;
            }
            gradient.applyMessage(message, this.flags);
        }
        return result;
    }

    @Override
    public final Drawable processDrawable(Object options, Drawable drawable, ImageView.ScaleType scaleType, CommandListener2 onCommand) {
        return ProtoHelper.wrapDrawable(this, options, drawable, scaleType, onCommand);
    }

    @Override
    public final ExtensionLite getOptionsType() {
        return TimedActionEnvelope.timedActionEnvelope;
    }
}
