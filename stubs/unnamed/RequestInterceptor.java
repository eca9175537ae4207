// Stand-in for OkHttp's Interceptor under its renamed name: a real okhttp3.Interceptor whose intercept sees the chain as InterceptorChain.
package unnamed;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

public interface RequestInterceptor extends Interceptor {
    Response intercept(InterceptorChain chain);

    @Override
    default Response intercept(Interceptor.Chain chain) throws IOException {
        return intercept(new InterceptorChain(chain));
    }
}
