/*
 * Acts in different roles depending on the object given to its constructor. In one role it
 * measures and prepares elements for the native layout side, in another it computes clock
 * durations, and in a third it wraps a set. Measurement wraps native upb message and arena
 * pointers into UpbMessage objects and looks up a ComponentRenderer by element type from
 * ElementsServices. Any state the component leaves in a SelectionState holder is stored through
 * the object held in cache. prepare, prepareLayer and measureInternal read and write per-root-view
 * maps of an ElementsRuntimeImpl, each under that map's lock. Every method casts host, cache or
 * processStartTime to the type it needs, so a method only works when those fields hold that type.
 */
package unnamed;

import android.os.Build;
import android.util.Size;

import com.google.android.libraries.elements.adl.UpbArena;
import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMiniTable;
import com.google.android.libraries.multiplatform.elements.ElementsServices;
import com.google.android.libraries.multiplatform.elements.FlagServices;
import com.google.android.libraries.multiplatform.elements.paintunit.PaintUnit;
import com.google.android.libraries.multiplatform.elements.runtime.ElementsRuntimeImpl;
import com.google.android.libraries.multiplatform.elements.runtime.NodeTreeProcessorImpl;

import java.time.Duration;

import java.util.ArrayList;
import java.util.Map;
import java.util.NoSuchElementException;

import libcore.io.Memory;

public final class ElementsMeasurer {
    public ElementsMeasurer(Clock5 clock3) {
        this.processStartTime = Duration.ZERO;
        this.cache = null;
        this.host = clock3;
    }

    /**
     * Pairs a native message pointer with the arena that UpbArena.b returns for nativeArena. A
     * null arena throws IllegalStateException instead of building a message without one.
     */
    private static UpbMessage wrapMessage(long nativeMessage, long nativeArena, UpbMiniTable miniTable) {
        UpbArena upbArena = UpbArena.b(nativeArena);
        if (upbArena == null) {
            throw new IllegalStateException("Failed to wrap arena");
        }
        return new UpbMessage(nativeMessage, miniTable, upbArena);
    }

    /**
     * Turns parallel arrays of message and arena pointers into an ElementProtoList of
     * ElementProto, pairing index i of each array. If either array is null the result is null. The
     * loop runs over messages.length, so arenas must be at least that long.
     */
    private static MeasureSpec buildMessageList(long[] messages, long[] arenas) {
        ElementProtoList mutation;
        if (messages != null && arenas != null) {
            int length = messages.length;
            ArrayList arrayList = new ArrayList(length);
            UpbMessageWrapper renderConfig = FlagServices.a;
            if (renderConfig == null) renderConfig = FlagServices.a();
            // The flag byte at offset 84 of the render config chooses between wrapMessage, which
            // throws on a missing arena, and building the message with UpbArena.a directly.
            boolean checkArenas = Memory.peekByte(renderConfig.address + 84) != 0;
            for (int i = 0; i < length; ++i) {
                UpbMessage upbMessage = checkArenas ? ElementsMeasurer.wrapMessage(messages[i], arenas[i], TextMiniTable.miniTable) : new UpbMessage(messages[i], TextMiniTable.miniTable, UpbArena.a(arenas[i]));
                arrayList.add(new ElementProto(upbMessage));
            }
            mutation = new ElementProtoList(arrayList);
        } else {
            mutation = null;
        }
        return mutation;
    }

    /**
     * Returns a zero size when no component is registered for elementType. Otherwise it wraps the
     * root message and passes the component's properties sub-message on. Components with bit 0x20
     * in getFlags go through measureWithContext, which also gets the mutation list, a cached
     * per-element object and the processor's b field; all others use plain measure. Either call
     * may leave state in atomicHolder for the caller to store.
     */
    private final Size measureInternal(int elementType, long nativeMessage, long nativeArena, long[] mutations, long[] classes, int width, int height, boolean onlyAvailableSize, long rootViewId, int elementId, SelectionState atomicHolder) {
        ElementsServices services = (ElementsServices) this.host;
        ComponentRenderer component = services.getElement(elementType);
        UpbMessage message;
        if (component == null) {
            return new Size(0, 0);
        }
        message = ElementsMeasurer.wrapMessage(nativeMessage, nativeArena, LookupRegistry.miniTable);
        ProtoMessage2 protoMessage = new ProtoMessage2(message, (boolean[][]) null);
        // Example: flags 0x21 have bit 0x20 set and take the context path; flags 0x1F do not.
        if ((component.getFlags() & 0x20) > 0) {
            Object object = null;

            // The per-element object is looked up by root view id and then element id in the
            // runtime's h map, under that map's lock. A missing entry leaves object null.
            Object runtime = this.processStartTime;
            if (runtime != null) {
                LongKeyMap nodeRemovals = ((ElementsRuntimeImpl) runtime).h;
                synchronized (nodeRemovals) {
                    ElementsBackend extensionController = (ElementsBackend) nodeRemovals.get(rootViewId);
                    if (extensionController != null) {
                        object = extensionController.get(elementId);
                    }
                }
            }

            Object optionsObject;
            // The processor for rootViewId comes from the e map of the view processor's runtime.
            // When none is registered, the options passed to measureWithContext are null.
            LongKeyMap processors = ((ElementsRuntimeImpl) services.getViewProcessor().get()).e;
            synchronized (processors) {
                NodeTreeProcessorImpl processor = (NodeTreeProcessorImpl) processors.get(rootViewId);
                optionsObject = processor != null ? processor.b : null;
            }
            MeasureSpec messageList = ElementsMeasurer.buildMessageList(mutations, classes);
            return component.measureWithContext(protoMessage.getSubMessage(component.getPropertiesField()), services, width, height, onlyAvailableSize, atomicHolder, messageList, object, (ElementsOptions) optionsObject);
        } else {
            return component.measure(protoMessage.getSubMessage(component.getPropertiesField()), services, width, height, onlyAvailableSize, atomicHolder);
        }
    }

    /**
     * Sums getProcessStartTime and getWallClockOffset; each computes its value on its first call
     * and reuses it after that.
     */
    public final Duration getTotalTime() {
        return getProcessStartTime().plus(getWallClockOffset());
    }
    public final Duration getProcessStartTime() {
        // Duration.ZERO marks "not yet computed". A start time of 0 ms also yields Duration.ZERO,
        // so in that case it would be read again on every call.
        if (this.processStartTime == Duration.ZERO) {
            this.processStartTime = Duration.ofMillis(android.os.Process.getStartElapsedRealtime());
        }
        return (Duration) this.processStartTime;
    }

    public final Duration getWallClockOffset() {
        // The offset is the host clock's instant in epoch milliseconds minus its getMillis
        // reading, taken once. Example: an instant of 1000000 and getMillis of 400 give 999600 ms.
        if (this.cache == null) {
            Clock5 instance = (Clock5) this.host;
            this.cache = Duration.ofMillis(instance.getInstant().toEpochMilli() - instance.getMillis());
        }
        return (Duration) this.cache;
    }

    /**
     * Only valid when host is an ObjectSet, as the no-argument constructor builds it.
     */
    public final int getSize() {
        return ((ObjectSet) this.host).size;
    }

    /**
     * Throws NoSuchElementException when cache is null; otherwise cache is cast to Map.Entry.
     */
    public final Map.Entry getFirstEntry() {
        Object result = this.cache;
        if (result == null) {
            throw new NoSuchElementException("Collection is empty.");
        } else {
            return (Map.Entry)result;
        }
    }

    public final boolean contains(Object objectToConsider) {
        // Calling getClass on a null argument throws NullPointerException before the set lookup.
        objectToConsider.getClass();
        return ObjectSet.contains(((ObjectSet) this.host), objectToConsider);
    }

    /**
     * Sizes a flat int array with slot 0 set to 0 plus two slots for each flag entry, counting
     * both the entries map and the optional extraEntries map. Both maps are then visited in that
     * order through one CompositeBiConsumer over the same array. Example: 3 entries and 2 extra
     * entries give length 2 * (3 + 2) + 1 = 11.
     */
    public int[] getPipelineStrategy() {
        ElementsServices services = ((ElementsServices) this.host);
        FlagsHolder holder = services.getFlagsHolder();
        int[] result = new int[(2 * (((ElementsBackend) holder.entries).size + (holder.extraEntries == null ? 0 : ((Map) holder.extraEntries).size()))) + 1];
        result[0] = 0;
        services = ((ElementsServices) this.host);
        FlagsHolder flagsHolder = services.getFlagsHolder();
        CompositeBiConsumer mapBiConsumer = new CompositeBiConsumer(result, 0);
        EntryVisitor visitMapToBiConsumer = new EntryVisitor(mapBiConsumer);
        ((ElementsBackend) flagsHolder.entries).forEach(visitMapToBiConsumer);
        if (flagsHolder.extraEntries != null) {
            ((Map) flagsHolder.extraEntries).forEach(new MapEntryConsumer(mapBiConsumer));
        }

        return result;
    }

    /**
     * Returns the size as {width, height}. If cache is set and the component left state in the
     * holder, that state is saved under rootViewId and elementId.
     */
    public int[] measure(int elementType, long nativeMessage, long nativeArena, long[] messages, long[] arenas, int width, int height, boolean onlyDimensionsSize, long rootViewId, int elementId) {

        SelectionState output = new SelectionState((char[]) null);
        Size size = measureInternal(elementType, nativeMessage, nativeArena, messages, arenas, width, height, onlyDimensionsSize, rootViewId, elementId, output);
        Object outputObject = output.value;

        if (this.cache != null && outputObject != null) {
            ((ElementStateCache)this.cache).d(rootViewId, elementId, outputObject);
        }
        return new int[]{size.getWidth(), size.getHeight()};
    }

    /**
     * Same as measure, but packs width into the high 32 bits and height into the low 32 bits.
     * Masking height keeps a negative value from overwriting the width bits. Example: 100 by 50
     * gives (100 << 32) | 50 = 429496729650.
     */
    public long measureV2(int elementType, long nativeMessage, long nativeArena, long[] messages, long[] arenas, int width, int height, boolean onlyDimensionsSize, long rootViewId, int elementId) {

        SelectionState output = new SelectionState((char[]) null);
        Size size = measureInternal(elementType, nativeMessage, nativeArena, messages, arenas, width, height, onlyDimensionsSize, rootViewId, elementId, output);
        Object outputObject = output.value;

        if (this.cache != null && outputObject != null) {
            ((ElementStateCache)this.cache).d(rootViewId, elementId, outputObject);
        }
        return (long) size.getWidth() << 32 | (long) size.getHeight() & 0xFFFFFFFFL;
    }

    /**
     * Returns true without doing anything when no component exists for elementType. Any
     * per-element object already cached in the runtime's f map is placed in the holder before the
     * component runs. Afterwards the holder's value is written back, or, if it is null, the cached
     * entry is removed. containerType is matched as a FlatteningMode value minus one over modes 1
     * to 4; an unmatched value throws IllegalArgumentException.
     */
    public boolean prepare(int elementType, long nativeMessage, long nativeArena, long[] mutationMessages, long[] mutationClasses, long rootViewId, int elementId, int widthSpec, int heightSpec, int widthStretchSpec, int heightStretchSpec, boolean onlyDimensionsSize, long rootMessage, long rootClass, int containerType) {

        ElementsServices services = (ElementsServices) this.host;
        ComponentRenderer component = services.getElement(elementType);
        if (component == null) {
            return true;
        }

        ProtoMessage2 protoMessage = new ProtoMessage2(ElementsMeasurer.wrapMessage(rootMessage, rootClass, PrepareParamsTable.miniTable));
        SelectionState output = new SelectionState((char[]) null);
        Object object = null;
        Object cachedRuntime = this.cache;
        if (cachedRuntime != null) {
            LongKeyMap stateCache = ((ElementsRuntimeImpl) cachedRuntime).f;
            synchronized (stateCache) {
                ElementsBackend extensionController = (ElementsBackend) stateCache.get(rootViewId);
                if (extensionController != null) {
                    object = extensionController.get(elementId);
                }
            }
            if (object != null) {
                output.value = object;
            }
        }

        MeasureSpec messageList = ElementsMeasurer.buildMessageList(mutationMessages, mutationClasses);

            boolean result = true;
            int[] flatteningModes = new int[]{1, 2, 3, 4};
            for (int i = 0; i < 4; ++i) {
                int mode = flatteningModes[i];
                if (mode == 0) throw null;
                // Example: containerType 2 matches mode 3 on the third pass; containerType 4
                // matches no mode and reaches the throw.
                if (mode - 1 != containerType) continue;

                // Without a native message there is nothing to prepare.
                if (nativeMessage != 0L || nativeArena != 0L) {
                    result = component.prepare(new ProtoMessage2(ElementsMeasurer.wrapMessage(nativeMessage, nativeArena, LookupRegistry.miniTable), (boolean[][]) null).getSubMessage(component.getPropertiesField()), services, messageList, widthSpec, heightSpec, widthStretchSpec, heightStretchSpec, onlyDimensionsSize, protoMessage, output, mode);
                }
                // When the component is skipped, result stays true and object is whatever was
                // taken from the cache.
                object = output.value;

                Object currentRuntime = this.cache;
                // A null holder value clears the element's entry in f, so an old object is not
                // handed to the next prepare.
                if (currentRuntime != null) {
                    if (object != null) {
                        ((ElementStateCache)currentRuntime).d(rootViewId, elementId, object);
                    } else {
                        LongKeyMap stateCache = ((ElementsRuntimeImpl)currentRuntime).f;
                        synchronized (stateCache) {
                            ElementsBackend extensionController = (ElementsBackend) stateCache.get(rootViewId);
                            if (extensionController != null) {
                                extensionController.remove(elementId);
                            }
                        }
                    }
                }

                // The method returns on the first matching mode, so the component is prepared at
                // most once per call.
                return result;
            }
            throw new IllegalArgumentException(ProtoEnums.concatIntAfter(containerType, "Unknown FlatteningMode value: "));
    }

    /**
     * Reuses the PaintUnitRenderLayer cached in the runtime's g map for this root view and
     * element, or creates a new one. It then sets the layer's id and bounds and, on API 29 and
     * above, decides from the prepare parameters which render nodes the layer needs. The layer is
     * stored back in g, and the per-root ElementsBackend is created when it is absent. Always
     * returns true.
     */
    public boolean prepareLayer(long rootViewId, int elementId, int left, int top, int right, int bottom, boolean respectElementBounds, long rootMessage, long rootClass) {

        ProtoMessage2 protoMessage = new ProtoMessage2(ElementsMeasurer.wrapMessage(rootMessage, rootClass, PrepareParamsTable.miniTable));
        PaintUnitRenderLayer paintUnitRenderLayer;
        PaintUnitRenderLayer paintUnitRenderLayer2 = null;
        Object object = null;

        Object runtime = this.cache;
        if (runtime != null) {
            LongKeyMap layerCache = ((ElementsRuntimeImpl)runtime).g;
            synchronized (layerCache) {
                ElementsBackend layerController = (ElementsBackend) layerCache.get(rootViewId);
                if (layerController != null) {
                    object = layerController.get(elementId);
                }
            }
            // A cached object of any other type is ignored and replaced by a new layer.
            if (object instanceof PaintUnitRenderLayer) {
                paintUnitRenderLayer2 = (PaintUnitRenderLayer) object;
            }
        }
        if (paintUnitRenderLayer2 == null) {
            paintUnitRenderLayer2 = new PaintUnitRenderLayer();
        }
        int id = elementId;
        paintUnitRenderLayer = paintUnitRenderLayer2;

        paintUnitRenderLayer.layerId = id;
        paintUnitRenderLayer.A(left, top, right, bottom);
        if (Build.VERSION.SDK_INT >= 29) {
            boolean createMiniBitmap = true;

            // Layer properties are read directly from the native message at fixed offsets.
            float scale = (Memory.peekByte(8 + protoMessage.address) & 4) != 0 ? Float.intBitsToFloat(Memory.peekInt(36 + protoMessage.address, false)) : 1.0f;
            // When the byte at offset 26 is set, the layer has exactly one paint unit and s(scale)
            // on it returns true, scale resets to 1 and no longer counts as an effect. Otherwise
            // the first unit, if there is one, gets s(1.0f).
            if (Memory.peekByte(26 + protoMessage.address) != 0 && paintUnitRenderLayer.units != null && paintUnitRenderLayer.units.size() == 1 && ((PaintUnit)paintUnitRenderLayer.units.get(0)).s(scale)) {
                scale = 1.0f;
            } else if (paintUnitRenderLayer.units != null && !paintUnitRenderLayer.units.isEmpty()) {
                ((PaintUnit)paintUnitRenderLayer.units.get(0)).s(1.0f);
            }
            float alpha = (Memory.peekByte(11 + protoMessage.address) & 8) != 0 ? Float.intBitsToFloat(Memory.peekInt(112 + protoMessage.address, false)) : 1.0f;
            float clipAlpha = (Memory.peekByte(11 + protoMessage.address) & 0x10) != 0 ? Float.intBitsToFloat(Memory.peekInt(116 + protoMessage.address, false)) : 1.0f;
            float translationX = Float.intBitsToFloat(Memory.peekInt(48 + protoMessage.address, false));
            float translationY = Float.intBitsToFloat(Memory.peekInt(52 + protoMessage.address, false));
            float translationZ = Float.intBitsToFloat(Memory.peekInt(56 + protoMessage.address, false));
            // A scale below 1, a non-default alpha, clip alpha or translation, or a set byte at
            // offset 19 counts as an effect. Example: alpha 0.5 alone makes hasEffects true.
            boolean hasEffects = scale < 1.0f
                    || alpha != 1.0f
                    || clipAlpha != 1.0f
                    || translationX != 0.0f
                    || translationY != 0.0f
                    || translationZ != 0.0f
                    || Memory.peekByte(19 + protoMessage.address) != 0;
            // Without effects, a render node is still created when blurState exists and is ready.
            if (!hasEffects && (paintUnitRenderLayer.blurState == null || !paintUnitRenderLayer.blurState.ready)) {
                createMiniBitmap = false;
            }

            // On API 31 and above, bit 0x20 at offset 9 requests both the render node and the
            // effect render node, and takes precedence over createMiniBitmap.
            boolean needsEffectNode = Build.VERSION.SDK_INT >= 31 && (Memory.peekByte(9 + protoMessage.address) & 0x20) != 0;
            if (needsEffectNode) {
                paintUnitRenderLayer.getRenderNode();
                paintUnitRenderLayer.getEffectRenderNode();

            } else if (createMiniBitmap) {
                paintUnitRenderLayer.getRenderNode();
            }

            LayerShader shader = paintUnitRenderLayer.shader;
            if (shader != null) {
                shader.update();
            }
        }

        Object obj = this.cache;
        if (obj != null) {
            MutableLongKeyMap layerCache = ((ElementsRuntimeImpl)obj).g;
            synchronized (layerCache) {
                Object extensionController = layerCache.get(rootViewId);
                if (extensionController == null) {
                    extensionController = new ElementsBackend(6);
                    layerCache.put(rootViewId, (ElementsBackend) extensionController);
                }
                ((ElementsBackend)extensionController).put(elementId, paintUnitRenderLayer);
            }
        }

        return true;
    }

    /**
     * Constructor for the set role: host becomes a new ObjectSet.
     */
    public ElementsMeasurer() {
        this.host = new ObjectSet(6);
    }

    public ElementsMeasurer(Object host) {
        this.host = host;
    }

    /**
     * Holds the ElementsServices, Clock5 or ObjectSet that each method casts it to.
     */
    public final Object host;
    /**
     * Used per role as the runtime that stores per-element state, as the cached wall-clock offset,
     * or as the entry returned by getFirstEntry.
     */
    public Object cache;
    /**
     * Holds either the cached process start Duration or, in measureInternal, an
     * ElementsRuntimeImpl whose h map supplies per-element objects.
     */
    public Object processStartTime;
}
