// Stand-in: a Navigation view model with no state under its short name ty4.
package unnamed;

public class ty4 {
}
