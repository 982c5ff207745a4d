/*
 * RxJava Function whose behavior is chosen by the caseId fixed at construction; apply casts target
 * to a different type in each case, so a target that does not match its case fails with
 * ClassCastException. Cases 0, 2, 4 and 5 null-check the argument and pass it to a Kotlin
 * Function1, several cases delegate to SharedHelpers, and the others build Optional or Observable
 * results from controller state.
 */
package unnamed;
import io.reactivex.ObservableSource;
import io.reactivex.Observable;
import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import java.util.Optional;

import java.io.IOException;

public final class FunctionAdapter implements Function {
    private final int caseId;
    public final Object target;

    /**
     * This overload is taken when the source's static type is Observable, and it stores the source
     * exactly as the Object overload does.
     */
    public FunctionAdapter(Observable source, int caseId) {
        this.caseId = caseId;
        this.target = source;
    }

    public FunctionAdapter(Object target, int caseId) {
        this.caseId = caseId;
        this.target = target;
    }

    @Override
    public final Object apply(Object arg) throws IOException {
        switch (this.caseId) {
            case 0:
                Object it = (Object) arg;
                // getClass throws NullPointerException on a null argument before the target
                // function is invoked.
                it.getClass();
                return ((Function1) this.target).invoke(it);
            case 1:
                // Walks the optional chain down to the page config; a present config always yields false.
                Optional current = (Optional) arg;
                if (true == current.isPresent()) {
                    current = Optional.ofNullable(((SessionController) current.get()).backing);
                }
                if (true == current.isPresent()) {
                    current = Optional.ofNullable(((PageItem) current.get()).renderer);
                }
                if (true == current.isPresent()) {
                    current = Optional.ofNullable(((PageViewHolder) current.get()).getOverlayController());
                }
                if (true == current.isPresent()) {
                    current = Optional.ofNullable(((OptionsBinder) current.get()).createDefaultOptions());
                }
                if (true == current.isPresent()) {
                    ReelWatchPageConfig config = (ReelWatchPageConfig) current.get();
                    current = Optional.ofNullable(Boolean.FALSE);
                }
                // Any empty step in the chain, such as a null renderer, leaves current empty and
                // falls back to the page controller's fallbackValue.
                return (Boolean) current.orElse(((ReelPageController) this.target).fallbackValue);

            case 2:
                Object dep = (Object) arg;
                dep.getClass();
                return ((Function1) this.target).invoke(dep);

            case 3:
                // Cases 3 and 6 share this path, as cases 10, 11 and 12 below share invokeBoxed.
                return SharedHelpers.invokeForResult((Function1) this.target, arg);
            case 4:
                Object tabGroupItem = (Object) arg;
                String key = MuteController.MUTE_ENTITY_KEY;
                tabGroupItem.getClass();
                return ((Function1) this.target).invoke(tabGroupItem);
            case 5:
                Object update = (Object) arg;
                update.getClass();
                return ((Function1) this.target).invoke(update);
            case 6:
                return SharedHelpers.invokeForResult((Function1) this.target, arg);
            case 7:
                ItemFetcher fetcher = ((SelectionBinder) this.target).sectionHost;
                Optional cpn = (Optional) arg;
                SourceWrapper wrapper = new SourceWrapper(fetcher, 6);
                // An absent cpn, or a fetch that returns null, ends in Observable.empty().
                if (true == cpn.isPresent()) {
                    Object value = cpn.get();
                    Object wrapped = wrapper.delegate;
                    String cpnValue = (String) value;
                    cpn = Optional.ofNullable(((ItemFetcher) wrapped).fetch(cpnValue));
                }
                // A non-empty result is cast to ObservableSource, so a fetch result of another
                // type throws ClassCastException.
                return (ObservableSource) cpn.orElse(Observable.empty());
            case 8:
                Boolean userSignedIn = (Boolean) arg;
                // The incoming Boolean is ignored; the result comes only from the controller's
                // playback state.
                return ((StatusBarController) this.target).isPlaybackActive();
            case 9:
                // A null argument throws NullPointerException on unboxing, and false yields a
                // single DISABLED emission.
                if (true != ((Boolean) arg)) {
                    return Observable.just(OverrideState.DISABLED);
                }

                Object pageIndex = this.target;
                IndexedFunction logger = new IndexedFunction(5);
                StatusBarController it2 = (StatusBarController) pageIndex;
                // When the argument is true, emits ENABLED_FROM_PROFILE first, then mapped sign-in
                // states merged with filtered and mapped account flags delivered on the main
                // scheduler.
                return Observable.merge(
                    it2.signInState.map(logger).startWith(OverrideState.ENABLED_FROM_PROFILE),
                    ((AccountHelper) it2.dataFlag.get()).getFlags().filter(new ReelPredicate(7))
                        .map(new IndexedFunction(6)).observeOn(it2.mainScheduler)
                );

            case 10:
                return SharedHelpers.invokeBoxed((Function1) this.target, arg);
            case 11:
                return SharedHelpers.invokeBoxed((Function1) this.target, arg);
            case 12:
                return SharedHelpers.invokeBoxed((Function1) this.target, arg);
            case 13:
                Object it3 = (Object) arg;
                Object[] invokerArgs = new Object[1];
                int index = 0;
                invokerArgs[index] = it3;
                // Case 13 and the default both wrap the argument in a one-element array for the
                // target's invoker.
                return ((ArgsInvoker) this.target).invoker.call(invokerArgs);
            default:
                // Any caseId outside 0 to 13 lands here, including negative ones.
                Object it4 = (Object) arg;
                Object[] arr = new Object[1];
                int index2 = 0;
                arr[index2] = it4;
                Object ret = ((ArgsInvokerAlt) this.target).invoker.call(arr);
                // Unlike case 13, this case rejects a null invoker result with
                // NullPointerException.
                ret.getClass();
                return ret;
        }
    }
}
