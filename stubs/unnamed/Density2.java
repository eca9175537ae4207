// Stand-in: a type the Compose runtime's operations and layout nodes take under the name Density2 (lb, the RememberManager, is one); no member is called.
package unnamed;

public abstract class Density2 {
}
