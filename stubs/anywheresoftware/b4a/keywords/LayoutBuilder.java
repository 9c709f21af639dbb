// Stand-in for the B4A runtime's LayoutBuilder: loads a layout file (asset <name>.bal, plain text), binds its views to the
// module's fields, and runs the layout's designer script.
// A line of a .bal file: name|Type|parent|left|top|width|height|event|props. Sizes are dip, N% of the parent or N%-M;
// props are key=value pairs separated by ';' (text, textsize, textcolor, color, tag, checked, gravity, visible).
package anywheresoftware.b4a.keywords;

import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.LinkedHashMap;

/**
 * Reads the .bal asset as plain-text lines in this stub's own pipe-separated format, whereas the
 * B4A runtime's .bal layout files are binary, so a real designer layout file cannot be loaded
 * here.
 */
public class LayoutBuilder {
    static double scaleRate;
    static final HashMap<String, String> TYPES = new HashMap<String, String>();
    static {
        String o = "anywheresoftware.b4a.objects.";
        TYPES.put("Panel", o + "PanelWrapper");
        TYPES.put("Label", o + "LabelWrapper");
        TYPES.put("Button", o + "ButtonWrapper");
        TYPES.put("ImageView", o + "ImageViewWrapper");
        TYPES.put("EditText", o + "EditTextWrapper");
        TYPES.put("CheckBox", o + "CompoundButtonWrapper$CheckBoxWrapper");
        TYPES.put("RadioButton", o + "CompoundButtonWrapper$RadioButtonWrapper");
        TYPES.put("SeekBar", o + "SeekBarWrapper");
        TYPES.put("ProgressBar", o + "ProgressBarWrapper");
        TYPES.put("ScrollView", o + "ScrollViewWrapper");
        TYPES.put("WebView", o + "WebViewWrapper");
        TYPES.put("ACToolbarLight", "de.amberhome.objects.appcompat.ACToolbarLightWrapper");
        TYPES.put("ACSpinner", "de.amberhome.objects.appcompat.ACSpinnerWrapper");
        TYPES.put("customlistview", "b4a.example3.customlistview");
    }

    public static void loadLayout(String name, BA ba, ViewGroup root) {
        String pkg = BA.applicationContext.getPackageName();
        HashMap<String, ViewGroup> parents = new HashMap<String, ViewGroup>();
        LinkedHashMap<String, ViewWrapperAndAnchor> views = new LinkedHashMap<String, ViewWrapperAndAnchor>();
        try (BufferedReader r = new BufferedReader(new InputStreamReader(
                BA.applicationContext.getAssets().open(name.toLowerCase(BA.cul) + ".bal"), "UTF-8"))) {
            Class<?> module = Class.forName(ba.className);
            Object instance = ba.target != null ? ba.target : ba.activity;
            for (String line; (line = r.readLine()) != null; ) {
                line = line.trim();
                if (line.isEmpty() || line.startsWith("#"))
                    continue;
                String[] f = (line + "| ").split("\\|");
                String vname = f[0].trim().toLowerCase(BA.cul);
                ViewGroup parent = f[2].trim().equals("-") ? root : parents.get(f[2].trim().toLowerCase(BA.cul));
                int pw = size(parent, true), ph = size(parent, false);
                // Every view takes its place and size straight from the file, with no choice
                // between layout variants, unlike B4A, which picks the variant closest to the
                // device screen.
                BALayout.LayoutParams lp = new BALayout.LayoutParams(dim(f[3], pw), dim(f[4], ph), dim(f[5], pw), dim(f[6], ph));
                String event = f[7].trim().isEmpty() ? vname : f[7].trim();
                HashMap<String, String> props = new HashMap<String, String>();
                for (String kv : f[8].split(";"))
                    if (kv.contains("="))
                        props.put(kv.substring(0, kv.indexOf('=')).trim(), kv.substring(kv.indexOf('=') + 1));
                Field field = null;
                try {
                    field = module.getField("_" + vname);
                } catch (NoSuchFieldException e) {
                    // views without a field still show and raise their events
                }
                String type = f[1].trim();
                Class<?> cls = TYPES.containsKey(type) ? Class.forName(TYPES.get(type))
                        : Class.forName(type.contains(".") ? type : pkg + "." + type);
                if (field != null && TYPES.containsKey(type) && cls.isAssignableFrom(field.getType()))
                    cls = field.getType();
                Object wrapper = cls.getConstructor().newInstance();
                View view;
                if (cls.getName().startsWith("anywheresoftware.") || cls.getName().startsWith("de.")) {
                    cls.getMethod("Initialize", BA.class, String.class).invoke(wrapper, ba, event);
                    view = (View) cls.getMethod("getObject").invoke(wrapper);
                    apply(view, props);
                } else {
                    // a custom view: its base panel, a label that carries the text properties, and its properties
                    BALayout base = new BALayout(ba.context);
                    view = base;
                    LabelWrapper lbl = new LabelWrapper();
                    lbl.Initialize(ba, "");
                    apply(lbl.getObject(), props);
                    anywheresoftware.b4a.objects.collections.Map pm = new anywheresoftware.b4a.objects.collections.Map();
                    pm.Initialize();
                    for (String k : props.keySet())
                        pm.Put(k, props.get(k));
                    cls.getMethod("_initialize", BA.class, Object.class, String.class).invoke(wrapper, ba, instance, event);
                    parent.addView(view, lp);
                    cls.getMethod("_designercreateview", Object.class, LabelWrapper.class, anywheresoftware.b4a.objects.collections.Map.class).invoke(wrapper, base, lbl, pm);
                }
                if (view.getParent() == null)
                    parent.addView(view, lp);
                if (view instanceof ViewGroup && type.equals("Panel"))
                    parents.put(vname, (ViewGroup) view);
                if (field != null && field.getType().isInstance(wrapper))
                    field.set(java.lang.reflect.Modifier.isStatic(field.getModifiers()) ? null : instance, wrapper);
                ViewWrapperAndAnchor va = new ViewWrapperAndAnchor();
                va.vw = new ViewWrapper();
                va.vw.setObject(view);
                views.put(vname, va);
            }
            Class<?> script;
            try {
                script = Class.forName(pkg + ".designerscripts.LS_" + name.toLowerCase(BA.cul));
            } catch (ClassNotFoundException e) {
                return;
            }
            // Only LS_general is run, while B4A also runs the designer script of the chosen
            // variant, so variant-specific script lines have no effect in this stub.
            script.getMethod("LS_general", LinkedHashMap.class, int.class, int.class, float.class)
                    .invoke(null, views, size(root, true), size(root, false), Common.Density);
        } catch (Exception e) {
            throw BA.rethrow(e);
        }
    }

    static int size(View v, boolean width) {
        int s = width ? v.getWidth() : v.getHeight();
        ViewGroup.LayoutParams lp = v.getLayoutParams();
        if (s == 0 && lp != null)
            s = width ? lp.width : lp.height;
        if (s <= 0) {
            DisplayMetrics dm = BA.applicationContext.getResources().getDisplayMetrics();
            s = width ? dm.widthPixels : dm.heightPixels;
        }
        return s;
    }

    /** A size: dip, N% of the parent, or N%-M. */
    static int dim(String s, int parent) {
        s = s.trim();
        int p = s.indexOf('%');
        if (p < 0)
            return Common.DipToCurrent((int) Double.parseDouble(s));
        int v = (int) (Double.parseDouble(s.substring(0, p)) * parent / 100);
        String rest = s.substring(p + 1).trim();
        return rest.isEmpty() ? v : v + Common.DipToCurrent((int) Double.parseDouble(rest));
    }

    static void apply(View v, HashMap<String, String> props) {
        for (java.util.Map.Entry<String, String> e : props.entrySet()) {
            String k = e.getKey(), val = e.getValue();
            if (k.equals("color"))
                v.setBackgroundColor((int) Long.parseLong(val.substring(1), 16));
            else if (k.equals("tag"))
                v.setTag(val);
            else if (k.equals("visible"))
                v.setVisibility(Boolean.parseBoolean(val) ? View.VISIBLE : View.GONE);
            else if (k.equals("checked") && v instanceof CompoundButton)
                ((CompoundButton) v).setChecked(Boolean.parseBoolean(val));
            else if (v instanceof TextView) {
                TextView t = (TextView) v;
                if (k.equals("text"))
                    t.setText(val);
                else if (k.equals("textsize"))
                    t.setTextSize(Float.parseFloat(val));
                else if (k.equals("textcolor"))
                    t.setTextColor((int) Long.parseLong(val.substring(1), 16));
                else if (k.equals("gravity"))
                    t.setGravity(Integer.parseInt(val));
            }
        }
    }

    static DisplayMetrics metrics() {
        return BA.applicationContext.getResources().getDisplayMetrics();
    }

    public static double getScreenSize() {
        DisplayMetrics dm = metrics();
        return Math.sqrt(Math.pow(dm.widthPixels / dm.xdpi, 2) + Math.pow(dm.heightPixels / dm.ydpi, 2));
    }

    public static boolean isPortrait() {
        DisplayMetrics dm = metrics();
        return dm.heightPixels >= dm.widthPixels;
    }

    public static void setScaleRate(double rate) {
        scaleRate = rate;
    }

    /** Scales every view's place and size (and text) by 1 + rate * (screen size against a 320x480 dip screen - 1). */
    public static void scaleAll(LinkedHashMap<String, ViewWrapperAndAnchor> views) {
        DisplayMetrics dm = metrics();
        double delta = (dm.widthPixels + dm.heightPixels) / (double) dm.density / (320 + 480) - 1;
        double s = 1 + scaleRate * delta;
        for (ViewWrapperAndAnchor va : views.values()) {
            View v = va.vw.getObject();
            if (v.getLayoutParams() instanceof BALayout.LayoutParams) {
                BALayout.LayoutParams lp = (BALayout.LayoutParams) v.getLayoutParams();
                lp.left = (int) (lp.left * s);
                lp.top = (int) (lp.top * s);
                lp.width = (int) (lp.width * s);
                lp.height = (int) (lp.height * s);
                v.setLayoutParams(lp);
            }
            if (v instanceof TextView)
                ((TextView) v).setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, (float) (((TextView) v).getTextSize() * s));
        }
    }

    public static class ViewWrapperAndAnchor {
        public ViewWrapper vw;
    }
}
