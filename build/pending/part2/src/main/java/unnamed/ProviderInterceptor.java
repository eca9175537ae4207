package unnamed;

import java.io.IOException;

import kotlin.jvm.functions.Function0;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Kind 0 sends the client context (ClientContextHeaders) with every request. Kind 1 is a network
 * interceptor that lets a request out, and its response back, only while the account it was
 * started for is still current (a Function0 returning Boolean); otherwise the call fails with an IOException.
 */
public final class ProviderInterceptor implements Interceptor {
    public final int kind;
    public final Object provider;

    public ProviderInterceptor(int kind, Object provider) {
        this.kind = kind;
        this.provider = provider;
    }

    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        switch (this.kind) {
            case 0: {
                ClientContextHeaders headers = (ClientContextHeaders) this.provider;
                Request request = chain.request().newBuilder()
                        .header("X-Client-Platform", headers.platform)
                        .header("X-Client-Build", String.valueOf(headers.build))
                        .header("X-Installation-ID", headers.installationId)
                        .build();
                return chain.proceed(request);
            }
            default: {
                Function0 accountStillCurrent = (Function0) this.provider;
                if (!((Boolean) accountStillCurrent.invoke()).booleanValue()) {
                    throw new IOException("Account context changed");
                }
                Response response = chain.proceed(chain.request());
                if (!((Boolean) accountStillCurrent.invoke()).booleanValue()) {
                    response.close();
                    throw new IOException("Account context changed");
                }
                return response;
            }
        }
    }
}
