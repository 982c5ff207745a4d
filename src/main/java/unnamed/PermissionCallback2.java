package unnamed;

/** Run once the permission it was requested with is held, whether just granted or already. */
public interface PermissionCallback2 {
    void onClick();
}
