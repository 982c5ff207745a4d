/*
 * Guava Function whose behaviour is chosen by a case number fixed at construction: each case casts
 * the input to the type it expects and converts it. The cases include clearing a repeated list in
 * a config message, unwrapping holder fields, wrapping throwables in Exception, mapping sets or
 * lists into an ImmutableMap through further switching functions, and collecting accounts. An
 * input of the wrong type for the chosen case fails with ClassCastException.
 */
package unnamed;
import kotlin.Unit;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.ImmutableMap;
import com.google.common.flogger.GoogleLogger;

import java.time.Duration;
import java.util.Optional;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;
import com.google.common.base.Function;

public final class ConverterFunction implements Function {
    private final int caseId;

    public ConverterFunction(int caseId) {
        this.caseId = caseId;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.caseId) {
            case 0: {
                ConfigMessage15 message = (ConfigMessage15) obj;
                int marker = PlayerFlags2.MARKER;
                SamplingInfoBuilder builder = (SamplingInfoBuilder) message.toBuilder();
                // The entries list is cleared on the builder's own copy, so the built message has
                // an empty list while keeping every other field.
                BuilderAccess.copyOnWrite(builder);
                ((ConfigMessage15) BuilderAccess.instance(builder)).entriesList().clear();
                return (ConfigMessage15) builder.build();
            }
            case 1:
                return ((NameHolder) obj).name;
            case 2:
                return Response.create((ChunkError) obj);
            case 3:
                return (ExperimentConfig2) ((Response) obj).getData().payload;
            case 4:
                return ((NotificationStateHolder) obj).delegate;
            // Cases 5 and 8 ignore their input and return a constant: Unit.INSTANCE for an
            // exception, and an absent Guava Optional for a completion event.
            case 5: {
                Exception error = (Exception) obj;
                Duration timeout = NotificationHandler.TIMEOUT;
                return Unit.INSTANCE;
            }
            case 6:
                return new Exception((Throwable) obj);
            case 7:
                return new Exception((Throwable) obj);
            case 8: {
                CompletionEvent event = (CompletionEvent) obj;
                GoogleLogger logger = LoggedComponent.logger;
                return com.google.common.base.Optional.absent();
            }
            case 9:
                // Each set element is first mapped by SwitchingFunction2 case 12, then keyed by
                // case 13 and valued by case 14. toImmutableMap throws IllegalArgumentException if
                // two elements produce the same key.
                return (ImmutableMap) ((ImmutableSet) obj).stream().map(new SwitchingFunction2(12)).collect(ImmutableMap.toImmutableMap(new SwitchingFunction2(13), new SwitchingFunction2(14)));
            case 10:
                return (ImmutableMap) ((ImmutableSet) obj).stream().map(new SwitchingFunction2(15)).collect(ImmutableMap.toImmutableMap(new SwitchingFunction2(16), new SwitchingFunction2(17)));
            case 11:
                return (ImmutableMap) ((ImmutableSet) obj).stream().map(new SwitchableFunction(0)).collect(ImmutableMap.toImmutableMap(new SwitchableFunction(2), new SwitchableFunction(3)));
            case 12:
                return AppSearchResultHelper.collectAllResults((SearchResultsSource) obj);
            case 13:
                Collection<AccountEntry> collection = (Collection) obj;
                ArrayList accounts = new ArrayList();
                // Keeps each entry's account in iteration order; an empty collection yields an
                // empty list.
                for (AccountEntry entry : collection) {
                    accounts.add(entry.account);
                }
                return accounts;
            case 14:
                // Returns a boxed Boolean that is true when the container holds no items.
                return ((ResultContainer) obj).items().isEmpty();
            case 15:
                // Takes the first element, so an empty list throws IndexOutOfBoundsException; case
                // 16 behaves identically.
                return (ListEntry) ((ImmutableList) obj).get(0);
            case 16:
                return (ListEntry) ((ImmutableList) obj).get(0);
            case 17:
                // A present Optional is mapped to the holder's payload and becomes empty if
                // payload() returns null; an empty Optional is returned unchanged.
                if (((Optional) obj).isPresent()) {
                    return Optional.ofNullable(((PayloadHolder) ((Optional) obj).get()).payload());
                }
                return (Optional) obj;
            case 18:
                return ImmutableList.copyOf((List) obj);
            case 19:
                return (PageBatch) ((GeneratedMessageLite.Builder) obj).build();
            default:
                // The default branch covers any caseId not in 0–19. It turns a list into an
                // ImmutableMap keyed by EntryFunction case 5 and valued by case 6, and duplicate
                // keys throw IllegalArgumentException.
                return (ImmutableMap) ((List) obj).stream().collect(ImmutableMap.toImmutableMap(new EntryFunction(5), new EntryFunction(6)));
        }
    }
}
