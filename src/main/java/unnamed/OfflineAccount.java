package unnamed;

public interface OfflineAccount {
}
