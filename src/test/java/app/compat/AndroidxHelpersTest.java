/*
 * Exercises small adapters around AndroidX fragment, menu, window-insets and progress-bar code
 * under Robolectric, each test checking one behavior through the library's own objects. The
 * saved-state and host-attacher tests depend on the activity's lifecycle stage, so most tests
 * build a fully set-up activity while one builds it without running onCreate. The menu, insets and
 * progress tests check which inputs are acted on and which are ignored.
 */
package app.compat;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Bundle;
import android.os.Looper;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsetsController;
import androidx.core.view.MenuHostHelper;
import androidx.core.view.MenuProvider;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.core.view.WindowInsetsControllerCompat_Impl30;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.core.widget.ProgressHideTask;
import androidx.core.widget.ProgressShowTask;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentActivitySavedState;
import androidx.fragment.app.FragmentHostAttacher;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentManagerSavedState;
import androidx.lifecycle.Lifecycle;
import androidx.savedstate.SavedStateRegistryController;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AndroidxHelpersTest {
  @Test
  public void savedStateProvidersMarkFragmentsCreatedAndSaveTheirState() {
    FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    Fragment fragment = new Fragment();
    activity.getSupportFragmentManager().beginTransaction().add(fragment, "f").commitNow();

    // The activity provider returns an empty bundle, but saving moves the attached fragment down
    // to CREATED; the fragment manager provider writes the fragments' state under the support key.
    assertTrue(new FragmentActivitySavedState(activity).saveState().isEmpty());
    assertEquals(Lifecycle.State.CREATED, fragment.getLifecycle().getCurrentState());
    Bundle saved = new FragmentManagerSavedState(activity.getSupportFragmentManager()).saveState();
    assertFalse(saved.getBundle("android:support:fragments").isEmpty());
  }

  @Test
  public void hostAttacherLetsTheFragmentManagerRunTransactions() {
    // get() without setup() leaves the activity before onCreate, so its fragment manager has no
    // host until the attacher runs.
    FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).get();
    // Restores saved state as onCreate does before it dispatches the context, but dispatches nothing.
    ReflectionHelpers.<SavedStateRegistryController>getField(activity, "mSavedStateRegistryController").performRestore(null);
    FragmentManager manager = activity.getSupportFragmentManager();
    // Without this host attachment, commitNow on an unattached fragment manager throws
    // IllegalStateException instead of adding the fragment.
    new FragmentHostAttacher(activity).onContextAvailable(activity);
    manager.beginTransaction().add(new Fragment(), "f").commitNow();
    assertNotNull(manager.findFragmentByTag("f"));
  }

  @Test
  public void menuProviderIsRemovedOnDestroyOnly() {
    int[] created = {0};
    MenuProvider provider = new MenuProvider() {
      @Override
      public void onCreateMenu(Menu menu, MenuInflater inflater) {
        created[0]++;
      }

      @Override
      public boolean onMenuItemSelected(MenuItem item) {
        return false;
      }
    };
    // The invalidate callback does nothing because only menu creation is counted.
    MenuHostHelper host = new MenuHostHelper(() -> {});
    host.addMenuProvider(provider);
    MenuProviderRemover remover = new MenuProviderRemover(host, provider);
    // ON_STOP leaves the provider registered, so the first onCreateMenu counts 1; ON_DESTROY
    // removes it, so the second adds nothing and the count stays 1.
    remover.onStateChanged(null, Lifecycle.Event.ON_STOP);
    host.onCreateMenu(null, null);
    remover.onStateChanged(null, Lifecycle.Event.ON_DESTROY);
    host.onCreateMenu(null, null);
    assertEquals(1, created[0]);
  }

  @Test
  public void insetsListenerPassesTheCompatControllerAndDropsOtherControllers() {
    WindowInsetsController mine = controller();
    WindowInsetsControllerCompat compat = WindowInsetsControllerCompat.toWindowInsetsControllerCompat(mine);
    List<Object> seen = new ArrayList<>();
    // The adapter forwards only callbacks from the controller it wraps and replaces that
    // controller with the compat wrapper: the call from another controller with types 1 is
    // dropped, and the one from mine with types 2 arrives as (compat, 2).
    InsetsListenerAdapter adapter = new InsetsListenerAdapter(
        new WindowInsetsControllerCompat_Impl30(mine, compat), (c, types) -> seen.addAll(asList(c, types)));
    adapter.onControllableInsetsChanged(controller(), 1);
    adapter.onControllableInsetsChanged(mine, 2);
    assertEquals(asList(compat, 2), seen);
  }

  @Test
  public void progressTasksShowAndHideButADismissedBarStaysHidden() {
    FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    ContentLoadingProgressBar bar = new ContentLoadingProgressBar(activity);
    ((ViewGroup) activity.findViewById(android.R.id.content)).addView(bar);
    bar.setVisibility(View.GONE);
    // The show and hide tasks set visibility directly here; after hide() and idling the main
    // looper so any posted work runs, the bar counts as dismissed and a later show task leaves it
    // GONE.
    new ProgressShowTask(bar).run();
    assertEquals(View.VISIBLE, bar.getVisibility());
    new ProgressHideTask(bar).run();
    assertEquals(View.GONE, bar.getVisibility());

    bar.hide();
    shadowOf(Looper.getMainLooper()).idle();
    new ProgressShowTask(bar).run();
    assertEquals(View.GONE, bar.getVisibility());
  }

  /**
   * Each call returns a new proxy that differs by identity from every other; all its methods
   * return null, so it serves only as an identity to compare.
   */
  private static WindowInsetsController controller() {
    return (WindowInsetsController) Proxy.newProxyInstance(WindowInsetsController.class.getClassLoader(),
        new Class<?>[] {WindowInsetsController.class}, (proxy, method, args) -> null);
  }
}
