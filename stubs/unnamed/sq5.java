package unnamed;

public class sq5 {
}
