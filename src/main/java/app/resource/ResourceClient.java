/*
 * Fetches a JSON document from a URL and parses it with Gson into the requested class.
 * loadSettings and loadContent both go through load with their own config type. Every failure is
 * logged and turned into a null result, so callers must treat null as "no data".
 */
package app.resource;

import android.util.Log;

import com.google.gson.Gson;

import java.io.InputStreamReader;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;

import app.config.MenuConfig;
import app.config.SettingsConfig;
import app.loader.AcceptAllHostnameVerifier;
import app.loader.TrustAllManager;

/**
 * Fetches the guide's JSON from a URL and parses it; any failure gives null.
 */
public class ResourceClient {

    public SettingsConfig loadSettings(String url) {
        return load(url, SettingsConfig.class);
    }

    public MenuConfig loadContent(String url) {
        return load(url, MenuConfig.class);
    }

    /**
     * Any exception from opening the URL, reading or parsing lands in the catch below, so this
     * method never throws to its caller.
     */
    public <T> T load(String url, Class<T> type) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            if (connection instanceof HttpsURLConnection) {
                SSLContext ssl = SSLContext.getInstance("TLS");
                ssl.init(null, new TrustManager[] { new TrustAllManager() }, null);
                ((HttpsURLConnection) connection).setSSLSocketFactory(ssl.getSocketFactory());
                ((HttpsURLConnection) connection).setHostnameVerifier(AcceptAllHostnameVerifier.INSTANCE);
            }
            // The reader is closed before the connection is dropped in finally, and disconnect
            // runs whether parsing succeeds or throws.
            try (Reader reader = new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8)) {
                return new Gson().fromJson(reader, type);
            } finally {
                connection.disconnect();
            }
        } catch (Exception e) {
            Log.e("MY", "cant load " + url + ", cause " + e);
            return null;
        }
    }
}
