package unnamed;

public class vx4 {
}
