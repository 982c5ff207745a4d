package unnamed;

public final class UmpDataSourceException extends bpj {

    /**
     * The class is final and this constructor protected, so instances are created only within this
     * package.
     */
    protected UmpDataSourceException() {
        super(null, 0, 0);
    }
}
