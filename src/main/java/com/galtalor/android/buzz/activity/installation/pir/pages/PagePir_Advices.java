/*
 * Shows a two-tab advice screen in which a TabLayout drives a ViewPager of two child pages, with
 * an intro layout visible until the user first picks a tab. onCreateView builds the adapter from a
 * TabArguments bundle and adds the two tabs. It then links them both ways: this fragment, as tab
 * listener, moves the pager, and a TabLayoutOnPageChangeListener moves the tab indicator when the
 * pager changes page. The tabSelectionPending flag is shared by onTabSelected and onTabReselected
 * so the intro is swapped out once. onDestroyView removes both listeners that onCreateView added.
 */
package com.galtalor.android.buzz.activity.installation.pir.pages;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.ajalt.autobundle.AutoBundle;
import com.github.ajalt.autobundle.BundleArguments;
import com.google.android.material.tabs.TabLayout;
import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.installation.advice.AdviceFragment;
import com.lorvivik.protect.components.tests.LorvivikViewTestIdentifier;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;

public class PagePir_Advices extends AdviceFragment implements TabLayout.OnTabSelectedListener {
    @BindView(R.id.tabs) TabLayout mTabs;
    @BindView(com.quby.apps.toonSecurity.R.id.viewpager) ViewPager mViewPager;
    @BindView(R.id.presentation_pir) ViewGroup presentationPirLayout;

    /**
     * True until the first tab tap; while true the intro layout is shown and the pager is not.
     * Only showTabContent sets it to false, so the swap happens once per fragment instance.
     */
    private boolean tabSelectionPending = true;
    /**
     * Stored so onDestroyView can remove the very listener object that was added; it stays null
     * when onCreateView found no activity.
     */
    @Nullable private TabLayout.TabLayoutOnPageChangeListener pageChangeListener;

    /**
     * Switches from intro to content: the tabs get the primary indicator colour and black/primary
     * text colours, the intro is taken out of layout with GONE and the pager is shown.
     */
    private void showTabContent() {
        mTabs.setSelectedTabIndicatorColor(ContextCompat.getColor(requireContext(), R.color.primary));
        mTabs.setTabTextColors(ContextCompat.getColor(requireContext(), R.color.text_black), ContextCompat.getColor(requireContext(), R.color.primary));
        presentationPirLayout.setVisibility(View.GONE);
        mViewPager.setVisibility(View.VISIBLE);
        tabSelectionPending = false;
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_install_advice_tabs;
    }

    @NonNull
    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The superclass inflates the layout returned by getLayout, so the tabs, viewpager and
        // presentation_pir ids bound next must exist in fragment_install_advice_tabs.
        View v = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, v);
        // Only the next-button flag goes to the pages; the adapter packs it into one Bundle that
        // both pages receive.
        TabArguments tabArguments = new TabArguments();
        tabArguments.showNextButton = shouldTabsDisplayNextButton();
        // Without an activity nothing is wired: no adapter, no tabs, no listeners, and
        // pageChangeListener stays null.
        if (getActivity() != null) {
            // The child fragment manager makes the page fragments belong to this fragment rather
            // than to the activity.
            PagePir_Advices.ViewPagerAdapter adapter = new PagePir_Advices.ViewPagerAdapter(getChildFragmentManager(),tabArguments);
            mViewPager.setAdapter(adapter);
            TabLayout.Tab onWall = mTabs.newTab().setText(R.string.pir_advices_tab_wall);
            // The tab gets a content description only when the identifier helper returns a
            // non-null string resource.
            LorvivikViewTestIdentifier identifier = new LorvivikViewTestIdentifier(R.string.advice_tab_1);
            if (identifier.getIdentifier() != null)
                onWall.setContentDescription(getString(identifier.getIdentifier()));

            TabLayout.Tab onFurnitures = mTabs.newTab().setText(R.string.pir_advices_tab_furniture);
            LorvivikViewTestIdentifier identifier2 = new LorvivikViewTestIdentifier(R.string.advice_tab_2);
            if (identifier2.getIdentifier() != null)
                onFurnitures.setContentDescription(getString(identifier2.getIdentifier()));

            // Positions 0 and 1 must match the adapter's getItem order: wall first, furniture
            // second.
            mTabs.addTab(onWall, 0);
            mTabs.addTab(onFurnitures, 1);

            // The listener is added after the tabs, so the selection TabLayout gives to the first
            // tab added is not reported to this fragment.
            mTabs.addOnTabSelectedListener(this);

            // Keeps the tab indicator in step when the pager page changes by swiping rather than
            // by a tab tap.
            pageChangeListener = new TabLayout.TabLayoutOnPageChangeListener(mTabs);
            mViewPager.addOnPageChangeListener(pageChangeListener);
        }
        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mTabs.removeOnTabSelectedListener(this);
        mViewPager.removeOnPageChangeListener(Objects.requireNonNull(pageChangeListener));
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Moves the pager to the tapped tab's position, 0 for wall and 1 for furniture.
        mViewPager.setCurrentItem(tab.getPosition());

        // The first selection reveals the content; later selections only change page.
        if (tabSelectionPending)
            showTabContent();
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
        // Needed because the wall tab is already selected when the listener is attached, so a
        // first tap on it arrives here instead of in onTabSelected.
        if (tabSelectionPending)
            showTabContent();
    }

    /**
     * Fixed two-page adapter; FragmentStatePagerAdapter may drop page fragments and later call
     * getItem again, and each new page gets the same arguments Bundle.
     */
    private static class ViewPagerAdapter extends FragmentStatePagerAdapter {
        @NonNull
        private final Bundle arguments = new Bundle();

        ViewPagerAdapter(FragmentManager manager, @NonNull TabArguments tabArguments) {
            super(manager);
            // Copies the TabArguments field values into this adapter's Bundle once, at
            // construction.
            AutoBundle.packBundle(tabArguments, this.arguments);
        }

        @NotNull
        @Override
        public Fragment getItem(int position) {
            Fragment fragment;
            // Position 0 gives the wall page and every other position the furniture page; with
            // getCount at 2 that other position is 1.
            if (position == 0) {
                fragment = new PagePir_AdvicesTabWall();
            } else {
                fragment = new PagePir_AdvicesTabFurnitures();
            }
            // One Bundle instance is set on every page this adapter creates.
            fragment.setArguments(arguments);
            return fragment;
        }

        @Override
        public int getCount() {
            // Must equal the number of tabs added in onCreateView.
            return 2;
        }
    }
    /**
     * Protected so a subclass can decide whether pages show their next button; here it follows
     * isInstall() from the superclass.
     */
    protected boolean shouldTabsDisplayNextButton() {

        return isInstall();
    }

    @BundleArguments
    static class TabArguments {
        boolean showNextButton;
    }
}
