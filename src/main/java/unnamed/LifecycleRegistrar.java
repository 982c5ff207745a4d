/*
 * On construction, registers one LifecycleTask bound to the host with argument 2.
 */
package unnamed;

public final class LifecycleRegistrar implements ComponentHook {

    public LifecycleRegistrar(LifecycleHost host) {
        host.register(new LifecycleTask(host, 2));
    }

}
