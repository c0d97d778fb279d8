/*
 * Builds an OkHttp Call for a GET request to one fixed endpoint. Each map entry becomes a query
 * parameter. Every call builds a new client with 30-second connect, read and write timeouts, retry
 * on connection failure and no proxy. The Call is returned without being run, so the caller must
 * execute or enqueue it. getApi routes through the lazily created singleton.
 */
package com.qq.analytics;

import com.qq.tools.Loggers;

import java.net.Proxy;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public class HttpServiceManager {

    private static HttpServiceManager instance;

    private HttpServiceManager(){

    }

    private  Call createHttpApi(Map<String,String> params){
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .retryOnConnectionFailure(true)
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30,TimeUnit.SECONDS);
        // Proxy.NO_PROXY makes the client connect directly and ignore any system proxy setting.
        builder.proxy(Proxy.NO_PROXY);
        Request request = null;
        try {
            Request.Builder reqBuilder =new Request.Builder();
            String url = "https://appdata.sample-studio.example/app/common/server";
            reqBuilder.url(url);
            // A throwaway Request is built only to get the parsed HttpUrl. Parameters are then
            // added to a copy, and addQueryParameter percent-encodes each key and value.
            HttpUrl.Builder httpBuilder = reqBuilder.build().url().newBuilder();
            for (Map.Entry<String, String> entry : params.entrySet()) {
                httpBuilder.addQueryParameter(entry.getKey(), entry.getValue());
            }
            Loggers.LogE("数仓country_code Url =="+httpBuilder.build().url());
            reqBuilder.url(httpBuilder.build());
            request = reqBuilder.build();
            return builder.build().newCall(request);
        }catch (Exception e){
            e.printStackTrace();
            return builder.build().newCall(request);
        }

    }

    public static HttpServiceManager getSingleInstance(){
        if (instance == null){
            instance = new HttpServiceManager();
        }
        return instance;
    }



    public Call getApi(Map<String,String> map){
        return  getSingleInstance().createHttpApi(map);
    }

}
