/*
 * Static menu hooks taking a MenuProvider and a Menu; both bodies are empty, so neither touches
 * the menu.
 */
package app.compat;

import android.view.Menu;

import androidx.core.view.MenuProvider;

public final class MenuProviderHelper {
    public static void createMenu(MenuProvider menuProvider, Menu menu) {
    }

    public static void prepareMenu(MenuProvider menuProvider, Menu menu) {
    }
}
