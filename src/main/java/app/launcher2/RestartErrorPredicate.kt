package app.launcher2

import io.reactivex.functions.Predicate

/**
 * A predicate that returns true if the throwable is [RestartRequiredException]
 */
object RestartErrorPredicate : Predicate<Throwable> {
    /**
     * Matches only this exception type and its subclasses.
     */
    override fun test(throwable: Throwable) = throwable is RestartRequiredException
}
