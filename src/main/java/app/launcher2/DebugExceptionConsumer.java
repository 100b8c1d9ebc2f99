/*
 * Stateless RxJava Consumer of Throwable, shared through one static instance; accepting an error
 * has no effect outside the method, so errors passed in stop here.
 */
package app.launcher2;

import io.reactivex.functions.Consumer;

public final class DebugExceptionConsumer implements Consumer<Throwable> {
    public static final DebugExceptionConsumer instance = new DebugExceptionConsumer();

    // The exception is created but never thrown.
    @Override
    public final void accept(Throwable throwable) {
        new RuntimeException("debug exception");
    }
}
