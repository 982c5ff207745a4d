/*
 * Builder-style holder with two loosely typed fields whose meaning depends on the constructor.
 * Used with a String name, it gathers Protobuf annotations and builds a FieldDescriptor; with a
 * map it indexes FieldTable entries by position; with other targets it starts tracing spans,
 * closes a resource, or disposes a subscription kept in annotations. Each method casts fields or
 * annotations to what it needs, so the constructor must match the methods used.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.ConcurrentHashMap;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import com.google.firebase.encoders.proto.Protobuf;

public final class FieldDescriptorBuilder {
    public final Object fields;
    public Object annotations;

    public FieldDescriptorBuilder() {
        fields = new ConfigurableMap(MapOrder.INSERTION);
        annotations = new ConfigurableMap(MapOrder.UNORDERED);
    }

    public final FieldDescriptor build() {
        // A null map gives an empty map; otherwise a copy wrapped unmodifiable, so later
        // addAnnotation calls do not change descriptors built earlier.
        Map annotations = this.annotations == null ? Collections.emptyMap() : java.util.Collections.unmodifiableMap(new HashMap((Map) this.annotations));
        // fields must be a String here, as set by the String constructor.
        return new FieldDescriptor((String) fields, annotations);
    }

    /**
     * Creates the map lazily for constructors that leave annotations null; every call uses the
     * Protobuf.class key, so a second annotation replaces the first.
     */
    public final void addAnnotation(Annotation annotation) {
        if (annotations == null) {
            annotations = new HashMap();
        }
        ((Map) annotations).put(Protobuf.class, annotation);
    }

    public final void indexFields(FieldTable fieldTable) {
        Map fields = (Map) this.fields;
        // The index is rebuilt from scratch; null slots are skipped, and an entry that appears
        // twice keeps its last position, e.g. the same entry at 1 and 4 maps to 4.
        fields.clear();
        for (int i = 0; i < fieldTable.size(); i++) {
            FieldEntry entry = fieldTable.fieldAt(i);
            if (entry != null) {
                fields.put(entry, i);
            }
        }
    }

    public final SpanRef currentTrace() {
        // When tracing is inactive, returns the shared empty ref without looking up a tracer.
        return !Tracing.isInactive() ? SpanRef.of(((TracerProvider) ComponentLookup.get(fields, TracerProvider.class)).tracer()) : EmptySpanRef.INSTANCE;
    }

    public final FutureListener beginSpan(String str) {
        FutureListener span;
        if (!Tracing.isInactive()) {
            Object target;
            Object o = target = fields;
            // fields must be a Context; the span name is str, a space and the simple class name of
            // fields, e.g. "load MyActivity".
            span = TraceEntryPoints.fromContext((Context) target).beginSpan(170, str + " " + o.getClass().getSimpleName(), SpanKinds.DEFAULT);
        } else {
            span = null;
        }
        return span;
    }

    public final String describe(String str) {
        return str + " " + fields.getClass().getSimpleName();
    }

    public final void close() {
        // annotations is cleared before fields is closed, and the close result is handed to
        // TimedBackoff.consume.
        annotations = null;
        TimedBackoff.consume(AssetDetailTypes.close((ClosingTarget) fields));
    }

    public final void disposeSubscription() {
        // Clearing annotations after dispose makes a repeat call do nothing.
        Object obj = annotations;
        if (obj != null) {
            ((DisposableRef) obj).dispose();
            annotations = null;
        }
    }

    public FieldDescriptorBuilder(String fields) {
        this.annotations = null;
        this.fields = fields;
    }

    public FieldDescriptorBuilder(HolderSource fields) {
        fields.getClass();
        this.fields = fields;
        this.annotations = null;
    }

    public FieldDescriptorBuilder(Object fields) {
        // annotations stays null until addAnnotation creates it.
        this.fields = fields;
    }

    public FieldDescriptorBuilder(byte[] bs, byte[] bs2) {
        this.fields = new LinkedHashMap();
    }

    public FieldDescriptorBuilder(byte[] bs) {
        this.fields = new ConcurrentHashMap();
    }
}
