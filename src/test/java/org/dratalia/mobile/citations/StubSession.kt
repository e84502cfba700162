package org.dratalia.mobile.citations

import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.altevel.core.util.toHexString
import com.altevel.core.util.toMd5
import com.altevel.mobile.R
import com.google.gson.JsonParser
import java.net.URL
import java.net.URLEncoder
import org.dratalia.stub.StubServer
import org.junit.Assert.fail
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Test helpers: a session at the stand-in and waiting for the app's asynchronous work. */
object StubSession {
    private val app get() = RuntimeEnvironment.getApplication()
    val baseUrl: String get() = app.getString(R.string.server_url)
    val secret: String get() = app.getString(R.string.server_secret)

    /**
     * The stand-in on the app's port. Other test runs on this machine may hold the port for a
     * while: wait for it rather than fail.
     */
    fun startServer(): StubServer {
        val end = System.currentTimeMillis() + 180_000
        while (true) {
            try {
                return StubServer.start(StubServer.DEFAULT_PORT)
            } catch (e: java.io.UncheckedIOException) {
                if (e.cause !is java.net.BindException || System.currentTimeMillis() > end) throw e
                Thread.sleep(200)
            }
        }
    }

    /** A token from GET identificacion, the hash computed as the app's core does it. */
    fun token(user: String = "alumno", password: String = "alumno123"): String {
        // sorted keys: metodo, password, secreto, usuario
        val hash = toHexString(toMd5(listOf("identificacion", password, secret, user).joinToString("~")))
        val url = baseUrl + "AdvancedProtocolRedirector/resources/identificacion?usuario=" +
            URLEncoder.encode(user, "UTF-8") + "&password=" + URLEncoder.encode(password, "UTF-8") + "&hash=$hash"
        return JsonParser().parse(URL(url).readText()).asJsonObject.get("token").asString
    }

    /** Idles the main looper until [done] holds (network and Room work run on real threads). */
    fun waitUntil(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(20)
        }
        fail("Timed out waiting for $what")
    }

    /** The laid-out row views of a list. */
    fun rows(list: RecyclerView): List<View> {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    /** A pull to refresh as the user does it: the spinner shows and the layout's listener runs. */
    fun pullToRefresh(layout: SwipeRefreshLayout) {
        layout.isRefreshing = true
        val field = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (field.get(layout) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
    }
}
