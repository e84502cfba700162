/*
 * Empty module, so AppFragment's subcomponent gets only inherited bindings.
 */
package com.altevel.mobile.di.fragments

import dagger.Module

@Module
class AppFragmentModule
