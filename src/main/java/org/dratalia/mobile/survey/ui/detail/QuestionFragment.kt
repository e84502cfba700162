/*
 * Shows one survey question as a page in a pager and edits the shared question list held by the
 * parent fragment's SurveyViewModel. The page reads its index from its arguments and binds the
 * question at that index. It then shows either selectable responses or, when the question has a
 * text answer, an editable field. Selecting a response toggles it and adds that response's
 * follow-up question to the list; deselecting one removes its follow-up, and the list is then
 * re-sorted. Each change writes the list back to the view model and calls setSurveySaved(true).
 * Injection runs before setupBinding reads the view model.
 */
package org.dratalia.mobile.survey.ui.detail

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.viewModels
import com.altevel.core.ui.ToolbarBaseFragment
import com.altevel.core.ui.utils.AlertDialogService
import org.dratalia.mobile.survey.R
import org.dratalia.mobile.survey.data.model.Response
import org.dratalia.mobile.survey.data.model.Responses
import org.dratalia.mobile.survey.databinding.FragmentQuestionBinding
import org.dratalia.mobile.survey.ui.Injectors
import org.dratalia.mobile.survey.ui.detail.adapters.ResponsesAdapter
import org.dratalia.mobile.survey.ui.home.SurveyViewModel

class QuestionFragment : ToolbarBaseFragment<ResponsesAdapter, FragmentQuestionBinding>(R.layout.fragment_question) {

    /**
     *  Main Properties
     */
    private var question: Responses? = null

    private var positionInViewPager: Int = 0

    /**
     * Scoped to the parent fragment, so every page in the pager shares one question list and one
     * set of survey settings.
     */
    private val surveyViewModel by viewModels<SurveyViewModel>({ requireParentFragment() }) { viewModelFactory }


    /**
     *  Override Methods
     */
    companion object {
        /**
         * The position goes into the arguments bundle, so the fragment can still read it when it
         * is recreated.
         */
        fun newInstance(position: Int): QuestionFragment {
            return QuestionFragment().apply {
                arguments = bundleOf(POSITION_VIEW_PAGER to position)
            }
        }
        const val POSITION_VIEW_PAGER = "position"
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentQuestionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Injectors.inject(this)
        // A missing argument falls back to the first page.
        positionInViewPager = arguments?.getInt(POSITION_VIEW_PAGER) ?: 0

        setupBinding()

        surveyViewModel.questions.observe(viewLifecycleOwner, {
            // The list can be re-sorted or shortened, so the page index is recomputed from the
            // bound question. If that question is no longer in the list, indexOf gives -1 and the
            // label reads 0/size.
            positionInViewPager = surveyViewModel.questions.value?.indexOf(question) ?: positionInViewPager
            updateProgress()
        })
    }


    override fun onResume() {
        super.onResume()

        updateProgress()
    }


    /**
     *  Setup Views
     */

    private fun setupBinding() {
        binding.apply {
            val primaryColor = Color.parseColor(surveyViewModel.primaryColor)
            // If the list has not been loaded yet, nothing is bound and the views keep their
            // defaults.
            surveyViewModel.questions.value?.get(positionInViewPager)?.let { question ->
                this@QuestionFragment.question = question
                tvQuestionRequired.visibility = if (question.obligatory) View.VISIBLE else View.GONE
                tvQuestionEncunciate.text = question.enunciate
                // The callback receives the tapped response, which is matched to this question's
                // responses by position.
                adapter = ResponsesAdapter(appExecutors, primaryColor) {
                    surveyViewModel.questionModified = positionInViewPager
                    question.responses?.let { responseList ->
                        responseList.forEach {resp ->
                            if (it.position == resp.position) {
                                resp.selected = !resp.selected

                                // Si la respuesta es seleccionada, se agrega su pregunta condicional
                                // y se reordena la lista de preguntas
                                if (resp.selected) {
                                    (resp.preguntaLibre ?: resp.preguntaTest)?.let { pregunta ->
                                        val questionList = ArrayList<Responses>()
                                        surveyViewModel.questions.value?.let { currentQuestions ->
                                            questionList.addAll(currentQuestions)
                                            // The follow-up copies its parent's orderDim and order
                                            // and takes orderConditional 1. A parent at 2,5 with
                                            // orderConditional 0 therefore sorts to 2,5,0 followed
                                            // directly by 2,5,1.
                                            pregunta.orderDim = question.orderDim
                                            pregunta.order = question.order
                                            pregunta.determine = true
                                            pregunta.orderConditional = 1
                                            questionList.add(pregunta)
                                            orderQuestions(questionList)
                                        }
                                    }
                                } else {
                                    // Deselecting removes the follow-up question that this
                                    // response had added.
                                    deselectQuestion(resp)
                                }
                            } else {
                                // Any value other than true counts as single-select, so every
                                // other response is cleared and its follow-up removed.
                                if (question.multiselect != true) {
                                    resp.selected = false
                                    deselectQuestion(resp)
                                }
                            }
                        }
                        submitList(question, responseList)
                        // The first list entry with the same questionId receives the edited
                        // responses.
                        val questionFound = surveyViewModel.questions.value
                            ?.filter { r -> r.questionId == question.questionId }
                            ?.get(0)
                        questionFound?.apply {
                            responses = responseList
                        }
                        // Posting the same list instance again still notifies observers, so every
                        // page recomputes its progress.
                        surveyViewModel.questions.postValue( surveyViewModel.questions.value)
                        surveyViewModel.setSurveySaved(true)
                    }
                    updateProgress()
                }

                rvResponses.adapter = adapter
                question.responses?.let {
                    submitList(question, it)
                }

                // A non-null text answer switches the page to free-text mode, and only then is the
                // change listener attached.
                question.response?.let {
                    rvResponses.visibility = View.GONE
                    etResponse.visibility = View.VISIBLE
                    etResponse.setText(it)
                    etResponse.doAfterTextChanged {
                        question.response = etResponse.text.toString()
                        surveyViewModel.questions.postValue( surveyViewModel.questions.value)
                        surveyViewModel.setSurveySaved(true)
                    }
                }
            }
        }
        updateProgress()
    }

    private fun orderQuestions(questions : List<Responses>) {
        val questionList = questions
            .sortedWith(compareBy(Responses::orderDim, Responses::order, Responses::orderConditional))
        questionList.forEach {
            // For test questions, every response loses its follow-up links after sorting, so a
            // later deselectQuestion on those responses finds no follow-up to remove.
            if ( it.isTestQuestion()) {
                it.responses?.forEach { resp ->
                    resp.preguntaLibre = null
                    resp.preguntaTest = null
                }
            }
        }
        // Set synchronously, unlike the postValue calls used elsewhere, so the observers and
        // updateProgress see the new order immediately.
        surveyViewModel.questions.value = questionList
    }

    private fun deselectQuestion(resp: Response) {
        val questionList = ArrayList<Responses>()
        // The test follow-up takes precedence here, while the selection path checks the free-text
        // follow-up first.
        val question: Responses? = resp.preguntaTest
                ?: (resp.preguntaLibre)

        question?.let {quest ->
            quest.responses?.forEach {
                it.selected = false
            }
            // The text is reset to an empty string, not to null, so the question stays in
            // free-text mode if it is shown again.
            if(quest.response != null) quest.response = ""
            // Every entry sharing the follow-up's questionId is dropped, and the rest keep their
            // order before the re-sort.
            surveyViewModel.questions.value?.forEach {
                if(it.questionId != quest.questionId) {
                    questionList.add(it)
                }
            }
            orderQuestions(questionList)
        }
    }

    private fun updateProgress() {
        // The label is one-based, so index 0 of 7 questions shows 1/7.
        binding.tvQuestionProgress.text = "${positionInViewPager + 1}/${surveyViewModel.questions.value?.size}"
    }

    private fun submitList(question: Responses, responses: List<Response>) {
        var isDefaultDescription = false
        binding.rvResponses.visibility = View.VISIBLE
        binding.etResponse.visibility = View.GONE
        // When no scale map is loaded, labels are left untouched.
        val maps = surveyViewModel.mapScales
        responses.forEach {
            if(maps != null) {
                // Scales are keyed by the dimension id as a string, and descriptions inside a
                // scale are keyed by the response value.
                val scale = maps[question.dimensionId.toString()]
                it.label = ""
                scale?.let { scaleMap ->
                    val description = scaleMap.descriptions[it.value]
                    description?.let { desc ->
                        it.label = "(${desc})"
                    }
                    // A single value without a description shows the dimension's default
                    // description link and makes all labels be blanked below.
                    if(description == null) {
                        isDefaultDescription = true
                        showScaleDescription(scale.descriptions["descripcion_dimension_defecto"])
                    }
                }
            }
        }
        if(isDefaultDescription) {
            responses.forEach {
                it.label = ""
            }
        }
        adapter.submitList(responses)
        // Forces a full redraw, because the response objects were changed in place rather than
        // replaced.
        adapter.notifyDataSetChanged()
    }

    private fun showScaleDescription(content: String?) {
        // A null default description leaves the link hidden.
        if(content != null) {
            val color = Color.parseColor(surveyViewModel.primaryColor)
            binding.tvQuestionLink.visibility = View.VISIBLE
            binding.tvQuestionLink.setTextColor(color)
            binding.tvQuestionLink.setOnClickListener {
                val dialog = AlertDialogService()
                dialog.showInfoAlertDialog(requireContext(),
                    getString(R.string.scale_map_title),
                    content, R.string.close_button_dialog, color)
            }
        }
    }
}
