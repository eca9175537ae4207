package unnamed;

public class m01 {
}
