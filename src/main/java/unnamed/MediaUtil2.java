/*
 * A general-purpose wrapper whose single delegate field holds whatever object the chosen
 * constructor supplies, such as an insets controller picked by SDK level, an accessibility
 * collection descriptor, a map, list, set, byte reader or input-content info. Each instance method
 * casts the delegate to the one type it expects, so an instance must only use the methods that
 * match its constructor, or the cast throws ClassCastException. The larger routines parse caption
 * service entries from a byte payload and merge segment indexes keyed by first timestamp. Others
 * scan for and decode ID3 tags at the peek position of a media input, and pad a bitmap before
 * passing it to a background task.
 */
package unnamed;
import com.google.common.collect.ImmutableList;

import com.google.common.primitives.Ints;
import android.content.ClipDescription;
import androidx.core.view.inputmethod.InputContentInfoCompat;
import androidx.media3.common.Format;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.TextView;

import java.util.concurrent.ConcurrentHashMap;

import java.io.EOFException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.EnumMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;
import javax.inject.Provider;
import com.google.common.primitives.Longs;

import androidx.media3.common.ColorInfo;
import androidx.media3.extractor.metadata.id3.Id3Decoder;
import androidx.media3.common.util.ParsableByteArray;

public final class MediaUtil2 {
    public final Object delegate;
    public static MediaUtil2 instance;

    public MediaUtil2(Window window, View view) {
        MediaComponentWrapper controller = new MediaComponentWrapper(view);
        // All three insets implementations share one wrapper around the view; SDK 35 and up, 30 to
        // 34, and anything older each get their own class.
        if (Build.VERSION.SDK_INT >= 35) {
            delegate = new WindowInsetsControllerApi35(window, controller);
        } else if (Build.VERSION.SDK_INT >= 30) {
            delegate = new WindowInsetsControllerApi30(window, controller);
        } else {
            delegate = new FullscreenWindow(window, controller);
        }
    }

    public MediaUtil2(Object obj) {
        this.delegate = obj;
    }

    public static MediaUtil2 createCollectionInfo(int rowCount, int columnCount, boolean isHierarchical, int selectionMode) {
        return new MediaUtil2(AccessibilityNodeInfo.CollectionInfo.obtain(rowCount, columnCount, isHierarchical, selectionMode));
    }

    /**
     * Builds a single cell: row and column spans are both 1 and the item is not a heading.
     */
    public static MediaUtil2 createCollectionItemInfo(int rowIndex, int columnIndex) {
        return new MediaUtil2(AccessibilityNodeInfo.CollectionItemInfo.obtain(rowIndex, 1, columnIndex, 1, false));
    }

    public static MediaUtil2 createSelectableCollectionItemInfo(int rowIndex, int rowSpan, int columnIndex, int columnSpan, boolean isSelected) {
        return new MediaUtil2(AccessibilityNodeInfo.CollectionItemInfo.obtain(rowIndex, rowSpan, columnIndex, columnSpan, false, isSelected));
    }

    /**
     * The byte array only selects this overload; the map becomes the delegate that lookup and the
     * segment methods read.
     */
    public MediaUtil2(Map map, byte[] b) {
        this.delegate = map;
    }

    /**
     * A missing surface yields an empty immutable list rather than null.
     */
    public final ImmutableList lookup(EditorSurface surface) {
        return (ImmutableList) ((Map) delegate).getOrDefault(surface, ImmutableList.of());
    }

    public final void addItem(VideoEffect videoEffect) {
        ((List) delegate).add(videoEffect);
    }

    /**
     * This and the next four methods forward directly to the PlaybackCueHelper delegate.
     */
    public final void setTrackIndex(int index) {
        ((PlaybackCueHelper) this.delegate).onIndexChanged(index);
    }

    public final void setEnabled(boolean isEnabled) {
        ((PlaybackCueHelper) delegate).onEnabledChanged(isEnabled);
    }

    public final void setVisible(boolean isVisible) {
        ((PlaybackCueHelper) this.delegate).onVisibilityChanged(isVisible);
    }

    public final void start() {
        ((PlaybackCueHelper) this.delegate).onStart();
    }

    public final void stop() {
        ((PlaybackCueHelper) this.delegate).onStop();
    }

    public MediaUtil2(TextView textView) {
        this.delegate = new AnimationHolder(textView);
    }

    /**
     * The argument only selects the overload. The delegate starts as a 10-byte scratch reader for
     * ID3 scanning, and skipToSync resets it to a 20-byte limit after its first pass.
     */
    public MediaUtil2(byte[] b) {
        this.delegate = new ParsableByteArray(10);
    }

    public final void notifyListeners() {
        // Walks from the last index down, so listeners run in reverse order of addition; the
        // delegate must be an ArrayList for the cast below.
        for (int i = ((List) delegate).size() - 1; i >= 0; i--) {
            DispatchListener listener = (DispatchListener) ((ArrayList) delegate).get(i);
            listener.onDispatch();
        }
    }

    public MediaUtil2(Provider input) {
        // getClass() throws NullPointerException on null, so a null provider is rejected at
        // construction.
        input.getClass();
        this.delegate = input;
    }

    public final ClipDescription getDescription() {
        return ((InputContentInfoCompat) delegate).getDescription();
    }

    public final Uri getContentUri() {
        return ((InputContentInfoCompat) delegate).getContentUri();
    }

    public final Uri getLinkUri() {
        return ((InputContentInfoCompat) delegate).getLinkUri();
    }

    public final void releasePermission() {
        ((InputContentInfoCompat) delegate).releasePermission();
    }

    public final void requestPermission() {
        ((InputContentInfoCompat) delegate).requestPermission();
    }

    public final boolean isReady() {
        // Here the delegate is itself a MediaUtil2 wrapping PlaybackFlags; the result is true only
        // when both looping and live are set.
        PlaybackFlags flags = (PlaybackFlags) ((MediaUtil2) delegate).delegate;
        return flags.isLooping && flags.isLive;
    }

    private List parseCaptions(ServiceResult callback) {
        ParsableByteArray reader = new ParsableByteArray((byte[]) callback.cause);
        // If the payload contains no type-134 entry, the delegate list is returned unchanged.
        List captions = (List) delegate;
        while (reader.bytesLeft() > 0) {
            int type = reader.readUnsignedByte();
            int length = reader.readUnsignedByte();
            // The end is computed before the body is read, so the setPosition below skips unknown
            // entries and any unread tail of a parsed one.
            int endPosition = reader.getPosition() + length;
            // Only type-134 entries are parsed; a later one replaces the list built by an earlier
            // one.
            if (type == 134) {
                captions = new ArrayList();
                // The low five bits give the service count, so at most 31 formats are built per
                // entry.
                int count = reader.readUnsignedByte() & 31;
                for (int i = 0; i < count; i++) {
                    String language = reader.readString(3);
                    int settings = reader.readUnsignedByte();
                    // If the top bit is set, the entry is CEA-708 and the low six bits are its
                    // service number; for example, a settings byte of 0x85 gives service 5.
                    // Otherwise the entry is CEA-608 on channel 1.
                    boolean isCea708 = (settings & 128) != 0;
                    int captionType;
                    String mime;
                    if (isCea708) {
                        captionType = settings & 63;
                        mime = "application/cea-708";
                    } else {
                        captionType = 1;
                        mime = "application/cea-608";
                    }
                    byte flags = (byte) reader.readUnsignedByte();
                    // One byte after the flags byte is skipped unread.
                    reader.skipBytes(1);
                    List cdata = null;
                    if (isCea708) {
                        // For CEA-708 only, bit 6 of the flags byte becomes one byte of
                        // initialization data, 1 when set and 0 otherwise.
                        boolean easy = (flags & 64) != 0;
                        cdata = Collections.singletonList(easy ? new byte[]{1} : new byte[]{0});
                    }
                    Format.Builder builder = new Format.Builder();
                    builder.setSampleMimeType(mime);
                    builder.setLanguage(language);
                    builder.setAccessibilityChannel(captionType);
                    builder.setInitializationData(cdata);
                    captions.add(builder.build());
                }
            }
            reader.setPosition(endPosition);
        }
        return captions;
    }

    public final CaptionTrack createCaptionTrack(ServiceResult callback) {
        // Both factory methods reparse the payload on every call.
        return new CaptionTrack(parseCaptions(callback));
    }

    public final TextTrack createTextTrack(ServiceResult callback) {
        return new TextTrack(parseCaptions(callback));
    }

    public final int size6() {
        return ((Map) delegate).size();
    }

    /**
     * Concatenates the four parallel arrays of every stored segment in the map's iteration order.
     * For a LinkedHashMap delegate this is insertion order, so segments of 3 and 2 entries give
     * merged arrays of 5.
     */
    public final SegmentIndex merge() {
        ArrayList sizes = new ArrayList();
        ArrayList offsets = new ArrayList();
        ArrayList flags = new ArrayList();
        ArrayList times = new ArrayList();
        for (SegmentIndex segment : (Collection<SegmentIndex>) ((Map) delegate).values()) {
            sizes.add(segment.sizes);
            offsets.add(segment.offsets);
            flags.add(segment.durations);
            times.add(segment.times);
        }
        int[][] sizeArrays = (int[][]) sizes.toArray(new int[sizes.size()][]);
        long totalSize = 0;
        for (int[] arr : sizeArrays) {
            totalSize += arr.length;
        }
        // The size total is summed as a long and narrowed through toIntChecked before the array is
        // allocated.
        int[] mergedSizes = new int[ProtoHelpers.toIntChecked(totalSize)];
        int pos = 0;
        for (int[] arr : sizeArrays) {
            System.arraycopy(arr, 0, mergedSizes, pos, arr.length);
            pos += arr.length;
        }
        long[][] offsetArrays = (long[][]) offsets.toArray(new long[offsets.size()][]);
        long[] mergedOffsets = Longs.concat(offsetArrays);
        long[][] durationArrays = (long[][]) flags.toArray(new long[flags.size()][]);
        long[] mergedDurations = Longs.concat(durationArrays);
        long[][] timeArrays = (long[][]) times.toArray(new long[times.size()][]);
        long[] mergedTimes = Longs.concat(timeArrays);
        return new SegmentIndex(mergedSizes, mergedOffsets, mergedDurations, mergedTimes);
    }

    public final void addIfAbsent(SegmentIndex segment) {
        long[] timestamps = segment.times;
        // Segments are keyed by their first timestamp. A segment with no timestamps is dropped,
        // and a later segment with an already-stored first timestamp is ignored, so the first one
        // is kept.
        if (timestamps.length <= 0 || ((Map) delegate).containsKey(timestamps[0])) {
            return;
        }
        ((Map) delegate).put(timestamps[0], segment);
    }

    public MediaUtil2(short[] input) {
        // The argument only selects the overload; the concurrent map backs getOrCreate.
        this.delegate = new ConcurrentHashMap();
    }

    public final int getCount() {
        return ((EntryItem[]) this.delegate).length;
    }

    public final VideoGraphInstance createVideoGraph(Context context, ColorInfo colorInfo, DebugViewSource debugViewSource, GraphListener listener, Executor executor) {
        MediaUtil2 factory;
        try {
            Class<?> classObj = Class.forName("androidx.media3.effect.SingleInputVideoGraph$Factory");
            // The factory is loaded and constructed by reflection, with the delegate passed as its
            // FrameProcessorFactory argument. Any failure while loading, constructing or casting
            // it is rethrown as IllegalStateException.
            factory = (MediaUtil2) classObj.getConstructor(new Class[]{FrameProcessorFactory.class}).newInstance(this.delegate);
        } catch (Exception e) {
            IllegalStateException ise = new IllegalStateException(e);
            throw ise;
        }
        return factory.createVideoGraph(context, colorInfo, debugViewSource, listener, executor);
    }

    /**
     * The array arguments of this constructor and the ones that follow carry no data; they only
     * choose which fresh container or state object becomes the delegate.
     */
    public MediaUtil2(byte[] marker, byte[] secondMarker) {
        this.delegate = new LinkedHashMap();
    }

    public MediaUtil2() {
        this.delegate = new ArrayList();
    }

    public MediaUtil2(byte[] marker, byte[] secondMarker, byte[] thirdMarker) {
        this.delegate = new HashSet();
    }

    public MediaUtil2(short[] marker, byte[] secondMarker) {
        this.delegate = new StateStore();
    }

    public MediaUtil2(char[] marker) {
        this.delegate = new SharedState();
    }

    public MediaUtil2(char[] marker, byte[] secondMarker, byte[] thirdMarker) {
        this.delegate = new AtomicReference();
    }

    public MediaUtil2(char[] marker, byte[] secondMarker) {
        this.delegate = new ArrayList();
    }

    public MediaUtil2(byte[] marker, char[] secondMarker) {
        this.delegate = new EnumMap(EditorSurface.class);
    }

    public MediaUtil2(Context context) {
        context.getClass();
        this.delegate = context;
    }

    public MediaUtil2(CloseConfirmationHost closeConfirmationHost) {
        this.delegate = closeConfirmationHost.createBinding(1, Constants3.PRIMARY_KEY, Constants3.SECONDARY_KEY);
    }

    public final StateStream getOrCreate(StreamKey key) {
        StateStream stateStream;
        ConcurrentHashMap concurrentHashMap = (ConcurrentHashMap) delegate;
        // computeIfAbsent on a ConcurrentHashMap runs creation atomically per key, so concurrent
        // callers for one key receive the same stream.
        stateStream = (StateStream) concurrentHashMap.computeIfAbsent(key, k -> StateStreams.create(1));
        return stateStream;
    }

    /**
     * Each time skipToSync finds a header, the scan reads the tag size and skips the tag body,
     * decoding only the first tag. It then continues looking for the next tag. At the end, the
     * peek position is reset and advanced by the summed sizes of all accepted tags.
     */
    public final TagMetadata peekId3Tag(PeekableInput input, Id3Decoder.FramePredicate predicate, int i) {
        TagMetadata tagMetadata = null;
        int i2 = 0;
        while (skipToSync(input, i)) {
            ParsableByteArray reader = (ParsableByteArray) this.delegate;
            int position = reader.getPosition();
            reader.skipBytes(6);
            // The reader sits at the header start, so skipping six bytes reaches the synchsafe
            // body size; the full tag adds the 10 header bytes.
            int bodySize = reader.readSynchSafeInt();
            int tagSize = bodySize + 10;
            BufferedInput bufferedInput = (BufferedInput) input;
            long inputLength = bufferedInput.length;
            // -1 marks an unknown input length, and then no bound check is made. Otherwise a body
            // running past the end stops the scan with a log entry.
            if (inputLength == -1L || input.getPeekPosition() + bodySize <= inputLength) {
                // This records the peek offset just past the header, relative to the input's
                // position, so the body can be re-peeked for decoding.
                int position2 = Ints.checkedCast(input.getPeekPosition() - bufferedInput.position);
                bufferedInput.advancePeekPosition(bodySize, false);
                // Only the first tag is decoded, and none is decoded when the predicate is
                // TagDecoder.context.
                if (tagMetadata == null && predicate != TagDecoder.context) {
                    input.resetPeekPosition();
                    bufferedInput.advancePeekPosition(position2, false);
                    byte[] id3Data = new byte[tagSize];
                    System.arraycopy(reader.getData(), position, id3Data, 0, 10);
                    bufferedInput.peekFully(id3Data, 10, bodySize, false);
                    TagDecoder id3Decoder = new TagDecoder(predicate);
                    tagMetadata = id3Decoder.decode(id3Data, tagSize);
                }
                // The sum is formed as a long and narrowed; if narrowing changes it, the int total
                // overflowed and ArithmeticException is thrown. For example, bodies of 100 and 50
                // give a total of 110 plus 60, which is 170.
                long j = (long) i2 + tagSize;
                i2 = (int) j;
                if (j != i2) {
                    throw new ArithmeticException();
                }
            } else {
                LogUtil.error("Id3Peeker", "Skipping ID3 tag with tagLength=" + tagSize + " greater than input length=" + inputLength);
                break;
            }
        }
        input.resetPeekPosition();
        ((BufferedInput) input).advancePeekPosition(i2, false);
        return tagMetadata;
    }

    private final boolean skipToSync(PeekableInput input, int i) {
        int peekPosition = 0;
        // Tests peek offsets 0 through i, so i + 1 offsets; with i of 0 only the current position
        // is checked.
        do {
            // Offset k uses the reader window from k % 10 to k % 10 + 10. Every tenth step, bytes
            // 10 to 18 move down to 0 to 8 so the window can wrap back to the start.
            int readLimit = peekPosition % 10;
            if (readLimit == 0 && peekPosition != 0) {
                byte[] data = ((ParsableByteArray) this.delegate).getData();
                System.arraycopy(data, 10, data, 0, 9);
            }
            // The first pass peeks a whole 10-byte window; each later pass peeks just one new byte
            // at the window's end.
            int offset = peekPosition != 0 ? 1 : 10;
            Object obj = this.delegate;
            try {
                ((BufferedInput) input).peekFully(((ParsableByteArray) obj).getData(), readLimit + 10 - offset, offset, false);
            } catch (EOFException e) {
                // Running out of input before a window fills means no header can start here.
                return false;
            }
            ((ParsableByteArray) obj).setPosition(readLimit);
            ((ParsableByteArray) obj).setLimit(readLimit + 10);
            if (((ParsableByteArray) obj).bytesLeft() < 3) {
                throw new IndexOutOfBoundsException("position=" + ((ParsableByteArray) obj).getPosition() + ", limit=" + ((ParsableByteArray) obj).limit());
            }
            // Reads three bytes as a big-endian 24-bit value, then steps back three so the header
            // checks below start from the window's beginning.
            int second = ((ParsableByteArray) obj).readUnsignedInt24();
            ((ParsableByteArray) obj).setPosition(((ParsableByteArray) obj).getPosition() - 3);
            // 4801587 is the "ID3" marker.
            if (second == 4801587) {
                ((ParsableByteArray) obj).skipBytes(3);
                int majorVersion = ((ParsableByteArray) obj).readUnsignedByte();
                int minorVersion = ((ParsableByteArray) obj).readUnsignedByte();
                ((ParsableByteArray) obj).skipBytes(1);
                // The mask tests the top bit of each of the four size bytes, which a synchsafe
                // integer never sets; a header failing any check lets the scan move on.
                if (TagDecoder.isValidMajorVersion(majorVersion) && minorVersion < 255 && (((ParsableByteArray) obj).readInt() & 0x80808080) == 0) {
                    ((ParsableByteArray) this.delegate).setPosition(readLimit);
                    return true;
                }
            } else if (AudioFrameHeaders.getFrameSize(((ParsableByteArray) obj).readInt()) != -1) {
                return false;
            }
            if (peekPosition == 0) {
                ((ParsableByteArray) obj).reset(20);
            }
        } while (++peekPosition <= i);
        return false;
    }

    public final EntryItem getFirst() {
        return ((EntryItem[]) this.delegate)[0];
    }

    public final void processBitmap(Bitmap bitmap, BitmapCallback callback) {
        int height = bitmap.getHeight() + 2;
        // The width plus a 2-pixel margin is rounded up to a multiple of 4. For a 5-pixel width
        // this gives 7, which rounds to 8; the height simply gains 2.
        int ceil = (int) Math.ceil(((double) (bitmap.getWidth() + 2)) / 4.0d);
        Bitmap.Config config = Bitmap.Config.ARGB_8888;
        int paddedWidth = ceil << 2;
        Bitmap padded = Bitmap.createBitmap(paddedWidth, height, config);
        Canvas canvas = new Canvas(padded);
        Bitmap[] bitmapArr = {padded};
        Paint paint = new Paint(2);
        int horizontalPadding = paddedWidth - bitmap.getWidth();
        // The source is drawn centered; for the 5-pixel example, the 3 spare columns and 2 spare
        // rows place it at x 1, y 1, and Paint flag 2 enables bitmap filtering.
        int top = (height - bitmap.getHeight()) / 2;
        canvas.drawBitmap(bitmap, horizontalPadding / 2, top, paint);
        // The padded copy is handed to a task run with the delegate as its TaskHost, and the
        // callback receives the result.
        new BitmapProcessTask((TaskHost) delegate, callback).execute(bitmapArr);
    }
}
