/*
 * Defines the SETTINGS and CONTENT storage entries that SettingsLoader's cached resources use. On
 * initialization it records the activity's files directory, then signals finish.
 */
package app.settings;

import com.solretia.krwgwrgrw.GuideActivity;
import app.config.MenuConfig;
import app.config.SettingsConfig;
import app.guide.manager.GuideManager;

import java.io.File;

public class AppStorage extends GuideManager {

    public static final AppStorage INSTANCE = new AppStorage();

    public static final ConfigEntry<SettingsConfig> settingsEntry = new ConfigEntry<>(
"SETTINGS", SettingsConfig::new);
    public static final ConfigEntry<MenuConfig> contentEntry = new ConfigEntry<>(
"CONTENT", MenuConfig::new);

    public File filesDir;

    @Override
    public void release() {

    }

    @Override
    public void onInitialize(GuideActivity guideActivity) {
        guideActivity.getCacheDir();
        filesDir = guideActivity.getFilesDir();

        // finish is called synchronously, so this manager completes inside onInitialize.
        finish();
    }
}
