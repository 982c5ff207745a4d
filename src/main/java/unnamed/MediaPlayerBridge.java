/*
 * Holds a single delegate object whose type depends on which constructor ran. Many unrelated
 * operations are built on it: command-extension parsing, attributed-text span rebuilding,
 * key/value path writing, streaming-state checks, task submission, switching between two video
 * surfaces, tracing, parameter and header collection, a throughput window, an entry cache and
 * display-configuration building. Every instance method casts the delegate to the type it needs,
 * so an instance only works with the methods that match its constructor. Static helpers read
 * native message memory at fixed byte offsets through Memory.peek calls. The surface methods share
 * state only through the controller that the delegate supplier returns and the
 * DualSurfaceVideoView that controller holds.
 */
package unnamed;
import com.google.common.util.concurrent.FluentFuture;
import com.google.common.util.concurrent.AsyncCallable;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.common.collect.ImmutableList;

import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;
import com.google.common.util.concurrent.Futures;
import com.google.common.base.Supplier;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.view.Surface;
import android.view.SurfaceControl;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.TextureView;
import android.view.View;

import app.landadex.extension.shared.spoof.SpoofVideoStreamsPatch;

import com.google.android.libraries.elements.interfaces.IntersectionCriteria;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;
import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.ExtensionRegistryLite;

import java.time.Duration;
import java.util.Optional;
import java.util.concurrent.ConcurrentHashMap;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.PriorityQueue;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.FutureTask;

import libcore.io.Memory;
import com.google.protobuf.BuilderAccess;
import androidx.media3.datasource.DataSource;
import javax.inject.Provider;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageAccess;

/**
 * Final and stateless apart from delegate; it has no common interface, and callers must pick a
 * constructor that matches the methods they will call.
 */
public final class MediaPlayerBridge {
    /**
     * Set once by the constructor and never reassigned. Its runtime type decides which methods
     * work: a call whose cast does not match throws ClassCastException.
     */
    public final Object delegate;

    /**
     * The char[] argument only selects this overload; the TaskSequencer stored here is what
     * scheduleCallable and scheduleRunnable cast back to.
     */
    public MediaPlayerBridge() {
        this.delegate = new TaskSequencer((char[]) null);
    }

    /**
     * Stores the application context rather than the passed one, which may be an Activity or
     * another shorter-lived context.
     */
    public MediaPlayerBridge(Context appContext) {
        this.delegate = appContext.getApplicationContext();
    }

    /**
     * requireNonNull throws NullPointerException here, at construction, rather than later when a
     * method calls get() on the provider.
     */
    public MediaPlayerBridge(Provider checker) {
        this.delegate = Objects.requireNonNull(checker);
    }

    /**
     * The route is what isPlayable compares devices against; a null route is rejected at once.
     */
    public MediaPlayerBridge(RouteModel route) {
        this.delegate = Objects.requireNonNull(route);
    }

    /**
     * Stored as given and may be null; reportSurfaceError checks for null before it casts.
     */
    public MediaPlayerBridge(Object allowedValues) {
        this.delegate = allowedValues;
    }

    /**
     * The marker array is ignored and only tells this overload apart from the single-argument one.
     */
    public MediaPlayerBridge(Object allowedValues, byte[] marker) {
        this.delegate = allowedValues;
    }

    /**
     * Wraps the source with the constant 4; the wrapper's behaviour is defined in
     * WrappedElementSource.
     */
    public MediaPlayerBridge(ElementSource paths) {
        this.delegate = new WrappedElementSource(paths, 4);
    }

    /**
     * Wraps the supplier with CollectionHelpers.memoize; getComponent later reads the delegate
     * through Supplier.get.
     */
    public MediaPlayerBridge(DownloadPaths paths) {
        this.delegate = CollectionHelpers.memoize(new ResultSupplier(paths, 19));
    }

    /**
     * Maps each integer to a SubscriptionType: 1 through 11 each select one constant, and zero or
     * any other number is dropped. The EnumSet removes duplicates, so [3, 0, 3, 12] yields only
     * SUBSCRIPTION_DEVICE_ORIENTATION. A null element throws NullPointerException when it is
     * unboxed for the comparison with 0.
     */
    public MediaPlayerBridge(Iterable subscriptions) {
        EnumSet allowedValuesBuilder = EnumSet.noneOf(SubscriptionType.class);
        for (Integer element : (Iterable<Integer>) subscriptions) {
            SubscriptionType value;
            // Zero is skipped before the switch, so it never adds SUBSCRIPTION_UNKNOWN.
            if (element == 0) continue;
            switch (element) {
                case 1: {
                    value = SubscriptionType.SUBSCRIPTION_LAYOUT_ROOT_MAX_WIDTH_DIMENSIONS;
                    break;
                }
                case 2: {
                    value = SubscriptionType.SUBSCRIPTION_LAYOUT_ROOT_MAX_HEIGHT_DIMENSIONS;
                    break;
                }
                case 3: {
                    value = SubscriptionType.SUBSCRIPTION_DEVICE_ORIENTATION;
                    break;
                }
                case 4: {
                    value = SubscriptionType.SUBSCRIPTION_WINDOW_SIZE;
                    break;
                }
                case 5: {
                    value = SubscriptionType.SUBSCRIPTION_PLATFORM_NAME;
                    break;
                }
                case 6: {
                    value = SubscriptionType.SUBSCRIPTION_FORM_FACTOR;
                    break;
                }
                case 7: {
                    value = SubscriptionType.SUBSCRIPTION_IS_SCREEN_READER_ACTIVE;
                    break;
                }
                case 8: {
                    value = SubscriptionType.SUBSCRIPTION_WINDOW_SAFE_AREA_INSETS;
                    break;
                }
                case 9: {
                    value = SubscriptionType.SUBSCRIPTION_IS_REDUCE_ANIMATIONS_SETTING_ENABLED;
                    break;
                }
                case 10: {
                    value = SubscriptionType.SUBSCRIPTION_FOLDING_DISPLAY_INFO;
                    break;
                }
                case 11: {
                    value = SubscriptionType.SUBSCRIPTION_COLOR_CONTRAST_MODE;
                    break;
                }
                case 0: {
                    value = SubscriptionType.SUBSCRIPTION_UNKNOWN;
                    break;
                }
                // Numbers outside 1..11 become null and are skipped at the check below rather than
                // failing.
                default: {
                    value = null;
                    break;
                }
            }
            if (value == null) continue;
            allowedValuesBuilder.add(value);
        }
        // Wraps the set so later holders cannot change it. An input with no valid numbers leaves
        // an empty set, which isSubscribed treats as subscribed to everything.
        this.delegate = CollectionHelpers.unmodifiable(allowedValuesBuilder);
    }

    /**
     * The client array is ignored; the ArrayList is the list that addListener and removeListener
     * change under this instance's lock.
     */
    public MediaPlayerBridge(byte[] client) {
        this.delegate = new ArrayList();
    }

    /**
     * The ArrayDeque is the window of TimeSpan samples that computeThroughput reads from both
     * ends.
     */
    public MediaPlayerBridge(byte[] client, byte[] comment) {
        this.delegate = new ArrayDeque();
    }

    /**
     * The ConcurrentHashMap backs getEntry, isNotEmpty and putEntry; as a ConcurrentHashMap it
     * rejects null keys and values.
     */
    public MediaPlayerBridge(char[] client, byte[] comment) {
        this.delegate = new ConcurrentHashMap();
    }

    /**
     * Keeps the display metrics that buildDisplayConfig passes to pxToDp.
     */
    public MediaPlayerBridge(Context client, byte[] comment) {
        this.delegate = client.getResources().getDisplayMetrics();
    }

    /**
     * Same as the single Provider constructor; the comment array only selects the overload.
     */
    public MediaPlayerBridge(Provider client, byte[] comment) {
        this.delegate = Objects.requireNonNull(client);
    }

    /**
     * Builds the FutureTask but does not start it; the command is only produced when awaitCommand
     * runs the task.
     */
    public MediaPlayerBridge(UpbMessageWrapper command, ElementsLogger logging, CommandListener2 logProto) {
        this.delegate = new FutureTask<>(new MultiMapFunction(command, logging, logProto, 5, null));
    }

    /**
     * Runs the task on the calling thread, then reads its result. FutureTask.run does nothing once
     * the task has completed, so later calls return the first result or rethrow the first failure
     * without recomputing.
     */
    public final CommandProto awaitCommand() {
        ((FutureTask)this.delegate).run();
        // get does not block here because run has already finished on this thread; the catches
        // turn the checked exceptions into ElementsException2 so callers need no throws clause.
        try {
            return (CommandProto)((FutureTask)this.delegate).get();
        }
        catch (ExecutionException exception) {
            throw new ElementsException2("CommandFuture failed", (Throwable)exception);
        }
        catch (InterruptedException interruptedException) {
            throw new ElementsException2("CommandFuture interrupted", (Throwable)interruptedException);
        }
    }

    /**
     * Works for negative numbers too: -200 % 100 is 0, so -200 returns true, while 150 returns
     * false.
     */
    public static final boolean isMultipleOf100(long id) {
        return id % 100L == 0L;
    }

    /**
     * Divides pixels by density and adds 0.5 before truncating, which rounds non-negative results
     * to the nearest dp: 301 px at density 2.0 gives 150.5 + 0.5 = 151, and 48 px at density 2.75
     * gives 17.45 + 0.5, which truncates to 17.
     */
    private static int pxToDp(DisplayMetrics metrics, int px) {
        return (int)((float)px / metrics.density + 0.5f);
    }

    // Native message layout: presence bits at +8, values at +12 and +16.
    public static IntersectionCriteria toIntersectionCriteria(UpbMessageWrapper proto) {
        // The threshold is the float whose raw int bits sit at +12. The flag is true for every
        // mapped mode except 3, including a mapped 0.
        int mode;
        return new IntersectionCriteria(Float.intBitsToFloat(Memory.peekInt(proto.address + 12L, false)),
                (mode = EnumNumberHelpers.mapInt3(Memory.peekInt(proto.address + 16L, false))) == 0 || mode != 3);
    }

    /**
     * True when either of the two lowest bits of the byte at +8 is set: byte 0x02 gives true, and
     * 0x04 alone gives false.
     */
    public static boolean hasVisibleFlags(UpbMessageWrapper selector) {
        long flagsAddress = selector.address + 8L;
        return (Memory.peekByte(flagsAddress) & 1) != 0 || (Memory.peekByte(flagsAddress) & 2) != 0;
    }

    /**
     * Applies exactly the same two-bit test as hasVisibleFlags to the byte at +8.
     */
    public static boolean hasEnabledFlags(UpbMessageWrapper flags) {
        long flagsAddress = flags.address + 8L;
        return (Memory.peekByte(flagsAddress) & 1) != 0 || (Memory.peekByte(flagsAddress) & 2) != 0;
    }

    /**
     * An empty set counts as subscribed to every type; otherwise only the listed types match.
     */
    public final boolean isSubscribed(SubscriptionType subscriptionType) {
        return ((SubscriptionSet)this.delegate).isEmpty() || ((SubscriptionSet)this.delegate).contains((Object)subscriptionType);
    }

    /**
     * Returns on the first subscribed type. An empty iterable returns false even when the set is
     * empty, because isSubscribed is never called.
     */
    public final boolean anySubscribed(Iterable types) {
        for (SubscriptionType type : (Iterable<SubscriptionType>) types) {
            if (!this.isSubscribed(type)) continue;
            return true;
        }
        return false;
    }

    /**
     * Chooses the PathSerializer from two boolean flags read from the shared FlagBufferStore. With
     * no store, both flags count as false and SimplePathSerializer is used.
     */
    public MediaPlayerBridge(char[] client) {
        final FlagBufferStore serializer = BufferSinkHolder.sink;
        boolean capturedValue = true;
        int useConfigurable;
        if (serializer != null) {
            int base = FlagIds.base;
            // The first flag decides between the configurable and the simple serializer.
            if (serializer.getBoolean(1073820286)) {
                useConfigurable = 1;
            }
            else {
                useConfigurable = 0;
            }
        }
        else {
            useConfigurable = 0;
        }
        if (serializer != null) {
            int base = FlagIds.base;
            // The second flag only reaches ConfigurablePathSerializer; the simple serializer
            // ignores it.
            if (!serializer.getBoolean(1073830112)) {
                capturedValue = false;
            }
        }
        else {
            capturedValue = false;
        }
        // The serializer chosen here is used by getStoredValue and every put method.
        this.delegate = useConfigurable != 0 ? new ConfigurablePathSerializer(capturedValue) : new SimplePathSerializer();
    }

    /**
     * synchronized on this instance serializes this method with removeListener; both assume the
     * delegate is the ArrayList from the byte[] constructor.
     */
    public final synchronized void addListener(ViewUtils element) {
        ((List)this.delegate).add(element);
    }

    /**
     * List.remove(Object) removes only the first equal element, so an element added twice must be
     * removed twice.
     */
    public final synchronized void removeListener(ViewUtils element) {
        ((List)this.delegate).remove(element);
    }

    /**
     * Decodes a native message into CommandProto by encoding it to bytes and parsing them. It
     * returns the default instance when there is no extension or when any step fails, and logs
     * each failure.
     */
    public static CommandProto parseCommandExtension(UpbMessageWrapper wireFormat, ElementsLogger logging, CommandListener2 logProto) {
        int[] extensionFieldNumbers = ExtensionReader.getExtensionFieldNumbers(wireFormat);
        // A message without extension field numbers is treated as an empty command; no log entry
        // is written.
        if (extensionFieldNumbers.length == 0) {
            return CommandProto.DEFAULT_INSTANCE;
        }
        // Only the first extension number is used, and only to label the error logs below.
        int extensionNumber = extensionFieldNumbers[0];
        byte[] bytes = null;
        try {
            // Encoding can fail in two ways, and each is logged with its own message.
            bytes = wireFormat.encode();
        }
        catch (UnsupportedOperationException e) {
            // Builds a ConfigMessage14 that stores the internal-error log type number and sets
            // presence bit 0x2. The builder also carries the extension number so the log can
            // identify the extension.
            final GeneratedMessageLite.Builder builder = ConfigMessage14.DEFAULT_INSTANCE.newBuilderForType();
            final LogType logType = LogType.LOG_TYPE_INTERNAL_ERROR;
            // copyOnWrite must come before instance() so the field writes go to the builder's own
            // copy and not to a shared message.
            BuilderAccess.copyOnWrite(builder);
            final ConfigMessage14 defaultInstance = (ConfigMessage14)BuilderAccess.instance(builder);
            defaultInstance.d = logType.number;
            defaultInstance.b |= 0x2;
            builder.setExtensionNumber(extensionNumber);
            logging.logDebugWithContext((ConfigMessage14)builder.build(), logProto, "Command extension: invalid format.");
            return CommandProto.DEFAULT_INSTANCE;
        }
        catch (IllegalStateException e2) {
            final GeneratedMessageLite.Builder builder = ConfigMessage14.DEFAULT_INSTANCE.newBuilderForType();
            final LogType logType = LogType.LOG_TYPE_INTERNAL_ERROR;
            BuilderAccess.copyOnWrite(builder);
            final ConfigMessage14 defaultInstance = (ConfigMessage14)BuilderAccess.instance(builder);
            defaultInstance.d = logType.number;
            defaultInstance.b |= 0x2;
            builder.setExtensionNumber(extensionNumber);
            logging.logDebugWithContext((ConfigMessage14)builder.build(), logProto, "Command extension: cannot serialize with extension number.");
            return CommandProto.DEFAULT_INSTANCE;
        }
        try {
            // The generated extension registry lets parseFrom decode registered extensions instead
            // of keeping them as unknown fields.
            return (CommandProto)MessageAccess.parseFrom(CommandProto.DEFAULT_INSTANCE, bytes, ExtensionAccess.generatedRegistry());
        }
        catch (InvalidProtocolBufferException e3) {
            // A parse failure is logged as a wire-format error rather than an internal error,
            // which keeps bad data apart from encoding problems.
            final GeneratedMessageLite.Builder builder2 = ConfigMessage14.DEFAULT_INSTANCE.newBuilderForType();
            final LogType logType2 = LogType.LOG_TYPE_WIRE_FORMAT_ERROR;
            BuilderAccess.copyOnWrite(builder2);
            final ConfigMessage14 defaultInstance2 = (ConfigMessage14)BuilderAccess.instance(builder2);
            defaultInstance2.d = logType2.number;
            defaultInstance2.b |= 0x2;
            builder2.setExtensionNumber(extensionNumber);
            logging.logDebugWithContext((ConfigMessage14)builder2.build(), logProto, "Command extension: invalid data.");
            return CommandProto.DEFAULT_INSTANCE;
        }
    }

    /**
     * The current delegate must be the ElementsLogger. The new instance holds a fresh, unstarted
     * FutureTask for the nested command, so the caller must call awaitCommand on it.
     */
    public final MediaPlayerBridge deriveWithCommand(UpbMessageWrapper nestedCommand, CommandListener2 overrideVersion) {
        return new MediaPlayerBridge(nestedCommand, (ElementsLogger)this.delegate, overrideVersion);
    }

    /**
     * Returns whatever the chosen PathSerializer has built from the earlier write calls.
     */
    public final String getStoredValue() {
        return ((PathSerializer)this.delegate).read();
    }

    /**
     * Longs are written in decimal form, so -5 becomes "-5".
     */
    public final void putLong(String key, long value) {
        String value2 = String.valueOf(value);
        ((PathSerializer)this.delegate).write(key, value2);
    }

    /**
     * Passes the string through unchanged.
     */
    public final void putString(String key, String value) {
        String value2 = value;
        ((PathSerializer)this.delegate).write(key, value2);
    }

    /**
     * Booleans become "true" or "false".
     */
    public final void putBoolean(String key, boolean value) {
        String value2 = String.valueOf(value);
        ((PathSerializer)this.delegate).write(key, value2);
    }

    /**
     * Base64 flag 0 is DEFAULT, which adds line breaks to long outputs, so large arrays produce
     * multi-line values.
     */
    public final void putBytes(String key, byte[] value) {
        String value2 = Base64.encodeToString(value, 0);
        ((PathSerializer)this.delegate).write(key, value2);
    }

    /**
     * Only AttributedStringProto instances are rebuilt; any other implementation is returned as
     * is.
     */
    public static AttributedString adjustTextSpansIfNeeded(AttributedString attributedString, CommandListener2 logProto, ElementsLogger logging) {
        if (!(attributedString instanceof AttributedStringProto)) {
            return attributedString;
        }
        return MediaPlayerBridge.adjustTextSpans(attributedString, logProto, logging);
    }

    /**
     * Rebuilds an attributed string when some style runs have zero length. Each such run's
     * position is collected, the text is rebuilt with SharedHelpers.insertNbspAt, and every range,
     * element, item, style run and box offset is shifted with AdUtils.remapRange before the result
     * is loaded into a new AttributedStringProto. Text with no style runs, or with no zero-length
     * run, returns the input unchanged.
     */
    public static AttributedString adjustTextSpans(AttributedString attributedString, CommandListener2 logProto, ElementsLogger logging) {
        try {
            if (attributedString.hasText()) {
                String string = attributedString.getText();
                ArrayList<CuePair> missedRanges = new ArrayList<CuePair>();
                int[] array;
                // Without style runs the positions array stays null, and the input is returned at
                // the end.
                if (attributedString.getStyleRunCount() == 0) {
                    array = null;
                }
                else {
                    ArrayList<NestedMessageType> shrinkRanges = new ArrayList<NestedMessageType>();
                    // The queue orders zero-length runs by the key from SortKeyFunction(5), so
                    // positions are collected in that order and not in source order.
                    PriorityQueue<NestedMessageType> mergeCandidates = new PriorityQueue<NestedMessageType>(1, java.util.Comparator.comparingInt(new SortKeyFunction(5)));
                    for (int i = 0; i < attributedString.getStyleRunCount(); ++i) {
                        final NestedMessageType cue = attributedString.getStyleRun(i);
                        // Runs with a zero length field become insertion points for the other ranges.
                        if (Memory.peekInt(cue.address + 16L, false) == 0) {
                            mergeCandidates.add(cue);
                        }
                        else {
                            shrinkRanges.add(cue);
                        }
                    }
                    // When no run has zero length the pairs are recorded but the array stays null,
                    // so the later rebuild is skipped and the input is returned.
                    if (mergeCandidates.isEmpty()) {
                        for (int size = shrinkRanges.size(), j = 0; j < size; ++j) {
                            final NestedMessageType cue2 = shrinkRanges.get(j);
                            final long cueAddress = cue2.address;
                            missedRanges.add(new CuePair(cue2, Memory.peekInt(cueAddress + 12L, false), Memory.peekInt(cueAddress + 16L, false), null));
                        }
                        array = null;
                    }
                    else {
                        // Each zero-length run records its source position, and its own new
                        // position is that plus the number of runs already taken. For positions 3
                        // and 7, the array becomes [3, 7] and the new starts are 3 and 8, because
                        // the first insertion shifts the second by one.
                        final int size2 = mergeCandidates.size();
                        array = new int[size2];
                        int next = 0;
                        while (!mergeCandidates.isEmpty()) {
                            final NestedMessageType cue3 = mergeCandidates.poll();
                            if (cue3 != null) {
                                final long offset = cue3.address + 12L;
                                array[next] = Memory.peekInt(offset, false);
                                final int mapped = Memory.peekInt(offset, false) + next;
                                // Each inserted point is stored as a span of length 1 at its
                                // shifted position.
                                missedRanges.add(new CuePair(cue3, mapped, 1L, null));
                                ++next;
                            }
                        }
                        // Trims the array if any polled entry was null, so only filled slots reach
                        // remapRange.
                        if (next < size2) {
                            array = Arrays.copyOf(array, next);
                        }
                        // Runs with a length are moved past the insertion points by remapRange
                        // with flag false, and the remapped pair becomes the span stored for them.
                        for (int size3 = shrinkRanges.size(), k = 0; k < size3; ++k) {
                            final NestedMessageType cue4 = shrinkRanges.get(k);
                            final long cueAddress = cue4.address;
                            final IntPair2 shrinkRange = AdUtils.remapRange(Memory.peekInt(cueAddress + 12L, false), Memory.peekInt(cueAddress + 16L, false), array, false);
                            missedRanges.add(new CuePair(cue4, shrinkRange.first, shrinkRange.second, null));
                        }
                    }
                }
                // The rebuild only happens when at least one insertion position exists.
                if (array != null && array.length != 0) {
                    final GeneratedMessageLite.Builder builder = TextSpanMessage.DEFAULT_INSTANCE.newBuilderForType();
                    // The new text comes from the original text and the positions array; its
                    // offsets follow the remapping done above.
                    final String adjustedText = SharedHelpers.insertNbspAt(string, array);
                    BuilderAccess.copyOnWrite(builder);
                    TextSpanMessage defaultInstance = (TextSpanMessage)BuilderAccess.instance(builder);
                    // getClass() throws NullPointerException if the rebuilt text is null, before
                    // the text is stored.
                    adjustedText.getClass();
                    defaultInstance.flags |= 0x1;
                    defaultInstance.text = adjustedText;
                    // The scale float at +12 is copied only when presence bit 0x2 is set in the
                    // source's byte at +8.
                    if ((Memory.peekByte(((UpbMessageWrapper)attributedString).address + 8L) & 0x2) != 0x0) {
                        final float scale = Float.intBitsToFloat(Memory.peekInt(((ContainerMessage11)attributedString).address + 12L, false));
                        BuilderAccess.copyOnWrite(builder);
                        defaultInstance = (TextSpanMessage)BuilderAccess.instance(builder);
                        defaultInstance.flags |= 0x2;
                        defaultInstance.scale = scale;
                    }
                    if (attributedString.hasAlignment()) {
                        // A mapped value of 0 leaves alignment unset; otherwise the value minus
                        // one is stored and bit 0x4 is set. Direction below follows the same
                        // pattern with bit 0x8.
                        final int ordinal = EnumNumberHelpers.mapInt18(attributedString.getAlignment() - 1);
                        if (ordinal != 0) {
                            BuilderAccess.copyOnWrite(builder);
                            defaultInstance = (TextSpanMessage)BuilderAccess.instance(builder);
                            defaultInstance.alignment = ordinal - 1;
                            defaultInstance.flags |= 0x4;
                        }
                    }
                    if (attributedString.hasDirection()) {
                        final int ordinal = EnumMappings.mapBucket(attributedString.getDirection() - 1);
                        if (ordinal != 0) {
                            BuilderAccess.copyOnWrite(builder);
                            defaultInstance = (TextSpanMessage)BuilderAccess.instance(builder);
                            defaultInstance.direction = ordinal - 1;
                            defaultInstance.flags |= 0x8;
                        }
                    }
                    // Each range is encoded, parsed again as a RangeMessage, and given a remapped
                    // start. The end is written only when the source range has presence bit 0x2,
                    // so ranges with no end stay that way.
                    if (attributedString.getRangeCount() > 0) {
                        SpanList unmodifiableCopy;
                        if (attributedString.getRangeCount() == 0) {
                            unmodifiableCopy = ImmutableList.of();
                        }
                        else {
                            final int intValue = attributedString.getRangeCount();
                            CollectionHelpers.checkSize(intValue, "expectedSize");
                            final ImmutableList.Builder listBuilder2 = ImmutableList.builderWithExpectedSize(intValue);
                            for (int l = 0; l < attributedString.getRangeCount(); ++l) {
                                final RootMessage range = attributedString.getRange(l);
                                final byte[] rangeBytes = range.encode();
                                final GeneratedMessageLite.Builder builder2 = (GeneratedMessageLite.Builder)((RangeMessage)MessageAccess.parseFrom(RangeMessage.DEFAULT_INSTANCE, rangeBytes)).toBuilder();
                                final long rangeAddress = range.address;
                                final long startOffset = rangeAddress + 12L;
                                int start = Memory.peekInt(startOffset, false);
                                final long endOffset = rangeAddress + 16L;
                                int end = Memory.peekInt(endOffset, false);
                                if (array.length > 0) {
                                    final IntPair2 intPair = AdUtils.remapRange(Memory.peekInt(startOffset, false), Memory.peekInt(endOffset, false), array, false);
                                    start = intPair.first;
                                    end = intPair.second;
                                }
                                BuilderAccess.copyOnWrite(builder2);
                                final RangeMessage rangeMessage2 = (RangeMessage)BuilderAccess.instance(builder2);
                                rangeMessage2.flags |= 0x1;
                                rangeMessage2.start = start;
                                if ((Memory.peekByte(range.address + 8L) & 0x2) != 0x0) {
                                    BuilderAccess.copyOnWrite(builder2);
                                    final RangeMessage rangeMessage3 = (RangeMessage)BuilderAccess.instance(builder2);
                                    rangeMessage3.flags |= 0x2;
                                    rangeMessage3.end = end;
                                }
                                listBuilder2.add((RangeMessage)builder2.build());
                            }
                            unmodifiableCopy = listBuilder2.build();
                        }
                        BuilderAccess.copyOnWrite(builder);
                        defaultInstance = (TextSpanMessage)BuilderAccess.instance(builder);
                        defaultInstance.ensureRangesIsMutable();
                        MessageAccess.addAll(unmodifiableCopy, defaultInstance.ranges);
                    }
                    // Elements use remapRange with flag true, unlike ranges and style runs, which
                    // pass false.
                    if (attributedString.getElementCount() > 0) {
                        SpanList unmodifiableCopy2;
                        if (attributedString.getElementCount() == 0) {
                            unmodifiableCopy2 = ImmutableList.of();
                        }
                        else {
                            final int intValue3 = attributedString.getElementCount();
                            CollectionHelpers.checkSize(intValue3, "expectedSize");
                            final ImmutableList.Builder listBuilder3 = ImmutableList.builderWithExpectedSize(intValue3);
                            for (int n = 0; n < attributedString.getElementCount(); ++n) {
                                final UpbBlockMessage block = ((ContainerMessage11)attributedString).getElement(n);
                                final long blockAddress = block.address;
                                final long startOffset = blockAddress + 12L;
                                int start2 = Memory.peekInt(startOffset, false);
                                final long endOffset = blockAddress + 16L;
                                int end2 = Memory.peekInt(endOffset, false);
                                if (array.length > 0) {
                                    final IntPair2 intPair2 = AdUtils.remapRange(Memory.peekInt(startOffset, false), Memory.peekInt(endOffset, false), array, true);
                                    start2 = intPair2.first;
                                    end2 = intPair2.second;
                                }
                                final byte[] blockBytes = block.encode();
                                final GeneratedMessageLite.Builder builder3 = ((ElementMessage)MessageAccess.parseFrom(ElementMessage.DEFAULT_INSTANCE, blockBytes)).toBuilder();
                                BuilderAccess.copyOnWrite(builder3);
                                final ElementMessage elementMessage2 = (ElementMessage)BuilderAccess.instance(builder3);
                                elementMessage2.flags |= 0x1;
                                elementMessage2.start = start2;
                                if ((Memory.peekByte(block.address + 8L) & 0x2) != 0x0) {
                                    BuilderAccess.copyOnWrite(builder3);
                                    final ElementMessage elementMessage3 = (ElementMessage)BuilderAccess.instance(builder3);
                                    elementMessage3.flags |= 0x2;
                                    elementMessage3.end = end2;
                                }
                                listBuilder3.add((ElementMessage)builder3.build());
                            }
                            unmodifiableCopy2 = listBuilder3.build();
                        }
                        BuilderAccess.copyOnWrite(builder);
                        defaultInstance = (TextSpanMessage)BuilderAccess.instance(builder);
                        // Parsed messages may hold immutable lists, so the list is replaced with a
                        // mutable copy before addAll.
                        if (!defaultInstance.elements.isModifiable()) {
                            defaultInstance.elements = MessageAccess.mutableCopy(defaultInstance.elements);
                        }
                        MessageAccess.addAll(unmodifiableCopy2, defaultInstance.elements);
                    }
                    // Items always get both start and end written, whatever the source's presence
                    // bits.
                    if (attributedString.getItemCount() > 0) {
                        SpanList unmodifiableCopy3;
                        if (attributedString.getItemCount() == 0) {
                            unmodifiableCopy3 = ImmutableList.of();
                        }
                        else {
                            final int intValue4 = attributedString.getItemCount();
                            CollectionHelpers.checkSize(intValue4, "expectedSize");
                            final ImmutableList.Builder listBuilder4 = ImmutableList.builderWithExpectedSize(intValue4);
                            for (int n2 = 0; n2 < attributedString.getItemCount(); ++n2) {
                                final BoundsMessage3 item = attributedString.getItem(n2);
                                final long itemAddress = item.address;
                                final long startOffset = itemAddress + 12L;
                                int start4 = Memory.peekInt(startOffset, false);
                                final long endOffset = itemAddress + 16L;
                                int end3 = Memory.peekInt(endOffset, false);
                                if (array.length > 0) {
                                    final IntPair2 intPair3 = AdUtils.remapRange(Memory.peekInt(startOffset, false), Memory.peekInt(endOffset, false), array, true);
                                    start4 = intPair3.first;
                                    end3 = intPair3.second;
                                }
                                final byte[] itemBytes = item.encode();
                                // Items are parsed with the generated registry so their extensions
                                // survive the round trip; ranges, elements and boxes are parsed
                                // without it.
                                final GeneratedMessageLite.Builder builder4 = ((ItemMessage)MessageAccess.parseFrom(ItemMessage.DEFAULT_INSTANCE, itemBytes, ExtensionAccess.generatedRegistry())).toBuilder();
                                BuilderAccess.copyOnWrite(builder4);
                                final ItemMessage itemMessage2 = (ItemMessage)BuilderAccess.instance(builder4);
                                itemMessage2.flags |= 0x1;
                                itemMessage2.start = start4;
                                BuilderAccess.copyOnWrite(builder4);
                                final ItemMessage itemMessage3 = (ItemMessage)BuilderAccess.instance(builder4);
                                itemMessage3.flags |= 0x2;
                                itemMessage3.end = end3;
                                listBuilder4.add((ItemMessage)builder4.build());
                            }
                            unmodifiableCopy3 = listBuilder4.build();
                        }
                        BuilderAccess.copyOnWrite(builder);
                        defaultInstance = (TextSpanMessage)BuilderAccess.instance(builder);
                        ProtobufList n = defaultInstance.items;
                        if (!n.isModifiable()) {
                            defaultInstance.items = MessageAccess.mutableCopy(n);
                        }
                        MessageAccess.addAll(unmodifiableCopy3, defaultInstance.items);
                    }
                    // Turns every collected pair into an ItemListMessage after dropping nulls. The
                    // zero-length runs come first in queue order, then the other runs in source
                    // order.
                    if (attributedString.getStyleRunCount() > 0) {
                        SharedHelpers.removeNulls(missedRanges);
                        SpanList unmodifiableCopy4;
                        if (missedRanges.isEmpty()) {
                            unmodifiableCopy4 = ImmutableList.of();
                        }
                        else {
                            final int intValue5 = missedRanges.size();
                            CollectionHelpers.checkSize(intValue5, "expectedSize");
                            final ImmutableList.Builder listBuilder5 = ImmutableList.builderWithExpectedSize(intValue5);
                            for (int n3 = 0; n3 < missedRanges.size(); ++n3) {
                                final CuePair span = missedRanges.get(n3);
                                final GeneratedMessageLite.Builder builder5 = (GeneratedMessageLite.Builder)ItemListMessage.DEFAULT_INSTANCE.newBuilderForType();
                                // The pair's second component is read back as the remapped start
                                // and end.
                                final IntPair2 spanRange = (IntPair2)span.second;
                                final int first = spanRange.first;
                                BuilderAccess.copyOnWrite(builder5);
                                final ItemListMessage itemListMessage = (ItemListMessage)BuilderAccess.instance(builder5);
                                itemListMessage.flags |= 0x1;
                                itemListMessage.start = first;
                                final int second = spanRange.second;
                                BuilderAccess.copyOnWrite(builder5);
                                final ItemListMessage itemListMessage2 = (ItemListMessage)BuilderAccess.instance(builder5);
                                itemListMessage2.flags |= 0x2;
                                itemListMessage2.end = second;
                                final NestedMessageType cue = (NestedMessageType)span.first;
                                // Kind is copied only when its mapping is non-zero, using the same
                                // minus-one scheme as alignment.
                                final int ordinal2 = EnumNumberHelpers.mapInt1(cue.getKind() - 1);
                                if (ordinal2 != 0) {
                                    BuilderAccess.copyOnWrite(builder5);
                                    final ItemListMessage itemListMessage3 = (ItemListMessage)BuilderAccess.instance(builder5);
                                    itemListMessage3.kind = ordinal2 - 1;
                                    itemListMessage3.flags |= 0x8;
                                }
                                // The decoration is copied by encoding the native message and
                                // parsing it as a DecorationMessage.
                                if (cue.hasDecoration()) {
                                    final byte[] decorationBytes = cue.getDecoration().encode();
                                    final DecorationMessage decoration = (DecorationMessage)MessageAccess.parseFrom(DecorationMessage.DEFAULT_INSTANCE, decorationBytes);
                                    BuilderAccess.copyOnWrite(builder5);
                                    final ItemListMessage itemListMessage5 = (ItemListMessage)BuilderAccess.instance(builder5);
                                    decoration.getClass();
                                    itemListMessage5.decoration = decoration;
                                    itemListMessage5.flags |= 0x4;
                                }
                                listBuilder5.add((ItemListMessage)builder5.build());
                            }
                            unmodifiableCopy4 = listBuilder5.build();
                        }
                        BuilderAccess.copyOnWrite(builder);
                        defaultInstance = (TextSpanMessage)BuilderAccess.instance(builder);
                        ProtobufList m = defaultInstance.styleRuns;
                        if (!m.isModifiable()) {
                            defaultInstance.styleRuns = MessageAccess.mutableCopy(m);
                        }
                        MessageAccess.addAll(unmodifiableCopy4, defaultInstance.styleRuns);
                    }
                    // Presence bit 0x10 guards the wrap setting. Inside this branch the first test
                    // is always false, so the stored value is just whether the byte at +10 is
                    // non-zero.
                    final long flagsAddress = ((UpbMessageWrapper)attributedString).address + 8L;
                    if ((Memory.peekByte(flagsAddress) & 0x10) != 0x0) {
                        final boolean g = (Memory.peekByte(flagsAddress) & 0x10) == 0x0 || Memory.peekByte(((ContainerMessage11)attributedString).address + 10L) != 0;
                        BuilderAccess.copyOnWrite(builder);
                        defaultInstance = (TextSpanMessage)BuilderAccess.instance(builder);
                        defaultInstance.flags |= 0x10;
                        defaultInstance.wrapEnabled = g;
                    }
                    // Mode is copied under presence bit 0x20, using the same mapping as alignment.
                    if ((Memory.peekByte(((UpbMessageWrapper)attributedString).address + 8L) & 0x20) != 0x0) {
                        final int ordinal3 = EnumNumberHelpers.mapInt18(attributedString.getMode() - 1);
                        if (ordinal3 != 0) {
                            BuilderAccess.copyOnWrite(builder);
                            defaultInstance = (TextSpanMessage)BuilderAccess.instance(builder);
                            defaultInstance.mode = ordinal3 - 1;
                            defaultInstance.flags |= 0x20;
                        }
                    }
                    // Boxes are copied as parsed. Only a box whose child carries the StyleMessage
                    // extension gets its style offsets remapped and wrapped in a new
                    // ExtensionMessage.
                    if (attributedString.getBoxCount() > 0) {
                        SpanList unmodifiableCopy5;
                        if (attributedString.getBoxCount() == 0) {
                            unmodifiableCopy5 = ImmutableList.of();
                        }
                        else {
                            final int intValue6 = attributedString.getBoxCount();
                            CollectionHelpers.checkSize(intValue6, "expectedSize");
                            final ImmutableList.Builder listBuilder6 = ImmutableList.builderWithExpectedSize(intValue6);
                            for (int n4 = 0; n4 < attributedString.getBoxCount(); ++n4) {
                                final SingleChildMessage box = attributedString.getBox(n4);
                                final byte[] boxBytes = box.encode();
                                final GeneratedMessageLite.Builder builder6 = ((ItemBoxMessage)MessageAccess.parseFrom(ItemBoxMessage.DEFAULT_INSTANCE, boxBytes)).toBuilder();
                                if (box.hasChild()) {
                                    final UpbMessageWrapper child = box.getChild();
                                    final GeneratedExtension styleDescriptor = StyleMessage.EXTENSION;
                                    if (child.hasExtension(styleDescriptor)) {
                                        final StyleMessage styleMessage = (StyleMessage)box.getChild().getExtension(styleDescriptor);
                                        int start6 = styleMessage.getStart();
                                        int h = styleMessage.getEnd();
                                        if (array.length > 0) {
                                            final IntPair2 intPair4 = AdUtils.remapRange(styleMessage.getStart(), styleMessage.getEnd(), array, false);
                                            start6 = intPair4.first;
                                            h = intPair4.second;
                                        }
                                        final byte[] styleBytes = styleMessage.encode();
                                        final GeneratedMessageLite.Builder builder7 = ((StyleExtension)MessageAccess.parseFrom(StyleExtension.DEFAULT_INSTANCE, styleBytes)).toBuilder();
                                        BuilderAccess.copyOnWrite(builder7);
                                        final StyleExtension styleExtension2 = (StyleExtension)BuilderAccess.instance(builder7);
                                        styleExtension2.flags |= 0x1;
                                        styleExtension2.start = start6;
                                        BuilderAccess.copyOnWrite(builder7);
                                        final StyleExtension styleExtension3 = (StyleExtension)BuilderAccess.instance(builder7);
                                        styleExtension3.flags |= 0x2;
                                        styleExtension3.end = h;
                                        final StyleExtension exm2 = (StyleExtension)builder7.build();
                                        // The rebuilt StyleExtension is set as an extension on a
                                        // fresh ExtensionMessage, which replaces the box's
                                        // extension field and sets bit 0x1.
                                        final GeneratedMessageLite.ExtendableBuilder builder8 = (GeneratedMessageLite.ExtendableBuilder)ExtensionMessage.defaultInstance.newBuilderForType();
                                        builder8.setExtension(StyleExtension.EXTENSION, exm2);
                                        BuilderAccess.copyOnWrite(builder6);
                                        final ItemBoxMessage itemBoxMessage2 = (ItemBoxMessage)BuilderAccess.instance(builder6);
                                        final ExtensionMessage extension = (ExtensionMessage)builder8.build();
                                        extension.getClass();
                                        itemBoxMessage2.extension = extension;
                                        itemBoxMessage2.flags |= 0x1;
                                    }
                                }
                                listBuilder6.add((ItemBoxMessage)builder6.build());
                            }
                            unmodifiableCopy5 = listBuilder6.build();
                        }
                        BuilderAccess.copyOnWrite(builder);
                        defaultInstance = (TextSpanMessage)BuilderAccess.instance(builder);
                        ProtobufList tl = defaultInstance.boxes;
                        if (!tl.isModifiable()) {
                            defaultInstance.boxes = MessageAccess.mutableCopy(tl);
                        }
                        MessageAccess.addAll(unmodifiableCopy5, defaultInstance.boxes);
                    }
                    // A mapped kind of 0 is replaced with 1 before the second mapping, so the kind
                    // field is still considered even when the first mapping gives nothing. The
                    // float value at +12 is always copied.
                    if (attributedString.hasAttribute()) {
                        final GeneratedMessageLite.Builder builder9 = AttributeMessage.DEFAULT_INSTANCE.newBuilderForType();
                        final int ordinal4 = EnumNumberHelpers.mapInt3(Memory.peekInt(attributedString.getAttribute().address + 16L, false));
                        int ordinal5;
                        if (ordinal4 == 0) {
                            ordinal5 = 1;
                        }
                        else {
                            ordinal5 = ordinal4;
                        }
                        final int ordinal6 = EnumNumberHelpers.mapInt3(ordinal5 - 1);
                        if (ordinal6 != 0) {
                            BuilderAccess.copyOnWrite(builder9);
                            final AttributeMessage attributeMessage = (AttributeMessage)BuilderAccess.instance(builder9);
                            attributeMessage.kind = ordinal6 - 1;
                            attributeMessage.flags |= 0x2;
                        }
                        final float base = Float.intBitsToFloat(Memory.peekInt(attributedString.getAttribute().address + 12L, false));
                        BuilderAccess.copyOnWrite(builder9);
                        final AttributeMessage attributeMessage2 = (AttributeMessage)BuilderAccess.instance(builder9);
                        attributeMessage2.flags |= 0x1;
                        attributeMessage2.value = base;
                        BuilderAccess.copyOnWrite(builder);
                        final TextSpanMessage defaultInstance3 = (TextSpanMessage)BuilderAccess.instance(builder);
                        final AttributeMessage exm3 = (AttributeMessage)builder9.build();
                        exm3.getClass();
                        defaultInstance3.attribute = exm3;
                        defaultInstance3.flags |= 0x40;
                    }
                    // The built message is serialized and loaded into a new native
                    // AttributedStringProto, so callers get the same interface type back.
                    final TextSpanMessage defaultInstance2 = (TextSpanMessage)builder.build();
                    final byte[] array2 = defaultInstance2.toByteArray();
                    final AttributedStringProto attributedStringProto = new AttributedStringProto(0);
                    attributedStringProto.loadBytes(array2);
                    return attributedStringProto;
                }
            }
        }
        catch (InvalidProtocolBufferException e) {
            logging.logVerboseWithThrowable(LogType.LOG_TYPE_INTERNAL_ERROR, logProto, e, "Failed to adjust text spans");
        }
        final AttributedString attributedString2 = attributedString;
        return attributedString2;
    }

    /**
     * The page cache is only null-checked. The flags come from the delegate provider and must not
     * be null.
     */
    public final OnesieUpstreamDataSource createSession(PageCache ptrIndicator, DataSource callback) {
        Objects.requireNonNull(ptrIndicator);
        final PlayerFlags2 flags = (PlayerFlags2) ((Provider)this.delegate).get();
        Objects.requireNonNull(flags);
        return new OnesieUpstreamDataSource(callback, flags);
    }

    /**
     * A device is playable only if it is not the default device, its type is not 3, it is not
     * Bluetooth, it is enabled, and it matches the stored route; the checks stop at the first
     * failure.
     */
    public final boolean isPlayable(DeviceId device) {
        return !device.isDefault() && device.deviceType != 3 && !device.isBluetooth() && device.enabled && device.matches((RouteModel)this.delegate);
    }

    /**
     * The provider must give a non-null context before the logger is built from the target name.
     */
    public final ErrorLogger2 createNamedTarget(String target) {
        final Context context = (Context) ((Provider)this.delegate).get();
        Objects.requireNonNull(context);
        return new ErrorLogger2(target);
    }

    /**
     * These three methods forward directly to the AbstractEventLogger delegate, keyed by the error
     * event.
     */
    public final boolean hasEntry(ClientErrorEvent error) {
        return ((AbstractEventLogger)this.delegate).contains(error);
    }

    public final void setEntryTimestamp(ClientErrorEvent error, long index) {
        ((AbstractEventLogger)this.delegate).setTimestamp(error, index);
    }

    public final void setEntry(ClientErrorEvent error, Identity tag) {
        ((AbstractEventLogger)this.delegate).put(error, tag);
    }

    /**
     * The provider's value must not be null; TaskCallable wraps it.
     */
    public final TaskCallable createHandle() {
        return new TaskCallable(Objects.requireNonNull(((Provider)this.delegate).get()));
    }

    /**
     * With no request present, it answers at once: when a random long is a multiple of 100 (about
     * one draw in a hundred) it returns a BooleanMessage set to false, otherwise an absent
     * Optional.
     */
    public final ListenableFuture fetchAsync(FetchRequest request) {
        ListenableFuture transform;
        if (!request.isPresent()) {
            if (MediaPlayerBridge.isMultipleOf100(((Random)this.delegate).nextLong())) {
                final GeneratedMessageLite.Builder builder = BooleanMessage.DEFAULT_INSTANCE.newBuilderForType();
                final boolean b = false;
                BuilderAccess.copyOnWrite(builder);
                final BooleanMessage defaultInstance = (BooleanMessage)BuilderAccess.instance(builder);
                defaultInstance.flags |= 0x1;
                defaultInstance.value = b;
                // The false value is written with presence bit 0x1, so it counts as explicitly set
                // rather than defaulted.
                transform = Futures.immediateFuture(new ValueHolder(Objects.requireNonNull((Object)((BooleanMessage)builder.build()))));
            }
            else {
                transform = Futures.immediateFuture(com.google.common.base.Optional.absent());
            }
        }
        else {
            // A present request is transformed by ResultMapper(19) on the direct executor, so the
            // mapping runs on the thread that completes the source future.
            transform = FluentFuture.from(((FetchResult)request.get()).getFuture()).transform(new ResultMapper(19), MoreExecutors.directExecutor());
        }
        return transform;
    }

    /**
     * The delegate must be a Supplier; whether its value is cached depends on the supplier the
     * constructor stored.
     */
    public final CommandComponent getComponent() {
        return (CommandComponent) ((Supplier) this.delegate).get();
    }

    /**
     * Reports the state label under "pcmp" before deciding. When the state is not ENABLED and
     * experiment flag 45637332 is on, it also marks the request as blocked, which is a side effect
     * that isEnabled does not have.
     */
    public final boolean checkAbrEnabled(MediaRequest playerConfig, StreamRequest version, DebugLogger captionDebugLogger) {
        final StreamingStatus streamingStatus = this.resolveStreamingState(playerConfig, version);
        captionDebugLogger.report("pcmp", streamingStatus.label);
        final LogCategory allowedValues = LogCategory.ABR;
        boolean aborEnabled;
        if (streamingStatus == StreamingStatus.ENABLED) {
            aborEnabled = true;
        }
        else {
            if (((PlayerConfig7) this.delegate).experiments.isEnabled(4, 45637332L)) {
                playerConfig.abrBlocked = true;
            }
            aborEnabled = false;
        }
        return aborEnabled;
    }

    /**
     * Same decision as checkAbrEnabled without the report and without changing the request.
     */
    public final boolean isEnabled(MediaRequest playerConfig, StreamRequest callback) {
        return this.resolveStreamingState(playerConfig, callback) == StreamingStatus.ENABLED;
    }

    /**
     * The checks run in a fixed order, and the first match wins. The SpoofVideoStreamsPatch check
     * comes before the forced check, so it overrides forcing, while forcing overrides every later
     * check.
     */
    private final StreamingStatus resolveStreamingState(MediaRequest request, StreamRequest newRequest) {
        if (SpoofVideoStreamsPatch.disableSABR(newRequest.uri)) {
            return StreamingStatus.DISABLED_BY_SABR_STREAMING_URI;
        }
        if (request.isForced()) {
            return StreamingStatus.ENABLED;
        }
        // A downloaded request is enabled only when the flags allow downloads; otherwise
        // evaluation continues with the online-capability check.
        if (newRequest.isDownloaded()) {
            if (((PlayerConfig7) this.delegate).getFlags().allowDownloaded) {
                return StreamingStatus.ENABLED;
            }
        }
        if (!request.isOnlineCapable()) {
            return StreamingStatus.DISABLED_BY_PLAYER_CONFIG;
        }
        final Optional uri = newRequest.getUri();
        // A missing URI or a URI with an empty authority disables streaming; after that, an
        // offline request is disabled unless the flags allow offline, and anything else is
        // enabled.
        return (uri.isEmpty() || TextUtils.isEmpty((CharSequence)((Uri) uri.get()).getAuthority())) ? StreamingStatus.DISABLED_BY_SABR_STREAMING_URI : ((newRequest.offline && !((PlayerConfig7) this.delegate).getFlags().allowOffline) ? StreamingStatus.DISABLED_DUE_TO_OFFLINE : StreamingStatus.ENABLED);
    }

    /**
     * Wraps the callable in CallableTaskWrapper with a fresh clock span so the task carries its
     * timing, then lets the AdapterFactory run it on the executor.
     */
    public final ListenableFuture submitCallable(Callable callable, Executor executor) {
        final long baseline = TracingTimestamps.baseline;
        final Clock2 span = ClockFactory.create(false);
        final CallableTaskWrapper task = new CallableTaskWrapper(span, callable, 1);
        return ((AdapterFactory) this.delegate).submit(task, executor);
    }

    /**
     * Same as submitCallable, but for async work, through RunnableTask and submitAsync.
     */
    public final ListenableFuture submitRunnable(AsyncCallable work, Executor executor) {
        final long baseline = TracingTimestamps.baseline;
        final Clock2 span = ClockFactory.create(false);
        final RunnableTask task = new RunnableTask(span, work, 0);
        return ((AdapterFactory) this.delegate).submitAsync(task, executor);
    }

    /**
     * Requires the executor before wrapping the task, then submits the adapter to the sequencer's
     * scheduler instead of the AdapterFactory.
     */
    public final ListenableFuture scheduleCallable(Callable call, Executor executor) {
        final long baseline = TracingTimestamps.baseline;
        final Clock2 span = ClockFactory.create(false);
        final CallableTaskWrapper task = new CallableTaskWrapper(span, call, 1);
        Objects.requireNonNull(executor);
        final CallableFutureAdapter adapter = new CallableFutureAdapter(task);
        return ((Scheduler) ((TaskSequencer) this.delegate).scheduler).submit(adapter, executor);
    }

    /**
     * Hands the async work to the TaskSequencer unchanged, with no tracing span.
     */
    public final ListenableFuture scheduleRunnable(AsyncCallable command, Executor executor) {
        return ((TaskSequencer) this.delegate).submitAsync(command, executor);
    }

    /**
     * Milliseconds since the epoch, taken from the clock's Instant.
     */
    public final long getCurrentTimeMillis() {
        return ((Clock5) this.delegate).getInstant().toEpochMilli();
    }

    /**
     * Returns the clock's own millisecond reading, which need not match getCurrentTimeMillis.
     */
    public final long getClockValue() {
        return ((Clock5) this.delegate).getMillis();
    }

    /**
     * Works on the primary surface of a DualSurfaceVideoView: it creates the surface view if it
     * does not exist, otherwise it calls onSurfaceValid on the listener once the surface is valid.
     * Other view types are ignored.
     */
    public final void clearSurface() {
        final MediaViewManager controller = this.requirePlayerController();
        final EventSink2 distributor = controller.container.videoView;
        if (distributor instanceof SwitchableVideoView) {
            final EventSink2 slot = ((SwitchableVideoView)distributor).activeView;
            if (slot instanceof DualSurfaceVideoView) {
                final DualSurfaceVideoView dualSurfaceLayer = (DualSurfaceVideoView)slot;
                if (dualSurfaceLayer.primarySurfaceView == null) {
                    dualSurfaceLayer.createPrimarySurface();
                }
                else {
                    final Surface surface = dualSurfaceLayer.primarySurfaceView.getHolder().getSurface();
                    if (surface != null && surface.isValid()) {
                        final MediaEventListener callback = dualSurfaceLayer.listener;
                        if (callback != null) {
                            callback.onSurfaceValid();
                        }
                    }
                }
            }
        }
    }

    /**
     * Works on the secondary surface of a DualSurfaceVideoView. The texture path creates the
     * TextureView, or wraps its SurfaceTexture in a Surface; the SurfaceView path creates the
     * secondary view, or passes its valid surface on. Either way the surface goes to the manager
     * with the secondary unit id.
     */
    public final void updateSurface() {
        final MediaViewManager controller = this.requirePlayerController();
        final EventSink2 distributor = controller.container.videoView;
        if (distributor instanceof SwitchableVideoView) {
            final EventSink2 slot = ((SwitchableVideoView)distributor).activeView;
            if (slot instanceof DualSurfaceVideoView) {
                final DualSurfaceVideoView dualSurfaceLayer = (DualSurfaceVideoView)slot;
                if (dualSurfaceLayer.config.useTextureView()) {
                    if (dualSurfaceLayer.textureView == null) {
                        dualSurfaceLayer.createTextureView();
                    }
                    else {
                        final SurfaceTexture surfaceTexture = dualSurfaceLayer.textureView.getSurfaceTexture();
                        if (surfaceTexture != null) {
                            final MediaEventListener i = dualSurfaceLayer.listener;
                            if (i instanceof MediaViewManager) {
                                final MediaViewManager manager = (MediaViewManager)i;
                                // A new Surface is made only when none exists or the old one is
                                // invalid. The invalid one is released first so its native buffer
                                // does not leak.
                                if (dualSurfaceLayer.textureSurface == null || !dualSurfaceLayer.textureSurface.isValid()) {
                                    if (dualSurfaceLayer.textureSurface != null) {
                                        dualSurfaceLayer.textureSurface.release();
                                    }
                                    dualSurfaceLayer.textureSurface = new Surface(surfaceTexture);
                                }
                                manager.setSurface(dualSurfaceLayer.textureSurface, dualSurfaceLayer.secondaryUnitId.get());
                            }
                        }
                    }
                }
                else if (dualSurfaceLayer.secondarySurfaceView == null) {
                    dualSurfaceLayer.createSecondarySurface();
                }
                else if (dualSurfaceLayer.secondaryHolder != null) {
                    final Surface surface = dualSurfaceLayer.secondarySurfaceView.getHolder().getSurface();
                    if (surface != null && surface.isValid()) {
                        final MediaEventListener callback = dualSurfaceLayer.listener;
                        if (callback instanceof MediaViewManager) {
                            ((MediaViewManager)callback).setSurface(surface, dualSurfaceLayer.secondaryUnitId.get());
                        }
                    }
                }
            }
        }
    }

    /**
     * Makes the primary layer visible and hides the secondary one. When render units are checked
     * and the id differs from the primary unit, the manager is told first, and the swap goes ahead
     * only if the secondary layer is visible and the primary surface is valid. Event 10102 is sent
     * in every case once a controller with a playback handle exists.
     */
    public final void hideVideoLayer(long renderUnitId) {
        final MediaViewManager controller = this.requirePlayerController();
        final EventSink2 controls = controller.container.videoView;
        if (controls instanceof SwitchableVideoView) {
            final EventSink2 slot = ((SwitchableVideoView)controls).activeView;
            layerUpdate: {
                if (slot instanceof DualSurfaceVideoView) {
                    final DualSurfaceVideoView dualSurfaceLayer = (DualSurfaceVideoView)slot;
                    final PlayerConfig7 config = dualSurfaceLayer.config;
                    if (config.checkRenderUnit()) {
                        final long currentUnitId = dualSurfaceLayer.primaryUnitId.get();
                        if (renderUnitId != currentUnitId) {
                            final SurfaceHolder holder = dualSurfaceLayer.primaryHolder;
                            final Surface surface;
                            if (holder != null) {
                                surface = holder.getSurface();
                            }
                            else {
                                surface = null;
                            }
                            // This flag both tells the manager whether it will be notified and
                            // decides whether the swap below runs.
                            final boolean notifyPlayerController = dualSurfaceLayer.secondaryVisible && surface != null && surface.isValid();
                            final MediaEventListener callback = dualSurfaceLayer.listener;
                            if (callback instanceof MediaViewManager) {
                                ((MediaViewManager)callback).onRenderUnitChanged(true, renderUnitId, currentUnitId, notifyPlayerController);
                            }
                            if (!notifyPlayerController) {
                                break layerUpdate;
                            }
                        }
                    }
                    if (dualSurfaceLayer.secondaryVisible) {
                        if (config.useTextureView()) {
                            final TextureView textureOverlay = dualSurfaceLayer.textureView;
                            if (textureOverlay != null) {
                                // Raising the primary view and then the overlay keeps the overlay
                                // on top; the texture becomes transparent but stays attached.
                                dualSurfaceLayer.bringChildToFront(dualSurfaceLayer.primarySurfaceView);
                                dualSurfaceLayer.bringChildToFront(dualSurfaceLayer.overlayView);
                                textureOverlay.setAlpha(0.0f);
                            }
                            dualSurfaceLayer.secondaryVisible = false;
                        }
                        else {
                            // On API 29 and later both alpha changes go into one SurfaceControl
                            // transaction so they appear together. It is applied when either
                            // control is valid, which covers the case where only the primary is
                            // valid.
                            if (Build.VERSION.SDK_INT >= 29) {
                                final SurfaceControl.Transaction transaction = new SurfaceControl.Transaction();
                                final boolean primaryValid = dualSurfaceLayer.primarySurfaceView.getSurfaceControl() != null && dualSurfaceLayer.primarySurfaceView.getSurfaceControl().isValid();
                                if (primaryValid) {
                                    transaction.setAlpha(dualSurfaceLayer.primarySurfaceView.getSurfaceControl(), 1.0f);
                                }
                                final SurfaceView secondaryView = dualSurfaceLayer.secondarySurfaceView;
                                if (secondaryView != null && secondaryView.getSurfaceControl() != null && secondaryView.getSurfaceControl().isValid()) {
                                    transaction.setAlpha(secondaryView.getSurfaceControl(), 0.0f);
                                    transaction.apply();
                                }
                                else if (primaryValid) {
                                    transaction.apply();
                                }
                            }
                            else {
                                // Before API 29, view alpha is used, and the two changes are not
                                // applied together.
                                dualSurfaceLayer.primarySurfaceView.setAlpha(1.0f);
                                final SurfaceView secondaryView = dualSurfaceLayer.secondarySurfaceView;
                                if (secondaryView != null) {
                                    secondaryView.setAlpha(0.0f);
                                }
                            }
                            dualSurfaceLayer.secondaryVisible = false;
                        }
                    }
                }
            }
            // Runs after the labeled block, so it also runs when the swap was skipped with break.
            final PlaybackHandle playbackHandle = controller.playbackHandle;
            if (playbackHandle != null) {
                final ComponentsEvent event = controller.eventFactory.create(playbackHandle);
                event.setCode(10102);
                event.dispatch();
            }
        }
    }

    /**
     * Mirrors hideVideoLayer: it compares the id with the secondary unit and makes the secondary
     * layer visible. The secondary counts as ready if either its holder's surface or the texture
     * view is usable.
     */
    public final void showVideoLayer(long renderUnitId) {
        final MediaViewManager controller = this.requirePlayerController();
        final EventSink2 controls = controller.container.videoView;
        if (controls instanceof SwitchableVideoView) {
            final EventSink2 slot = ((SwitchableVideoView)controls).activeView;
            layerUpdate: {
                if (slot instanceof DualSurfaceVideoView) {
                    final DualSurfaceVideoView dualSurfaceLayer = (DualSurfaceVideoView)slot;
                    final PlayerConfig7 config = dualSurfaceLayer.config;
                    if (config.checkRenderUnit()) {
                        final long currentUnitId = dualSurfaceLayer.secondaryUnitId.get();
                        if (renderUnitId != currentUnitId) {
                            final SurfaceHolder holder = dualSurfaceLayer.secondaryHolder;
                            final Surface surface;
                            if (holder != null) {
                                surface = holder.getSurface();
                            }
                            else {
                                surface = null;
                            }
                            final boolean secondaryReady;
                            if (surface == null || !surface.isValid()) {
                                final TextureView textureView = dualSurfaceLayer.textureView;
                                secondaryReady = textureView != null && textureView.isAvailable();
                            }
                            else {
                                secondaryReady = true;
                            }
                            // The manager is notified only when the secondary layer is hidden and
                            // ready; otherwise the swap is skipped.
                            final boolean notifyPlayerController = !dualSurfaceLayer.secondaryVisible && secondaryReady;
                            final MediaEventListener callback = dualSurfaceLayer.listener;
                            if (callback instanceof MediaViewManager) {
                                ((MediaViewManager)callback).onRenderUnitChanged(false, renderUnitId, currentUnitId, notifyPlayerController);
                            }
                            if (!notifyPlayerController) {
                                break layerUpdate;
                            }
                        }
                    }
                    // When the secondary layer is already visible, only the texture path raises
                    // the texture and the visible overlay again; the SurfaceView path does
                    // nothing.
                    if (dualSurfaceLayer.secondaryVisible) {
                        if (config.useTextureView()) {
                            final TextureView textureView = dualSurfaceLayer.textureView;
                            if (textureView != null) {
                                textureView.setAlpha(1.0f);
                                dualSurfaceLayer.bringChildToFront(dualSurfaceLayer.textureView);
                                final View overlay = dualSurfaceLayer.overlayView;
                                // A visibility of 0 is View.VISIBLE, so a hidden overlay is not
                                // raised above the texture.
                                if (overlay.getVisibility() == 0) {
                                    dualSurfaceLayer.bringChildToFront(overlay);
                                }
                            }
                        }
                    }
                    else if (config.useTextureView()) {
                        final TextureView textureView = dualSurfaceLayer.textureView;
                        if (textureView != null) {
                            dualSurfaceLayer.bringChildToFront(textureView);
                            final View overlay = dualSurfaceLayer.overlayView;
                            if (overlay.getVisibility() == 0) {
                                dualSurfaceLayer.bringChildToFront(overlay);
                            }
                            textureView.setAlpha(1.0f);
                        }
                        dualSurfaceLayer.secondaryVisible = true;
                    }
                    else {
                        // The transaction is applied if the primary control is valid, or if only
                        // the secondary is valid, so both alpha changes appear in one frame.
                        if (Build.VERSION.SDK_INT >= 29) {
                            final SurfaceControl.Transaction transaction = new SurfaceControl.Transaction();
                            final SurfaceView secondaryView = dualSurfaceLayer.secondarySurfaceView;
                            final boolean secondaryValid = secondaryView != null && secondaryView.getSurfaceControl() != null && secondaryView.getSurfaceControl().isValid();
                            if (secondaryValid) {
                                transaction.setAlpha(secondaryView.getSurfaceControl(), 1.0f);
                            }
                            if (dualSurfaceLayer.primarySurfaceView.getSurfaceControl() != null && dualSurfaceLayer.primarySurfaceView.getSurfaceControl().isValid()) {
                                transaction.setAlpha(dualSurfaceLayer.primarySurfaceView.getSurfaceControl(), 0.0f);
                                transaction.apply();
                            }
                            else if (secondaryValid) {
                                transaction.apply();
                            }
                        }
                        else {
                            final SurfaceView k = dualSurfaceLayer.secondarySurfaceView;
                            if (k != null) {
                                k.setAlpha(1.0f);
                            }
                            dualSurfaceLayer.primarySurfaceView.setAlpha(0.0f);
                        }
                        dualSurfaceLayer.secondaryVisible = true;
                    }
                }
            }
            final PlaybackHandle playbackHandle = controller.playbackHandle;
            if (playbackHandle != null) {
                final ComponentsEvent event = controller.eventFactory.create(playbackHandle);
                event.setCode(10102);
                event.dispatch();
            }
        }
    }

    /**
     * Used by all surface methods. The supplier's controller is checked with
     * CollectionHelpers.checkState before any caller dereferences it.
     */
    private final MediaViewManager requirePlayerController() {
        final MediaViewManager mediaViewManager = (MediaViewManager)((Supplier) this.delegate).get();
        CollectionHelpers.checkState(mediaViewManager != null);
        return mediaViewManager;
    }

    /**
     * Does nothing when the delegate is null. The string comparison always selects
     * ANDROID_EXOPLAYER_V2, so the sink always receives that player type together with the object
     * cast to a Surface.
     */
    public final void reportSurfaceError(Object surfaceTexture, Throwable throwable) {
        if (this.delegate != null) {
            PlayerType expectedValue;
            if ("ANDROID_EXOPLAYER_V2".equals("ANDROID_EXOPLAYER_V2")) {
                expectedValue = PlayerType.ANDROID_EXOPLAYER_V2;
            }
            else {
                expectedValue = null;
                if ("ANDROID_EXOPLAYER_V2".equals("PLATYPUS")) {
                    expectedValue = PlayerType.PLATYPUS;
                }
            }
            if (expectedValue != null) {
                ((MediaEventSink)this.delegate).onSurfaceError(expectedValue, (Surface)surfaceTexture, (Exception)((throwable == null) ? null : throwable));
            }
        }
    }

    /**
     * Each tracker shares the delegate's TraceRecorder.
     */
    public final OperationTrace createTracker(int event) {
        return new OperationTrace(event, (TraceRecorder) this.delegate);
    }

    /**
     * The three record methods pass event minus one and -1 as the second value; they differ only
     * in passing a throwable or a message.
     */
    public final void recordFailure(int event, Throwable throwable) {
        ((TraceRecorder) this.delegate).record(event - 1, -1L, throwable, null);
    }

    public final void record(int event) {
        ((TraceRecorder) this.delegate).record(event - 1, -1L, null, null);
    }

    public final void recordMessage(int event, String message) {
        ((TraceRecorder) this.delegate).record(event - 1, -1L, null, message);
    }

    /**
     * end runs exactly once on both paths: in the finally after fail when the runnable throws (the
     * throwable is then rethrown), or after the try when it succeeds.
     */
    public final void runTraced(int event, Runnable runnable) {
        final OperationTrace operationTrace = this.createTracker(event);
        try {
            operationTrace.start();
            runnable.run();
        }
        catch (Throwable throwable) {
            try {
                operationTrace.fail(throwable);
                throw throwable;
            }
            finally {
                operationTrace.end();
            }
        }
        operationTrace.end();
    }

    /**
     * start is called at once; CallbackDispatcher hands the outcome to FutureCompleter2 on the
     * direct executor, so completion is recorded on the thread that completes the future, or right
     * away if it is already done.
     */
    public final void trackFuture(int event, ListenableFuture future) {
        final OperationTrace operationTrace = this.createTracker(event);
        operationTrace.start();
        final FutureCompleter2 futureCompleter2 = new FutureCompleter2(operationTrace, 1);
        final Executor directExecutor = MoreExecutors.directExecutor();
        future.addListener(new CallbackDispatcher(future, futureCompleter2), directExecutor);
    }

    /**
     * Each contributor adds to one fresh HashMap in the set's iteration order, so if two write the
     * same key the later one wins. An empty set gives an empty map.
     */
    public final Map collectParams() {
        final HashMap map = new HashMap<>();
        final Iterator iterator = ((Set) this.delegate).iterator();
        while (iterator.hasNext()) {
            ((ParamContributor) iterator.next()).addParams(map);
        }
        return map;
    }

    /**
     * Same accumulation as collectParams, using each contributor's headers.
     */
    public final Map collectHeaders() {
        final HashMap map = new HashMap<>();
        final Iterator iterator = ((Set) this.delegate).iterator();
        while (iterator.hasNext()) {
            ((ParamContributor) iterator.next()).addHeaders(map);
        }
        return map;
    }

    /**
     * Forwards to the ProbeFactory delegate; releaseResource is the matching cleanup for sources
     * that support it.
     */
    public final ResourceHandle obtainSource(RenderContext descriptor, int count) {
        return ((ProbeFactory) this.delegate).createSource(descriptor, count);
    }

    /**
     * Handles that are not ReleasableHandle, including null, are ignored.
     */
    public static final void releaseResource(ResourceHandle template) {
        if (template instanceof ReleasableHandle) {
            ((ReleasableHandle)template).release();
        }
    }

    public final Map mapEntries(ComponentParams emittedEntryCount) {
        return ((ProbeFactory) this.delegate).createEntries(emittedEntryCount);
    }

    /**
     * Needs at least 4 samples spanning at least 5000 time units between the first and last
     * starts; otherwise it returns 0. The rate is 1000 times the growth in end values divided by
     * the growth in start values, using long division: ends growing by 1000 over 6000 give 1000000
     * / 6000 = 166, not 166.67.
     */
    public final double computeThroughput() {
        if (((ArrayDeque)this.delegate).size() >= 4 && ((TimeSpan)((ArrayDeque)this.delegate).getLast()).start - ((TimeSpan)((ArrayDeque)this.delegate).getFirst()).start >= 5000L) {
            final long n = ((TimeSpan)((ArrayDeque)this.delegate).getLast()).end - ((TimeSpan)((ArrayDeque)this.delegate).getFirst()).end;
            final long n2 = ((TimeSpan)((ArrayDeque)this.delegate).getLast()).start - ((TimeSpan)((ArrayDeque)this.delegate).getFirst()).start;
            return 1000L * n / n2;
        }
        return 0.0;
    }

    public final CachedEntry getEntry(String key) {
        return (CachedEntry) ((ConcurrentHashMap) this.delegate).get(key);
    }

    public final boolean isNotEmpty() {
        return !((Map) this.delegate).isEmpty();
    }

    /**
     * Replaces any entry already stored under the same key.
     */
    public final void putEntry(String key, int type, long timestamp, Duration duration, int count) {
        final CachedEntry entry = new CachedEntry(type, timestamp, duration, count);
        ((Map) this.delegate).put(key, entry);
    }

    /**
     * Returns null for a null provider. Otherwise it fills the builder in steps, each calling
     * prepare and setting a flag value of 1, 2 or 4 in slot 8, then builds the insets from the
     * provider's bounds converted to dp.
     */
    public final ProbeMessage buildDisplayConfig(DisplayMetricsHolder displayMetricsProvider) {
        ProbeMessage probeMessage = null;
        if (displayMetricsProvider != null) {
            final ProbeBuilderSub builder = new ProbeBuilderSub();
            builder.prepare();
            builder.setFlag(8, 1);
            builder.setBoolean(9, true);
            final DisplayMode displayMode = displayMetricsProvider.mode;
            int orientation = 3;
            int mode;
            // FLAT maps to 2, HALF_OPENED to 3 and anything else to 1; the stored value is that
            // minus one.
            if (displayMode == DisplayMode.FLAT) {
                mode = 2;
            }
            else if (displayMode == DisplayMode.HALF_OPENED) {
                mode = 3;
            }
            else {
                mode = 1;
            }
            builder.prepare();
            builder.setFlag(8, 2);
            builder.setEnum(12, mode - 1);
            // A non-separating display gives 2. A separating one gives 3 when vertical, 4 when
            // horizontal and 1 otherwise; the value minus one is stored.
            if (!displayMetricsProvider.isSeparating()) {
                orientation = 2;
            }
            else if (displayMetricsProvider.getOrientation() != Orientation.VERTICAL) {
                if (displayMetricsProvider.getOrientation() == Orientation.HORIZONTAL) {
                    orientation = 4;
                }
                else {
                    orientation = 1;
                }
            }
            builder.prepare();
            builder.setFlag(8, 4);
            builder.setEnum(16, orientation - 1);
            final Rect a = displayMetricsProvider.getBounds();
            final InsetsBuilder builder2 = new InsetsBuilder();
            final DisplayMetrics metrics = (DisplayMetrics) this.delegate;
            final InsetField field = new InsetField((byte[])null);
            // Each side goes through pxToDp, and the changed flag is set only when the new message
            // is a different object from the stored one.
            field.setValue(pxToDp(metrics, a.top));
            final UpbMessageWrapper i = field.toMessage();
            if (i != builder2.top) {
                builder2.top = i;
                builder2.topChanged = true;
            }
            final InsetField field3 = new InsetField((byte[])null);
            field3.setValue(pxToDp(metrics, a.left));
            final UpbMessageWrapper j = field3.toMessage();
            if (j != builder2.left) {
                builder2.left = j;
                builder2.leftChanged = true;
            }
            final InsetField field4 = new InsetField((byte[])null);
            field4.setValue(pxToDp(metrics, a.bottom));
            final UpbMessageWrapper k = field4.toMessage();
            if (k != builder2.bottom) {
                builder2.bottom = k;
                builder2.bottomChanged = true;
            }
            final InsetField field5 = new InsetField((byte[])null);
            field5.setValue(pxToDp(metrics, a.right));
            final UpbMessageWrapper l = field5.toMessage();
            if (l != builder2.right) {
                builder2.right = l;
                builder2.rightChanged = true;
            }
            // A builder that was built before is rebuilt; a new one is only marked as built, so
            // building twice stays consistent.
            if (builder2.built) {
                builder2.rebuild();
            }
            else {
                builder2.built = true;
            }
            // Only non-null sides and fallbacks are copied onto the message, so sides that were
            // never set keep the message's defaults.
            final InsetsMessage insets = new InsetsMessage(builder2.buffer);
            if (builder2.top != null) {
                insets.top = builder2.top;
                insets.topChanged = builder2.topChanged;
            }
            if (builder2.topFallback != null) {
                insets.topFallback = builder2.topFallback;
            }
            if (builder2.bottom != null) {
                insets.bottom = builder2.bottom;
                insets.bottomChanged = builder2.bottomChanged;
            }
            if (builder2.bottomFallback != null) {
                insets.bottomFallback = builder2.bottomFallback;
            }
            if (builder2.left != null) {
                insets.left = builder2.left;
                insets.leftChanged = builder2.leftChanged;
            }
            if (builder2.right != null) {
                insets.right = builder2.right;
                insets.rightChanged = builder2.rightChanged;
            }
            final UpbMessageWrapper startInset = builder2.start;
            final UpbMessageWrapper endInset = builder2.end;
            final UpbMessageWrapper allInsets = builder2.all;
            insets.validate();
            // The outer builder takes the insets and marks them changed. The final ProbeMessage
            // then copies the insets and is validated before it is returned.
            if (insets != builder.insets) {
                builder.insets = insets;
                builder.insetsChanged = true;
            }
            if (builder.built) {
                builder.rebuild();
            }
            else {
                builder.built = true;
            }
            probeMessage = new ProbeMessage(builder.buffer);
            if (builder.insets != null) {
                probeMessage.insets = builder.insets;
                probeMessage.insetsChanged = builder.insetsChanged;
            }
            probeMessage.validate();
        }
        return probeMessage;
    }
}
