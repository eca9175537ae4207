// Stand-in for Retrofit as NetworkFactory builds it: what the service proxy (da6) needs to make calls, namely the real OkHttp client, the base URL and the converters.
package unnamed;

import java.lang.reflect.Type;
import java.util.List;
import java.util.function.Function;

import okhttp3.ResponseBody;

public final class ServiceRetrofit {
    public final jb5 callFactory;
    public final HttpRequestUrl baseUrl;
    public final List converterFactories;
    public final List callAdapterFactories;

    public ServiceRetrofit(jb5 callFactory, HttpRequestUrl baseUrl, List converterFactories, List callAdapterFactories) {
        this.callFactory = callFactory;
        this.baseUrl = baseUrl;
        this.converterFactories = converterFactories;
        this.callAdapterFactories = callAdapterFactories;
    }

    /** The first converter a factory gives for type, in the order the factories were listed. */
    public final Function<ResponseBody, Object> responseConverter(Type type) {
        for (Object factory : converterFactories) {
            if (factory instanceof Function) {
                Function<ResponseBody, Object> converter = ((Function<Type, Function<ResponseBody, Object>>) factory).apply(type);
                if (converter != null) {
                    return converter;
                }
            }
        }
        throw new IllegalArgumentException("Could not locate ResponseBody converter for " + type);
    }
}
