/*
 * Returns the owner's own getLifecycle() result, annotated @NonNull; a null owner throws
 * NullPointerException.
 */
package app.lifecycle;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistryOwner;

public final class LifecycleRegistryHelper {

  @NonNull
  public static Lifecycle lifecycleOf(LifecycleRegistryOwner lifecycleOwner) {
    return lifecycleOwner.getLifecycle();
  }
}
