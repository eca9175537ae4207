// Stand-in: kotlin-reflect's JvmFunctionSignature under its short name: a function's JVM signature, given as text by q().
package unnamed;

public abstract class x40 {
    public abstract String q();
}
