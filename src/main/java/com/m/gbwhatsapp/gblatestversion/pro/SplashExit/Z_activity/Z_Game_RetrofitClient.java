package com.m.gbwhatsapp.gblatestversion.pro.SplashExit.Z_activity;

import retrofit.BuiltInConverters;
import retrofit.CallAdapter;
import retrofit.CompletableFutureCallAdapterFactory;
import retrofit.DefaultCallAdapterFactory;
import retrofit.OptionalConverterFactory;
import retrofit.Platform;
import retrofit.RetrofitInvocationHandler;
import retrofit.Retrofit;

import gsonconverter.GsonConverterFactory;

import okhttp.HttpUrl;
import okhttp.OkHttpClient;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Proxy;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;

import gson.Gson;

public class Z_Game_RetrofitClient {
    /**
     * Created lazily on the first getInstance() call and reused for the life of the process.
     */
    private static Z_Game_RetrofitClient instance;
    private Z_Game_Api myGameApi;

    // Builds the Retrofit client with a Gson converter and creates the API proxy
    private Z_Game_RetrofitClient() {
        Platform platform = Platform.PLATFORM;
        List converterFactories = new ArrayList<>();
        ArrayList callAdapterFactories = new ArrayList<>();
        String baseUrl = Z_Game_Api.BASE_URL;
        Objects.requireNonNull(baseUrl, "baseUrl == null");
        HttpUrl.Builder urlBuilder = new HttpUrl.Builder();
        urlBuilder.parse(null, baseUrl);
        HttpUrl httpUrl = urlBuilder.build();
        List<String> pathSegments = httpUrl.pathSegments;
        // A base URL must end in '/'. A path of "/api/" parses to the segments "api" and "", while
        // "/api" gives only "api" and is rejected.
        if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
            throw new IllegalArgumentException("baseUrl must end in /: " + httpUrl);
        }
        Gson gson = new Gson();
        converterFactories.add(new GsonConverterFactory(gson));
        OkHttpClient client = new OkHttpClient(new OkHttpClient.Builder());
        Executor executor = platform.defaultCallbackExecutor();
        ArrayList allCallAdapterFactories = new ArrayList<>(callAdapterFactories);
        DefaultCallAdapterFactory defaultFactory = new DefaultCallAdapterFactory(executor);
        // Call adapter order matters because the first factory that accepts a return type wins.
        // CompletableFuture is tried before the default adapter.
        allCallAdapterFactories.addAll(platform.hasJava8Types
                ? Arrays.asList(new CallAdapter.Factory[]{CompletableFutureCallAdapterFactory.INSTANCE, defaultFactory})
                : Collections.singletonList(defaultFactory));
        // Capacity is the supplied converters plus the built-ins plus Optional on Java 8. With one
        // Gson factory that is 3.
        ArrayList allConverterFactories = new ArrayList<>(converterFactories.size() + 1 + (platform.hasJava8Types ? 1 : 0));
        // Built-in converters go first so they claim their types before Gson, which accepts any
        // type.
        allConverterFactories.add(new BuiltInConverters());
        allConverterFactories.addAll(converterFactories);
        allConverterFactories.addAll(platform.hasJava8Types
                ? Collections.singletonList(OptionalConverterFactory.INSTANCE)
                : Collections.emptyList());
        Retrofit retrofit = new Retrofit(client, httpUrl, Collections.unmodifiableList(allConverterFactories),
                Collections.unmodifiableList(allCallAdapterFactories), executor, false);
        // Proxy.newProxyInstance only accepts interfaces.
        if (!Z_Game_Api.class.isInterface()) {
            throw new IllegalArgumentException("API declarations must be interfaces.");
        }
        // Breadth-first walk over the API interface and all its super-interfaces. Any generic one
        // is rejected.
        ArrayDeque deque = new ArrayDeque<>(1);
        deque.add(Z_Game_Api.class);
        while (!deque.isEmpty()) {
            Class candidate = (Class) deque.removeFirst();
            if (candidate.getTypeParameters().length != 0) {
                StringBuilder message = new StringBuilder("Type parameters are unsupported on ");
                message.append(candidate.getName());
                if (candidate != Z_Game_Api.class) {
                    message.append(" which is an interface of ");
                    message.append(Z_Game_Api.class.getName());
                }
                throw new IllegalArgumentException(message.toString());
            }
            Collections.addAll(deque, candidate.getInterfaces());
        }
        // Eager validation parses every abstract method now, so bad declarations fail here instead
        // of on first call. Default and static methods are skipped.
        if (retrofit.validateEagerly) {
            Platform eagerPlatform = Platform.PLATFORM;
            for (Method method : Z_Game_Api.class.getDeclaredMethods()) {
                if (!(eagerPlatform.hasJava8Types && method.isDefault()) && !Modifier.isStatic(method.getModifiers())) {
                    retrofit.loadServiceMethod(method);
                }
            }
        }
        myGameApi = (Z_Game_Api) Proxy.newProxyInstance(Z_Game_Api.class.getClassLoader(),
                new Class[]{Z_Game_Api.class}, new RetrofitInvocationHandler(retrofit, Z_Game_Api.class));
    }

    /**
     * Synchronized so concurrent first calls build exactly one client.
     */
    public static synchronized Z_Game_RetrofitClient getInstance() {
        if (instance == null)
            instance = new Z_Game_RetrofitClient();
        return instance;
    }

    public Z_Game_Api getMyApi() {
        return myGameApi;
    }
}
