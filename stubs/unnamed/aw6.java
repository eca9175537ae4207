package unnamed;

public interface aw6 {
}
