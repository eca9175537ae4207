/*
 * Method-backed Moshi binding that, besides the base binding, resolves a second adapter in bind
 * and uses it around the method call: kind 1 reads with the adapter and then invokes the method,
 * kind 0 invokes the method and writes its result with the adapter. bind must run before read or
 * write, since adapter is set only there.
 */
package unnamed;

import com.squareup.moshi.JsonAdapter;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.util.Set;

public final class ReflectiveBinding extends BaseBinding {
   public pc3 adapter;
   /**
    * kind 0 resolves the adapter for valueType, any other value for argTypes[0].
    */
   public final int kind;
   public final Type[] argTypes;
   public final Type valueType;
   public final Set qualifiers;
   public final Set annotations;

   public ReflectiveBinding(Type type, Set explicitQualifiers, Object target, Method method, int parameterCount, boolean resolveValueTypeForFirstArgument, Type[] argTypes, Type valueType, Set qualifiers, Set annotations, int kind) {
      super(type, explicitQualifiers, target, method, parameterCount, 1, resolveValueTypeForFirstArgument);
      this.kind = kind;
      this.argTypes = argTypes;
      this.valueType = valueType;
      this.qualifiers = qualifiers;
      this.annotations = annotations;
   }

   @Override
   public final void bind(kt4 resolver, JsonAdapter.Factory context) {
      int kind = this.kind;
      Set annotations = this.annotations;
      Type valueType = this.valueType;
      Type[] argTypes = this.argTypes;
      Set qualifiers = this.qualifiers;
      switch (kind) {
         case 0:
            // The base binding is bound first in both cases.
            super.bind(resolver, context);
            // When argTypes[0] equals valueType and the qualifier sets match, resolver.c is called
            // with the factory context; otherwise resolver.b is called without it.
            adapter = TypeUtils2.typesEqual(argTypes[0], valueType) && qualifiers.equals(annotations)
                  ? resolver.c(context, valueType, annotations)
                  : resolver.b(valueType, annotations, null);
            return;
         default:
            super.bind(resolver, context);
            adapter = TypeUtils2.typesEqual(argTypes[0], valueType) && qualifiers.equals(annotations)
                  ? resolver.c(context, argTypes[0], qualifiers)
                  : resolver.b(argTypes[0], qualifiers, null);
            return;
      }
   }

   @Override
   public Object read(tc3 reader) throws InvocationTargetException {
      switch (this.kind) {
         case 1:
            return invoke(adapter.a(reader));
         default:
            // Kinds other than 1, including 0, read through the base binding.
            return super.read(reader);
      }
   }

   @Override
   public void write(uc3 writer, Object value) throws InvocationTargetException {
      switch (this.kind) {
         case 0:
            Object converted = invoke(value);
            adapter.f(writer, converted);
            return;
         default:
            super.write(writer, value);
            return;
      }
   }
}
