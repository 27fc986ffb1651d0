/*
 * Supplies the ViewPager with fragments appended through addFragment, and keeps only the page on
 * screen in the resumed state.
 */
package app.ui.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class IntroPagerAdapter(manager : FragmentManager)
    : FragmentPagerAdapter(manager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT){

    private val  fragments =  ArrayList<Fragment>();
    override fun getCount(): Int  = fragments.size;

    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    fun addFragment(fragment : Fragment){
        fragments.add(fragment);
        // Tells the pager that the count changed, so the new page can be shown.
        notifyDataSetChanged();
    }

}
