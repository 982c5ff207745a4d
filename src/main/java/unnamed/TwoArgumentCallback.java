/*
 * Packs many unrelated two-argument callbacks into one Function2, choosing the behaviour by the
 * switchId fixed at construction and casting target and both arguments to the types that case
 * expects. Cases 0, 2 and 3 push two strings into a player controller, case 1 fires a semantic
 * action on a Rive session, cases 4 to 7 forward Rive events, assets and font changes, and case 8
 * searches a CharSequence for any of several strings. Case 9 and the default are coroutine-context
 * fold steps. Depending on the case, the result is Unit, a Boolean, a Pair or null, a
 * CoroutineContext or a boxed int.
 */
package unnamed;

import kotlin.text.StringsKt;
import kotlin.ranges.IntProgression;

import kotlin.ranges.IntRange;

import kotlin.Pair;

import kotlin.ranges.RangesKt;
import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.Job;
import app.rive.v1.core.CommandQueue;
import app.rive.v1.semantics.SemanticActionType;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function0;

public final class TwoArgumentCallback implements Function2 {
    /**
     * Its type depends on switchId; a mismatched pairing fails with ClassCastException only when
     * invoke runs.
     */
    public final Object target;
    /**
     * Values 0 to 9 select a case; any other value falls into the default branch.
     */
    private final int switchId;

    public TwoArgumentCallback(Object target, int switchId) {
        this.switchId = switchId;
        this.target = target;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        boolean acquired;
        Pair match;
        switch (switchId) {
            // Cases 0 and 3 run identical code: both pass the two strings with false to the
            // PlayerController target.
            case 0:
            {
                // Reading the static field initializes the holder class.
                PurchaseSupportBuilder purchaseSupportBuilder = PlayerControllerHolder.instance;
                ((PlayerController) target).update((String) first, (String) second, false);
                return Unit.INSTANCE;
            }
            case 1:
            {
                // Unboxing a null first argument throws NullPointerException.
                int eventData = (int) first;
                SemanticActionType semanticActionType = (SemanticActionType) second;
                // Starts true and turns false when the session is missing or closed, or when any
                // step throws IllegalStateException.
                acquired = true;
                semanticActionType.getClass();
                RiveView riveView = (RiveView) target;
                RiveNativeSession session = riveView.riveDrawable.holder.get();
                // A null holder entry and a closed session are both treated as failure, without
                // reaching the command queue.
                if (session != null && !session.closed)
                    try {
                        dzz instance = session.riveInstance;
                        instance.f.a();
                        CommandQueue commandQueue = instance.b;
                        long handle = commandQueue.a();
                        int actionValue = semanticActionType.getValue$third_party_java_android_libs_rive_v1_rive_android();
                        commandQueue.p.cppFireSemanticAction(handle, instance.a_2, eventData, actionValue);
                        instance.d();
                    } catch (IllegalStateException e) {
                        acquired = false;
                    }
                else {
                    acquired = false;
                }
                // The Boolean tells the caller whether the semantic action was sent.
                return Boolean.valueOf(acquired);
            }
            // Unlike cases 0 and 3, the controller is reached through the holder target's
            // controller field, and no static field is read.
            case 2:
                ((PlayerControllerHolder) target).controller.update((String) first, (String) second, false);
                return Unit.INSTANCE;
            case 3:
            {
                // Reading the static field initializes the holder class.
                PurchaseSupportBuilder purchaseSupportBuilder = PlayerControllerHolder.instance;
                ((PlayerController) target).update((String) first, (String) second, false);
                return Unit.INSTANCE;
            }
            case 4:
            {
                String eventName = (String) first;
                RiveEventPayload properties = (RiveEventPayload) second;
                eventName.getClass();
                properties.getClass();
                Function2 eventCallback = ((RiveSession) target).cachedState;
                // With no cachedState callback the event is dropped, and Unit is still returned.
                if (eventCallback != null) eventCallback.invoke(eventName, properties);

                return Unit.INSTANCE;
            }
            case 5:
            {
                String key = (String) first;
                Asset asset = (Asset) second;
                key.getClass();
                asset.getClass();
                // The asset is wrapped in an AssetValue before being stored under the key.
                AssetValue assetBox = new AssetValue(asset);
                ((RiveSession) target).controller.putProperty(key, assetBox);
                return Unit.INSTANCE;
            }
            case 6:
            {
                String name = (String) first;
                FontAsset font = (FontAsset) second;
                name.getClass();
                font.getClass();
                RiveSession session = (RiveSession) target;
                // Without a renderer nothing happens: neither the change listener nor invalidate
                // runs.
                if (session.getRenderer() != null) {
                    Function0 callback = session.changeListener;
                    if (callback != null) {
                        callback.invoke();
                    }

                    // Invalidation runs even when no change listener is set.
                    session.invalidate();
                }

                return Unit.INSTANCE;
            }
            case 7:
            {
                String frameEventName = (String) first;
                RiveEventPayload frameProperties = (RiveEventPayload) second;
                frameEventName.getClass();
                frameProperties.getClass();
                Function2 frameCallback = ((RiveSession) target).cachedFrame;
                // Frame events go to cachedFrame, separate from the cachedState used in case 4.
                if (frameCallback != null) frameCallback.invoke(frameEventName, frameProperties);

                return Unit.INSTANCE;
            }
            case 8:
            {
                CharSequence input = (CharSequence) first;
                int startIndex = (int) second;
                input.getClass();
                // Finds where a string from target occurs in input at or after a start derived
                // from startIndex. With a single string, one indexOf call does the search.
                if (((Collection) target).size() == 1) {
                    // Example: target ["cd"], input "xxcd", startIndex 0 gives index 2 and Pair(2,
                    // "cd").
                    String single = (String) CollectionsKt.single((List) target);
                    int index = StringsKt.indexOf(input, single, startIndex, false);
                    match = index < 0 ? null : new Pair(index, single);
                } else {
                    // A negative start is raised to 0, e.g. -3 becomes 0.
                    int searchStart = RangesKt.coerceAtLeast(startIndex, 0);
                    // The range ends at input.length() inclusive, so the position just past the
                    // last character is also tried.
                    IntProgression range = new IntRange(searchStart, input.length());
                    // When the start exceeds the input length, i is greater than last, no loop
                    // runs and match stays null.
                    int i = range.getFirst();
                    int last = range.getLast();
                    match = null;

                    // String inputs are tested with the String regionMatches, other CharSequences with the CharSequence one. The
                    // two loops are otherwise identical.
                    if (input instanceof String) {
                        if (i <= last) {
                            while (true) {
                                // The iterator restarts at each position, so the earliest position
                                // wins and, within one position, the first matching string in
                                // target's order. Example: target ["ab", "cd"], input "xxcd" finds
                                // nothing at 0 or 1 and matches "cd" at 2.
                                Iterator iterator = ((Iterable) target).iterator();

                                String it;
                                do {
                                    if (!iterator.hasNext()) {
                                        it = null;
                                        break;
                                    }

                                    it = (String) iterator.next();
                                } while (!StringsKt.regionMatches(it, 0, (String) input, i, it.length(), false));

                                if (it != null) {
                                    match = new Pair(i, it);
                                    break;
                                }

                                // Testing before incrementing stops the loop right after the last
                                // position has been checked.
                                if (i == last) {
                                    break;
                                }

                                ++i;
                            }
                        }
                    } else if (i <= last) {
                        while (true) {
                            Iterator iterator = ((Iterable) target).iterator();

                            String it;
                            do {
                                if (!iterator.hasNext()) {
                                    it = null;
                                    break;
                                }

                                it = (String) iterator.next();
                            } while (!StringsKt.regionMatches(it, 0, input, i, it.length(), false));

                            if (it != null) {
                                match = new Pair(i, it);
                                break;
                            }

                            if (i == last) {
                                break;
                            }

                            ++i;
                        }
                    }
                }

                // The matched string is replaced by its length: Pair(2, "cd") becomes Pair(2, 2);
                // null means no match.
                return match != null ? new Pair(match.getFirst(), ((String) match.getSecond()).length()) : null;
            }
            case 9:
            {
                // Fold step over context elements, with target holding a mutable leftover context.
                CoroutineContext result = (CoroutineContext) first;
                CoroutineContext.Element element = (CoroutineContext.Element) second;
                // Elements that are not CombinableContextElement leave the accumulated result
                // unchanged, so they are not added.
                if (element instanceof CombinableContextElement) {
                    Ref.ObjectRef leftover = (Ref.ObjectRef) target;
                    CoroutineContext.Element existing = ((CoroutineContext) leftover.element).get(element.getKey());
                    if (existing == null) {
                        // With no leftover element under the same key, a copy of the element is
                        // added.
                        return result.plus(((CombinableContextElement) element).copy());
                    }
                    // Removing the key from leftover lets it be merged only once, so leftover ends
                    // up holding only elements that no fold step consumed.
                    leftover.element = ((CoroutineContext) leftover.element).minusKey(element.getKey());
                    return result.plus(((CombinableContextElement) element).combineWith(existing));
                }
                return result;
            }
            default:
            {
                // Fold step counting context elements, comparing each against the element stored
                // under the same key in target's b context.
                int countx = (int) first;
                CoroutineContext.Element element = (CoroutineContext.Element) second;
                awui key = element.getKey();
                CoroutineContext.Element elementOld = ((axhj) target).b.get(key);
                // For the Job key, the job is replaced by the result of le() while it is an axjd
                // and not expectedParent; ending on anything other than expectedParent throws.
                if (key == Job.Key) {
                    Job expectedParent = (Job) elementOld;
                    element.getClass();
                    Job current = (Job) element;

                    while (true) {
                        if (current == null) {
                            break;
                        }

                        if (current == expectedParent || !(current instanceof axjd)) {
                            break;
                        }

                        current = ((axjd) current).le();
                    }

                    if (current != expectedParent) {
                        throw new IllegalStateException(a.cH(expectedParent, current, "Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of ", ", expected child of ", ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'"));
                    }
                    // The count rises only when the stored context had a Job; two null Jobs pass
                    // the check without counting.
                    if (expectedParent != null) {
                        ++countx;
                    }
                } else if (element != elementOld) {
                    // Any other differing element sets the count to Integer.MIN_VALUE, and later
                    // increments keep it far negative, e.g. MIN_VALUE plus 3 is still below -2.1
                    // billion.
                    countx = Integer.MIN_VALUE;
                } else {
                    // An element identical to the stored one counts as a match.
                    ++countx;
                }

                return countx;
            }
        }
    }
}
