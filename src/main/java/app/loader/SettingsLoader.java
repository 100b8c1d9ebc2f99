/*
 * Loads the settings and the menu content when the guide starts up. Each comes either from a
 * configured source through a CachedResource or from a bundled raw JSON resource. A
 * CountdownTrigger built with 2 and finish collects one registration per half. A half taken from a
 * configured source registers from its load task once its holder is ready, and a bundled half
 * registers straight after parsing. release dereferences loadQueue, so onInitialize must run
 * first.
 */
package app.loader;

import android.content.res.Resources;

import com.google.gson.GsonBuilder;
import com.horrorice.drawmeat.R;
import com.solretia.krwgwrgrw.GuideActivity;
import ads.AdManager;
import app.annotation.DependsOn;
import app.config.MenuConfig;
import app.config.SettingsConfig;
import app.guide.manager.GuideManager;
import app.resource.CachedResource;
import app.settings.AppStorage;
import app.util.trigger.CountdownTrigger;

import java.io.InputStreamReader;

@DependsOn({ AppStorage.class })
public class SettingsLoader extends GuideManager {
    
    public static final SettingsLoader INSTANCE = new SettingsLoader();
    
    public CachedResource<SettingsConfig> settingsHolder;
    public CachedResource<MenuConfig> contentHolder;
    
    public SettingsConfig settings;
    public MenuConfig content;
    
    // Replaced on every onInitialize, so its action is always the finish of the latest
    // initialization.
    public CountdownTrigger loadQueue;
    
    @Override
    public void release(){
        if (settingsHolder != null) {
            settingsHolder.clear();
        }
        if (contentHolder != null) {
            contentHolder.clear();
        }
        
        loadQueue.seen.clear();
        loadQueue.action = null;
    }
    
    @Override
    public void onInitialize(GuideActivity guideActivity) {
  
        Resources res = guideActivity.getResources();
        
        
        // An empty source string selects the bundled resource for that half.
        final boolean hasSettingsSource = AdManager.settingsSource.length() > 0;
        final boolean hasContentSource = AdManager.contentSource.length() > 0;
        
        // A configured source is loaded through a holder; otherwise the bundled raw resource is used.
        loadQueue = new CountdownTrigger(2, this::finish);
        if(hasSettingsSource) {
            settingsHolder = new CachedResource<>(true, AppStorage.settingsEntry, AdManager.settingsSource,
                    new SettingsLookup(AdManager.settingsSource));
            // The ready callback is attached before load, so it is already in place if the holder
            // becomes ready while loading.
            settingsHolder.onReady.callbacks.add(new SettingsLoadTask(this));
            settingsHolder.load();
        } else {
            settings = new GsonBuilder().create()
                    .fromJson(new InputStreamReader(res.openRawResource(R.raw.settings)),
                            SettingsConfig.class);
            // Settings were parsed synchronously, so this half registers at once; the holder
            // passed is the field as it already stands, which is null on a first run.
            loadQueue.register(settingsHolder);
        }
        
        if(hasContentSource) {
            contentHolder = new CachedResource<>(true, AppStorage.contentEntry, AdManager.contentSource,
            new ContentLookup(AdManager.contentSource));
            contentHolder.onReady.callbacks.add(new ContentLoadTask(this));
            contentHolder.load();
        } else {
            content = content = new GsonBuilder().create()
                    .fromJson(new InputStreamReader(res.openRawResource(R.raw.content)),
                            MenuConfig.class);
            loadQueue.register(contentHolder);
        }
    }
}
