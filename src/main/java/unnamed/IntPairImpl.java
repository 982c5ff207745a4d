package unnamed;

/**
 * Chooses a fixed pair by case id: 0 gives (4, 4), and any other id, such as 1, gives (3, 2).
 */
public final class IntPairImpl implements IntPair3 {
    private final int caseId;

    public IntPairImpl(int i) {
        this.caseId = i;
    }

    @Override // unnamed.IntPair3
    public final int getFirst() {
        switch (this.caseId) {
            case 0:
                return 4;
            default:
                return 3;
        }
    }

    @Override // unnamed.IntPair3
    public final int getSecond() {
        switch (this.caseId) {
            case 0:
                return 4;
            default:
                return 2;
        }
    }
}
