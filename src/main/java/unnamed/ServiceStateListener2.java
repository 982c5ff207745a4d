/*
 * Listens for telephony service-state changes and, on each one, recomputes the owner's state with
 * computeState and stores it in the owner's state holder.
 */
package unnamed;

import android.telephony.PhoneStateListener;
import android.telephony.ServiceState;

public final class ServiceStateListener2 extends PhoneStateListener {
    final StateSupplier owner;

    public ServiceStateListener2(StateSupplier owner) {
        super();
        this.owner = owner;
    }

    @Override
    public final void onServiceStateChanged(ServiceState state) {
        StateSupplier owner = this.owner;
        owner.state.set(owner.computeState());
    }
}
