/*
 * Stream transformer: ids 0 to 7 make the input shared and replayed, connecting upstream on the
 * first subscriber so later ones get every earlier item; any other id returns the input unchanged.
 */
package unnamed;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;

public final class ReplayOperator implements ObservableTransformer {
    private final int caseId;

    public ReplayOperator(int caseId) {
        this.caseId = caseId;
    }

    @Override
    public final ObservableSource apply(Observable input) {
        switch (caseId) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
                input = input.share().replay().autoConnect(1);
                break;
            default:
                break;
        }
        return input;
    }
}
