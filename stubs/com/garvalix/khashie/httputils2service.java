// Stand-in for the B4X module httputils2service of OkHttpUtils2: sends httpjob requests with java.net.HttpURLConnection.
package com.garvalix.khashie;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4h.okhttp.OkHttpClientWrapper.OkHttpRequest;

public class httputils2service {
    /** System property naming the stand-in server, e.g. "http://127.0.0.1:8765"; unset = no redirect. */
    public static final String SERVER_PROPERTY = "khashie.server";

    public httputils2service() { }

    public static String _process_globals() {
        return "";
    }

    /** With khashie.server set, scheme://host[:port]/path?q becomes <khashie.server>/host/path?q; else the URL is unchanged. */
    public static String redirect(String url) {
        String server = System.getProperty(SERVER_PROPERTY);
        int s = url.indexOf("://");
        if (server == null || server.isEmpty() || s < 0) return url;
        int end = s + 3;
        while (end < url.length() && "/?#".indexOf(url.charAt(end)) < 0) end++;
        String host = url.substring(s + 3, end).replaceFirst(":\\d+$", "");
        String rest = url.substring(end);
        if (!rest.startsWith("/")) rest = "/" + rest;
        if (server.endsWith("/")) server = server.substring(0, server.length() - 1);
        return server + "/" + host + rest;
    }

    /** Sends the request after the current main-looper message (so headers set after _poststring apply),
     *  on a background thread; the body goes to a temp file in the cache dir; the job completes on the main looper. */
    static void submit(final httpjob job, final OkHttpRequest req) {
        BA.handler.post(() -> new Thread(() -> {
            File out = null;
            boolean success = false;
            String error = "";
            try {
                out = File.createTempFile("httpjob", ".tmp", BA.applicationContext.getCacheDir());
                // Requests go through HttpURLConnection here with its default timeouts, not
                // through the OkHttp client that the OkHttpUtils2 module uses.
                HttpURLConnection con = (HttpURLConnection) new URL(redirect(req.url)).openConnection();
                con.setRequestMethod(req.method);
                for (java.util.Map.Entry<String, String> h : req.headers.entrySet())
                    con.setRequestProperty(h.getKey(), h.getValue());
                if (req.body != null) {
                    if (req.contentType != null) con.setRequestProperty("Content-Type", req.contentType);
                    con.setDoOutput(true);
                    con.setFixedLengthStreamingMode(req.body.length);
                    try (OutputStream os = con.getOutputStream()) {
                        os.write(req.body);
                    }
                }
                int code = con.getResponseCode();
                success = code >= 200 && code < 300;
                InputStream in = success ? con.getInputStream() : con.getErrorStream();
                if (success) {
                    try (OutputStream os = new FileOutputStream(out)) {
                        copy(in, os);
                    }
                } else {
                    java.io.ByteArrayOutputStream b = new java.io.ByteArrayOutputStream();
                    if (in != null) copy(in, b);
                    error = b.size() > 0 ? b.toString("UTF-8") : code + " " + con.getResponseMessage();
                }
                con.disconnect();
            } catch (Exception e) {
                success = false;
                error = e.toString();
            }
            final File body = out;
            final boolean ok = success;
            final String message = error;
            BA.handler.post(() -> job.complete(ok, message, body));
        }, "httpjob " + job._jobname).start());
    }

    private static void copy(InputStream in, OutputStream out) throws java.io.IOException {
        byte[] buf = new byte[64 * 1024];
        int n;
        try (InputStream i = in) {
            while ((n = i.read(buf)) > 0) out.write(buf, 0, n);
        }
    }
}
