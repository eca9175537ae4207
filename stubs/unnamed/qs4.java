package unnamed;

public interface qs4 {
}
