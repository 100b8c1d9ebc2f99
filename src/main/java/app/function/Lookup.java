package app.function;

/**
 * Turns a source into a value, or null when there is none.
 */
public interface Lookup {
    /**
     * CachedResource passes its ResourceClient as the source and casts the result to its own type.
     */
    Object apply(Object source);
}
