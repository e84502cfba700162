/*
 * Loads the home screen's qualification groups through the repository and republishes a filtered,
 * sorted copy whenever a filter or order setting changes. Loads start by posting an Event into
 * getQualifications, which switchMap turns into a new repository request exposed as
 * getQualificationRequest. data must be assigned before filterData can produce any groups.
 * filterData keeps every group but narrows its qualifications and sorts them with orderData.
 */
package org.dratalia.mobile.samov.ui.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import com.altevel.core.data.Resource
import com.altevel.core.util.Event
import com.altevel.core.util.OpenForTesting
import java.text.Normalizer
import javax.inject.Inject
import org.dratalia.mobile.samov.data.models.CheckboxItem
import org.dratalia.mobile.samov.data.models.DegreeExpandableGroup
import org.dratalia.mobile.samov.data.models.Qualification
import org.dratalia.mobile.samov.data.models.QualificationResponse
import org.dratalia.mobile.samov.data.preferences.SamovPreferences
import org.dratalia.mobile.samov.data.repository.qualifications.SamovRepository
import org.dratalia.mobile.samov.di.SamovScope

@SamovScope
@OpenForTesting
class HomeSamovViewModel @Inject constructor(
    private val samovPreferences: SamovPreferences,
    private val samovRepository: SamovRepository
): ViewModel() {

    /**
     * The groups as last loaded. filterData only reads this, so loosening a filter brings
     * qualifications back. While it is null, dataFiltered becomes an empty list.
     */
    var data:List<DegreeExpandableGroup>? = null
    /**
     * Makes getQualifications request only once. getQualificationsSwipe ignores this flag.
     */
    var callGetQualification = true
    var dataFiltered = MutableLiveData<List<DegreeExpandableGroup>>()
    var isFiltered = MutableLiveData(false)
    var selectedQualification = MutableLiveData<Qualification>()
    /**
     * Each new Event posted here makes switchMap start a fresh repository call.
     */
    private val getQualifications = MutableLiveData<Event<Unit>>()

    val filterCondition = MutableLiveData(FilterConditionEnum.NONE)
    val filterStatus = MutableLiveData(FilterStatusEnum.NONE)
    val filterYear = MutableLiveData<CheckboxItem?>(null)

    val orderType = MutableLiveData(OrderTypeEnum.CRONOLOGICALLY)
    val orderDirection = MutableLiveData(OrderDirectionEnum.DOWNWARD)

    var getQualificationRequest: LiveData<Resource<QualificationResponse>> = getQualifications.switchMap {
        samovRepository.getQualifications()
    }

    var primaryColor: String? = samovPreferences.primaryColor

    init {
        // Every filter and order LiveData already holds a value, null included, so observeForever
        // calls filterData immediately for each of the five. With data still null, each call
        // publishes an empty list.
        filterYear.observeForever { filterData() }
        filterStatus.observeForever { filterData() }
        filterCondition.observeForever { filterData() }
        orderType.observeForever { filterData() }
        orderDirection.observeForever { filterData() }
    }

    fun filterData() {
        var auxList: MutableList<Qualification>
        val filterGroup: MutableList<DegreeExpandableGroup> = mutableListOf()
        data?.let {
            for (group in it) {
                auxList = mutableListOf()
                // Copying into a new list means the filters never touch the group's own
                // qualifications.
                group.qualifications.forEach { qualification -> auxList.add(qualification) }
                // Filter by condition
                if (filterCondition.value != FilterConditionEnum.NONE) {
                    // Example: PROVISIONAL has value true, so only qualifications with provisional
                    // == true remain. FINAL keeps those with provisional == false.
                    auxList = auxList.filter { qualification ->
                        filterCondition.value?.let { qualification.provisional == it.value }
                            ?: false
                    }.toMutableList()
                }
                // Filter by status
                if (filterStatus.value != FilterStatusEnum.NONE) {
                    auxList = auxList.filter { qualification ->
                        filterStatus.value?.let { qualification.approved == it.value }
                            ?: false
                    }.toMutableList()
                }
                // Filter by year
                if (filterYear.value != null && filterYear.value?.id != 0) {
                    // The checkbox value is converted with toInt and compared to academicYearNum.
                    // A checkbox whose value is null removes every qualification.
                    auxList = auxList.filter { qualification ->
                        filterYear.value?.let { checkbox ->
                            checkbox.value?.let { it.toInt() == qualification.academicYearNum }
                        } ?: false
                    }.toMutableList()
                }
                // Credit totals are copied as loaded and are not recomputed from the filtered
                // list.
                filterGroup.add(
                    DegreeExpandableGroup(
                        group.planDescription,
                        group.centerDescription,
                        group.studyDescription,
                        group.exceededCredits,
                        group.totalCredits,
                        orderData(auxList)
                    )
                )
                // This is set inside the loop, so with no groups isFiltered keeps its old value.
                // Order settings other than the defaults (chronological, downward) also count as
                // filtered; the year with id 0 ("all years") does not, as it filters nothing.
                isFiltered.value =
                    filterCondition.value != FilterConditionEnum.NONE || filterStatus.value != FilterStatusEnum.NONE || (filterYear.value?.id ?: 0) != 0 || orderType.value == OrderTypeEnum.ALPHABETICALLY || orderDirection.value == OrderDirectionEnum.UPWARD
            }
        }
        // Published even when empty, so observers see a cleared list when data is null or has no
        // groups.
        dataFiltered.value = filterGroup
    }

    fun getQualifications(){
        if(callGetQualification) {
            callGetQualification = false
            getQualifications.value = Event(Unit)
        }
    }

    /**
     * Always posts a new Event and never checks callGetQualification.
     */
    fun getQualificationsSwipe() {
        getQualifications.value = Event(Unit)
    }

    fun orderData(qualifications: List<Qualification>): List<Qualification>{
        // Any direction other than UPWARD, including null, sorts descending. Any type other than
        // ALPHABETICALLY sorts by time.
        return if (orderDirection.value == OrderDirectionEnum.UPWARD){
            // Upward: oldest to new / A to Z
            if (orderType.value == OrderTypeEnum.ALPHABETICALLY) {
                qualifications.sortedBy {
                    // NFD splits an accented letter into its base letter plus a combining mark. As
                    // a result, é sorts beside e instead of after z.
                    Normalizer.normalize(it.course, Normalizer.Form.NFD) }
            } else qualifications.sortedBy { it.time }
        } else {
            // Downward: new to oldest / Z to A
            if (orderType.value == OrderTypeEnum.ALPHABETICALLY) {
                qualifications.sortedByDescending {
                    Normalizer.normalize(it.course, Normalizer.Form.NFD) }
            } else qualifications.sortedByDescending { it.time }
        }
    }

    fun isHome(isHome: Boolean) {
        // Saves the flag in SamovPreferences instead of in this ViewModel.
        samovPreferences.setCurrentFragmentIsHome(isHome)
    }

    fun getPreferences(): SamovPreferences {
        return samovPreferences
    }
}
