package unnamed;

public interface cx4 {
}
