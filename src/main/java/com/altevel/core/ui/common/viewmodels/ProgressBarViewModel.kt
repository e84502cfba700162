package com.altevel.core.ui.common.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import javax.inject.Inject

/**
 * Holds whether the screen's loading indicator is shown.
 */
class ProgressBarViewModel @Inject constructor() : ViewModel() {
    /**
     * Holds no value until the first set, which must happen on the main thread.
     */
    val progressVisibility = MutableLiveData<Boolean>()
}
