/*
 * Sends WebDAV directory creation, existence checks, uploads and downloads as okhttp calls, with a
 * basic Authorization header on each request once credentials are set; unsuccessful calls throw
 * IOException, except the existence check, which returns false.
 */
package com.thegrizzlylabs.sardineandroid.impl;

import java.io.IOException;
import java.io.InputStream;
import okhttp3.Credentials;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/** Stand-in for sardine-android (not served here): the WebDAV requests the app makes, sent with okhttp. */
public class OkHttpSardine {
    private final OkHttpClient client = new OkHttpClient();
    private String authorization;

    public void setCredentials(String username, String password) {
        authorization = Credentials.basic(username, password);
    }

    public void createDirectory(String url) throws IOException {
        execute(request(url).method("MKCOL", null)).close();
    }

    public boolean exists(String url) throws IOException {
        try (Response response = client.newCall(request(url).head().build()).execute()) {
            return response.isSuccessful();
        }
    }

    public void put(String url, byte[] data, String contentType) throws IOException {
        execute(request(url).put(RequestBody.create(data, MediaType.parse(contentType)))).close();
    }

    public InputStream get(String url) throws IOException {
        return execute(request(url).get()).body().byteStream();
    }

    private Request.Builder request(String url) {
        Request.Builder builder = new Request.Builder().url(url);
        if (authorization != null) builder.header("Authorization", authorization);
        return builder;
    }

    private Response execute(Request.Builder builder) throws IOException {
        Response response = client.newCall(builder.build()).execute();
        if (!response.isSuccessful()) {
            response.close();
            throw new IOException("WebDAV " + builder.build().method() + " " + response.code());
        }
        return response;
    }
}
