/*
 * Holds a single untyped target whose runtime type is set by whichever constructor was used. The
 * constructors differ only by unused array parameters. Each instance method casts target to the
 * type it expects, so calling a method on a wrapper built by a different constructor throws
 * ClassCastException. Feature checks read experiment flags, and other methods wrap a Messenger, a
 * MediaBrowserService result, Rx subjects or a startup timer holder. Static helpers crop bitmaps,
 * map image MIME types to format codes, build a Dolby Vision codecs string, and add an interaction
 * extension to a command proto.
 */
package unnamed;
import androidx.media3.common.util.Util;

import io.reactivex.subjects.Subject;

import io.reactivex.subjects.BehaviorSubject;
import javax.inject.Provider;
import kotlin.jvm.functions.Function1;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorSpace;
import android.graphics.Rect;
import android.media.AudioAttributes;
import android.media.browse.MediaBrowser;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;
import android.os.Parcel;
import android.os.RemoteException;
import android.service.media.MediaBrowserService;
import android.view.View;

import io.reactivex.Observable;
import io.reactivex.processors.BehaviorProcessor;
import io.reactivex.subjects.PublishSubject;
import java.util.Optional;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;
import com.google.protobuf.GeneratedMessageLite;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.ImmutableList;
import com.google.protobuf.BuilderAccess;

import androidx.media3.common.Format;
import androidx.media3.common.util.ParsableByteArray;
import com.google.common.base.Suppliers;

public final class MediaComponentWrapper {
    /**
     * Fixed at construction and never reassigned; its real type decides which instance methods can
     * be called without a cast failure.
     */
    public final Object target;

    public MediaComponentWrapper(Context context) {
        // Keeps the application context rather than the one passed in, so the wrapper does not
        // hold on to a shorter-lived context; isEnabled later casts target back to Context.
        this.target = context.getApplicationContext();
    }

    public static boolean hasNoColorSpace(Bitmap bitmap) {
        // centerSquareCrop uses this test to send such bitmaps through cropBitmap, which draws
        // into a new sRGB bitmap instead of taking a direct subset.
        return bitmap.getColorSpace() == null && bitmap.getConfig() != Bitmap.Config.ALPHA_8;
    }

    public MediaComponentWrapper(AccountDialogController accountDialogController, Context context) {
        // getClass only forces a NullPointerException on a null context; the context itself is not
        // stored.
        context.getClass();
        this.target = accountDialogController;
    }

    public static Bitmap cropBitmap(Bitmap bitmap, int i, int i2, int i3, int i4) {
        Bitmap source;
        // Hardware bitmaps cannot be drawn onto a software Canvas, so they are copied to ARGB_8888
        // first. If that copy fails and returns null, the method returns null.
        if (bitmap.getConfig() == Bitmap.Config.HARDWARE) {
            source = bitmap.copy(Bitmap.Config.ARGB_8888, false);
        } else {
            source = bitmap;
        }
        Bitmap createBitmap;
        if (source == null) {
            createBitmap = null;
        } else {
            createBitmap = Bitmap.createBitmap(i3, i4, Bitmap.Config.ARGB_8888, source.hasAlpha(),
                    ColorSpace.get(ColorSpace.Named.SRGB));
            // Copies the source rectangle (i, i2) to (i+i3, i2+i4) into the new bitmap at the
            // origin. For example, i=10, i2=0, i3=i4=100 copies the area (10,0)-(110,100) into a
            // 100×100 result.
            new Canvas(createBitmap).drawBitmap(source, new Rect(i, i2, i + i3, i2 + i4), new Rect(0, 0, i3, i4), null);
            // Only the temporary hardware copy is recycled; the caller's bitmap is left intact.
            if (source != bitmap) {
                source.recycle();
            }
        }
        return createBitmap;
    }

    private final boolean isSupportedOnDevice() {
        // True on API 35 and above, or on API 34 only when the flag is set. Each of the three
        // feature checks below requires this as well as its own flag.
        return Build.VERSION.SDK_INT >= 35 || (Build.VERSION.SDK_INT >= 34 && ((ExperimentFlags) this.target).getBooleanFlagSafe(248, 45864057L, false));
    }

    public static final int getImageFormatCode(Format format) {
        String mimeType = format.sampleMimeType;
        int code;
        // Non-image or missing MIME types return 128. An image type returns 132 only for the
        // listed formats, with avif also needing SDK 34 or above, and 129 for any other image
        // type.
        if (mimeType != null && bjn.k(mimeType)) {
            int sdkInt = Util.SDK_INT;
            // The switch keys on the string's hash, and each case still checks equals, so a hash
            // collision cannot give a wrong match.
            switch (mimeType.hashCode()) {
                case -1487656890:
                    if (mimeType.equals("image/avif") && Build.VERSION.SDK_INT >= 34) {
                        return 132;
                    }
                    break;
                case -1487464693:
                    if (mimeType.equals("image/heic")) {
                        return 132;
                    }
                    break;
                case -1487464690:
                    if (mimeType.equals("image/heif")) {
                        return 132;
                    }
                    break;
                case -1487394660:
                    if (mimeType.equals("image/jpeg")) {
                        return 132;
                    }
                    break;
                case -1487018032:
                    if (mimeType.equals("image/webp")) {
                        return 132;
                    }
                    break;
                case -879272239:
                    if (mimeType.equals("image/bmp")) {
                        return 132;
                    }
                    break;
                case -879258763:
                    if (mimeType.equals("image/png")) {
                        return 132;
                    }
                    break;
                default:
                    break;
            }
            code = 129;
        } else {
            code = 128;
        }
        return code;
    }

    // Builds a Dolby Vision codecs string (prefix.profile.level) from the configuration record.
    public static MediaComponentWrapper parseDolbyVisionConfig(ParsableByteArray data) {
        // After two skipped bytes, the next byte holds the profile in its upper seven bits and the
        // level's top bit in bit 0. The following byte supplies the level's low five bits in its
        // top bits.
        data.skipBytes(2);
        int header = data.readUnsignedByte();
        int profile = header >> 1;
        int levelHighBit = header & 1;
        int levelLowBits = data.readUnsignedByte() >> 3;
        String fallback = null;
        String codecPrefix;
        // Profiles 4, 5, 7 and 8 map to dvhe, 9 to dvav, 10 to dav1 and 20 to dvh1. Any other
        // profile yields a null codecs string.
        if (profile != 4 && profile != 5) {
            if (profile == 20) {
                codecPrefix = "dvh1";
            } else {
                switch (profile) {
                    case 7:
                    case 8:
                        codecPrefix = "dvhe";
                        break;
                    case 9:
                        codecPrefix = "dvav";
                        break;
                    case 10:
                        codecPrefix = "dav1";
                        break;
                    default:
                        codecPrefix = null;
                        break;
                }
            }
        } else {
            codecPrefix = "dvhe";
        }
        // Example: header 0x11 gives profile 8 and level bit 1, and next byte 0x30 gives 6. The
        // level is 32|6 = 38, so the codecs string is "dvhe.08.38". Values below 10 are
        // zero-padded to two digits.
        int level = levelHighBit << 5 | levelLowBits;
        String codecs = codecPrefix != null
                ? new StringBuilder().append(codecPrefix).append(profile < 10 ? ".0" : ".").append(profile)
                .append(level < 10 ? ".0" : ".").append(level).toString() : fallback;
        return new MediaComponentWrapper(codecs);
    }

    public final ProcfsPollingConfig getBufferConfig() {
        // The first flag is multiplied by 1000 (default 30 gives 30000). The other four are
        // narrowed to int.
        return new ProcfsPollingConfig(((ExperimentFlags) this.target).getLongFlag(70, 45822952L, 30L) * 1000L, (int) ((ExperimentFlags) this.target).getLongFlag(71, 45822953L, 3000L), (int) ((ExperimentFlags) this.target).getLongFlag(83, 45848339L, 0L), (int) ((ExperimentFlags) this.target).getLongFlag(81, 45844178L, 350L), (int) ((ExperimentFlags) this.target).getLongFlag(82, 45844179L, 500L));
    }

    public final boolean isHdrPlaybackEnabled() {
        return ((ExperimentFlags) this.target).getBooleanFlagSafe(253, 45874710L, false) && isSupportedOnDevice();
    }

    public final boolean isHdrDecodingEnabled() {
        return ((ExperimentFlags) this.target).getBooleanFlagSafe(198, 45807486L, false) && isSupportedOnDevice();
    }

    public final boolean isCompanionFeatureEnabled() {
        return ((ExperimentFlags) this.target).getBooleanFlagSafe(209, 45822951L, false) && isSupportedOnDevice();
    }

    /**
     * Crops the centered square whose side is the shorter dimension. A 400×300 bitmap has ratio
     * 0.75 ≤ 1, so the side is 300 and the offsets are (50, 0). A null input, or running out of
     * memory while building the bitmap, returns null; the out-of-memory case is logged first.
     */
    public static Bitmap centerSquareCrop(Bitmap bitmap, boolean z) {
        if (bitmap != null) {
            try {
                int width = bitmap.getWidth();
                int height = bitmap.getHeight();
                double d = height;
                double d2 = width;
                int i = d / d2 <= 1.0d ? height : (int) d2;
                int i2 = d / d2 <= 1.0d ? (int) d : width;
                Bitmap bitmap2 = null;
                // Only when z is set do bitmaps without a color space go through cropBitmap;
                // otherwise a plain subset bitmap is made.
                if (z) {
                    int i3 = (width - i) / 2;
                    int i4 = (height - i2) / 2;
                    if (hasNoColorSpace(bitmap)) {
                        bitmap2 = cropBitmap(bitmap, i3, i4, i, i2);
                    } else {
                        bitmap2 = Bitmap.createBitmap(bitmap, i3, i4, i, i2);
                    }
                } else {
                    bitmap2 = Bitmap.createBitmap(bitmap, (width - i) / 2, (height - i2) / 2, i, i2);
                }
                return bitmap2;
            } catch (OutOfMemoryError e) {
                ErrorReportConfig.log(Severity.ERROR, LogCategory2.media, "[ShortsCreation][Android][Camera]Out of memory when creating bitmap", e);
                return null;
            }
        }
        return null;
    }

    public MediaComponentWrapper(View view) {
        this.target = Build.VERSION.SDK_INT >= 30 ? new atg(view) : new ate(view);
    }

    public final void ensurePresent() {
        ((Optional) this.target).isPresent();
    }

    /**
     * Leaves the command unchanged unless the logger has a current interaction. Otherwise it
     * builds an extension message, setting index from the first optional (which must hold an
     * Integer) and elementId from the interaction's uniqueId. The extension is attached to a copy
     * of the command, and that copy's bit 0 and trackingParams are reset to the defaults. The
     * input proto is not modified.
     */
    public static CommandProto applyOptionalFields(LayersInteractionLogger layersInteractionLogger, CommandProto commandProto, Optional optional, Optional optional2) {
        if (layersInteractionLogger != null && layersInteractionLogger.getCurrentInteraction() != null) {
            GeneratedMessageLite.Builder createBuilder = ExtensionMessage.defaultInstance.newBuilderForType();
            createBuilder.getClass();
            DispatchConsumer5 dispatchConsumer5 = new DispatchConsumer5(createBuilder, 6);
            if (optional.isPresent()) {
                Object value = optional.get();
                Object target = dispatchConsumer5.target;
                int index = (Integer) value;
                GeneratedMessageLite.Builder targetBuilder = (GeneratedMessageLite.Builder) target;
                BuilderAccess.copyOnWrite(targetBuilder);
                ExtensionMessage extensionMessage = (ExtensionMessage) BuilderAccess.instance(targetBuilder);
                extensionMessage.bitField0_ |= 2;
                extensionMessage.index_ = index;
            }
            optional2.isPresent();
            // The interaction is read again here. If it has become null since the first check, the
            // extension is attached without an elementId.
            VisibilityState2 currentInteraction = layersInteractionLogger.getCurrentInteraction();
            if (currentInteraction != null) {
                BuilderAccess.copyOnWrite(createBuilder);
                ExtensionMessage extensionMessage2 = (ExtensionMessage) BuilderAccess.instance(createBuilder);
                String str = currentInteraction.uniqueId;
                // Throws NullPointerException when the interaction's uniqueId is null.
                str.getClass();
                extensionMessage2.bitField0_ |= 1;
                extensionMessage2.elementId_ = str;
            }
            GeneratedMessageLite.ExtendableBuilder commandBuilder = (GeneratedMessageLite.ExtendableBuilder) commandProto.toBuilder();
            commandBuilder.e(ExtensionType.EXTENSION_KEY, (ExtensionMessage) createBuilder.build());
            BuilderAccess.copyOnWrite(commandBuilder);
            CommandProto command = (CommandProto) BuilderAccess.instance(commandBuilder);
            command.bitField &= ~1;
            command.trackingParams = CommandProto.DEFAULT_INSTANCE.trackingParams;
            commandProto = (CommandProto) commandBuilder.build();
        }
        return commandProto;
    }

    public MediaComponentWrapper(ExperimentFlags featureFlagAccessor) {
        featureFlagAccessor.getClass();
        this.target = featureFlagAccessor;
    }

    public final HeapPollingConfig getCacheConfig() {
        ExperimentFlags featureFlagAccessor = (ExperimentFlags) this.target;
        // The first flag is multiplied by 1000 (default 10 gives 10000). The second is a
        // percentage turned into a fraction and clamped to [0, 1]: the default 85 gives 0.85, 150
        // gives 1.0 and -5 gives 0.0.
        return new HeapPollingConfig(featureFlagAccessor.getLongFlag(67, 45807488L, 10L) * 1000L, Math.min(1.0d, Math.max(0.0d, featureFlagAccessor.getLongFlag(68, 45807489L, 85L) / 100.0d)));
    }

    public static CommandProto applyIntOption(LayersInteractionLogger layersInteractionLogger, CommandProto commandProto, int i) {
        // Shortcut that passes the int as the index and no second option.
        return applyOptionalFields(layersInteractionLogger, commandProto, Optional.of(Integer.valueOf(i)), Optional.empty());
    }

    public MediaComponentWrapper(Object obj) {
        this.target = obj;
    }

    public MediaComponentWrapper(Object obj, char[] cArr) {
        this.target = obj;
    }

    public MediaComponentWrapper(Context context, byte[] bArr) {
        context.getClass();
        this.target = context;
    }

    public MediaComponentWrapper(Provider value) {
        value.getClass();
        this.target = value;
    }

    public final void start() {
        ((aae) this.target).c();
    }

    public final void stop() {
        ((aae) this.target).d();
    }

    public final void applyViewport(int i, int i2, int i3, boolean z) {
        ((atd) this.target).a(i, i2, i3, z);
    }

    public final void applyViewportDelta(int i, int i2, int i3, int i4) {
        ((atd) this.target).b(i, i2, i3, i4);
    }

    public MediaComponentWrapper() {
        this.target = new cjc();
    }

    public MediaComponentWrapper(byte[] bArr, byte[] bArr2) {
        // Delegates to the char[] constructor, so target becomes a new AudioAttributes.Builder.
        this((char[]) null);
    }

    public final boolean isEnabled() {
        // Valid only on wrappers built from a Context, whose target is a Context.
        return AppStateUtils.isInForeground((Context) this.target);
    }

    public final IBinder getBinder2() {
        return ((Messenger) this.target).getBinder();
    }

    public final void sendMessage(int i, Bundle bundle) throws RemoteException {
        // Uses a pooled Message with what set to i, arg1 fixed at 2 and the bundle as data. A
        // RemoteException from send is passed to the caller.
        Message obtain = Message.obtain();
        obtain.what = i;
        obtain.arg1 = 2;
        obtain.setData(bundle);
        ((Messenger) this.target).send(obtain);
    }

    public MediaComponentWrapper(View view, byte[] bArr) {
        this.target = Build.VERSION.SDK_INT >= 35 ? new atb(view) : new atc();
    }

    public MediaComponentWrapper(byte[] bArr) {
        this.target = cgx.a;
    }

    public static ImmutableSet filterAndMap(List list) {
        // Filters, maps and collects into an ImmutableSet, so duplicate mapped values collapse and
        // the order of first appearance is kept.
        return (ImmutableSet) list.stream().filter(new SlotEntryFilter(17)).map(new TypedFunction(4)).collect(ImmutableSet.toImmutableSet());
    }

    public MediaComponentWrapper(char[] cArr) {
        this.target = new AudioAttributes.Builder();
    }

    public final void detachResult() {
        ((MediaBrowserService.Result) this.target).detach();
    }

    /**
     * A List must contain Parcels. Each parcel is rewound to position 0 so it is read from the
     * start, unmarshalled into a MediaItem, then recycled, so callers must not reuse those
     * parcels. A single Parcel sends one item. Any other value, including null, sends null.
     */
    public final void sendChildren(Object obj) {
        if (obj instanceof List) {
            List list = (List) obj;
            List<MediaBrowser.MediaItem> items = null;
            if (list != null) {
                items = new ArrayList<>(list.size());
                for (Object item : list) {
                    Parcel parcel = (Parcel) item;
                    parcel.setDataPosition(0);
                    items.add((MediaBrowser.MediaItem) MediaBrowser.MediaItem.CREATOR.createFromParcel(parcel));
                    parcel.recycle();
                }
            }
            ((MediaBrowserService.Result) this.target).sendResult(items);
            return;
        }
        if (obj instanceof Parcel) {
            Parcel parcel = (Parcel) obj;
            parcel.setDataPosition(0);
            ((MediaBrowserService.Result) this.target).sendResult(MediaBrowser.MediaItem.CREATOR.createFromParcel(parcel));
            parcel.recycle();
            return;
        }
        ((MediaBrowserService.Result) this.target).sendResult(null);
    }

    public MediaComponentWrapper(char[] cArr, byte[] bArr, byte[] bArr2) {
        // The serialized subject delivers onNext calls from several threads one at a time.
        this.target = PublishSubject.create().toSerialized();
    }

    public MediaComponentWrapper(short[] sArr) {
        this.target = new AtomicReference();
    }

    public MediaComponentWrapper(short[] sArr, byte[] bArr) {
        // Holds a nested MediaComponentWrapper wrapping the boxed Integer 0.
        this.target = new MediaComponentWrapper((Object) 0);
    }

    public MediaComponentWrapper(byte[] bArr, byte[] bArr2, byte[] bArr3) {
        this.target = new AtomicLong();
    }

    public MediaComponentWrapper(char[] cArr, byte[] bArr) {
        this.target = new HashSet();
    }

    public MediaComponentWrapper(Context context, char[] cArr) {
        // The supplier runs its task once, on the first get, and caches that result.
        this.target = Suppliers.memoize(new ClickOrSupplierTask(context, 12));
    }

    public MediaComponentWrapper(byte[] bArr, char[] cArr) {
        this.target = BehaviorProcessor.create();
    }

    /**
     * Read-modify-write of the subject's current value, allowed only on the main thread. The
     * callback receives null when the subject has no value yet. With the Object constructor, the
     * first value it sees is the seed object.
     */
    public final void applyCallback(Function1 callback) {
        AndroidUtils.checkOnMainThread();
        AndroidUtils.checkOnMainThread();
        BehaviorSubject holder = (BehaviorSubject) this.target;
        Object value = holder.getValue();
        holder.onNext(callback.invoke(value));
    }

    public final void release() {
        ((Observable) this.target).distinctUntilChanged();
    }

    public final VisibilityLogger createSubscription(VeType veType) {
        return new VisibilityLogger(this, new VisualElementWrapper(veType));
    }

    public final void selectTrackByKey(String str) {
        ((StartupMonitor) this.target).tracerHolder.startTimer(str);
    }

    public final void setTrackIndex(int i) {
        ((StartupMonitor) this.target).tracerHolder.resetTimer(i);
    }

    /**
     * True only when the index is in range and a timer has been started at that slot.
     */
    public final boolean hasTrack(int i) {
        StartupTracer startupTracer = ((StartupMonitor) this.target).tracerHolder.tracer;
        return startupTracer.isValidIndex(i) && startupTracer.timers.get(i) != null;
    }

    public final void submitRequest(SubmitRequest submitRequest) {
        ((Subject) this.target).onNext(submitRequest);
    }

    public final long getMaxLatencyMs() {
        // Flag value times 1000; the default 120 gives 120000.
        return ((ExperimentFlags) this.target).getLongFlag(66, 45807487L, 120L) * 1000L;
    }

    public MediaComponentWrapper(Object obj, byte[] bArr) {
        // A null object throws here, because BehaviorSubject seeds need a value.
        obj.getClass();
        this.target = BehaviorSubject.createDefault(obj);
    }
}
