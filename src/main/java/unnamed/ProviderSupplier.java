/*
 * A Guava Supplier whose constructor int fixes which value get() returns, so each instance always
 * yields the same kind of value. 0 and 1 give Priority.NORMAL and Priority.IMMEDIATE, the values
 * ModuleFactories' request factories use. Other codes give an empty Optional, null, an empty list,
 * availability checks for the VP9, AV1 and Opus decoder libraries, a formatter instance, or a new
 * ValueHolder2.
 */
package unnamed;
import com.google.common.base.Supplier;

import androidx.media3.decoder.av1.Dav1dLibrary;
import androidx.media3.decoder.opus.OpusLibrary;
import androidx.media3.decoder.vp9.VpxLibrary;

import java.util.Optional;

import java.util.Collections;

public final /* synthetic */ class ProviderSupplier implements Supplier {
    private final /* synthetic */ int switching_field;

    public /* synthetic */ ProviderSupplier(int i) {
        this.switching_field = i;
    }

    @Override
    public final Object get() {
        Object obj;
        switch (this.switching_field) {
            case 0:
                obj = Priority.NORMAL;
                return obj;
            case 1:
                obj = Priority.IMMEDIATE;
                return obj;
            case 2:
                // Optional.ofNullable(null) is simply an empty Optional.
                obj = Optional.ofNullable(null);
                return obj;
            case 3:
            case 4:
            case 5:
            case 10:
                return null;
            case 6:
                obj = Collections.EMPTY_LIST;
                return obj;
            case 7:
                return VpxLibrary.isAvailable();
            case 8:
                return Dav1dLibrary.isAvailable();
            case 9:
                return OpusLibrary.isAvailable();
            case 11:
                return TextDirectionFormatter.getInstance();
            case 12:
                obj = new ValueHolder2(0);
                ((ValueHolder2) obj).value = DefaultValue.DEFAULT;
                return obj;
            // Any code not listed, including negative values and values above 12, lands here and
            // yields a holder with a new ValueSupplier, unlike case 12's DefaultValue.DEFAULT.
            default:
                TypeHolder context = Constants.context;
                obj = new ValueHolder2(0);
                ((ValueHolder2) obj).value = new ValueSupplier();
                return obj;
        }
    }
}
