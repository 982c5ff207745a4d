/*
 * An RxJava BiFunction whose constructor int chooses how apply combines its two inputs. 0 ANDs two
 * Booleans, 1 asks the OrientationChecker in an OptionalRef whether it allows the Configuration's
 * orientation, and any other value ORs two Booleans.
 */
package unnamed;
import io.reactivex.functions.BiFunction;

import android.content.res.Configuration;

public final /* synthetic */ class ResultCombiner implements BiFunction {
    private final /* synthetic */ int switching_field;

    public /* synthetic */ ResultCombiner(int i) {
        this.switching_field = i;
    }

    @Override
    public final /* synthetic */ Object apply(Object obj, Object obj2) {
        Object obj3;
        switch (this.switching_field) {
            case 0:
                obj3 = SharedHelpers.logicalAnd((Boolean) obj, (Boolean) obj2);
                break;
            case 1:
                // Inputs of the wrong type fail here with ClassCastException.
                OptionalRef panelRef = (OptionalRef) obj;
                Configuration configuration = (Configuration) obj2;
                obj3 = ((OrientationChecker) panelRef.get()).allowsOrientation(configuration.orientation);
                break;
            default:
                obj3 = SharedHelpers.logicalOr((Boolean) obj, (Boolean) obj2);
                break;
        }
        return obj3;
    }
}
