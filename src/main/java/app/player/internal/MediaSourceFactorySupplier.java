/*
 * A Guava Supplier that builds a new DefaultMediaSourceFactory on each get, from the stored
 * context and a fresh DefaultExtractorsFactory. Its behavior is the same as
 * DefaultMediaSourceFactorySupplier.
 */
package app.player.internal;

import android.content.Context;

import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory;
import com.google.common.base.Supplier;

public final class MediaSourceFactorySupplier implements Supplier {
  public final Context context;

  @Override
  public final Object get() {
    return new DefaultMediaSourceFactory(this.context, new DefaultExtractorsFactory());
  }

  public MediaSourceFactorySupplier(Context context) {
    this.context = context;
  }
}
