/*
 * Loads the tutorials of one category for display and exposes the loading state, the chosen
 * category and the row items as LiveData. Construction starts the first load. loadTutorials runs
 * the Rx chain of CategoryLookup, CategoryPostConsumer, CategoryUnlockMapper and the loading and
 * items consumers, and can be called again to refresh.
 */
package app.tutorials.viewmodel

import androidx.lifecycle.MutableLiveData
import app.tutorial.data.RepositoryProvider
import galrilio.model.Category
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import app.viewmodel.BaseViewModel
import app.event.ValueSubject

class TutorialsViewModel(
    val categoryNumber: Int
) : BaseViewModel() {

    val loading = MutableLiveData<Boolean>()

    val category = MutableLiveData<Category>()

    val items = MutableLiveData<List<TutorialItem>>()

    val positionSubject = ValueSubject<Int>()

    val unlockSubject = ValueSubject<Int>()

    init {
        loadTutorials()
    }

    override fun clear() {
        super.clear()
        // Each TutorialItem is itself a BaseViewModel, so it is cleared too; there is nothing more
        // to do when no load has succeeded.
        val list = items.value ?: return
        for (item in list) {
            item.clear()
        }
    }

    /**
     * Every call ends the earlier load, so an older result cannot overwrite a newer one. A failure
     * clears loading and leaves the items as they were.
     */
    fun loadTutorials() {
        disposables.clear()
        disposables.add(
            RepositoryProvider.loadHowTo()
                .map(CategoryLookup(this))
                .doOnSuccess(CategoryPostConsumer(this))
                .flatMap(CategoryUnlockMapper(this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(ShowLoadingConsumer(this))
                .doOnSuccess(HideLoadingConsumer(this))
                .subscribe(TutorialItemsConsumer(this), HideLoadingConsumer(this))
        )
    }
}
