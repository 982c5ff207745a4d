/*
 * Wraps a format for sorting, capturing its state and starting an id list with its own id.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class FormatRank implements Comparable {
    public final AccountSource format;
    public final List formatIds = new ArrayList();
    public StateEnum stateMessage;

    public FormatRank(AccountSource accountSource) {
        this.format = accountSource;
        this.stateMessage = accountSource.getState();
        this.formatIds.add(Integer.valueOf(accountSource.getId()));
    }

    @Override // java.lang.Comparable
    public final int compareTo(Object obj) {
        AccountSource accountSource = ((FormatRank) obj).format;
        int rank = accountSource.getRank();
        AccountSource accountSource2 = this.format;
        // Sorts higher rank first, then higher order on ties: this rank 2 against other rank 5
        // gives 3, which places this after the other.
        return rank == accountSource2.getRank() ? accountSource.order - accountSource2.order : accountSource.getRank() - accountSource2.getRank();
    }
}
