/*
 * Shows a searchable list of the phone regions that libphonenumber supports and reports the picked
 * region's dialing code to the hosting AbstractChangePhoneActivity. onCreateView builds the
 * toolbar, injects its views into ToolbarViews, and creates a CountryAdapter whose unfiltered list
 * shows a short list of countries first and then every region. Text typed in the search field runs
 * the adapter's CountryFilter, whose matches replace the list until the text is empty again.
 * Tapping a row looks up its CountryData by adapter position, passes its countryCode to
 * setNewCountryCode and goes back. The host must be an AbstractChangePhoneActivity, since
 * getLayout and the row click cast getActivity() to it.
 */
package com.galtalor.android.buzz.activity.phone;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.GaltalorFragment;
import com.galtalor.android.buzz.common.helper.ToolbarHelper;
import com.galtalor.android.buzz.common.helper.Utils;
import com.lorvivik.protect.components.common.TintableImageView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;

public class CountryListFragment extends GaltalorFragment {

	/**
	 * Non-static so that clear() can reach the fragment's getActivity(). Its fields stay null
	 * until ToolbarHelper.inject runs in onCreateView.
	 */
	class ToolbarViews {
		@BindView(R.id.toolbar_search)
		EditText toolbar_search;
		@BindView(R.id.toolbar_search_icon)
		TintableImageView toolbar_search_icon;
		@BindView(com.quby.apps.toonSecurity.R.id.toolbar_clear)
		TintableImageView toolbar_clear;

		// Clears the search text and hides the keyboard
		void clear() {
			// Emptying the text also fires the search field's afterTextChanged watcher, which
			// swaps the clear button for the search icon and resets the filter.
			toolbar_search.setText("");
			Utils.hideSoftKeyboard(getActivity());
		}

		// Moves the focus to the search field and shows the keyboard
		void setFocusSearch() {
			toolbar_search.requestFocus();
			Utils.showSoftKeyboard(toolbar_search);
		}
	}

	/**
	 * Its four fields are filled by ButterKnife.bind in the constructor, through the generated
	 * CountryItemViewHolder_ViewBinding.
	 */
	static class CountryItemViewHolder extends RecyclerView.ViewHolder {

		@BindView(R.id.item_coutry)
		TextView name = null;

		@BindView(R.id.item_phone)
		TextView phone = null;

		@BindView(R.id.container_country)
		LinearLayout container = null;

		@BindView(R.id.spacer)
		View spacer = null;

		CountryItemViewHolder(@NonNull View itemView) {
			super(itemView);
			ButterKnife.bind(this,itemView);
		}
	}

	/**
	 * Serves rows from two sources. While filteredCountries is non-empty, it alone is the list.
	 * Otherwise the short list comes first and the full list of countries follows it, so a
	 * short-list country appears twice.
	 */
	private static class CountryAdapter extends RecyclerView.Adapter implements Filterable{


		private List<CountryData> countries 		  = null;
		private List<CountryData> shortListCountries  = null;
		/**
		 * An empty list means the unfiltered list is shown. This covers both an empty search and a
		 * search with no matches, because publishResults installs the empty match list.
		 */
		private List<CountryData> filteredCountries  = null;

		private View.OnClickListener clickListener = null;
		private String selectedCountry	   		   = null;

		CountryAdapter( String selectedCountry, View.OnClickListener clickListener){
			this.clickListener = clickListener;
			this.selectedCountry = selectedCountry;
			countries = new ArrayList<>();
			shortListCountries = new ArrayList<>();
			filteredCountries  = new ArrayList<>();

			PhoneNumberUtil phoneUtil = PhoneNumberUtil.getInstance();

			for (String regionCode : phoneUtil.getSupportedRegions()) {

				if( regionCode.equals("IO") )
					continue;

				CountryData data = new CountryData();

				// Get the country display name and dialing code
				Locale l = new Locale("", regionCode);
				// A Locale with an empty language and only a region gives the country's name in
				// the device's default language.
				data.displayName = l.getDisplayCountry();
				// This is the international dialing code, for example 33 for "FR". It is shown
				// after a "+" in onBindViewHolder.
				data.countryCode = phoneUtil.getCountryCodeForRegion(regionCode);


				countries.add(data);

				// The short list holds the same CountryData objects as countries, not copies.
				if (contains(SHORT_LIST_COUNTRY,regionCode)) {
					shortListCountries.add(data);
				}
			}

			// Default comparator: keeps the original order
			Collections.sort(countries, (lhs, rhs) -> CountryData.DEFAULT_PRIORITY );

			Collections.sort(shortListCountries, (lhs, rhs) -> CountryData.DEFAULT_PRIORITY );
		}

		/**
		 * Maps an adapter position to a country. With a short list of 7 and no filter, positions 0
		 * to 6 come from the short list and position 7 maps to countries.get(0).
		 */
		CountryData getCountryData(int position) {
			if( filteredCountries.size() > 0 )
				return filteredCountries.get(position);

			if( position >= shortListCountries.size() ){
				return countries.get(position - shortListCountries.size());
			}
			else{
				return shortListCountries.get(position);
			}
		}

		@Override
		public Filter getFilter() {
			return new CountryFilter();
		}

		@Override
		public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

			LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());

			View view = layoutInflater.inflate(R.layout.recyclerview_country_phone_item, parent, false);
            // Every row shares this listener. The fragment's listener works out which row was
            // tapped from the view's adapter position.
            view.setOnClickListener(clickListener);

            return new CountryItemViewHolder(view);
		}

		@Override
		public int getItemViewType(int position) {
			return 0;
		}

		@Override
		public int getItemCount() {
			// Must agree with getCountryData. Unfiltered, the count is the short list's size plus
			// the full list's size.
			if( filteredCountries.size() > 0 )
				return filteredCountries.size();

			int total = shortListCountries.size();
			total = total +  countries.size();
			return total;
		}

		@SuppressLint("SetTextI18n")
		@Override
		public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
			final CountryItemViewHolder itemViewHolder = ((CountryItemViewHolder) holder);

			CountryData country = getCountryData(position);

			itemViewHolder.phone.setText("+" + country.countryCode);
			itemViewHolder.name.setText(country.displayName);

			// A row is highlighted when its display name equals the name passed in. With the
			// default "", no row matches. The else branch is needed because recycled holders keep
			// the previous row's background.
			if( selectedCountry.equals(country.displayName) ){
				itemViewHolder.container.setBackgroundResource(R.color.beige_dark);
			}
			else{
				itemViewHolder.container.setBackgroundResource(R.drawable.color_background_cell_pressed_beige_dark);
			}

			// Prepare the spacer for the shortlist of regions
			if( filteredCountries.size() == 0 && position == shortListCountries.size() - 1)
				itemViewHolder.spacer.setVisibility(View.VISIBLE);
			else
				itemViewHolder.spacer.setVisibility(View.GONE);
		}

		/**
		 * A new instance is made on each getFilter call. performFiltering runs on the Filter's
		 * worker thread and publishResults on the UI thread. results.values is this filter's own
		 * matches list, which publishResults then installs as filteredCountries.
		 */
		private class CountryFilter extends Filter {

			private List<CountryData> matches = new LinkedList<>();

			@Override
			protected FilterResults performFiltering(CharSequence constraint) {

				// Clear the matches list
				matches.clear();

				// Create the result container
				FilterResults results = new FilterResults();

				// The length check happens before trim. A constraint of "  " passes the check,
				// becomes "" after trimming, and "" is contained in every name, so every country
				// matches.
				if (constraint.length() > 0) {

					// Reformat the constraint
					String filterString = constraint.toString().toLowerCase(Locale.getDefault()).trim();

					for(CountryData country : countries) {
						// This is a case-insensitive substring match on the display name. In
						// English, "ger" matches both "Germany" and "Algeria".
						if (country.displayName.toLowerCase(Locale.getDefault()).contains(filterString)) {
							if(!matches.contains(country))
								matches.add(country);
						}
					}
				}

				// Push the matches to the results
				results.values = matches;
				results.count  = matches.size();
				return results;
			}

			@Override
			protected void publishResults(CharSequence constraint, FilterResults results) {
				// Empty text returns the adapter to the short list followed by the full list.
				if (constraint.length() > 0 ) {
					filteredCountries = (List)results.values;
				}
				else{
					CountryAdapter.this.filteredCountries.clear();
				}

				// A full refresh is used because the item count and every position's contents may
				// both change.
				CountryAdapter.this.notifyDataSetChanged();
			}
		}
	}

	/**
	 * These region codes are collected into the short list at the top of the unfiltered list. A
	 * code that the phone library does not report as supported is simply never added.
	 */
	public static final String[] SHORT_LIST_COUNTRY = {"FR", "ES", "DE", "US", "GB", "IT", "CH"};


	@BindView(R.id.list_countries)
	RecyclerView mCountriesList = null;
	/**
	 * Created eagerly so the toolbar views can be injected into it. Its fields are null before
	 * onCreateView.
	 */
	private ToolbarViews toolbarViews = new ToolbarViews();
	/**
	 * The row click lambda reads this field when a row is clicked, so the field is set by then.
	 */
	private CountryAdapter adapter = null;

	private AbstractChangePhoneActivity getChangePhoneActivity() {
		return (AbstractChangePhoneActivity) getActivity();
	}

	/**
	 * Scans the array linearly and compares with equals. It treats a null element as equal only to
	 * a null value.
	 */
	public static <T> boolean contains(final T[] array, final T v) {
		for (final T e : array)
			if (e == null ? v == null : e.equals(v))
				return true;

		return false;
	}

	static class CountryData {

		public String displayName = null;

		public int countryCode = 0;

		/**
		 * Both comparators return this 0 for every pair. Collections.sort is stable, so the lists
		 * keep the order in which getSupportedRegions returned the regions.
		 */
		public static final int DEFAULT_PRIORITY = 0;

		private CountryData() {
		}
	}

	/**
	 * Stores the selected country's display name under "selcountry". onCreateView reads it back
	 * and uses it for row highlighting.
	 */
	public static CountryListFragment getInstance(String selectedCountry) {
		CountryListFragment frag = new CountryListFragment();
		Bundle bundle = new Bundle();

		bundle.putString("selcountry",selectedCountry);

		frag.setArguments(bundle);

		return frag;
	}

	@Override
	protected int getLayout() {
		// The host decides the layout. EmergencyChangePhoneActivity returns
		// fragment_lorvivik_phone_country_editing.
		return getChangePhoneActivity().getChangeCountryFragmentLayout();
	}

	@Override
	@NonNull
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		String selectedCountry;

		final View view = super.onCreateView(inflater, container, savedInstanceState);
		ButterKnife.bind(this,view);

		Bundle bundle = getArguments() != null ? getArguments() : new Bundle();
		// A missing argument gives "", so no row is highlighted.
		selectedCountry = bundle.getString("selcountry","");

		// The components are added between startNewToolbar and endNewToolbar. inject then fills
		// toolbarViews, and it has to run before the watcher setup below, which dereferences
		// toolbarViews.toolbar_search.
		ToolbarHelper.startNewToolbar(getActivity());
		ToolbarHelper.addComponent(getActivity(), R.layout.toolbar_clear_right);
		ToolbarHelper.addComponent(getActivity(), R.layout.toolbar_search_icon);
		ToolbarHelper.addComponent(getActivity(), R.layout.toolbar_search);

		if( getChangePhoneActivity().useLorvivikToolbarBackground() )
			ToolbarHelper.setToolbarBackground(getActivity(), android.R.color.white);

		ToolbarHelper.endNewToolbar(getActivity());
		ToolbarHelper.inject(toolbarViews, getActivity());


		// getChildAdapterPosition turns the tapped row view into the position that getCountryData
		// expects, so the click resolves against whichever list is currently shown.
		adapter = new CountryAdapter(selectedCountry,v -> {
			final int itemPosition = mCountriesList.getChildAdapterPosition(v);
			final CountryData data = adapter.getCountryData(itemPosition);
			getChangePhoneActivity().setNewCountryCode( data.countryCode );
			getLorvivikActivity().onBackPressedSafe();
		});

		mCountriesList.setLayoutManager(new LinearLayoutManager(getActivity()));
		mCountriesList.setHasFixedSize(true);
		mCountriesList.setAdapter(adapter);

		toolbarViews.toolbar_search.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {

			}

			@Override
			public void afterTextChanged(Editable s) {
				// With no text the search icon shows. With any text, the clear button takes its
				// place.
				if (s.toString().length() == 0) {
					toolbarViews.toolbar_clear.setVisibility(View.GONE);
					toolbarViews.toolbar_search_icon.setVisibility(View.VISIBLE);
				} else {
					toolbarViews.toolbar_clear.setVisibility(View.VISIBLE);
					toolbarViews.toolbar_search_icon.setVisibility(View.GONE);
				}
				adapter.getFilter().filter(s);
			}
		});

		// Puts the toolbar into its empty-search state and starts from the unfiltered list.
		toolbarViews.toolbar_search.setText("");
		adapter.getFilter().filter("");

		return view;
	}
}
