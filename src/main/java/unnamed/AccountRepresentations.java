/*
 * Stores and restores an account representation as a string in a Bundle under one fixed key, using
 * RepresentationCodec to encode an entity's key on write and to decode it on read.
 */
package unnamed;

import android.os.Bundle;

public final class AccountRepresentations {
    public static final AccountRequest2 getAccountRepresentation(final Bundle bundle) {
        bundle.getClass();
        final String string = bundle.getString("com.google.android.libraries.notifications.ACCOUNT_REPRESENTATION");
        // A missing or empty string gives null instead of reaching the decoder.
        if (string != null && string.length() != 0) {
            return RepresentationCodec.decode(string);
        }
        return null;
    }
    
    public static final void putAccountRepresentation(final Bundle bundle, final AccountEntity accountEntity) {
        // A null entity writes nothing, so any value already under the key stays.
        if (accountEntity != null) {
            bundle.putString("com.google.android.libraries.notifications.ACCOUNT_REPRESENTATION", RepresentationCodec.encode(accountEntity.getKey()));
        }
    }
}
