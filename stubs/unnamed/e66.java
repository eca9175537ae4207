// Stand-in: kotlin-reflect's ReflectionFactoryImpl under its renamed name: the factory Reflection makes when it can;
// nothing of its own is called, so it is the plain factory.
package unnamed;

public class e66 extends d66 {
}
