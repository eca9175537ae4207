package unnamed;

public class CommonUtilsKt {
}
