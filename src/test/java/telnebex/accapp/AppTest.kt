package telnebex.accapp

import android.app.AlertDialog
import android.os.Looper
import android.view.Window
import android.widget.EditText
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenu
import org.robolectric.fakes.RoboMenuItem
import org.robolectric.shadows.ShadowAlertDialog
import java.io.File
import java.time.Duration

/** Starts MainActivity against the acc stand-in (stubs/acc), whose state the test writes first. */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    val state = File(System.getenv("ACC_STATE"))
    lateinit var activity: MainActivity
    val sampleConfig = "shutdown_capacity=5\nresume_capacity=70\npause_capacity=80\nmax_charging_voltage=4200\n" +
        "cooldown_temp=40\nmax_temp=45\nmax_temp_pause=90\ncooldown_charge=50\ncooldown_pause=10\napply_on_boot=\n" +
        "apply_on_plug=\ncharging_switch=\nreset_batt_stats_on_unplug=false\nreset_batt_stats_on_pause=false\n" +
        "prioritize_batt_idle_mode=false\n"

    @Before
    fun clearState() {
        state.deleteRecursively()
        state.mkdirs()
        battery("STATUS=Discharging\nHEALTH=Good\nCHARGE_TYPE=N/A\nCAPACITY=50\nTEMP=250\nCURRENT_NOW=-300000\n")
    }

    fun battery(text: String) = File(state, "battery").writeText(text)

    fun daemonRunning() = File(state, "running").exists()

    fun config() = File(state, "config").readText()

    fun log() = File(state, "log").takeIf { it.exists() }?.readText() ?: ""

    fun start() {
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    /** Runs the main looper (and the frames that lay out views) until the condition holds. */
    fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (condition()) return
            assertTrue("timed out", System.currentTimeMillis() < end)
            Thread.sleep(10)
        }
    }

    /** Clicks the options menu item of that title, as the activity and its fragments build it. */
    fun clickMenu(title: String) {
        val menu = RoboMenu(activity)
        activity.onCreatePanelMenu(Window.FEATURE_OPTIONS_PANEL, menu)
        (0 until menu.size()).map { menu.getItem(it) as RoboMenuItem }.first { it.title == title }.click()
    }

    /** Types into the dialog that askText shows and presses OK. */
    fun answer(text: String) {
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        dialog.findViewById<EditText>(android.R.id.edit).setText(text)
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }
}
