package unnamed;

public class EmptyToken {
}
