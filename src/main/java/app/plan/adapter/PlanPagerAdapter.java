/*
 * Feeds a ViewPager a fixed list of fragments and their tab titles by index. The page count comes
 * from fragments alone, so titles needs at least as many entries in the same order, or
 * getPageTitle throws.
 */
package app.plan.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * 带标题的 Fragment 分页 Adapter
 */
public class PlanPagerAdapter extends FragmentPagerAdapter{
	
	private final List<Fragment> fragments;
	private List<String> titles;

	public PlanPagerAdapter(FragmentManager fm, List<Fragment> fragments, List<String> titles) {
		super(fm);
		this.titles = titles;
		this.fragments = fragments;
	}

	@Override
	public int getCount() {
		return fragments.size();
	}

	@Override
	public Fragment getItem(int position) {
		return fragments.get(position);
	}

	@Override
	public CharSequence getPageTitle(int position) {
		return titles.get(position);
	}

}
