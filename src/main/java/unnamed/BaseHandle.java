package unnamed;

/** A native-side handle; OnesieHandle is one kind. */
public interface BaseHandle {
}
