/*
 * Sets up the guide screen and starts its background managers: after inflating the layout and
 * loading sounds, it replaces the static controller with a new ManagerHost holding AppStorage and
 * SettingsLoader. Every manager gets one shared counting listener. Each manager whose dependency
 * list is non-null gets a DependencyCountdownListener registered on every dependency, and the rest
 * are initialized directly. onDestroy releases the controller only if this activity still owns it.
 */
package com.solretia.krwgwrgrw;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.horrorice.drawmeat.R;
import com.solretia.coreeafeaf.presentation.screen.BaseActivity;
import com.solretia.krwgwrgrw.view.StatusPanel;

import ads.AdManager;
import app.coins.SoundManager;
import common.GuideNavigator;
import app.loader.SettingsLoader;
import app.guide.manager.DependencyCountdownListener;
import app.guide.manager.GuideManager;
import app.guide.manager.ManagerCountingListener;
import app.guide.manager.ManagerHost;
import app.guide.manager.ManagerList;
import app.screens.ErrorFragment;
import app.settings.AppStorage;

import java.io.IOException;
import java.util.List;

public class GuideActivity extends BaseActivity {
   /**
    * Shared across activity instances: a new onCreate destroys the previous host's managers before
    * replacing it, and onDestroy clears it only while it still points at this activity.
    */
   public static ManagerHost controller;
   public StatusPanel statusPanel;

   @Override
   public void onCreate(@Nullable Bundle savedInstanceState) {
      super.onCreate(null);
      if (!this.isFinishing()) {
         this.setContentView(R.layout.ce6);

         try {
            SoundManager.loadSounds(this);
         } catch (IOException ex) {
            ex.printStackTrace();
            // A failed sound load is rethrown unchecked, so onCreate stops here with only the
            // exception message kept.
            throw new RuntimeException(ex.getMessage());
         }

         this.statusPanel = findViewById(R.id.status_panel);
         // The panel is hidden but keeps its layout space.
         this.statusPanel.setVisibility(View.INVISIBLE);
         if (this.getSupportFragmentManager().findFragmentById(R.id.root_container) == null) {
            this.getSupportFragmentManager().beginTransaction().replace(R.id.root_container, new ErrorFragment()).commitAllowingStateLoss();
         }

         // The previous host's managers are destroyed before the same singleton managers are added
         // to a new host.
         if (controller != null) {
            controller.destroyManagers();
         }

         controller = new ManagerHost(this);

         controller.managers.add(AppStorage.INSTANCE);
         controller.managers.add(SettingsLoader.INSTANCE);
         controller.onAllFinished = new GuideNavigator(GuideActivity.this);

         ManagerCountingListener countingListener = new ManagerCountingListener(controller);
         for (GuideManager manager : controller.managers) {
            manager.listeners.add(countingListener);
         }

         // a manager with dependencies is notified through each of them
         ManagerList managers = controller.managers;
         GuideActivity activity = controller.activity;
         for (GuideManager manager : managers) {
            // A null list means the manager has no dependencies, so it gets no countdown listener
            // and is started by the next loop.
            List<GuideManager> dependencies = managers.resolveDependencies(manager);
            if (dependencies == null) {
               continue;
            }
            DependencyCountdownListener dependencyListener = new DependencyCountdownListener(managers, dependencies, manager, activity);
            for (GuideManager dependency : dependencies) {
               dependency.listeners.add(dependencyListener);
            }
         }

         // managers without dependencies start right away
         ManagerList startManagers = controller.managers;
         GuideActivity startActivity = controller.activity;
         // Runs only after all listeners are attached, so a manager that completes during
         // initialize already has its listeners in place.
         for (GuideManager manager : startManagers) {
            if (startManagers.resolveDependencies(manager) == null) {
               manager.initialize(startActivity);
            }
         }

         AdManager.INSTANCE.init(this);
      }
   }

   @Override
   public void onDestroy() {
      super.onDestroy();
      // Only this screen's own controller is destroyed and released; a newer screen's stays.
      if (controller != null && controller.activity == this) {
         controller.destroyManagers();
         controller = null;
      }

   }
}
