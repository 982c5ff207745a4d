/*
 * Builds one state stream from a NamedListProto. update() turns every item of every group into a
 * source chosen by its condition extension. It merges each group's sources in an AllOfSource,
 * optionally wrapped in a RetryingSource, and merges the groups in a CombinedReelSource. That
 * source's states are subscribed into the ReelStateHolder's subject, replacing any earlier source
 * and subscription. observe() and dispose() pass straight through to the holder, so observers keep
 * the same stream across updates.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import kotlin.collections.SetsKt;
import kotlin.collections.CollectionsKt;
import io.reactivex.internal.disposables.DisposableHelper;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;
import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.GeneratedMessageLite;

public final class ReelSession implements ReelObservable {
    private final ReelSourceFactory config;
    /**
     * Created once per session; its subject survives every update(), which only swaps the source
     * feeding it.
     */
    private final ReelStateHolder state;
    
    public ReelSession(ReelSourceFactory config) {
        this.config = config;
        this.state = new ReelStateHolder();
    }
    
    @Override
    public final Observable observe() {
        return this.state.observe();
    }
    
    @Override
    public final void dispose() {
        this.state.dispose();
    }
    
    public final void update(NamedListProto descriptor) {
        // The getClass() calls are null checks that throw NullPointerException; these two run
        // before the old sources are disposed.
        descriptor.getClass();
        Iterable outerGroups = descriptor.groups;
        outerGroups.getClass();
        this.dispose();
        // collectionSizeOrDefault gives a collection's size, or 10 for other iterables, as the
        // initial capacity.
        List sources = new ArrayList(CollectionsKt.collectionSizeOrDefault(outerGroups, 10));

        for (Object obj : outerGroups) {
            ItemListProto2 group = (ItemListProto2) obj;
            Iterable innerItems = group.entries;
            innerItems.getClass();
            ReelSourceFactory config = this.config;
            List innerSources = new ArrayList(CollectionsKt.collectionSizeOrDefault(innerItems, 10));
            
            for (Object obj2 : innerItems) {
                GeneratedMessageLite.ExtendableMessage entry = (ItemProto2) obj2;
                entry.getClass();
                GeneratedExtension primaryKey = ContextualStateCondition.extension;
                GeneratedMessageLite.GeneratedExtension checkedPrimary = ExtensionAccess.checkIsLite(primaryKey);
                ExtensionAccess.verifyExtensionContainingType(entry, checkedPrimary);
                ReelObservable src;

                // The contextual-state condition is checked first, so an item carrying both
                // conditions uses the primary controller.
                if (ExtensionAccess.hasField(entry, checkedPrimary)) {
                    GeneratedMessageLite.GeneratedExtension secondaryKey = ExtensionAccess.checkIsLite(primaryKey);
                    ExtensionAccess.verifyExtensionContainingType(entry, secondaryKey);
                    Object rawVal = ExtensionAccess.getField(entry, secondaryKey);
                    if (rawVal == null) {
                        rawVal = secondaryKey.getDefaultValue();
                    } else {
                        rawVal = ExtensionAccess.fromFieldSetType(secondaryKey, rawVal);
                    }
                    rawVal.getClass();
                    StateController controller = config.primaryController;
                    ContextualStateCondition op = (ContextualStateCondition) rawVal;
                    // An unknown state number maps to the UNKNOWN value, so the set never holds
                    // null.
                    ReelContextualState stateEnum = ReelContextualState.forNumber(op.state);
                    if (stateEnum == null) {
                        stateEnum = ReelContextualState.REEL_CONTENT_CONTEXTUAL_STATE_UNKNOWN;
                    }
                    src = new ValueSetSource(controller.states(), SetsKt.setOf(stateEnum));
                } else {

                    GeneratedExtension clearKey = ClearModeCondition.extension;
                    GeneratedMessageLite.GeneratedExtension checkedClear = ExtensionAccess.checkIsLite(clearKey);
                    ExtensionAccess.verifyExtensionContainingType(entry, checkedClear);
                    if (ExtensionAccess.hasField(entry, checkedClear)) {
                        GeneratedMessageLite.GeneratedExtension secKey = ExtensionAccess.checkIsLite(clearKey);
                        ExtensionAccess.verifyExtensionContainingType(entry, secKey);
                        Object rv2 = ExtensionAccess.getField(entry, secKey);
                        if (rv2 == null) {
                            rv2 = secKey.getDefaultValue();
                        } else {
                            rv2 = ExtensionAccess.fromFieldSetType(secKey, rv2);
                        }
                        rv2.getClass();
                        ClearModeCondition clearOp = (ClearModeCondition) rv2;
                        Set values;
                        // A non-empty repeated states list takes precedence over the single state
                        // field, which is read only when the list is empty.
                        if (clearOp.states.size() > 0) {
                            values = CollectionsKt.toSet(new ConvertedList(clearOp.states, ClearModeCondition.stateConverter));
                        } else {
                            ClearModeState mode = ClearModeState.forNumber(clearOp.state);
                            if (mode == null) {
                                mode = ClearModeState.REEL_CONTENT_CLEAR_MODE_STATE_UNKNOWN;
                            }
                            values = SetsKt.setOf(mode);
                        }
                        StateController controller = config.secondaryController;
                        src = new ValueSetSource(controller.states(), values);
                    } else {
                        // Items with neither condition share the factory's default source.
                        src = ReelSourceFactory.defaultController;
                    }
                }
                innerSources.add(src);
            }
            // A group with no items gives an AllOfSource over an empty list and is never wrapped
            // for retries.
            ReelObservable sessionSrc = new AllOfSource(innerSources);
            // The first positive retry count among the items wins.
            Integer attempts = null;
            for (Object obj3 : innerItems) {
                ItemProto2 item = (ItemProto2) obj3;
                GeneratedExtension idKey = ExtensionHolder6.extension;
                idKey.getClass();
                ExtensionHolder6 holder = (ExtensionHolder6) ProtoUtils.getExtension(item, idKey);
                Integer rv3 = holder.extensionValue;
                // For example, items with values 0, 3 and 5 give 3 attempts; when all values are
                // non-positive, the group is left unwrapped.
                if (rv3.intValue() <= 0) {
                    rv3 = null;
                }
                if (rv3 != null) {
                    attempts = rv3;
                    break;
                }
            }
            if (attempts != null) {
                sessionSrc = new RetryingSource(sessionSrc, attempts.intValue());
            }
            sources.add(sessionSrc);
        }
        ReelStateHolder holder = this.state;
        ReelSourceGroup newSrc = new CombinedReelSource(sources);
        // The old subscription is disposed before the delegate is swapped, so no stale value
        // reaches the subject.
        Disposable old = holder.pending;
        if (old != null) {
            DisposableHelper.dispose((AtomicReference) old);
        }
        ReelObservable src2 = holder.delegate;
        if (src2 != null) {
            src2.dispose();
        }
        holder.delegate = newSrc;
        Observable obsFuture = newSrc.states;
        BehaviorSubject stateSink = holder.stateHolder;
        // The handlers for values and errors are both built around the shared subject; the new
        // subscription is kept in pending so the next update() or dispose() can cancel it.
        LambdaAdapter onSuccessCb = new LambdaAdapter(new TargetAction((Object) stateSink, 12, (float[]) null), 8);
        LambdaAdapter onErrorCb = new LambdaAdapter(new TargetAction((Object) stateSink, 13, (byte[][][]) null), 9);
        Disposable newSub = obsFuture.subscribe(onSuccessCb, onErrorCb);
        holder.pending = newSub;
    }

}
