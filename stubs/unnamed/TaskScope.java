package unnamed;

public class TaskScope {
}
