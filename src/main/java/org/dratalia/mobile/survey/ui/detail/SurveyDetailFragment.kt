package org.dratalia.mobile.survey.ui.detail

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.altevel.core.data.Status
import com.altevel.core.data.module.ModuleConfiguration
import com.altevel.core.data.preferences.SigmaModulePreferences
import com.altevel.core.ui.ToolbarBaseFragment
import com.altevel.core.ui.utils.AlertDialogService
import com.altevel.core.util.NetworkUtils
import org.dratalia.mobile.survey.R
import org.dratalia.mobile.survey.data.model.Responses
import org.dratalia.mobile.survey.databinding.FragmentSurveyDetailBinding
import org.dratalia.mobile.survey.ui.Injectors
import org.dratalia.mobile.survey.ui.detail.adapters.QuestionsAdapter
import org.dratalia.mobile.survey.ui.home.SurveyViewModel

/**
 * Pantalla del detalle de una encuesta:
 * muestra las preguntas y respuestas de una encuesta,
 * así como algunas utilidades para la aplicación de encuestas:
 * - La posibilidad de enviar esta encuesta al servidor
 * - La posibilidad de navegar rápidamente hasta una pregunta mediante una lista incorporada
 * - Mostrar información acerca de la encuesta (título, descripción, etc...)
 */
class SurveyDetailFragment :
    ToolbarBaseFragment<QuestionsAdapter, FragmentSurveyDetailBinding>(R.layout.fragment_survey_detail) {

    /**Objeto que permite manejar el bottomSheet de la pantalla**/
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<ConstraintLayout>
    /** Color principal de las vistas **/
    var intColor: Int = 0
    /** ViewModel de la encuesta: almacena los objetos importantes para las pantallas de detalle: encuesta, preguntas, respuestas... **/
    internal val surveyViewModel: SurveyViewModel by viewModels { viewModelFactory }
    /** Adaptador que permite mostrar cada uno de las preguntas de la encuesta en un fragmento **/
    private var viewPagerAdapter: FragmentStateAdapter? = null
    /** Últimas preguntas recibidas, usadas para detectar cambios en su número **/
    private var questions: List<Responses>? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentSurveyDetailBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Injection must run before any view model access, since viewModelFactory comes from it.
        Injectors.inject(this)
        hideError()
        setupBinding()
        setupObservers()
        //Mostramos el título de la encuesta en la toolbar, y también la opción de mostrar información sobre esta
        showBackButton(true)
        showInfoToolbar(surveyViewModel.survey?.title ?: "") {
            //Al pulsar el botón de la toolbar, mostramos un dialog con toda la información acerca de esta.
            AlertDialogService().showInfoAlertDialog(
                binding.root.context,
                surveyViewModel.survey?.title ?: "",
                (surveyViewModel.survey?.subtitle1
                    ?: "") + "\n" + (surveyViewModel.survey?.subtitle2 ?: ""),
                R.string.positive_button_dialog,
                intColor
            )
        }
        //Buscamos los detalles de la encuesta
        surveyViewModel.getSurveyDetail()
    }

    /**
     * Este método configura las vistas necesarias de la pantalla para su funcionamiento
     */
    private fun setupBinding() = with(binding) {
        //Comenzamos obteniendo el color principal de la encuesta y generenamos un intance de ColorStateList con este
        intColor = Color.parseColor(surveyViewModel.primaryColor)
        val theme = ColorStateList.valueOf(intColor)
        //Inicializamos el bottomSheetBehaviour, que como se ha mencionado nos permitirá mostrar y ocultar el bottomSheet
        bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet)
        setupBottomSheet()
        btnExpand.setOnClickListener {
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
        //Aplicamos el color principal a los distintos drawables de la pantalla
        btnExpand.imageTintList = theme
        //Configuramos la lista de preguntas
        adapter = QuestionsAdapter(
            appExecutors,
            intColor
        ) {
            //Al pulsar una pregunta de la lista, se muestra esa pregunta en el viewPager
            surveyViewModel.questions.value?.forEachIndexed { index, questions ->
                if (questions.questionId == it.questionId) {
                    selectQuestion(index)
                }
            }
        }
        rvCourses.adapter = adapter
        //Aplicamos el color principal a la progressbar y a los botones de la pantalla
        progressBarQuestions.progressTintList = theme
        ivArrowBack.setOnClickListener {
            // ViewPager2 clamps the index, so pressing back on the first page or forward on the
            // last has no effect.
            viewpager.currentItem = viewpager.currentItem - 1
        }
        ivArrowForward.setOnClickListener {
            viewpager.currentItem = viewpager.currentItem + 1
        }
        //Esta view está encima del bottomSheet cuando este está desplegado, por lo que al pulsarla
        //se cierra el bottomSheet
        disableBackground.setOnClickListener {
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        }
        //Aplicamos el color principal el botón de enviar de la encuesta
        btnSend.setOnClickListener {
            sendSurvey(intColor)
        }
        btnSend.setBackgroundColor(intColor)
        btnSend.setTextColor(resources.getColor(R.color.white))
    }

    /**
     * Este método sirve para iniciar el envío de la encuesta.
     * Esta función realiza varias comprobaciones:
     * - Que todas las preguntas de la encuesta estén respondidas, en caso contrario muestra un mensaje de error.
     * - Que el dispositivo tengo conexión a Internet, en caso contrario muestra un mensaje de error.
     *
     * Posteriormente, muestra un diálogo de confirmación de envío y envía la encuesta al servidor
     * llamando al método sendSurvey() de la clase SurveyViewModel
     */
    private fun sendSurvey(color: Int) {
        if (!surveyViewModel.areAllQuestionsResponded()) {
            //El usuario no ha rellenado todas las preguntas de la encuesta
            context?.let {
                AlertDialogService().showInfoAlertDialog(
                    it,
                    getString(R.string.error_dialog_title),
                    getString(R.string.error_survey_not_responded),
                    R.string.positive_button_dialog,
                    color
                )
            }
        } else if (!NetworkUtils().isNetworkAvailable(context)) {
            //El usuario no dispone de conexión a Internet
            context?.let {
                AlertDialogService().showRequestAlertDialog(
                    it,
                    getString(R.string.error_dialog_title),
                    R.string.network_problem_dialog,
                    R.string.positive_button_dialog,
                    R.string.try_again_button,
                    { dialog, _ ->
                        dialog.dismiss()
                    },
                    color,
                    { dialog, _ ->
                        sendSurvey(color)
                        // The retry runs before the dialog is dismissed, so a second failure opens
                        // a new dialog on top of this one.
                        dialog.dismiss()
                    })
            }
        } else {
            //El usuario ha respondido todas las preguntas de la encuesta
            context?.let {
                AlertDialogService().showRequestAlertDialog(
                    it,
                    getString(R.string.send_survey),
                    R.string.send_survey_alert,
                    R.string.positive_button_dialog,
                    R.string.negative_button_dialog,
                    { dialog, _ ->
                        dialog.dismiss()
                        // Results arrive in the sendSurveyRequest observer, which acts only while
                        // isSending is set.
                        surveyViewModel.sendSurvey()
                    },
                    color
                )
            }
        }
    }

    /**
     * El bottomSheet de la aplicación tiene una máquina de estados propia que puede ser configurada
     * para especificar su comportamiento.
     * Configuramos un listener de eventos sobre este para mostrar u ocultar la vista
     * que cubre el fondo
     */
    private fun setupBottomSheet() {
        bottomSheetBehavior.addBottomSheetCallback(object :
            BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                when (newState) {
                    BottomSheetBehavior.STATE_DRAGGING, BottomSheetBehavior.STATE_EXPANDED -> {
                        // The covering view appears as soon as dragging starts or the expand
                        // button opens the sheet; only a full collapse hides it, so it stays
                        // visible while the sheet is expanded.
                        binding.disableBackground.visibility = View.VISIBLE
                    }
                    BottomSheetBehavior.STATE_COLLAPSED -> {
                        binding.disableBackground.visibility = View.GONE
                    }
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
        })
    }

    /**
     * Este método realiza la configuración de todos los listeners de eventos mediante LiveData que se utilizarán en esta pantalla
     */
    private fun setupObservers() {
        //Utilizamos este listener para obtener información de una encuesta a partir de su id
        surveyViewModel.getSurveyDetailRequest.observe(viewLifecycleOwner) { resource ->
            //Comenzamos mostrando el progressbar en la vista
            showLoading(resource.status == Status.LOADING)

            // Certificate errors are handled before the generic status checks, so they never also
            // show the survey error screen.
            if (resource.status == Status.ERROR_INVALID_CERTIFICATE) {
                showCertificateError(
                    intColor,
                    surveyViewModel.getPreferences() as SigmaModulePreferences<ModuleConfiguration>
                )
                return@observe
            }

            // The outer test admits every finished state except a SUCCESS that carries neither
            // data nor message; that empty SUCCESS falls through to the final branch and only
            // hides the progress bar.
            if (resource.status != Status.LOADING && (resource.status != Status.SUCCESS || resource.data != null || resource.message != null)) {
                // Any non-SUCCESS status goes to the generic error screen, except an ERROR whose
                // payload reports error 0, which is handled below as if it were a success.
                if (resource.status != Status.SUCCESS && (resource.status != Status.ERROR || (resource.data?.error
                        ?: -1) != 0)) {
                    //Si la respuesta de la función no es satisfactoria, mostramos un mensaje de error.
                    //Incluimos un diálogo de error que al ser cerrado utiliza de nuevo este listener para obtener la información del detalle de una encuesta
                    if (resource.status != Status.LOADING) {
                        showSurveyError(
                            getString(R.string.error_get_survey_detail)
                        )
                    }
                    showLoading(resource.status == Status.LOADING)
                    return@observe
                }

                //Si la respuesta de la función es satisfactoria, y contiene datos, se muestran estos en el fragmento
                //En caso contrario se muestra un mensaje de error
                if (resource.data != null && (resource.data?.error ?: 1) == 0) {
                    //La encuesta ha sido recuperada satisfactoriamente
                    hideError()
                    binding.clDetailContainer.visibility = View.VISIBLE
                    //Obtenemos los datos de la encuesta del api y lo configuramos dentro del viewModel
                    resource.data?.survey?.let { newSurvey ->
                        surveyViewModel.survey?.surveyId?.let { id ->
                            newSurvey.surveyId = id
                        }
                        //La encuesta contiene tres tipos de preguntas:
                        //- De test: solo se permite seleccionar una respuesta a estas preguntas
                        //- Libres: pueden contestarse varias respuestas a modo de resultado libre
                        //- Condicionadas: estas preguntas son preguntas de test que a su vez despliegan otras preguntas como subpreguntas, de modo que estas se añaden al test de la encuesta cuando la respuesta a la pregunta condicionada es seleccionada por el usuario
                        //Para ello, recorremos las preguntas condicionabas y buscamos la pregunta seleccionada para añadirla en la colección de preguntas de la encuesta
                        newSurvey.conditionalQuestions.forEach {
                            // Conditional questions are flagged before the survey is stored, so
                            // surveyDetail and the question list both see the flag.
                            it.isConditional = true
                        }
                        surveyViewModel.surveyDetail = newSurvey
                        val newQuestions = mutableListOf<Responses>()
                        newSurvey.testQuestions.forEach {
                            newQuestions.add(it)
                        }
                        newSurvey.freeQuestions.forEach {
                            newQuestions.add(it)
                        }
                        newSurvey.conditionalQuestions.forEach {
                            //Añadimos la pregunta condicionada
                            newQuestions.add(it)
                            // Obtenemos la respuesta seleccionada dentro de las respuestas.
                            val responseSelected = it.responses?.find { response -> response.selected }
                            responseSelected?.let { response ->
                                val responseSubQuestions =
                                    response.preguntaLibre ?: response.preguntaTest
                                responseSubQuestions?.let { question ->
                                    question.order = it.order
                                    question.orderDim = it.orderDim
                                    newQuestions.add(question)
                                }
                            }
                        }
                        //Ordenamos las preguntas para establecer el orden establecido por la configuración de la encuesta.
                        orderQuestions(newQuestions)
                        //Una vez ordenadas las preguntas, configuramo el ViewPager para que muestre en cada uno de los fragments, las distintas preguntas de la encuesta
                        configureViewPager()
                        surveyViewModel.detailAvailable = true
                    }
                    //Configuramos las escalas de los tests de la encuesta
                    resource.data?.mapEscalas?.let {
                        surveyViewModel.mapScales = it
                    }
                    //Quitamos el progressbar de la pantalla
                    showLoading(resource.status == Status.LOADING)
                } else {
                    //Ha habido un error al recuperar la información de la encuesta: mostramos un mensaje de error al usuario
                    showSurveyError(
                        resource.data?.msgError ?: getString(R.string.error_get_survey_detail)
                    )
                    //Quitamos el progressbar de la pantalla
                    showLoading(resource.status == Status.LOADING)
                }
            } else if (resource.status == Status.LOADING) {
                //La conexión sigue en proceso de carga: mostramos el progressbar en la vista.
                showLoading(true)
            } else {
                //Conexión satisfactoria
                showLoading(false)
            }
        }
        //Utilizamos este listener para enviar la encuesta al servidor
        surveyViewModel.sendSurveyRequest.observe(viewLifecycleOwner) { resource ->
            if (surveyViewModel.isSending) {
                //Comenzamos mostrando el progressbar en la vista
                showLoading(resource.status == Status.LOADING)

                if (resource.status == Status.ERROR_INVALID_CERTIFICATE) {
                    showCertificateError(
                        intColor,
                        surveyViewModel.getPreferences() as SigmaModulePreferences<ModuleConfiguration>
                    )
                    return@observe
                }

                if (resource.status == Status.SUCCESS) {
                    // On the send path a missing error code counts as success (defaults to 0), the
                    // opposite default of the detail path above.
                    if ((resource.data?.error ?: 0) != 0) {
                        //Ha habido un error al enviar la encuesta al servidor: mostramos un diálogo de error
                        showSendingError(resource.data?.msgError ?: getString(R.string.error_send_survey))
                    } else {
                        //El envío de la encuesta se ha realizado correctamente
                        surveyViewModel.setSurveySent(true)
                        findNavController().popBackStack()
                    }
                } else if (resource.status != Status.LOADING) {
                    //Ha habido un error al enviar la encuesta al servidor: mostramos un diálogo de error
                    showSendingError(getString(R.string.error_send_survey))
                }

                // The flag is cleared on any final status, including errors, so a later emission
                // is not treated as part of this send.
                if (resource.status != Status.LOADING) {
                    surveyViewModel.isSending = false
                }
            }
        }
        //Observamos la variable questions del viewModel, esta contiene la colección de preguntas para mostrar en la encuesta en orden
        surveyViewModel.questions.observe(viewLifecycleOwner) { newQuestions ->
            surveyViewModel.surveyDetail?.testQuestions = newQuestions.filter { it.isTestQuestion() }
            surveyViewModel.surveyDetail?.freeQuestions = newQuestions.filter { it.isFreeQuestion() }
            surveyViewModel.surveyDetail?.conditionalQuestions =
                newQuestions.filter { it.isConditionalQuestion() }
            //Autalizamos las preguntas del adaptador y refrescamos su vista
            adapter.submitList(newQuestions)
            // submitList alone may not rebind when the same list instance is submitted, so a full
            // refresh is forced.
            adapter.notifyDataSetChanged()
            updateProgress(surveyViewModel.currentItem)
            onViewPagerChange()
            // Stored after onViewPagerChange so that method can compare the old count with the new
            // one.
            questions = newQuestions
        }
    }

    /**
     * Muestra un mensaje de error que notifica de un problema en la obtención del detalle de una
     * encuesta. Este mensaje al ser cerrado por el usuario, lo que hace es volver a lanzar
     * una petición de obtención del detallad de la encuesta
     */
    private fun showSurveyError(error: String) {
        showError({
            // Retrying clears the error view before the request is issued again.
            hideError()
            surveyViewModel.getSurveyDetail()
        }, error)
    }

    /**
     * Dada una lista de preguntas para mostrar en la encuesta, ordena las preguntas de acuerdo
     * con el orden establecido en la configuración de la encuesta. En las respuestas de las
     * preguntas de test se eliminan las subpreguntas asociadas
     */
    private fun orderQuestions(questions: List<Responses>) {
        val newQuestions = questions.sortedWith(
            compareBy({ it.orderDim }, { it.order }, { it.orderConditional })
        )
        // Sub-questions are cleared only from test questions; conditional questions keep them,
        // because their selected sub-question is what gets re-inserted on the next load.
        for (question in newQuestions) {
            if (question.isTestQuestion()) {
                question.responses?.forEach {
                    it.preguntaLibre = null
                    it.preguntaTest = null
                }
            }
        }
        // Setting the value triggers the questions observer, which rebuilds the adapter list and
        // progress; the ViewPager is only configured afterwards by the caller.
        surveyViewModel.questions.value = newQuestions
    }

    /**
     * Muestra un mensaje de error que notifica de un problema en el envío de una encuesta al
     * servidor.
     */
    private fun showSendingError(localizedMessage: String) {
        context?.let {
            AlertDialogService().showInfoAlertDialog(
                it,
                getString(R.string.error_dialog_title),
                localizedMessage,
                R.string.positive_button_dialog,
                intColor,
                null
            )
        }
    }

    /**
     * Método que permite mostrar una pregunta en concreto en la pageView
     *
     * @param position: indica el indice de la pregunta a mostrar (en el viewPager)
     */
    private fun selectQuestion(position: Int) {
        //Plegamos el bottomSheet
        bottomSheetBehavior = BottomSheetBehavior.from(binding.bottomSheet)
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        binding.disableBackground.visibility = View.GONE
        binding.viewpager.setCurrentItem(position, true)
    }

    /**
     * Este método configura el ViewPager de la pantalla, mostrando a este una pregunta en cada uno
     * de sus Fragments. Se mostrará la primera pregunta no respondida de la encuesta, o la primera
     * pregunta si todas están respondidas.
     * En caso de encuestas interrumpidas, se muestra la última pregunta antes de interrumpier la encuesta
     **/
    private fun configureViewPager() {
        //Obtenemos la primera pregunta no respondida del test
        surveyViewModel.questions.value?.let { questions ->
            val unansweredQuestions = questions.filter {
                !it.isResponded()
            }
            //Obtenemos el indice de la primera pregunta no respondida del test
            val currentItem = if (unansweredQuestions.isNotEmpty()) {
                // indexOf finds the same object as the filtered element, so this is the position
                // of the first unanswered question.
                questions.indexOf(unansweredQuestions[0])
            } else {
                //Si todas las preguntas están respondidas, se muestra la primera pregunta
                0
            }
            //Configuramos el viewPager para que muestre página a página los fragmentos relacionados con cada una de las preguntas de la encuesta
            binding.viewpager.apply {
                //Permitimos que se mantengan 2 páginas cargadas siempre en la vista
                offscreenPageLimit = 2
                viewPagerAdapter = object : FragmentStateAdapter(this@SurveyDetailFragment) {
                    /**
                     * Gets the number of items in this adapter.
                     * @return The total number of items managed by this adapter.
                     */
                    override fun getItemCount(): Int {
                        //Se creará un fragmento por cada pregunta del test, el tamaño es la colección de
                        //preguntas a mostrar en la encuesta
                        return surveyViewModel.questions.value?.size ?: 0
                    }

                    /**
                     * Called to return the Fragment associated with a specified position.
                     *
                     * @param position Position to create fragment for
                     */
                    override fun createFragment(position: Int): Fragment {
                        //Creamos cada uno de los fragmentos mediante newInstance
                        //Se envía el indice de la pregunta a mostrar dentro del listado, para que el fragmento obtenga la pregunta a mostrar de la colección de preguntas alojada en el viewModel
                        return QuestionFragment.newInstance(position)
                    }

                    /**
                     * Devolvemos el id de la pregunta como identificador del elemento
                     */
                    override fun getItemId(position: Int): Long {
                        // The question id is the page id, so pages keep their fragment state when
                        // questions are inserted or removed; a missing question falls back to id
                        // 0.
                        return surveyViewModel.questions.value?.get(position)?.questionId
                            ?: 0L
                    }

                    // Must agree with getItemId; a fragment whose id is no longer present is
                    // discarded by FragmentStateAdapter.
                    override fun containsItem(itemId: Long): Boolean {
                        //Si alguna pregunta tiene este id, devolvemos true
                        return surveyViewModel.questions.value?.any { question ->
                            question.questionId == itemId
                        } ?: false
                    }
                }
                this.adapter = viewPagerAdapter
                registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                    /**
                     * This method will be invoked when a new page becomes selected.Animation is not
                     * necessarily complete.
                     *
                     * @param position Position index of the new selected page.
                     */
                    override fun onPageSelected(position: Int) {
                        updateProgress(position)
                        selectQuestionBold(position)
                        super.onPageSelected(position)
                    }
                })
                // After returning from a pause the position saved by updateProgress wins over the
                // first unanswered question.
                if (!surveyViewModel.isDetailOnPause) {
                    setCurrentItem(currentItem, false)
                } else {
                    setCurrentItem(surveyViewModel.currentItem, false)
                }
            }
            //Marcamos como mostrada solo la pregunta inicial: la que muestra el viewPager
            questions.forEachIndexed { index, question ->
                question.showed = binding.viewpager.currentItem == index
            }

            selectQuestionBold(binding.viewpager.currentItem)
        }
        // Cleared after every configuration, even when there are no questions, so the saved
        // position is used only once.
        surveyViewModel.isDetailOnPause = false
    }

    /**
     * Cuando cambia el número de preguntas, notifica al adaptador del viewPager que ha cambiado
     * todo el conjunto de páginas; después remarca en negrita la pregunta mostrada
     */
    private fun onViewPagerChange() {
        binding.viewpager.invalidate()
        // Pages are refreshed only when the count changes, i.e. when a conditional answer adds or
        // removes a sub-question.
        if (questions?.size != surveyViewModel.questions.value?.size) {
            // The whole set is notified: change notices alone leave a page past a shrunk end, which
            // the pager rejects. Pages keep their fragments, which are keyed by question id.
            viewPagerAdapter?.notifyDataSetChanged()
        }
        selectQuestionBold(binding.viewpager.currentItem)

    }

    /**
     * Remarca en negrita la pregunta seleccionada en la lista de preguntas
     */
    private fun selectQuestionBold(position: Int) {
        adapter.selectQuestion(position)
    }


    /**
     * Actualiza la barra de progreso de la encuesta según la posición de la pregunta mostrada.
     * Recibe la posición actual del viewPager
     */
    private fun updateProgress(newPosition: Int) {
        surveyViewModel.questions.value?.let {
            val index = newPosition + 1
            // Position is zero-based, so the last page gives 100. Example: page index 4 of 10
            // questions gives (5 / 10 * 100) = 50.
            val finalValue = (index.toFloat() / it.size.toFloat() * 100).toInt()
            // The animated setProgress overload exists only from API 24.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                binding.progressBarQuestions.setProgress(finalValue, true)
            } else {
                binding.progressBarQuestions.progress = finalValue
            }
            //Almacenamos la posición a la que se encuentra el usuario para poder mostrarla directamente al recargar el ViewPager en la vista
            surveyViewModel.currentItem = newPosition

            // The send button appears only on the last question; the margin view takes its place
            // otherwise.
            if (index == it.size) {
                binding.viewMargin.visibility = View.GONE
                binding.btnSend.visibility = View.VISIBLE
            } else {
                binding.viewMargin.visibility = View.VISIBLE
                binding.btnSend.visibility = View.GONE
            }

        }
    }

    override fun onDestroy() {
        super.onDestroy()
        hideError()
    }

    override fun onResume() {
        super.onResume()
        surveyViewModel.isHome(false)
    }

    override fun onPause() {
        super.onPause()
        hideError()
        // This flag makes configureViewPager restore the saved page instead of the first
        // unanswered one.
        surveyViewModel.isDetailOnPause = true
        // Responses are saved on the disk executor so the main thread is not blocked while the
        // fragment pauses.
        appExecutors.diskIO().execute { surveyViewModel.saveResponses() }
    }
}
