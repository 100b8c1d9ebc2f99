/*
 * A Guava Supplier that builds a new DefaultMediaSourceFactory on each get, from the stored
 * context and a fresh DefaultExtractorsFactory, so each call returns a distinct factory.
 */
package app.player.internal;

import android.content.Context;

import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory;
import com.google.common.base.Supplier;

public final class DefaultMediaSourceFactorySupplier implements Supplier {
  public final Context context;

  @Override
  public final Object get() {
    return new DefaultMediaSourceFactory(this.context, new DefaultExtractorsFactory());
  }

  public DefaultMediaSourceFactorySupplier(Context context) {
    this.context = context;
  }
}
