/*
 * Shows the surveys available to the user as plan, course and professor sections in one scrolling
 * list, and reacts to the results of loading surveys, reporting a wrong professor and sending a
 * survey. On view creation it injects, builds the adapters, subscribes to three request streams on
 * the view model, then asks for the survey list. Observers turn each result into loading state, a
 * certificate error, an empty or error screen, or sorted lists per section. Flags kept on the view
 * model (sent, saved, getting, wrong professor) carry state between this screen, the detail screen
 * and later results.
 */
package org.dratalia.mobile.survey.ui.home

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ConcatAdapter
import com.altevel.core.data.Status
import com.altevel.core.data.models.BannerType
import com.altevel.core.data.module.ModuleConfiguration
import com.altevel.core.data.preferences.SigmaModulePreferences
import com.altevel.core.ui.ToolbarBaseFragment
import com.altevel.core.ui.utils.AlertDialogService
import java.text.Normalizer
import org.dratalia.mobile.survey.R
import org.dratalia.mobile.survey.data.model.ErrorResponse
import org.dratalia.mobile.survey.data.model.Survey
import org.dratalia.mobile.survey.databinding.FragmentSurveyBinding
import org.dratalia.mobile.survey.ui.Injectors
import org.dratalia.mobile.survey.ui.home.adapters.CourseAdapter
import org.dratalia.mobile.survey.ui.home.adapters.HeaderAdapter
import org.dratalia.mobile.survey.ui.home.adapters.PlanAdapter
import org.dratalia.mobile.survey.ui.home.adapters.ProfessorAdapter
import timber.log.Timber

class SurveyFragment : ToolbarBaseFragment<Any, FragmentSurveyBinding>(R.layout.fragment_survey) {

    /**
     * Created lazily on first access, which happens after Injectors.inject has run in
     * onViewCreated.
     */
    internal val surveyViewModel by viewModels<SurveyViewModel> { viewModelFactory }
    /**
     * Stays 0 until setupBinding parses the primary colour; headers, dialogs and the certificate
     * error all reuse it.
     */
    var intColor: Int = 0
    lateinit var professorHeaderAdapter: HeaderAdapter
    lateinit var courseHeaderAdapter: HeaderAdapter
    lateinit var planHeaderAdapter: HeaderAdapter
    lateinit var courseAdapter: CourseAdapter
    lateinit var planAdapter: PlanAdapter
    lateinit var professorAdapter: ProfessorAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = FragmentSurveyBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs before setupBinding and setupObservers, which use the view model and appExecutors.
        Injectors.inject(this)

        hideError()
        setupBinding()
        setupObservers()

        showBackButton (false)
        setToolbarTitle(getString(R.string.surveys))

        surveyViewModel.getSurvey(true)
    }

    private fun setupBinding() {
        val binding = this.binding

        // Color.parseColor throws IllegalArgumentException if the configured colour string cannot
        // be parsed, so the screen would not be built.
        intColor = Color.parseColor(surveyViewModel.primaryColor)

        // Each header adapter holds a single label; the observers later show or hide it depending
        // on whether its section has any surveys.
        professorHeaderAdapter = HeaderAdapter(appExecutors, intColor) {}
        professorHeaderAdapter.submitList(listOf(getString(R.string.professor_label)))
        courseHeaderAdapter = HeaderAdapter(appExecutors, intColor) {}
        courseHeaderAdapter.submitList(listOf(getString(R.string.course_label)))
        planHeaderAdapter = HeaderAdapter(appExecutors, intColor) {}
        planHeaderAdapter.submitList(listOf(getString(R.string.plan_label)))
        courseAdapter = CourseAdapter(appExecutors) { survey -> navigateToDetail(survey) }
        planAdapter = PlanAdapter(appExecutors) { survey -> navigateToDetail(survey) }
        // Takes two callbacks: a normal click opens the detail screen, the second asks for
        // confirmation that the professor is wrong.
        professorAdapter = ProfessorAdapter(appExecutors, intColor, { survey -> navigateToDetail(survey) }, { survey ->
            context?.let {
                AlertDialogService().showRequestAlertDialog(it, survey.title,
                    R.string.wrong_professor_alert_message, R.string.yes_button_dialog,
                    R.string.no_button_dialog, { _, _ ->
                        surveyViewModel.survey = survey
                        surveyViewModel.wrongProfessorSurvey()
                    }, intColor, { dialog, _ ->
                        dialog.dismiss()
                    }
                )
            }
        })

        // Sections appear in this order, plan then course then professor, each header directly
        // above its items.
        binding.rvLists.adapter = ConcatAdapter(planHeaderAdapter, planAdapter,
            courseHeaderAdapter, courseAdapter, professorHeaderAdapter, professorAdapter)

        binding.srlLists.setOnRefreshListener {
            surveyViewModel.getSurvey(true)
            // The swipe spinner stops at once; progress for the reload is shown through
            // showLoading in the observer instead.
            binding.srlLists.setRefreshing(false)
        }
    }

    private fun setupObservers() {
        surveyViewModel.getSurveysRequest.observe(viewLifecycleOwner) { result ->
            showLoading(result.status == Status.LOADING)

            // Skips loading states and a bare SUCCESS with neither data nor message; for example
            // SUCCESS with data = null and message = null is ignored, while SUCCESS with a message
            // still falls through to the error branch.
            if (result.status != Status.LOADING && (result.status != Status.SUCCESS || result.data != null || result.message != null)) {
                // The send-success banner appears only when a survey was sent and this load was
                // started for that reason; clearing the sent flag keeps it from showing again.
                if (surveyViewModel.isSurveySent() && surveyViewModel.isSurveysGetting()) {
                    showBanner(BannerType.SENDSURVEYSUCCESS)
                    surveyViewModel.setSurveySent(false)
                }

                surveyViewModel.setSurveysGetting(false)

                if (result.status == Status.ERROR_INVALID_CERTIFICATE) {
                    showCertificateError(intColor, surveyViewModel.getPreferences() as SigmaModulePreferences<ModuleConfiguration>)
                } else {
                    if (result.status == Status.SUCCESS) {
                        val data = result.data
                        // A response counts as usable only when its error code is 0; any other
                        // code goes to showSurveyError with the server message.
                        if (data != null && data.error==0) {
                            val listCourses = data.courseSurveys
                            val listProfessors = data.professorSurveys
                            val listPlan = data.planSurveys

                            // Only when all three lists are null or empty is the empty-state
                            // message shown, with a retry that reloads.
                            if (listCourses.isNullOrEmpty() && listProfessors.isNullOrEmpty() && listPlan.isNullOrEmpty()) {
                                showError({
                                    hideError()
                                    surveyViewModel.getSurvey(true)
                                }, getString(R.string.empty_surveys))
                            } else {
                                hideError()

                                if (!listCourses.isNullOrEmpty()) {
                                    courseHeaderAdapter.showHeader()
                                    // Titles are NFD-normalised before sorting so an accented
                                    // letter sorts by its base letter; "Élan" becomes "E" plus a
                                    // combining accent and sorts among the E titles instead of
                                    // after "Zeta".
                                    courseAdapter.submitList(result.data?.courseSurveys?.sortedBy { Normalizer.normalize(it.title, Normalizer.Form.NFD) })
                                } else {
                                    courseHeaderAdapter.hideHeader()
                                    // Submitting an empty list clears items left from an earlier
                                    // load.
                                    courseAdapter.submitList(emptyList())
                                }

                                if (!listProfessors.isNullOrEmpty()) {
                                    professorHeaderAdapter.showHeader()
                                    professorAdapter.submitList(result.data?.professorSurveys?.sortedBy { Normalizer.normalize(it.title, Normalizer.Form.NFD) })
                                } else {
                                    professorHeaderAdapter.hideHeader()
                                    professorAdapter.submitList(emptyList())
                                }

                                if (!listPlan.isNullOrEmpty()) {
                                    planHeaderAdapter.showHeader()
                                    planAdapter.submitList(result.data?.planSurveys?.sortedBy { Normalizer.normalize(it.title, Normalizer.Form.NFD) })
                                } else {
                                    planHeaderAdapter.hideHeader()
                                    planAdapter.submitList(emptyList())
                                }
                                binding.rvLists.visibility = View.VISIBLE
                            }

                        } else {
                            // When data is null or msgError is null, the generic load error text
                            // is used.
                            showSurveyError(result.data?.msgError ?: getString(R.string.error_get_surveys))
                        }
                    } else {
                        showSurveyError(getString(R.string.error_get_surveys))
                    }
                }
            }
        }

        surveyViewModel.postWrongProfessorSurveyRequest.observe(viewLifecycleOwner) { result ->
            showLoading(result.status == Status.LOADING)
            // Once a finished result has been handled the flag is set, so a later delivery of the
            // same result does not open the dialog again.
            if (!surveyViewModel.isSurveyWrongProfessor()) {
                if (result.status == Status.SUCCESS) {
                    surveyViewModel.setSurveyWrongProfessor(true)
                    // A null error code counts as 0; for example error = 3 shows the server
                    // message, while data = null shows the success dialog.
                    if (result.data?.error ?: 0 != 0)
                        showWrongProfessorError(result.data)
                    else
                        showWrongProfessorSuccess()
                } else if (result.status != Status.LOADING) {
                    // Certificate errors leave the wrong-professor flag unset, so a later result
                    // can still be handled.
                    if (result.status == Status.ERROR_INVALID_CERTIFICATE) {
                        showCertificateError(intColor, surveyViewModel.getPreferences() as SigmaModulePreferences<ModuleConfiguration>)
                    } else {
                        surveyViewModel.setSurveyWrongProfessor(true)
                        showWrongProfessorError(null)
                    }
                }
            }
        }

        // Only logs the send status, reports certificate errors and clears loading while a send is
        // in progress; it shows no success or failure message.
        surveyViewModel.sendSurveyRequest.observe(viewLifecycleOwner) { result ->
            Timber.i("Status send survey: ${result.status}")
            if (result.status == Status.ERROR_INVALID_CERTIFICATE) {
                showCertificateError(intColor, surveyViewModel.getPreferences() as SigmaModulePreferences<ModuleConfiguration>)
            } else {
                if (surveyViewModel.isSending) {
                    showLoading(false)
                }
            }
        }
    }

    private fun showSurveyError(error: String){
        showError({
            hideError()
            surveyViewModel.getSurvey(true)
        }, error)
    }

    private fun showWrongProfessorError(response: ErrorResponse?){
        // Falls back to the generic wrong-professor message when there is no response or no
        // msgError.
        val error = response?.msgError ?: getString(R.string.error_wrong_professor)
        context?.let {
            AlertDialogService().showInfoAlertDialog(it, getString(R.string.error_dialog_title), error,
                R.string.positive_button_dialog, intColor, null)
        }
    }

    private fun showWrongProfessorSuccess() {
        context?.let {
            // The success text is passed as the dialog title with an empty body.
            AlertDialogService().showInfoAlertDialog(it, getString(R.string.wrong_survey_deleted_success), "",
                R.string.positive_button_dialog, intColor, null)
        }
    }

    private fun navigateToDetail(survey: Survey) {
        // The chosen survey is kept on the view model before navigating to the detail screen.
        surveyViewModel.survey = survey
        findNavController().navigate(R.id.action_SurveyFragment_to_SurveyDetailFragment)
    }

    override fun onResume() {
        super.onResume()
        // Resets the detail-related flags each time this screen becomes visible again.
        surveyViewModel.isHome(true)
        surveyViewModel.isDetailOnPause = false
        surveyViewModel.detailAvailable = false

        // A sent survey triggers a fresh load; the load observer then shows the send-success
        // banner.
        if (surveyViewModel.isSurveySent()) {
            surveyViewModel.getSurvey(true)
        } else if (surveyViewModel.isSurveySaved()) {
            // A saved survey is sent without a forced reload, and its list item is marked as
            // started if any of its questions has an answer; all three adapters receive the update
            // because the survey's section is not known here.
            surveyViewModel.sendSurvey(false)
            showBanner(BannerType.INFOSURVEYSUCCESS)

            val hasResponse = surveyViewModel.questions.value?.any { it.isResponded() } ?: false
            surveyViewModel.survey?.surveyId?.let {
                courseAdapter.updateStarted(it, hasResponse)
                planAdapter.updateStarted(it, hasResponse)
                professorAdapter.updateStarted(it, hasResponse)
            }
        }
        // Always cleared, whichever branch ran, so the save is acted on only once.
        surveyViewModel.setSurveySaved(false)
    }

}
