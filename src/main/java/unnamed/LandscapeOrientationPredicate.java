/*
 * Reduces three boolean flags and a Configuration to one boolean: true only in landscape
 * (orientation 2) when the first or second flag is set and the third is not. A null flag or config
 * throws NullPointerException.
 */
package unnamed;

import io.reactivex.functions.Function4;

import android.content.res.Configuration;

public final class LandscapeOrientationPredicate implements Function4 {
    @Override
    public final Object apply(Object arg1, Object arg2, Object arg3, Object arg4) {
        Boolean b1 = (Boolean) arg1;
        Boolean b2 = (Boolean) arg2;
        Boolean b3 = (Boolean) arg3;
        Configuration config = (Configuration) arg4;
        b1.getClass();
        config.getClass();
        return config.orientation == 2 &&
                (b1 || b2) &&
                !b3;
    }
}
