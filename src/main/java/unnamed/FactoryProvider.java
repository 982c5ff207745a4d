/*
 * Hands out a new ProvidedInstance on every get call. The classId switch does not change the
 * result: cases 0 to 3 and any other id all construct the same type.
 */
package unnamed;

final class FactoryProvider implements DependencyProvider {
    private final int classId;

    public FactoryProvider(int classId) {
        this.classId = classId;
    }

    @Override
    public final Object get() {
        switch (this.classId) {
            case 0:
                return new ProvidedInstance();
            case 1:
                return new ProvidedInstance();
            case 2:
                return new ProvidedInstance();
            case 3:
                return new ProvidedInstance();
                default: return new ProvidedInstance();
        }
    }
}
