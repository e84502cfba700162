/*
 * Declares an empty Dagger module that contributes no bindings.
 */
package org.dratalia.mobile.webview.di.fragments

import dagger.Module

@Module
class HomeFragmentModule
