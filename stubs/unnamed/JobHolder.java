package unnamed;

public class JobHolder {
}
