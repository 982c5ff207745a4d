/*
 * Thrown when parsing yields no result. It keeps the parent's fixed message and supplies its own
 * error-details resource.
 */
package unnamed;

import android.content.Context;

public final class NullParseResultException extends InvalidXmlException implements StoreFactory {
    @Override
    public final ErrorDetails2 create(Context context) {
        return ErrorDetails2.fromResource(context, 0, 2132017725);
    }
}
