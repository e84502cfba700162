/*
 * Tests the grades view model's filtering and ordering with no network or database work. The view
 * model is built on a repository and preferences whose API and DAO are dynamic proxies. Each test
 * loads fixed qualification data and then sets the view model's filter and order LiveData values.
 * It checks the course names in dataFiltered, the isFiltered flag, and the order returned by
 * orderData.
 */
package org.dratalia.mobile.samov

import com.altevel.core.util.AppExecutors
import java.lang.reflect.Proxy
import org.dratalia.mobile.samov.data.api.SamovServiceApi
import org.dratalia.mobile.samov.data.db.SamovDao
import org.dratalia.mobile.samov.data.models.CheckboxItem
import org.dratalia.mobile.samov.data.models.DegreeExpandableGroup
import org.dratalia.mobile.samov.data.models.Qualification
import org.dratalia.mobile.samov.data.preferences.SamovPreferences
import org.dratalia.mobile.samov.data.repository.qualifications.GetQualificationsRepositoryRequest
import org.dratalia.mobile.samov.data.repository.qualifications.SamovRepository
import org.dratalia.mobile.samov.ui.home.FilterConditionEnum
import org.dratalia.mobile.samov.ui.home.FilterStatusEnum
import org.dratalia.mobile.samov.ui.home.HomeSamovViewModel
import org.dratalia.mobile.samov.ui.home.OrderDirectionEnum
import org.dratalia.mobile.samov.ui.home.OrderTypeEnum
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The filter and order rules of the grades list (no network: the repository is never asked). */
@RunWith(RobolectricTestRunner::class)
class HomeSamovViewModelTest {
    /**
     * A proxy of an interface where every method returns null. A method with a primitive return
     * type would throw a NullPointerException from the proxy.
     */
    private inline fun <reified T> unused(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, _, _ -> null } as T

    private val vm = RuntimeEnvironment.getApplication().let { app ->
        val api = unused<SamovServiceApi>()
        val dao = unused<SamovDao>()
        HomeSamovViewModel(SamovPreferences(app, dao),
            SamovRepository(AppExecutors(), api, dao, GetQualificationsRepositoryRequest(api)))
    }

    /**
     * Each grade's courseId is taken from its time value, so every grade here has a distinct id.
     */
    private fun grade(course: String, time: Long, year: Int, provisional: Boolean = false, approved: Boolean = true) =
        Qualification(course = course, time = time, academicYearNum = year, provisional = provisional,
            approved = approved, courseId = time.toInt())

    /**
     * A fixed set covering each case: Zoología is 2024, final and passed; Álgebra is 2025,
     * provisional and passed; Cálculo is 2025 and failed; Bioquímica is 2024 and failed. Their
     * times run from 1 to 4.
     */
    private val maths = listOf(grade("Zoología", 1, 2024), grade("Álgebra", 2, 2025, provisional = true),
        grade("Cálculo", 3, 2025, approved = false), grade("Bioquímica", 4, 2024, approved = false))
    private val physics = listOf(grade("Óptica", 5, 2025))

    /**
     * One list of course names per degree group. A group whose grades are all filtered out still
     * appears as an empty list.
     */
    private fun shown() = vm.dataFiltered.value!!.map { group -> group.qualifications.map { it.course } }

    @Test
    fun filtersCombineKeepEveryDegreeAndResetToTheFullList() {
        vm.data = listOf(DegreeExpandableGroup("Maths", "", "", 12.0, 240.0, maths),
            DegreeExpandableGroup("Physics", "", "", 6.0, 240.0, physics))
        vm.filterStatus.value = FilterStatusEnum.NOTPASSED
        // Only the two failed grades remain, listed with the later time first (Bioquímica at 4,
        // then Cálculo at 3), and Physics is kept as an empty group.
        assertEquals(listOf(listOf("Bioquímica", "Cálculo"), listOf()), shown())
        vm.filterCondition.value = FilterConditionEnum.FINAL
        vm.filterYear.value = CheckboxItem(1, "2024")
        // The final and 2024 filters apply on top of the failed filter, which drops Cálculo from
        // 2025.
        assertEquals(listOf(listOf("Bioquímica"), listOf()), shown())
        assertTrue(vm.isFiltered.value!!)
        // Entry 0 is "all academic years": no year filter.
        vm.filterYear.value = CheckboxItem(0, "All academic years")
        assertEquals(listOf(listOf("Bioquímica", "Cálculo"), listOf()), shown())
        vm.filterStatus.value = FilterStatusEnum.PASSED
        vm.filterCondition.value = FilterConditionEnum.PROVISIONAL
        // Only Álgebra is both passed and provisional.
        assertEquals(listOf(listOf("Álgebra"), listOf()), shown())
        vm.filterStatus.value = FilterStatusEnum.NONE
        vm.filterCondition.value = FilterConditionEnum.NONE
        vm.filterYear.value = null
        // With every filter cleared, the full list returns sorted by descending time, from 4 down
        // to 1.
        assertEquals(listOf(listOf("Bioquímica", "Cálculo", "Álgebra", "Zoología"), listOf("Óptica")), shown())
        assertFalse(vm.isFiltered.value!!)
        vm.orderDirection.value = OrderDirectionEnum.UPWARD
        // Changing only the order direction marks the list as filtered again.
        assertTrue(vm.isFiltered.value!!)
    }

    @Test
    fun ordersByDateOrByNameWithAccentedInitialsAmongTheirLettersInBothDirections() {
        // Sets the order type and direction, then sorts the flat list of all five grades directly
        // with orderData.
        fun order(type: OrderTypeEnum, direction: OrderDirectionEnum): List<String> {
            vm.orderType.value = type
            vm.orderDirection.value = direction
            return vm.orderData(maths + physics).map { it.course }
        }
        // Sorting by date descending gives times 5, 4, 3, 2, 1.
        assertEquals(listOf("Óptica", "Bioquímica", "Cálculo", "Álgebra", "Zoología"),
            order(OrderTypeEnum.CRONOLOGICALLY, OrderDirectionEnum.DOWNWARD))
        assertEquals(listOf("Zoología", "Álgebra", "Cálculo", "Bioquímica", "Óptica"),
            order(OrderTypeEnum.CRONOLOGICALLY, OrderDirectionEnum.UPWARD))
        // Accented initials sort with their base letter, so Álgebra comes first and Óptica falls
        // between Cálculo and Zoología. Plain code-point order would place both accented names
        // after Zoología.
        assertEquals(listOf("Álgebra", "Bioquímica", "Cálculo", "Óptica", "Zoología"),
            order(OrderTypeEnum.ALPHABETICALLY, OrderDirectionEnum.UPWARD))
        assertEquals(listOf("Zoología", "Óptica", "Cálculo", "Bioquímica", "Álgebra"),
            order(OrderTypeEnum.ALPHABETICALLY, OrderDirectionEnum.DOWNWARD))
    }
}
