package com.mitazo.help

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import com.mitazo.help.data.SpSetting
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer
import java.time.Duration

/**
 * Base of the job tests: the app (App from the manifest) under Robolectric against a fresh replacement server on the
 * port of the app's base_url setting.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    lateinit var server: StubServer

    companion object {
        /** user_uid of the manager (role "2") and of a plain user in the server's starting data */
        const val MANAGER = "1001"
        const val USER = "1002"
    }

    @Before
    fun startServer() {
        server = StubServer.start(8765)
    }

    @After
    fun stopServer() {
        server.stop()
    }

    /** The session the login screens store, for a user of the server's starting data. */
    fun loginAs(userUid: String) {
        val user = server.store().user(userUid)
        SpSetting.isAgree = true
        SpSetting.uid = user["uid"].asString
        SpSetting.userUid = userUid
        SpSetting.name = user["name"].asString
        SpSetting.role = user["role"].asString
        SpSetting.email = user["email"].asString
        SpSetting.secrecyAuth = user["secrecy_auth"].asString
    }

    /**
     * Runs the main looper, its clock going on (delayed work such as SmartRefreshLayout's auto refresh), until
     * [condition] holds while the server answers on its own threads; then a second more, so that animations end
     * before the next step, as they would before a user's next tap.
     */
    fun waitFor(timeoutMs: Long = 10_000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        val looper = shadowOf(Looper.getMainLooper())
        while (true) {
            looper.idleFor(Duration.ofMillis(50))
            if (condition()) break
            check(System.currentTimeMillis() < end) { "timed out waiting" }
            Thread.sleep(10)
        }
        looper.idleFor(Duration.ofSeconds(1))
    }

    fun <T : Activity> launch(cls: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(cls, intent).setup().get()

    /** Like [launch], but the server's answer ([answered]) comes before the first layout pass builds the screen's pages. */
    fun <T : Activity> launchAnsweredFirst(cls: Class<T>, intent: Intent, answered: (T) -> Boolean): T {
        val controller = Robolectric.buildActivity(cls, intent).create().start()
        waitFor { answered(controller.get()) }
        return controller.postCreate(null).resume().visible().get()
    }

    /** Like [launch], then, once [ready] holds, the system rebuilds the activity from its saved state, as after process death. */
    fun <T : Activity> launchRecreated(cls: Class<T>, intent: Intent? = null, ready: (T) -> Boolean = { true }): T {
        val first = Robolectric.buildActivity(cls, intent).setup()
        waitFor { ready(first.get()) }
        val state = Bundle()
        first.saveInstanceState(state).pause().stop().destroy()
        return Robolectric.buildActivity(cls, intent).setup(state).get()
    }

    /** The next activity the app started, waiting for it. */
    fun nextStarted(): Intent {
        var intent: Intent? = null
        waitFor { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.also { intent = it } != null }
        return intent!!
    }
}
