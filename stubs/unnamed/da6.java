// Stand-in for Retrofit's service proxy under its renamed name: turns a call on an annotated suspend method into a real OkHttp call and resumes the caller with an ApiResult.
package unnamed;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.util.function.Function;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class da6 implements InvocationHandler {
    public final ServiceRetrofit retrofit;
    public final Class service;

    public da6(ServiceRetrofit retrofit, Class service) {
        this.retrofit = retrofit;
        this.service = service;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        if (method.getDeclaringClass() == Object.class) {
            switch (method.getName()) {
                case "equals":
                    return proxy == args[0];
                case "hashCode":
                    return System.identityHashCode(proxy);
                default:
                    return service.getName() + " proxy";
            }
        }
        String httpMethod = null;
        String path = "";
        boolean hasBody = false;
        for (Annotation annotation : method.getAnnotations()) {
            if (annotation instanceof HttpGet) {
                httpMethod = "GET";
                path = ((HttpGet) annotation).value();
            } else if (annotation instanceof HttpPost) {
                httpMethod = "POST";
                path = ((HttpPost) annotation).value();
                hasBody = true;
            } else if (annotation instanceof HttpPut) {
                httpMethod = "PUT";
                path = ((HttpPut) annotation).value();
                hasBody = true;
            } else if (annotation instanceof HttpPatch) {
                httpMethod = "PATCH";
                path = ((HttpPatch) annotation).value();
                hasBody = true;
            } else if (annotation instanceof HttpRequest) {
                httpMethod = ((HttpRequest) annotation).method();
                path = ((HttpRequest) annotation).path();
                hasBody = ((HttpRequest) annotation).hasBody();
            }
        }
        // Retrofit also serves methods that return a Call (through its call adapters), but this
        // stub accepts only annotated suspend methods, whose last argument is the Continuation,
        // and throws for every other method.
        if (httpMethod == null || args == null || !(args[args.length - 1] instanceof Continuation)) {
            throw new IllegalArgumentException("Only annotated suspend methods are supported: " + method);
        }
        HttpUrl url = path.isEmpty() ? null : retrofit.baseUrl.url.resolve(path);
        Request.Builder request = new Request.Builder();
        RequestBody body = null;
        Annotation[][] parameters = method.getParameterAnnotations();
        java.util.ArrayList<String[]> query = new java.util.ArrayList<>();
        for (int i = 0; i < args.length - 1; i++) {
            for (Annotation annotation : parameters[i]) {
                Object arg = args[i];
                if (annotation instanceof TargetUrl) {
                    url = ((HttpRequestUrl) arg).url;
                } else if (annotation instanceof HeaderParam) {
                    if (arg != null) {
                        request.header(((HeaderParam) annotation).value(), arg.toString());
                    }
                } else if (annotation instanceof QueryParam) {
                    if (arg != null) {
                        query.add(new String[]{((QueryParam) annotation).value(), arg.toString()});
                    }
                } else if (annotation instanceof BodyParam) {
                    body = (RequestBody) arg;
                }
            }
        }
        if (url == null) {
            throw new IllegalArgumentException("No URL for " + method);
        }
        if (!query.isEmpty()) {
            HttpUrl.Builder withQuery = url.newBuilder();
            for (String[] pair : query) {
                withQuery.addQueryParameter(pair[0], pair[1]);
            }
            url = withQuery.build();
        }
        if (hasBody && body == null) {
            body = RequestBody.create(new byte[0], null);
        }
        request.url(url).method(httpMethod, body);
        Function<ResponseBody, Object> converter = retrofit.responseConverter(resultType(method));
        Continuation continuation = IntrinsicsKt.intercepted((Continuation) args[args.length - 1]);
        Call call = retrofit.callFactory.newCall(request.build());
        // Retrofit cancels the OkHttp call when the suspended coroutine is cancelled, but this
        // stub registers no cancellation handler, so the call runs on and the continuation is
        // still resumed when it ends.
        call.enqueue(new Callback() {
            @Override
            public void onResponse(Call call, Response response) {
                Object result;
                try {
                    if (response.isSuccessful()) {
                        result = new ApiResult(response, response.body() != null ? converter.apply(response.body()) : null, null);
                    } else {
                        result = new ApiResult(response, null, response.body());
                    }
                } catch (UncheckedIOException e) {
                    result = ResultKt.createFailure(e.getCause());
                } catch (RuntimeException e) {
                    result = ResultKt.createFailure(e);
                }
                continuation.resumeWith(result);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                continuation.resumeWith(ResultKt.createFailure(e));
            }
        });
        return IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }

    /** T of a suspend method returning ApiResult<T>, read from its Continuation parameter. */
    private static Type resultType(Method method) {
        Type[] types = method.getGenericParameterTypes();
        Type continuation = ((ParameterizedType) types[types.length - 1]).getActualTypeArguments()[0];
        if (continuation instanceof WildcardType) {
            continuation = ((WildcardType) continuation).getLowerBounds()[0];
        }
        Type body = ((ParameterizedType) continuation).getActualTypeArguments()[0];
        if (body instanceof WildcardType) {
            body = ((WildcardType) body).getUpperBounds()[0];
        }
        return body;
    }
}
