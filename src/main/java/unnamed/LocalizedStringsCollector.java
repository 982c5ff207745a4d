/*
 * Collects localized strings from a message's extensions into an insertion-ordered map keyed by
 * label title, run as a single-argument coroutine body. Entries in a repeated label extension
 * become StringBinding or TextBinding values. When a container extension is set,
 * SpanUtils.collectStrings adds further entries into the same map, with an empty prefix and the
 * ignoreCache flag. invoke builds a fresh instance through create and runs its body with Unit, and
 * the body returns the map without suspending.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.ExtensionAccess;

public final class LocalizedStringsCollector extends SuspendLambda implements Function1<Object, Object> {
    final OneofMessage4 source;
    /**
     * Passed unchanged to SpanUtils.collectStrings; the label loop does not read it.
     */
    final boolean ignoreCache;

    public LocalizedStringsCollector(OneofMessage4 oneofMessage4, boolean z, Continuation continuation) {
        super(1, continuation);
        this.source = oneofMessage4;
        this.ignoreCache = z;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        OneofMessage4 oneofMessage4;
        boolean booleanValue;
        // Rethrows before any work is done if the incoming result is a failure.
        CoroutineResults.throwOnFailure(obj);
        // LinkedHashMap keeps the position where each title was first inserted. A later label with
        // the same title replaces the value but keeps that position.
        Map linkedHashMap = new LinkedHashMap();
        GeneratedMessageLite.GeneratedExtension extension = LocalizedStringsExtensions.repeatedLabelExtension;
        GeneratedMessageLite.ExtendableMessage message = this.source;
        extension = ExtensionAccess.checkIsLite(extension);
        ExtensionAccess.verifyExtensionContainingType(message, extension);
        Object value = ExtensionAccess.getField(message, extension);
        // An unset extension yields its default value, so an absent label list gives a loop with
        // no iterations.
        List<LabelMessage4> list = (List) (value == null ? extension.getDefaultValue() : ExtensionAccess.fromFieldSetType(extension, value));
        for (LabelMessage4 labelMessage4 : list) {
            CharSequence charSequence = labelMessage4.title;
            charSequence.getClass();
            // Labels with an empty title or an empty subtitle are skipped. The getClass() calls
            // throw NullPointerException if either one is null.
            if (charSequence.length() != 0) {
                charSequence = labelMessage4.subtitle;
                charSequence.getClass();
                if (charSequence.length() != 0) {
                    // Example: mapInt3 returning 0 or 1 gives kind 0 and the label is dropped. A
                    // return of 2 gives kind 1 and a StringBinding, 3 gives kind 2 and a
                    // TextBinding, and any higher value is dropped as well.
                    int kind = EnumNumberHelpers.mapInt3(labelMessage4.weight);
                    if (kind == 0) {
                        kind = 1;
                    }
                    kind--;
                    if (kind != 1) {
                        if (kind == 2) {
                            CharSequence charSequence2 = labelMessage4.title;
                            String str = (String) Objects.requireNonNull(labelMessage4.subtitle);
                            TextBinding textBinding = new TextBinding(str);
                            linkedHashMap.put(charSequence2, textBinding);
                        } else {
                            continue;
                        }
                    } else {
                        CharSequence charSequence3 = labelMessage4.title;
                        String str2 = (String) Objects.requireNonNull(labelMessage4.subtitle);
                        StringBinding stringBinding = new StringBinding(str2);
                        linkedHashMap.put(charSequence3, stringBinding);
                    }
                }
            }
        }
        GeneratedMessageLite.GeneratedExtension containerExtension = LocalizedStringsExtensions.containerExtension;
        GeneratedMessageLite.GeneratedExtension checkedExtension = ExtensionAccess.checkIsLite(containerExtension);
        oneofMessage4 = this.source;
        ExtensionAccess.verifyExtensionContainingType(oneofMessage4, checkedExtension);
        // The container is read only when its extension is present. Its entries go into the same
        // map after the labels, so any title collisions are settled by collectStrings.
        if (ExtensionAccess.hasField(oneofMessage4, checkedExtension)) {
            extension = ExtensionAccess.checkIsLite(containerExtension);
            ExtensionAccess.verifyExtensionContainingType(oneofMessage4, extension);
            Object containerValue = ExtensionAccess.getField(oneofMessage4, extension);
            if (containerValue == null) {
                containerValue = extension.getDefaultValue();
            } else {
                containerValue = ExtensionAccess.fromFieldSetType(extension, containerValue);
            }
            booleanValue = this.ignoreCache;
            containerValue.getClass();
            SpanUtils.collectStrings((LocalizedStringsContainer) containerValue, "", booleanValue, linkedHashMap);
        }
        return linkedHashMap;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        return new LocalizedStringsCollector(this.source, this.ignoreCache, continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        return ((LocalizedStringsCollector) create((Continuation) obj)).invokeSuspend(unit);
    }
}
