/*
 * Declares a singleton object that has no members or behaviour.
 */
package com.altevel.core.ui.databinding

object LoadingComponentBindingAdapter
