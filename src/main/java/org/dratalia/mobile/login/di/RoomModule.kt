package org.dratalia.mobile.login.di

import dagger.Module

/**
 * This is the module in charge of providing the Room DAOs needed in the
 * Login Module.
 */
@Module
class RoomModule
