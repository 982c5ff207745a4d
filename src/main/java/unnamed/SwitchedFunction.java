/*
 * A Function whose behavior is chosen by the caseId fixed at construction. apply switches on it
 * over ids 0 to 19, and any other id falls to a default that wraps the input with OptionalWrapper.
 * The cases cover stream and list creation, entity id parsing, future and stream conversion, field
 * reads from account and registry objects, and reading a timestamp from an encoded event. andThen
 * and compose delegate to Function's default implementations for every id, so only apply differs
 * between instances.
 */
package unnamed;

import android.util.Base64;

import com.google.common.util.concurrent.ListenableFuture;

import java.net.URLDecoder;
import java.util.Optional;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.function.Function;
import com.google.protobuf.MessageAccess;

public final class SwitchedFunction implements Function {
    /**
     * Not checked: an id outside 0 to 19 is valid and selects apply's default branch.
     */
    private final int caseId;

    public SwitchedFunction(int caseId) {
        this.caseId = caseId;
    }

    @Override
    public final Function andThen(Function function) {
        Function andThen;
        // Every branch does the same thing: the result applies this function first and then the
        // given one.
        switch (caseId) {
            default:
                andThen = Function.super.andThen(function);
                return andThen;
            case 1:
                andThen = Function.super.andThen(function);
                return andThen;
            case 2:
                andThen = Function.super.andThen(function);
                return andThen;
            case 3:
                andThen = Function.super.andThen(function);
                return andThen;
            case 4:
                andThen = Function.super.andThen(function);
                return andThen;
            case 5:
                andThen = Function.super.andThen(function);
                return andThen;
            case 6:
                andThen = Function.super.andThen(function);
                return andThen;
            case 7:
                andThen = Function.super.andThen(function);
                return andThen;
            case 8:
                andThen = Function.super.andThen(function);
                return andThen;
            case 9:
                andThen = Function.super.andThen(function);
                return andThen;
            case 10:
                andThen = Function.super.andThen(function);
                return andThen;
            case 11:
                andThen = Function.super.andThen(function);
                return andThen;
            case 12:
                andThen = Function.super.andThen(function);
                return andThen;
            case 13:
                andThen = Function.super.andThen(function);
                return andThen;
            case 14:
                andThen = Function.super.andThen(function);
                return andThen;
            case 15:
                andThen = Function.super.andThen(function);
                return andThen;
            case 16:
                andThen = Function.super.andThen(function);
                return andThen;
            case 17:
                andThen = Function.super.andThen(function);
                return andThen;
            case 18:
                andThen = Function.super.andThen(function);
                return andThen;
            case 19:
                andThen = Function.super.andThen(function);
                return andThen;
        }
    }

    @Override
    public final Object apply(Object obj) {
        Object shouldOrionLogRequest;
        switch (caseId) {
            // FeatureIds uses this case with flatMap. The input must be a ReadOnlyCollection, or
            // the cast throws ClassCastException.
            case 0:
                shouldOrionLogRequest = ((ReadOnlyCollection) obj).stream();
                break;
            case 1:
                // Ignores the input and returns a new mutable list on every call, so callers never
                // share one. Case 2 behaves the same way.
                shouldOrionLogRequest = new ArrayList();
                break;
            case 2:
                shouldOrionLogRequest = new ArrayList();
                break;
            case 3:
                // Optional.get throws NoSuchElementException on an empty Optional, so the caller
                // must pass a present entity.
                shouldOrionLogRequest = EntityProtos.parseEntityId(((Entity2) ((Optional) obj).get()).getKey());
                break;
            case 4:
                RegistryEntry registryEntry = (RegistryEntry) obj;
                SharedLogger logger = EntryRegistry.logger;
                // Returns the registry entry's key unchanged.
                shouldOrionLogRequest = registryEntry.key;
                break;
            case 5:
                // Converts a ListenableFuture into an observable through CommonUtils3.
                shouldOrionLogRequest = CommonUtils3.futureToObservable((ListenableFuture) obj);
                break;
            case 6:
                shouldOrionLogRequest = ((ReactiveStream) obj).toSingle();
                break;
            case 7:
                ListenableFuture listenableFuture = (ListenableFuture) obj;
                FutureAwaiter futureAwaiter = new FutureAwaiter(listenableFuture);
                // The future is wrapped first in a FutureAwaiter and then in a FutureSingle, and
                // the resulting single is returned.
                shouldOrionLogRequest = new FutureSingle(futureAwaiter);
                ReactiveOperator operator = ReactiveOperators.defaultOperator;
                break;
            case 8:
                shouldOrionLogRequest = ((ReactiveStream) obj).toSingle();
                break;
            case 9:
                // URL-safe Base64 of a serialized event; Integer.MIN_VALUE when it cannot be read
                String str = (String) obj;
                int i = EntityProtos.DEFAULT_TYPE;
                i = Integer.MIN_VALUE;
                try {
                    // Percent-decoding runs as UTF-8 before Base64 decoding. Any exception from
                    // decoding, from parsing RawEvent or from toTimestamp is swallowed, leaving
                    // Integer.MIN_VALUE as the result.
                    RawEvent rawEvent = (RawEvent) MessageAccess.parseFrom(RawEvent.DEFAULT_INSTANCE, Base64.decode(URLDecoder.decode(str, StandardCharsets.UTF_8), 8));
                    i = EntityProtos.toTimestamp(rawEvent);
                } catch (Exception e) {
                }
                shouldOrionLogRequest = Integer.valueOf(i);
                break;
            case 10:
                // Cases 10 and 12 return the same field. Callers choose by number, so both ids
                // must keep this behavior.
                shouldOrionLogRequest = ((AccountEntry) obj).details.key;
                break;
            case 11:
                // Returns the account entry's label.
                shouldOrionLogRequest = ((AccountEntry) obj).label;
                break;
            case 12:
                shouldOrionLogRequest = ((AccountEntry) obj).details.key;
                break;
            case 13:
                // Returns the account entry's state.
                shouldOrionLogRequest = ((AccountEntry) obj).state;
                break;
            case 14:
                // Cases 14 and 15 both pull the show key out of the request's URL with
                // ApiHelpers.getShowKey.
                shouldOrionLogRequest = ApiHelpers.getShowKey(((RequestAnimator) obj).getUrl());
                break;
            case 15:
                shouldOrionLogRequest = ApiHelpers.getShowKey(((RequestAnimator) obj).getUrl());
                break;
            case 16:
                shouldOrionLogRequest = ((AccountRequest) obj).formatType;
                break;
            case 17:
                // Returns the whole details object, where cases 10 and 12 return only its key.
                shouldOrionLogRequest = ((AccountEntry) obj).details;
                break;
            case 18:
                // Returns the account request's describe() text.
                shouldOrionLogRequest = ((AccountRequest) obj).describe();
                break;
            case 19:
                shouldOrionLogRequest = ((AccountRequest) obj).active;
                break;
            default:
                // Reached for any id outside 0 to 19.
                shouldOrionLogRequest = OptionalWrapper.wrap(obj);
                break;
        }
        return shouldOrionLogRequest;
    }

    /**
     * Like andThen, this delegates to the default for every id, so the given function runs first
     * and this one second.
     */
    public final Function compose(Function function) {
        Function compose;
        switch (caseId) {
            default:
                compose = Function.super.compose(function);
                return compose;
            case 1:
                compose = Function.super.compose(function);
                return compose;
            case 2:
                compose = Function.super.compose(function);
                return compose;
            case 3:
                compose = Function.super.compose(function);
                return compose;
            case 4:
                compose = Function.super.compose(function);
                return compose;
            case 5:
                compose = Function.super.compose(function);
                return compose;
            case 6:
                compose = Function.super.compose(function);
                return compose;
            case 7:
                compose = Function.super.compose(function);
                return compose;
            case 8:
                compose = Function.super.compose(function);
                return compose;
            case 9:
                compose = Function.super.compose(function);
                return compose;
            case 10:
                compose = Function.super.compose(function);
                return compose;
            case 11:
                compose = Function.super.compose(function);
                return compose;
            case 12:
                compose = Function.super.compose(function);
                return compose;
            case 13:
                compose = Function.super.compose(function);
                return compose;
            case 14:
                compose = Function.super.compose(function);
                return compose;
            case 15:
                compose = Function.super.compose(function);
                return compose;
            case 16:
                compose = Function.super.compose(function);
                return compose;
            case 17:
                compose = Function.super.compose(function);
                return compose;
            case 18:
                compose = Function.super.compose(function);
                return compose;
            case 19:
                compose = Function.super.compose(function);
                return compose;
        }
    }
}
