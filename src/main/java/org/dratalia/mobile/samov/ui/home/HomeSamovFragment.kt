/*
 * Shows degrees as expandable groups of qualifications, with a filter drawer at the end side that
 * narrows the list by condition, status and academic year and sets its order. Drawer controls,
 * chips and the check box list write into the LiveData fields of HomeSamovViewModel, and observers
 * on those fields write back into the controls, so either side can drive the other. Fetch results
 * arrive through getQualificationRequest and are turned into groups and a year list by setUpData;
 * loadData then builds the list adapter. Filtered results come back through dataFiltered.
 * setupBinding must run before setupObservers, because observer-driven check changes reach
 * listeners that read csl and intColor.
 */
package org.dratalia.mobile.samov.ui.home

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.CompoundButton
import androidx.core.view.GravityCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.altevel.core.data.Status
import com.altevel.core.data.module.ModuleConfiguration
import com.altevel.core.data.preferences.SigmaModulePreferences
import com.altevel.core.ui.ToolbarBaseFragment
import org.dratalia.mobile.samov.R
import org.dratalia.mobile.samov.data.models.CheckboxItem
import org.dratalia.mobile.samov.data.models.Degree
import org.dratalia.mobile.samov.data.models.DegreeExpandableGroup
import org.dratalia.mobile.samov.data.models.Qualification
import org.dratalia.mobile.samov.databinding.FragmentSamovHomeBinding
import org.dratalia.mobile.samov.ui.Injectors
import org.dratalia.mobile.samov.ui.adapters.CheckboxListAdapter
import org.dratalia.mobile.samov.ui.adapters.DegreeListAdapter

/**
 * Screen controller; the base class's adapter property holds the year check box adapter, while the
 * degree list gets a new DegreeListAdapter on every load.
 */
class HomeSamovFragment :
    ToolbarBaseFragment<CheckboxListAdapter, FragmentSamovHomeBinding>(R.layout.fragment_samov_home) {

    /**
     * The viewModels delegate is lazy, so the factory is read on first access, which happens in
     * setupBinding after Injectors.inject has run.
     */
    internal val homeViewModel: HomeSamovViewModel by viewModels { viewModelFactory }
    /**
     * Primary color parsed from the view model, used for checked controls and chips; csl wraps the
     * same color.
     */
    var intColor = 0
    lateinit var csl: ColorStateList

    companion object {
        /**
         * Key under which the tapped qualification is put as a Parcelable in the navigation
         * bundle.
         */
        const val QUALIFICATION_ARG = "qualification"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val binding = FragmentSamovHomeBinding.inflate(inflater, container, false)
        this.binding = binding

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before the first use of homeViewModel, or the lazy delegate would read
        // viewModelFactory before it is injected.
        Injectors.inject(this)
        hideError()
        setupBinding()
        setupObservers()
        // Results are delivered through the getQualificationRequest observer registered just
        // above.
        homeViewModel.getQualifications()
        showBackButton(false)
        val name = getString(R.string.samov_module_name)
        showFilterToolbar(name) {
            // Toggles the drawer: an open drawer closes, and a closed drawer first has its filter
            // panel scrolled back to the top, then opens.
            if (binding.drawerLayout.isDrawerOpen(GravityCompat.END)) binding.drawerLayout.closeDrawer(GravityCompat.END)
            else {
                binding.navFilterView.scrollViewFilter.fullScroll(View.FOCUS_UP)
                binding.navFilterView.scrollViewFilter.scrollTo(0, 0)
                binding.navFilterView.scrollViewFilter.smoothScrollTo(0, 0)
                binding.drawerLayout.openDrawer(GravityCompat.END)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Stops any swipe spinner left from before the screen was paused.
        binding.strDegreeList.isRefreshing = false
        homeViewModel.isHome(true)
    }

    private fun setupBinding() {
        // Color.parseColor throws IllegalArgumentException if primaryColor is not a parseable
        // color string.
        intColor = Color.parseColor(homeViewModel.primaryColor)
        csl = ColorStateList.valueOf(intColor)

        // Final and provisional act as one choice: checking one sets filterCondition, and the
        // observer then unticks the other; see setConditionOnCheckedChangedListener.
        setConditionOnCheckedChangedListener(
            binding.navFilterView.cbFinal,
            FilterConditionEnum.FINAL
        )
        setConditionOnCheckedChangedListener(
            binding.navFilterView.cbProvisional,
            FilterConditionEnum.PROVISIONAL
        )
        setConditionOnCheckedChangedListener(
            binding.navFilterView.cbPassed,
            FilterStatusEnum.PASSED
        )
        setConditionOnCheckedChangedListener(
            binding.navFilterView.cbNoPassed,
            FilterStatusEnum.NOTPASSED
        )


        // Each radio choice stores the order type and recolors both buttons, one as checked and
        // one as unchecked.
        binding.navFilterView.rgOrderType.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.rb_alphabetically -> {
                    homeViewModel.orderType.value = OrderTypeEnum.ALPHABETICALLY
                    onCheckedChange(binding.navFilterView.rbAlphabetically, true)
                    onCheckedChange(binding.navFilterView.rbCronologically, false)
                }

                R.id.rb_cronologically -> {
                    homeViewModel.orderType.value = OrderTypeEnum.CRONOLOGICALLY
                    onCheckedChange(binding.navFilterView.rbCronologically, true)
                    onCheckedChange(binding.navFilterView.rbAlphabetically, false)
                }
            }
        }

        binding.navFilterView.rgOrderDirection.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.rb_upward -> {
                    homeViewModel.orderDirection.value = OrderDirectionEnum.UPWARD
                    onCheckedChange(binding.navFilterView.rbUpward, true)
                    onCheckedChange(binding.navFilterView.rbDownward, false)
                }

                R.id.rb_downward -> {
                    homeViewModel.orderDirection.value = OrderDirectionEnum.DOWNWARD
                    onCheckedChange(binding.navFilterView.rbDownward, true)
                    onCheckedChange(binding.navFilterView.rbUpward, false)
                }
            }
        }

        //setListeners
        binding.chipCondition.configureChip(
            {
                homeViewModel.filterCondition.value = FilterConditionEnum.NONE
            },
            intColor
        )
        binding.chipStatus.configureChip({
            homeViewModel.filterStatus.value = FilterStatusEnum.NONE
        }, intColor)
        binding.chipYear.configureChip({
            // Casts the adapter set on checkboxList below; the chip assumes setupBinding gave the
            // list its adapter.
            val adapter = binding.navFilterView.checkboxList.adapter as CheckboxListAdapter
            homeViewModel.filterYear.value?.let { filterYear ->
                homeViewModel.filterYear.value = null
                // The checkbox is found by its year: after a reload that no longer has the year,
                // no checkbox is ticked.
                adapter.currentList.find { it.value == filterYear.value }?.isChecked = false
                adapter.notifyDataSetChanged()
            }
        }, intColor)
        binding.chipAlphabetically.configureChip({
            // Chronological is the order that shows no chip, so closing the alphabetical chip
            // returns to it.
            homeViewModel.orderType.value = OrderTypeEnum.CRONOLOGICALLY
        }, intColor)
        binding.chipDownward.configureChip({
            // Downward is the direction that shows no chip, so closing the ascending chip returns
            // to it.
            homeViewModel.orderDirection.value = OrderDirectionEnum.DOWNWARD
        }, intColor)

        context?.let {
            val adapter = CheckboxListAdapter(
                appExecutors = appExecutors,
                intColor = intColor,
                csl = csl,
                context = it
            ) { checkboxItem ->
                if (checkboxItem.isChecked) homeViewModel.filterYear.value = checkboxItem
                else {
                    // Unchecking clears the year filter only if it is the stored year, so
                    // unticking an older box does not drop a newer choice.
                    if (homeViewModel.filterYear.value?.id == checkboxItem.id)
                        homeViewModel.filterYear.value = null
                }
            }
            this.adapter = adapter
            binding.navFilterView.checkboxList.adapter = adapter
            // Lets the list scroll together with the filter drawer's scroll view.
            binding.navFilterView.checkboxList.isNestedScrollingEnabled = false
        }

        binding.strDegreeList.setOnRefreshListener {
            homeViewModel.getQualificationsSwipe()
        }
    }

    /**
     * Checking sets this condition; unchecking resets to NONE only if this condition is the
     * current one. Example: with PROVISIONAL stored, checking cbFinal stores FINAL; the observer
     * unticks cbProvisional, whose listener sees FINAL and leaves it.
     */
    private fun setConditionOnCheckedChangedListener(
        cb: CheckBox,
        condition: FilterConditionEnum
    ) {
        cb.setOnCheckedChangeListener { buttonView, isChecked ->
            with(homeViewModel.filterCondition) {
                if (isChecked) value = condition
                else if (value == condition) value = FilterConditionEnum.NONE
            }
            onCheckedChange(buttonView, isChecked)
        }
    }

    /**
     * Same rule as the condition overload, applied to filterStatus for the passed and not-passed
     * boxes.
     */
    private fun setConditionOnCheckedChangedListener(
        cb: CheckBox,
        condition: FilterStatusEnum
    ) {
        cb.setOnCheckedChangeListener { buttonView, isChecked ->
            with(homeViewModel.filterStatus) {
                if (isChecked) value = condition
                else if (value == condition) value = FilterStatusEnum.NONE
            }
            onCheckedChange(buttonView, isChecked)
        }
    }

    /**
     * Recolors a control: the primary color when checked, otherwise samovValue, falling back to
     * the primary color when no context is attached.
     */
    private fun onCheckedChange(buttonView: CompoundButton, isChecked: Boolean) {
        if (isChecked) {
            buttonView.buttonTintList = csl
            buttonView.setTextColor(intColor)
        } else {
            val labelColor =
                context?.resources?.getColor(R.color.samovValue) ?: intColor
            buttonView.buttonTintList = ColorStateList.valueOf(labelColor)
            buttonView.setTextColor(labelColor)
        }
    }

    private fun setupObservers() {
        // Swipe refreshes only toggle the swipe spinner; other loads use the base loading view.
        homeViewModel.getQualificationRequest.observe(viewLifecycleOwner) { resource ->
            if (binding.strDegreeList.isRefreshing) binding.strDegreeList.isRefreshing =
                resource.status === Status.LOADING
            else showLoading(resource.status === Status.LOADING)
            if (resource.status === Status.ERROR_INVALID_CERTIFICATE)
                showCertificateError(
                    intColor,
                    homeViewModel.getPreferences() as SigmaModulePreferences<ModuleConfiguration>
                )
            else if (resource.status !== Status.LOADING &&
                (resource.status !== Status.SUCCESS || resource.data != null || resource.message != null)
            )
                if (resource.status === Status.SUCCESS && resource.data != null ||
                    resource.data != null
                ) {
                    // A payload counts as failed if error is nonzero or results is null or empty;
                    // for example error 0 with an empty results list still shows the error view.
                    if (resource.data == null ||
                        resource.data?.error != 0 ||
                        resource.data?.results?.isEmpty() != false
                    ) {
                        val msjError =
                            resource.data?.msgError ?: getString(R.string.error_samov_generico)
                        showError({
                            hideError()
                            // The retry sets callGetQualification before requesting again.
                            homeViewModel.callGetQualification = true
                            homeViewModel.getQualifications()
                        }, msjError)

                    } else {
                        hideError()
                        resource.data?.results?.let { setUpData(it) }
                    }
                } else if (resource.status !== Status.LOADING) showError(
                    {
                        hideError()
                        homeViewModel.callGetQualification = true
                        homeViewModel.getQualifications()
                    },
                    getString(R.string.error_samov_generico)
                )
        }

        homeViewModel.dataFiltered.observe(viewLifecycleOwner) {
            it?.let {
                // filtered is true, so homeViewModel.data keeps the unfiltered groups and the year
                // list is left as it is.
                loadData(it, true)
            }
        }

        homeViewModel.isFiltered.observe(viewLifecycleOwner) { isFiltered ->
            filterStatus(isFiltered)
            // Shows one chip per active filter or non-default order, and hides the whole row when
            // nothing is filtered.
            if (isFiltered) {
                binding.chipsContainer.visibility = View.VISIBLE
                if (homeViewModel.filterCondition.value != FilterConditionEnum.NONE)
                    binding.chipCondition.setText(homeViewModel.filterCondition.value?.text)
                else binding.chipCondition.hideChip()

                if (homeViewModel.filterStatus.value != FilterStatusEnum.NONE)
                    binding.chipStatus.setText(homeViewModel.filterStatus.value?.text)
                else binding.chipStatus.hideChip()

                if (homeViewModel.filterYear.value != null)
                    binding.chipYear.setText(homeViewModel.filterYear.value?.value ?: "")
                else binding.chipYear.hideChip()

                if (homeViewModel.orderType.value != OrderTypeEnum.CRONOLOGICALLY)
                    binding.chipAlphabetically.setText(R.string.samov_ordenar_nombre)
                else binding.chipAlphabetically.hideChip()

                if (homeViewModel.orderDirection.value != OrderDirectionEnum.DOWNWARD)
                    binding.chipDownward.setText(R.string.samov_ascendente)
                else binding.chipDownward.hideChip()
            } else binding.chipsContainer.visibility = View.GONE
        }
        homeViewModel.orderType.observe(viewLifecycleOwner) {
            // Keeps the radio group in step when orderType changes from a chip or the view model.
            binding.navFilterView.rgOrderType.check(
                if (it == OrderTypeEnum.ALPHABETICALLY)
                    R.id.rb_alphabetically
                else R.id.rb_cronologically
            )
        }
        homeViewModel.orderDirection.observe(viewLifecycleOwner) {
            binding.navFilterView.rgOrderDirection.check(
                if (it == OrderDirectionEnum.UPWARD)
                    R.id.rb_upward
                else R.id.rb_downward
            )
        }

        homeViewModel.filterCondition.observe(viewLifecycleOwner) {
            // Both boxes are set from one value, which is what keeps final and provisional
            // mutually exclusive.
            binding.navFilterView.cbFinal.isChecked = (it == FilterConditionEnum.FINAL)
            binding.navFilterView.cbProvisional.isChecked = (it == FilterConditionEnum.PROVISIONAL)
        }

        homeViewModel.filterStatus.observe(viewLifecycleOwner) {
            binding.navFilterView.cbPassed.isChecked = (it == FilterStatusEnum.PASSED)
            binding.navFilterView.cbNoPassed.isChecked = (it == FilterStatusEnum.NOTPASSED)
        }
    }


    /**
     * Builds one group per degree and a list of distinct academic years from all of its
     * qualifications.
     */
    private fun setUpData(data: List<Degree>) {
        val checkboxItemList = mutableListOf<CheckboxItem>()
        val result: MutableList<DegreeExpandableGroup> = ArrayList()
        for (degree in data) {
            for (qualification in degree.qualifications) {
                // Years are deduplicated by their string form; the id given here is overwritten
                // after sorting.
                if (checkboxItemList.filter { it.value == qualification.academicYearNum.toString() }
                        .isEmpty()) checkboxItemList.add(
                    CheckboxItem(
                        checkboxItemList.size,
                        qualification.academicYearNum.toString()
                    )
                )
            }
            result.add(
                DegreeExpandableGroup(
                    title = degree.planDescription,
                    centerDescription = degree.centerDescription,
                    studyDescription = degree.studyDescription,
                    exceededCredits = degree.exceededCredits,
                    totalCredits = degree.totalCredits,
                    alQualificationsList = homeViewModel.orderData(degree.qualifications)
                )
            )
        }

        // Ids match list positions; position 0 is the "all years" entry
        val list = checkboxItemList.sortedBy { it.value }.toMutableList()
        // Ids are assigned after sorting so each id equals the item's position in the final list
        // once the "all years" entry is inserted at 0; e.g. years 2019, 2021 become ids 1, 2 at
        // positions 1, 2. The adapter redraws rows by this id.
        list.forEachIndexed { index, checkboxItem -> checkboxItem.id = index + 1 }
        list.add(0, CheckboxItem(0, getString(R.string.todos_a_academicos)))

        // Stores the fresh unfiltered groups in homeViewModel.data, since filtered is false,
        // before any active filter is applied again.
        loadData(data = result, filtered = false, yearsList = list)
        // Applies an active filter again to the reloaded data; the result comes back through
        // dataFiltered.
        if (homeViewModel.isFiltered.value == true) homeViewModel.filterData()
    }

    /**
     * Replaces the degree list adapter with a new one on every call; yearsList is given only for
     * fresh loads.
     */
    private fun loadData(
        data: List<DegreeExpandableGroup>,
        filtered: Boolean,
        yearsList: List<CheckboxItem>? = null
    ) {

        val adapter = DegreeListAdapter(
            data.toMutableList(),
            Color.parseColor(homeViewModel.primaryColor)
        ) { qualification: Qualification ->
            val bundle = Bundle()
            // A tapped qualification opens the qualification screen with the qualification in the
            // bundle.
            bundle.putParcelable(QUALIFICATION_ARG, qualification)
            findNavController().navigate(
                R.id.action_HomeSamovFragment_to_QualificationFragment,
                bundle
            )
        }

        // All groups start expanded.
        adapter.expandAllGroups()
        binding.degreeList.setAdapter(adapter)
        yearsList?.let {
            // Restores the checked year after a reload; the year is found by its value, since a
            // reload may bring other years, and the stored id takes the year's new position.
            homeViewModel.filterYear.value?.let { filterYear ->
                it.find { year -> year.value == filterYear.value }?.let { year ->
                    year.isChecked = true
                    // The uncheck callback compares ids, so without this update unticking the
                    // restored year would not clear the filter.
                    filterYear.id = year.id
                }
            }
            // this.adapter is the year check box adapter, not the degree adapter created above.
            with(this.adapter) { submitList(it) }
        }

        // Only unfiltered loads are stored, so filtering always starts from the full data.
        if (!filtered) homeViewModel.data = data
    }
}
