// Stand-in for the B4A FirebaseAuth library: Google sign-in takes the device's first "com.google" account from AccountManager.
package anywheresoftware.b4a.objects;

import android.accounts.Account;
import android.accounts.AccountManager;

import anywheresoftware.b4a.BA;

public class FirebaseAuthWrapper {
    /** The signed-in user of this process (none until a sign-in succeeds). */
    private static FirebaseUserWrapper currentUser;
    private String event;

    public FirebaseAuthWrapper() { }

    public void Initialize(BA ba, String eventName) {
        event = eventName.toLowerCase();
    }

    /** Signs in with the first Google account; raises <event>_signedin(user) on the main looper.
     *  Without an account nothing is raised (the sign-in failed), and the current user stays as it was. */
    public void SignInWithGoogle(final BA ba) {
        Account[] accounts = AccountManager.get(BA.applicationContext).getAccountsByType("com.google");
        if (accounts.length == 0) {
            android.util.Log.w("B4A", "SignInWithGoogle: no Google account on the device");
            return;
        }
        final FirebaseUserWrapper user = new FirebaseUserWrapper(accounts[0].name);
        BA.handler.post(() -> {
            currentUser = user;
            ba.raiseEvent(this, event + "_signedin", user);
        });
    }

    public FirebaseUserWrapper getCurrentUser() {
        return currentUser != null ? currentUser : new FirebaseUserWrapper(null);
    }

    public static class FirebaseUserWrapper {
        private final String email;

        public FirebaseUserWrapper() {
            this(null);
        }

        FirebaseUserWrapper(String email) {
            this.email = email;
        }

        public boolean IsInitialized() {
            return email != null;
        }

        public String getEmail() {
            return email;
        }

        /** The part of the e-mail before '@'. */
        public String getDisplayName() {
            // Firebase returns the Google account's profile name here, but this stub only cuts the
            // e-mail at its first '@', or returns the whole e-mail when it has none.
            int at = email.indexOf('@');
            return at < 0 ? email : email.substring(0, at);
        }

        /** A stable id derived from the e-mail. */
        public String getUid() {
            try {
                // Here the uid is the first 14 bytes of the SHA-256 of the e-mail, written as 28
                // lower-case hex digits, whereas Firebase assigns each user its own id that is not
                // computed from the e-mail.
                byte[] h = java.security.MessageDigest.getInstance("SHA-256").digest(email.getBytes(java.nio.charset.StandardCharsets.UTF_8));
                StringBuilder sb = new StringBuilder();
                for (int i = 0; i < 14; i++) sb.append(String.format("%02x", h[i]));
                return sb.toString();
            } catch (java.security.NoSuchAlgorithmException e) {
                throw new RuntimeException(e);
            }
        }
    }
}
