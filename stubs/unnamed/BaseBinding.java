// Stand-in: Moshi's AdapterMethodsFactory.AdapterMethod under the name BaseBinding (ReflectiveBinding's base): a @ToJson
// or @FromJson method of an adapter object, the type and qualifiers it converts, and the JSON adapters its further
// parameters take, bound from a Moshi (kt4); invoke calls the method with a value and those adapters.
package unnamed;

import com.squareup.moshi.JsonAdapter;
import java.lang.annotation.Annotation;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.LinkedHashSet;
import java.util.Set;

import com.squareup.moshi.JsonQualifier;

public abstract class BaseBinding {
    public final Type type;
    public final Set annotations;
    public final Object target;
    public final Method method;
    public final int adaptersOffset;
    public final Object[] jsonAdapters;
    public final boolean nullable;

    public BaseBinding(Type type, Set annotations, Object target, Method method, int parameterCount, int adaptersOffset, boolean nullable) {
        this.type = type;
        this.annotations = annotations;
        this.target = target;
        this.method = method;
        this.adaptersOffset = adaptersOffset;
        this.jsonAdapters = new Object[Math.max(0, parameterCount - adaptersOffset)];
        this.nullable = nullable;
    }

    /** Finds the adapter of each further parameter (JsonAdapter<T>): the next one past factory for the type converted. */
    public void bind(kt4 moshi, JsonAdapter.Factory factory) {
        Type[] parameterTypes = method.getGenericParameterTypes();
        Annotation[][] parameterAnnotations = method.getParameterAnnotations();
        for (int i = adaptersOffset; i < parameterTypes.length; i++) {
            Type parameterType = ((ParameterizedType) parameterTypes[i]).getActualTypeArguments()[0];
            Set<Annotation> qualifiers = new LinkedHashSet<>();
            for (Annotation annotation : parameterAnnotations[i]) {
                if (annotation.annotationType().isAnnotationPresent(JsonQualifier.class)) {
                    qualifiers.add(annotation);
                }
            }
            jsonAdapters[i - adaptersOffset] = TypeUtils2.typesEqual(parameterType, type) && qualifiers.equals(annotations)
                    ? moshi.moshi.nextAdapter(factory, parameterType, qualifiers)
                    : moshi.moshi.adapter(parameterType, qualifiers);
        }
    }

    public Object read(tc3 reader) throws InvocationTargetException {
        throw new AssertionError();
    }

    public void write(uc3 writer, Object value) throws InvocationTargetException {
        throw new AssertionError();
    }

    /** Calls the method with value and the bound adapters. */
    protected Object invoke(Object value) throws InvocationTargetException {
        Object[] args = new Object[1 + jsonAdapters.length];
        args[0] = value;
        System.arraycopy(jsonAdapters, 0, args, 1, jsonAdapters.length);
        try {
            return method.invoke(target, args);
        } catch (IllegalAccessException e) {
            throw new AssertionError(e);
        }
    }
}
