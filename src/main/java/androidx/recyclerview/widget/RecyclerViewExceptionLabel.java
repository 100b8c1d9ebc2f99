package androidx.recyclerview.widget;

/**
 * Reaches RecyclerView's package-private exception label from this package, as Kotlin callers
 * outside it cannot.
 */
public final class RecyclerViewExceptionLabel {

  public static String of(RecyclerView recyclerView) {
    // exceptionLabel is package-private, so this class must stay in this package.
    return recyclerView.exceptionLabel();
  }
}
