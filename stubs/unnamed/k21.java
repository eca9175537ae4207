package unnamed;

public class k21 {
}
