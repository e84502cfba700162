/*
 * An empty Dagger module that WebviewComponent still lists, contributing no bindings.
 */
package org.dratalia.mobile.webview.di

import dagger.Module

@Module
class RoomModule
