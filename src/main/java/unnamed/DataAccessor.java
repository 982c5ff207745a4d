/*
 * Pairs an untyped payload with an integer tag, accessType, that readers use to decide how to
 * treat it. Constructors choose the tag: some take it from the caller, some fix it (0 for a
 * Typeface or List, 1 for arrays, 2 when empty), and one takes it from a buffer's position.
 * Accessors cast data to the type they expect and throw ClassCastException on a mismatch.
 */
package unnamed;

import android.graphics.Typeface;

import com.google.android.libraries.multiplatform.elements.paintunit.PaintUnit;

import java.lang.ref.WeakReference;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

public final class DataAccessor {
    public final Object data;
    public final int accessType;

    public DataAccessor(DataAccessorBuilder builder) {
        super();
        // The copies are discarded, but Guava's copyOf still rejects null keys, values or elements
        // before any field is set.
        ImmutableMap.copyOf(builder.entries);
        this.data = builder.data;
        this.accessType = builder.accessType;
        ImmutableList.copyOf(builder.values);
    }

    public static DataAccessor withReadOnlyBuffer(DataAccessor data) {
        // Needs tag 5 with a ByteBuffer payload. The read-only view has its own position, so
        // whatever readType consumes leaves the original buffer untouched.
        Preconditions.checkArgument(data.accessType == 5);
        ByteBuffer asReadOnlyBuffer = ((ByteBuffer) data.data).asReadOnlyBuffer();
        int type = ByteBufferUtil.readType(asReadOnlyBuffer);
        return new DataAccessor(type, asReadOnlyBuffer);
    }

    public final String getName() {
        return ((CacheRequest) this.data).title;
    }

    public final boolean isCompatibleWith(int i) {
        int i2 = this.accessType;
        // Tag 3 is never compatible and tag 1 accepts any request; other tags reject only a
        // request of 1, so tag 0 with 1 gives false and tag 0 with 2 gives true.
        return i2 != 3 && (i2 == 1 || i != 1);
    }

    public final String getStringData() {
        int i = this.accessType;
        if (i != 0) {
            // Tag 1 names ArrayBuffer in the message and every other non-zero tag names
            // SharedArrayBuffer.
            throw new IllegalStateException("Wrong data accessor type detected. " + (i != 1 ? "SharedArrayBuffer" : "ArrayBuffer") + " expected, but got String");
        }
        return (String) this.data;
    }

    public final FontSpecEntry[] getFirstArray() {
        // Expects a List whose first element is a FontSpecEntry array; an empty list throws
        // IndexOutOfBoundsException.
        return (FontSpecEntry[]) ((List) this.data).get(0);
    }

    public DataAccessor(int n) {
        super();
        this.data = null;
        this.accessType = n;
    }

    public DataAccessor(int n, Object obj) {
        super();
        this.accessType = n;
        this.data = obj;
    }

    public DataAccessor(Typeface typeface) {
        super();
        this.data = typeface;
        this.accessType = 0;
    }

    public DataAccessor(Object obj) {
        this(obj, 0);
    }

    public DataAccessor(Object obj, int n) {
        super();
        this.data = obj;
        this.accessType = n;
    }

    public DataAccessor(Object obj, int n, byte[] byArray) {
        super();
        this.data = obj;
        this.accessType = n;
    }

    public DataAccessor(List list) {
        super();
        this.accessType = 0;
        this.data = list;
    }

    public DataAccessor(CacheRequest cacheRequest, int n) {
        super();
        cacheRequest.getClass();
        this.data = cacheRequest;
        this.accessType = n;
    }

    public DataAccessor() {
        super();
        this.data = null;
        this.accessType = 2;
    }

    public DataAccessor(byte[] byArray) {
        super();
        // The null check runs even though data stays null.
        byArray.getClass();
        this.data = null;
        this.accessType = 1;
    }

    @Deprecated
    public DataAccessor(char[] cArray) {
        super();
        this.accessType = 1;
        this.data = Collections.singletonList(null);
    }

    public DataAccessor(ConnectionStatus connectionStatus, int n) {
        super();
        Preconditions.checkNotNull(connectionStatus);
        this.data = connectionStatus;
        this.accessType = n;
    }

    public DataAccessor(PaintUnit bakedLayout, int n) {
        super();
        // Only a weak reference is held, so the layout can be collected and readers must handle a
        // cleared reference.
        this.data = new WeakReference<Object>((Object)bakedLayout);
        this.accessType = n;
    }

    public DataAccessor(ByteBuffer byteBuffer) {
        super();
        this.data = byteBuffer;
        // The tag is the buffer's current position: position 5 gives tag 5, which
        // withReadOnlyBuffer accepts.
        this.accessType = byteBuffer.position();
    }

    public DataAccessor(ImageEditSnapshot imageEditSnapshot, int n) {
        super();
        this.data = new ArrayList<ImageEditSnapshot>();
        ((List<ImageEditSnapshot>)this.data).add(imageEditSnapshot);
        this.accessType = n;
    }
}
