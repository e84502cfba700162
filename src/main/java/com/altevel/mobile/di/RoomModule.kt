/*
 * Empty Dagger module; listing it in a component contributes no bindings.
 */
package com.altevel.mobile.di

import dagger.Module

@Module
class RoomModule
