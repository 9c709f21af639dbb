// Stand-in for the B4A OkHttp library's OkHttpClientWrapper; only its request type is used (by httpjob).
package anywheresoftware.b4h.okhttp;

public class OkHttpClientWrapper {
    public OkHttpClientWrapper() { }

    /** One HTTP request: method, URL, body and headers; httputils2service sends it. */
    public static class OkHttpRequest {
        public String method = "GET";
        public String url;
        public byte[] body;
        public String contentType;
        public final java.util.LinkedHashMap<String, String> headers = new java.util.LinkedHashMap<>();

        public OkHttpRequest() { }

        public void SetContentType(String type) {
            contentType = type;
        }

        public void SetHeader(String name, String value) {
            headers.put(name, value);
        }
    }
}
