// Stand-in for the B4A runtime's ContentResolverWrapper (only its UriWrapper, wrapping android.net.Uri, is used).
package anywheresoftware.b4a.objects;

import android.net.Uri;

public class ContentResolverWrapper {
    public ContentResolverWrapper() { }

    public static class UriWrapper {
        private Uri uri;

        public UriWrapper() { }

        public void setObject(Object o) { uri = (Uri) o; }
        public Uri getObject() { return uri; }
        public boolean IsInitialized() { return uri != null; }

        public void Parse(String text) { uri = Uri.parse(text); }
    }
}
