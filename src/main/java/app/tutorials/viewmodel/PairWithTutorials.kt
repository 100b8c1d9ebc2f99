/*
 * Pairs each zipped unlocked flag with the tutorial at the same index; for example, [true, false]
 * with [A, B] gives (true, A), (false, B).
 */
package app.tutorials.viewmodel

import galrilio.model.PictureTutorial
import io.reactivex.functions.Function

class PairWithTutorials(
    private val tutorials: List<PictureTutorial>
) : Function<List<Boolean>, List<Pair<Boolean, PictureTutorial>>> {

    override fun apply(t: List<Boolean>) = t
        .mapIndexed { index, unlocked -> unlocked to tutorials[index] }
}
