package com.altevel.mobile

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.widget.ImageView
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import com.altevel.mobile.AppDriver.idleUntil
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * The start (README): starts the stand-in, launches MainActivity with the launcher intent and,
 * like the host, the login screen it asks for; with -Dstart.login=user:password it logs in and
 * opens the drawer. Prints the texts the screen shows and writes target/start.png.
 *
 *     mvn -B -o test -Dtest=StartApp -Dstart.login=alumno:alumno123
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {

    @Test
    fun start() {
        val server = AppDriver.startServer()
        try {
            val main = AppDriver.launch().get()
            // An absent property becomes empty and takes the login-screen path.
            val login = System.getProperty("start.login").orEmpty()
            val screen: Activity = if (login.isEmpty()) AppDriver.startLogin(main).second.get() else {
                // Splits at the first colon, so a password may contain colons; with no colon both
                // parts are the whole value.
                AppDriver.logIn(main, login.substringBefore(':'), login.substringAfter(':'))
                // Waits for the drawer photo to load so the screenshot shows it.
                idleUntil { main.findViewById<ImageView>(R.id.nav_view_photo).drawable is BitmapDrawable }
                main.findViewById<DrawerLayout>(R.id.drawer_layout).apply { openDrawer(GravityCompat.START) }
                    .also { AppDriver.drawFrames(it) }
                main
            }
            val decor = screen.window.decorView
            println("Screen ${screen.javaClass.simpleName}: " + AppDriver.texts(decor).joinToString(" | "))
            // NATIVE graphics mode makes draw() paint real pixels; the size is the laid-out decor
            // view's.
            val bitmap = Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888)
            decor.draw(Canvas(bitmap))
            File("target/start.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("Screenshot: target/start.png")
        } finally {
            server.stop()
        }
    }
}
