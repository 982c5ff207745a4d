/*
 * An immutable value that pairs a carrier id with a non-null CPID string, with equals, hashCode
 * and toString over both fields.
 */
package unnamed;

public final class DataPlanIdentifier
{
    public final long carrierId;
    public final String cpid;
    
    public DataPlanIdentifier(final long carrierId, final String cpid) {
        this.carrierId = carrierId;
        if (cpid != null) {
            this.cpid = cpid;
            return;
        }
        // Rejecting a null cpid here lets equals and hashCode call cpid methods without null
        // checks.
        throw new NullPointerException("Null cpid");
    }
    
    public DataPlanIdentifier() {
        throw null;
    }
    
    @Override
    public final boolean equals(final Object o) {
        boolean b = true;
        if (o != this) {
            if (o instanceof DataPlanIdentifier) {
                final DataPlanIdentifier dataPlanIdentifier = (DataPlanIdentifier)o;
                if (this.carrierId != dataPlanIdentifier.carrierId || !this.cpid.equals(dataPlanIdentifier.cpid)) {
                    b = false;
                }
            }
            else {
                b = false;
            }
        }
        return b;
    }
    
    @Override
    public final int hashCode() {
        final long carrierId = this.carrierId;
        // The long is folded to an int by XOR of its two halves; for example, 0x0000000100000002
        // gives 1 ^ 2 = 3. The result is then mixed with 1000003 and the cpid hash.
        final int n = (int)(carrierId >>> 32);
        return ((n ^ (int)carrierId) ^ 1000003) * 1000003 ^ this.cpid.hashCode();
    }
    
    @Override
    public final String toString() {
        return "DataPlanIdentifier{carrierId=" + this.carrierId + ", cpid=" + this.cpid + "}";
    }
}
