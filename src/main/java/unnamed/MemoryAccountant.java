package unnamed;

/** Reports native memory allocations to the runtime; the no-op one reports nothing. */
public interface MemoryAccountant {
    void register();
}
