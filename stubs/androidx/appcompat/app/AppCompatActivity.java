// Stand-in for androidx AppCompatActivity: the platform Activity (the toolbar comes from the layout).
package androidx.appcompat.app;

/**
 * Plain Activity here; androidx's version extends FragmentActivity.
 */
public class AppCompatActivity extends android.app.Activity {
}
