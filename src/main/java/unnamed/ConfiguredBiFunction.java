/*
 * Acts as one of three two-argument functions over its delegate, chosen by the case id fixed at
 * construction. Case 0 calls the delegate as a Kotlin Function2. Case 1 compares a byte array with
 * the delegate by content. Any other id rebuilds a LoadingData that keeps the second argument's
 * state and carries the delegate.
 */
package unnamed;


import kotlin.jvm.functions.Function2;
import java.util.Arrays;
import java.util.function.BiFunction;
import java.util.function.Function;

public final class ConfiguredBiFunction implements BiFunction {

    private final int caseId;
    public final Object delegate;

    public ConfiguredBiFunction(Object delegate, int caseId) {
        this.caseId = caseId;
        this.delegate = delegate;
    }

    /**
     * Every case id uses the interface's default composition, so the result applies function to
     * whatever apply returns.
     */
    public final BiFunction andThen(Function function) {
        int caseId = this.caseId;
        if (caseId == 0) {
            return BiFunction.super.andThen(function);
        }

        if (caseId != 1) {
            return BiFunction.super.andThen(function);
        }

        return BiFunction.super.andThen(function);
    }

    @Override
    public final Object apply(Object object1, Object object2) {
        Object object;
        int caseId = this.caseId;
        if (caseId == 0) {
            object = ((Function2) this.delegate).invoke(object1, object2);
        } else if (caseId != 1) {
            ContinuationData inputData = (ContinuationData) object1;
            LoadingData loadingData = new LoadingData(((LoadingData) object2).state, this.delegate);
            object = (Object) loadingData;
        } else {
            byte[] dataInput = (byte[]) object2;
            object = this.delegate;
            // Arrays.equals compares content, not identity, so matching bytes return the incoming
            // array and anything else returns the delegate itself.
            if (Arrays.equals(dataInput, (byte[]) object)) {
                object = dataInput;
            }
        }
        return object;
    }
}
