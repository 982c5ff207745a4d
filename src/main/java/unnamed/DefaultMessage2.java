/*
 * Concrete final BaseMessage2 whose constructors either pass execution options through or call the
 * no-argument base constructor.
 */
package unnamed;

public final class DefaultMessage2 extends BaseMessage2 {
    public DefaultMessage2(ExecutionOptions executionOptions) {
        super(executionOptions);
    }

    public DefaultMessage2() {
        super();
    }
}
