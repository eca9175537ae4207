// Stand-in: kotlin-reflect's TypeDeserializer under a renamed name: the Kotlin type a type proto stands for.
package unnamed;

public interface ValueParamResolver {
    Object resolve(ValueParamProto type);
}
