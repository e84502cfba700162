package com.altevel.mobile.ui

import androidx.fragment.app.Fragment

/**
 * The shell's own fragment, contributed by FragmentBuildersModule; the shell shows the modules'
 * graphs instead, so it has no content.
 */
class AppFragment : Fragment()
