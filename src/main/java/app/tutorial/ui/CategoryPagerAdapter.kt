/*
 * Supplies one TutorialsFragment per category to the pager and passes the page index under
 * "CATEGORY_ITEM". Each category's name becomes its tab title. Only the visible page is resumed.
 */
package app.tutorial.ui

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import app.tutorials.unlock.TutorialsFragment
import galrilio.model.Category

internal class CategoryPagerAdapter(
        fragmentManager: FragmentManager,
        private val categories: List<Category>
) : FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getCount() = categories.size

    override fun getItem(position: Int): Fragment {
        // Builds a new fragment on each call; the fragment manager reuses pages it has already
        // added.
        return TutorialsFragment().apply {
            val bundle = Bundle()
            bundle.putInt("CATEGORY_ITEM", position)
            arguments = bundle
        }
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return categories[position].name.toString()
    }
}
