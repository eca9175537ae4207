/*
 * Assembles the API client: create sets up a cookie jar, two KeySupplier instances, the
 * interceptors and timeouts on an ib5 builder, then hands everything to buildClient. buildClient
 * checks the base URL, lays out the two converter lists for a ServiceRetrofit, and turns
 * HttpApiService into a dynamic proxy backed by it. The proxy, a shared ErrorClassifier and a
 * CsrfTokenFetcher wired into PrivacyPreferences are then packed into one ApiClient, together with
 * the config, cookie jar and both suppliers.
 */
package cn.brisarel.mobile.core.network;

import java.lang.reflect.Proxy;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import unnamed.da6;
import unnamed.ServicePlatform;
import unnamed.h08;
import unnamed.ht4;
import unnamed.ClientContextHeaders;
import unnamed.ib5;
import unnamed.AdapterFactories;
import unnamed.jb5;
import unnamed.Action;
import unnamed.kt4;
import unnamed.ld0;
import unnamed.SessionCookieJar;
import unnamed.lt4;
import unnamed.ng;
import unnamed.ApiConfig;
import unnamed.Check;
import unnamed.KeySupplier;
import unnamed.rx4;
import unnamed.CorrelationIdInterceptor;
import unnamed.ProviderInterceptor;
import unnamed.ErrorReporter;
import unnamed.ErrorClassifier;
import unnamed.yn5;
import unnamed.PrivacyPreferences;
import unnamed.HttpRequestUrl;
import unnamed.ServiceRetrofit;

public final class NetworkFactory
{
    public static ApiClient create(ApiConfig config, ClientContextHeaders provider)
    {
        // The same two suppliers feed CorrelationIdInterceptor and are later passed to buildClient
        // as its two Action arguments, so each object fills both roles.
        KeySupplier requestIdSupplier = new KeySupplier(17);
        KeySupplier idempotencyKeySupplier = new KeySupplier(18);
        // Throws NullPointerException here if config is null, before any object is built.
        config.getClass();

        // The jar is set on the builder and also handed to ApiClient, so both hold the same
        // instance.
        SessionCookieJar cookieJar = new SessionCookieJar();
        ht4 moshiBuilder = new ht4();
        moshiBuilder.b(new AdapterFactories(5));
        kt4 moshi = new kt4(moshiBuilder);
        ib5 builder = new ib5();
        builder.k = cookieJar;
        ProviderInterceptor providerInterceptor = new ProviderInterceptor(0, provider);
        // The ProviderInterceptor built from the context headers is added before the
        // CorrelationIdInterceptor, which fixes their order in builder.c.
        ArrayList interceptors = builder.c;
        interceptors.add(providerInterceptor);
        interceptors.add(new CorrelationIdInterceptor(requestIdSupplier, idempotencyKeySupplier));
        TimeUnit unit = TimeUnit.MILLISECONDS;
        unit.getClass();
        // All three builder durations get the same value: 30000 milliseconds, that is 30 seconds.
        builder.x = h08.b(30000L, unit);
        builder.y = h08.b(30000L, unit);
        builder.w = h08.b(30000L, unit);
        return buildClient(config, new jb5(builder), cookieJar, moshi, requestIdSupplier, idempotencyKeySupplier);
    }

    public static ApiClient buildClient(ApiConfig config, jb5 clientBuilder, SessionCookieJar cookieJar, kt4 moshi, Action sessionClearAction, Action sessionRefreshAction)
    {
        ArrayList list = new ArrayList();
        ArrayList list1 = new ArrayList();
        HttpRequestUrl url = config.baseUrl;
        ArrayList pathSegments = url.f;
        // A base URL must end in a slash, which leaves an empty last path segment: a base path of
        // /api/ ends with "" and passes, while /api ends with "api" and reaches the error branch.
        if ("".equals(pathSegments.get(pathSegments.size() - 1)))
        {
            list.add(new lt4(moshi));
            ng a2 = yn5.a;
            ServicePlatform emptyToken = yn5.c;
            // list1 starts empty, so list2 holds only what the platform returns for a2.
            ArrayList list2 = new ArrayList(list1);
            List list3 = emptyToken.q(a2);
            list2.addAll(list3);
            List list4 = emptyToken.s();
            int size = list4.size();
            // Capacity is exact for ld0(0), the entries of list (one lt4 here) and the platform's
            // list4; ld0(0) is placed first, ahead of the lt4 converter and the platform entries.
            ArrayList list5 = new ArrayList(list.size() + 1 + size);
            list5.add(new ld0(0));
            list5.addAll(list);
            list5.addAll(list4);
            List list6 = Collections.unmodifiableList(list5);
            List list7 = Collections.unmodifiableList(list2);
            list3.size();
            ServiceRetrofit helper = new ServiceRetrofit(clientBuilder, url, list6, list7);
            if (HttpApiService.class.isInterface())
            {
                ArrayDeque deque = new ArrayDeque(1);
                deque.add(HttpApiService.class);
                // Breadth-first walk over HttpApiService and every interface it extends; a generic
                // interface aborts the build with a message naming it, plus HttpApiService when
                // the generic one is inherited.
                while (!deque.isEmpty())
                {
                    Class c1 = (Class) deque.removeFirst();
                    if (c1.getTypeParameters().length != 0)
                    {
                        StringBuilder builder = new StringBuilder("Type parameters are unsupported on ");
                        builder.append(c1.getName());
                        if (c1 != HttpApiService.class)
                        {
                            builder.append(" which is an interface of ");
                            builder.append(HttpApiService.class.getName());
                        }
                        throw new IllegalArgumentException(builder.toString());
                    }
                    Collections.addAll(deque, c1.getInterfaces());
                }
                // Every call on the returned proxy goes to the da6 handler, which is given the
                // ServiceRetrofit helper and the interface.
                HttpApiService apiService = (HttpApiService) Proxy.newProxyInstance(HttpApiService.class.getClassLoader(), new Class[]{HttpApiService.class}, new da6(helper, HttpApiService.class));
                ErrorClassifier errorClassifier = new ErrorClassifier(moshi);
                // The fetcher needs the finished proxy, and the ErrorClassifier uses the same kt4
                // instance as the converters.
                CsrfTokenFetcher csrfFetcher = new CsrfTokenFetcher(apiService, errorClassifier);
                PrivacyPreferences privacyPreferences = new PrivacyPreferences();
                privacyPreferences.tokenFetcher = csrfFetcher;
                privacyPreferences.lock = new rx4();
                apiService.getClass();
                return new ApiClient(config, clientBuilder, cookieJar, apiService, privacyPreferences, errorClassifier, sessionClearAction, sessionRefreshAction);
            }
            else
            {
                // Reached only when HttpApiService is not an interface.
                Check.illegalArgument("API declarations must be interfaces.");
                return null;
            }
        }
        else
        {
            ErrorReporter.illegalArgument(url, "baseUrl must end in /: ");
            return null;
        }
    }
}
