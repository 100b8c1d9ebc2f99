package shop;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashSet;
import java.util.Set;

/**
 * The names of the items bought under one menu entry, saved by callers as "PRODUCTS".
 */
public class PurchaseStore {
    public final SharedPreferences preferences;
    public final Set<String> products;

    public PurchaseStore(Context context, String name) {
        // Each name gets its own preferences file, so products under different names are never
        // mixed.
        preferences = context.getSharedPreferences("PURCHASES_" + name, Context.MODE_PRIVATE);
        // A copy, so that adding to it does not change the set the preferences hold.
        products = new HashSet<>(preferences.getStringSet("PRODUCTS", new HashSet<String>()));
    }
}
