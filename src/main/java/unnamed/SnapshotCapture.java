/*
 * Handles the end of a PixelCopy into sourceBitmap, which holds the window area given by clipRect.
 * For each listed view that has a key, it crops the view's area out of that copy and skips crops
 * identical to the one cached for that key. The remaining crops are encoded as half-size PNGs into
 * an ItemList21 message, which is sent through the DebuggerClient. snapshotState carries over
 * between passes: store maps each key to its last cached full-size bitmap, and source orders keys
 * from least to most recently seen, trimmed to 64 after a pass that adds entries. sourceBitmap is
 * recycled whether or not the copy succeeded.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.PixelCopy;
import android.view.View;

import com.google.android.libraries.elements.interfaces.DebuggerClient;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import com.google.protobuf.ByteString;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageAccess;

public final class SnapshotCapture implements PixelCopy.OnPixelCopyFinishedListener {
    public final SharedStateHolder snapshotState;
    public final DebuggerClient debuggerClient;
    public final Bitmap sourceBitmap;
    public final Rect clipRect;
    public final List views;

    public SnapshotCapture(
            SharedStateHolder snapshotState,
            DebuggerClient debuggerClient,
            Bitmap sourceBitmap,
            Rect clipRect,
            List views) {
        this.snapshotState = snapshotState;
        this.debuggerClient = debuggerClient;
        this.sourceBitmap = sourceBitmap;
        this.clipRect = clipRect;
        this.views = views;
    }

    @Override
    public final void onPixelCopyFinished(int copyResult) {
        Bitmap sourceBitmap = this.sourceBitmap;
        // 0 is PixelCopy.SUCCESS. On any error code the bitmap is freed and no snapshot is sent.
        if (copyResult != 0) {
            sourceBitmap.recycle();
            return;
        }
        List viewList = views;
        ItemList21 itemList = null;
        Map map = new HashMap();
        List storedKeys = new ArrayList();
        Iterator iterator = viewList.iterator();
        while (true) {
            if (!iterator.hasNext()) {
                break;
            }
            View view = (View) iterator.next();
            // Zero-sized views are skipped, because a zero width or height would make
            // Bitmap.createBitmap throw.
            if (view.getWidth() <= 0 || view.getHeight() <= 0) {
                continue;
            }
            int[] iArr = new int[2];
            view.getLocationInWindow(iArr);
            String viewKey = DebuggerUtils.viewKey(view);
            if (viewKey != null) {
                // This is the view's bounds in window coordinates. Crop offsets subtract
                // clipRect's corner because sourceBitmap starts at that corner: with clipRect at
                // (100, 200) and a 40 by 30 view at (150, 260), the crop starts at (50, 60) in
                // sourceBitmap.
                Rect rect = new Rect(iArr[0], iArr[1], iArr[0] + view.getWidth(), iArr[1] + view.getHeight());
                Bitmap bitmap = null;
                if (clipRect.contains(rect)) {
                    Rect rect2 = clipRect;
                    bitmap = Bitmap.createBitmap(
                            sourceBitmap,
                            rect.left - rect2.left,
                            rect.top - rect2.top,
                            rect.width(),
                            rect.height());
                } else if (Rect.intersects(clipRect, rect)) {
                    // For a view partly outside the clip, a transparent bitmap of the full view
                    // size receives only the visible part, drawn at its offset. For example, a
                    // view at (0, 0, 100, 100) with clipRect starting at x 50 gets a crop of width
                    // 50 from sourceBitmap x 0, drawn at x 50, so its left half stays transparent.
                    Rect rect3 = new Rect();
                    if (rect3.setIntersect(clipRect, rect) && !rect3.isEmpty()) {
                        bitmap = Bitmap.createBitmap(rect.width(), rect.height(), Bitmap.Config.ARGB_8888);
                        Rect rect4 = clipRect;
                        Bitmap createBitmap = Bitmap.createBitmap(sourceBitmap,
                                rect3.left - rect4.left,
                                rect3.top - rect4.top,
                                rect3.width(),
                                rect3.height());
                        new Canvas(bitmap).drawBitmap(createBitmap, rect3.left - rect.left, rect3.top - rect.top, null);
                    }
                }
                // Views wholly outside the clip get no entry. If two views share a key, only the
                // later crop stays in the map.
                if (bitmap != null) {
                    map.put(viewKey, bitmap);
                }
            }
        }

        if (!map.isEmpty()) {
            if (!map.isEmpty()) {
                GeneratedMessageLite.Builder createBuilder = ItemList21.DEFAULT_INSTANCE.newBuilderForType();
                for (Map.Entry entry : ((Map<String, Bitmap>) map).entrySet()) {
                    String textValue = (String) entry.getKey();
                    Bitmap bitmapValue = (Bitmap) entry.getValue();
                    // sameAs compares dimensions, config and pixel data against the bitmap cached
                    // for this key.
                    boolean containsKey = ((HashMap) this.snapshotState.store).containsKey(textValue);
                    // An unchanged snapshot is not sent again.
                    boolean unchanged = false;
                    if (containsKey) {
                        Bitmap cachedBitmap = (Bitmap) ((HashMap) this.snapshotState.store).get(textValue);
                        int flags = DebuggerUtils.NO_FLAGS;
                        if (cachedBitmap.sameAs(bitmapValue)) {
                            unchanged = true;
                        }
                    }
                    if (!unchanged) {
                        byte[] bArr = null;
                        int flags = DebuggerUtils.NO_FLAGS;
                        if (bitmapValue != null) {
                            // The snapshot is halved with rounding, so 41 by 30 becomes 21 by 15.
                            // A 1 by 1 snapshot stays 1 by 1, which equals the original size, so
                            // it is compressed as it is instead of scaled.
                            int iRound = Math.round(bitmapValue.getWidth() * 0.5f);
                            int iRound2 = Math.round(bitmapValue.getHeight() * 0.5f);
                            if (iRound > 0 && iRound2 > 0) {
                                Bitmap createScaledBitmap = null;
                                try {
                                    if (iRound == bitmapValue.getWidth() && iRound2 == bitmapValue.getHeight()) {
                                        createScaledBitmap = bitmapValue;
                                    } else {
                                        createScaledBitmap = Bitmap.createScaledBitmap(bitmapValue, iRound, iRound2, true);
                                    }
                                    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                                    // PNG is lossless, so the quality value has no effect.
                                    createScaledBitmap.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream);
                                    bArr = byteArrayOutputStream.toByteArray();
                                    byteArrayOutputStream.flush();
                                    byteArrayOutputStream.close();
                                } catch (IOException e2) {
                                    // A failed encode leaves bArr null, so this entry is neither
                                    // sent nor cached in this pass.
                                    bArr = null;
                                } catch (RuntimeException e3) {
                                    bArr = null;
                                    e3.getMessage();
                                } finally {
                                    // Only the scaled copy is recycled. bitmapValue is kept
                                    // because it may be cached below.
                                    if (createScaledBitmap != null && createScaledBitmap != bitmapValue) createScaledBitmap.recycle();
                                }
                            }
                        }
                        if (bArr != null) {
                            GeneratedMessageLite.Builder createBuilder2 = ItemList21Entry.DEFAULT_INSTANCE.newBuilderForType();
                            // Each write goes through copyOnWrite first, so an instance already
                            // returned by build is never changed.
                            BuilderAccess.copyOnWrite(createBuilder2);
                            ItemList21Entry generatedMessageLite = (ItemList21Entry) BuilderAccess.instance(createBuilder2);
                            textValue.getClass();
                            // Bit 2 of index is set together with the text, and bit 1 below
                            // together with the payload.
                            generatedMessageLite.index |= 2;
                            generatedMessageLite.text = textValue;
                            ByteString byteStringV = ByteString.copyFrom(bArr);
                            BuilderAccess.copyOnWrite(createBuilder2);
                            ItemList21Entry generatedMessageLite2 = (ItemList21Entry) BuilderAccess.instance(createBuilder2);
                            byteStringV.getClass();
                            generatedMessageLite2.index |= 1;
                            generatedMessageLite2.payload = byteStringV;
                            ItemList21Entry build = (ItemList21Entry) createBuilder2.build();
                            BuilderAccess.copyOnWrite(createBuilder);
                            ItemList21 itemList21 = (ItemList21) BuilderAccess.instance(createBuilder);
                            build.getClass();
                            ProtobufList protoList = itemList21.items;
                            // The list may be an unmodifiable shared empty list, so it is replaced
                            // with a mutable copy before the first add.
                            if (!protoList.isModifiable()) {
                                itemList21.items = MessageAccess.mutableCopy(protoList);
                            }
                            itemList21.items.add(build);
                            ((HashMap) this.snapshotState.store).put(textValue, bitmapValue);
                            // Records the keys cached in this pass.
                            storedKeys.add(textValue);
                        }
                    }
                    // Moves the key to the most recently used end.
                    ArrayList arrayList = (ArrayList) this.snapshotState.source;
                    arrayList.remove(textValue);
                    arrayList.add(textValue);
                }
                // Eviction and the build run only if some entry was encoded; otherwise nothing is
                // sent, even though keys were still reordered. Keys whose encoding failed are
                // added to the order list too, so the list can grow past 64 until a pass adds an
                // entry.
                if (((ItemList21) BuilderAccess.instance(createBuilder)).items.size() != 0) {
                    // Keeps at most 64 cached snapshots, dropping the least recently used.
                    while (((ArrayList) this.snapshotState.source).size() > 64) {
                        // Index 0 is the least recently used key. A key can be in this list
                        // with no cached bitmap if encoding or sending failed, hence the null check
                        // below.
                        String str = (String) ((ArrayList) this.snapshotState.source).get(0);
                        // With 66 keys in the list, the loop evicts the first two and recycles any
                        // bitmaps cached for them.
                        Bitmap bitmap2 = (Bitmap) ((HashMap) this.snapshotState.store).get(str);
                        if (bitmap2 != null) {
                            bitmap2.recycle();
                        }
                        ((HashMap) this.snapshotState.store).remove(str);
                        ((ArrayList) this.snapshotState.source).remove(0);
                    }
                    itemList = (ItemList21) createBuilder.build();
                }
            }
            if (itemList != null) {
                // The boolean result from the client decides whether the keys cached in this pass
                // stay in the store.
                if (this.debuggerClient.sendViewSnapshotList(itemList.toByteArray())) {
                    itemList.items.size();
                } else {
                    // Snapshots that were not delivered are dropped from the store so a later
                    // pass sends them again.
                    for (Object storedKey : storedKeys) {
                        ((HashMap) this.snapshotState.store).remove(storedKey);
                    }
                }
            }
        }
        sourceBitmap.recycle();
    }
}
