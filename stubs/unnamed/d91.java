package unnamed;

public interface d91 {
}
