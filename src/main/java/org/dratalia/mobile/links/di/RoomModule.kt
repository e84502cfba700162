/*
 * Dagger module listed in LinksComponent that declares no bindings.
 */
package org.dratalia.mobile.links.di

import dagger.Module

@Module
class RoomModule {

}
