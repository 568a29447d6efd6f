/*
 * Robolectric tests for the dashboard and for parseConfig, built on AppTest's helpers. Each test
 * writes the state files acc reads, starts MainActivity, waits on the main looper until the first
 * load fills the view, then clicks through the binding and checks the labels, the state files or
 * the log of commands.
 */
package telnebex.accapp

import android.graphics.drawable.ColorDrawable
import android.view.ViewGroup
import android.widget.Switch
import androidx.databinding.DataBindingUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import telnebex.accapp.databinding.DashboardFragmentBinding
import telnebex.accapp.utils.AccUtils
import java.io.File

class DashboardTest : AppTest() {
    private lateinit var binding: DashboardFragmentBinding

    /**
     * Starts a fresh activity and takes the binding from the dashboard's root view; the charging
     * speed is empty until the first runAction finishes.
     */
    private fun open() {
        start()
        // The dashboard fragment's view is the first child of the content frame.
        binding = DataBindingUtil.getBinding(activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!
        waitFor { binding.dashChargingSpeedTextView.text.isNotEmpty() }
    }

    private fun color(id: Int) = activity.getColor(id)

    @Test
    fun startShowsTheDashboardThroughItsBinding() {
        open()
        // clearState leaves no running file, CURRENT_NOW=-300000 and STATUS=Discharging, hence not
        // running, the discharging label and -300 mA.
        assertNotNull(binding.viewModel)
        assertEquals(activity.getString(R.string.acc_daemon_status_not_running), binding.dashAccdStatusTextView.text)
        assertEquals(activity.getString(R.string.info_discharging_speed), binding.dashBatteryChargingSpeedTextView.text)
        assertEquals("-300 mA", binding.dashChargingSpeedTextView.text.toString())
    }

    @Test
    fun daemonStatusShowsRunningAndNotRunning() {
        File(state, "running").createNewFile()
        open()
        assertEquals(activity.getString(R.string.acc_daemon_status_running), binding.dashAccdStatusTextView.text)
        assertEquals(color(R.color.colorSuccessful), (binding.dashAccdStatusFrameLay.background as ColorDrawable).color)
        assertEquals(R.drawable.ic_outline_check_circle_24px, shadowOf(binding.dashAccdStatusImageView.drawable).createdFromResId)
        assertEquals(activity.getString(R.string.stop), binding.dashDaemonToggleButton.text)

        // A second open builds a new activity, so the status is read afresh from the state files.
        File(state, "running").delete()
        open()
        assertEquals(activity.getString(R.string.acc_daemon_status_not_running), binding.dashAccdStatusTextView.text)
        assertEquals(color(R.color.color_error), (binding.dashAccdStatusFrameLay.background as ColorDrawable).color)
        assertEquals(R.drawable.ic_outline_error_outline_24px, shadowOf(binding.dashAccdStatusImageView.drawable).createdFromResId)
        assertEquals(activity.getString(R.string.start), binding.dashDaemonToggleButton.text)
    }

    @Test
    fun batteryStateIsShown() {
        // TEMP=315 shows as 31° and CURRENT_NOW=1500000 as 1500 mA.
        battery("STATUS=Charging\nHEALTH=Good\nCHARGE_TYPE=Fast\nCAPACITY=64\nTEMP=315\nCURRENT_NOW=1500000\n")
        open()
        assertEquals(64, binding.dashBatteryCapacityPBar.progress)
        assertEquals("Charging (Fast)", binding.dashBatteryStatusTextView.text.toString())
        assertEquals("Good", binding.dashBatteryHealthTextView.text.toString())
        assertEquals("31°", binding.dashBatteryTemperatureTextView.text.toString())
        assertEquals(activity.getString(R.string.info_charging_speed), binding.dashBatteryChargingSpeedTextView.text)
        assertEquals("1500 mA", binding.dashChargingSpeedTextView.text.toString())
    }

    @Test
    fun toggleButtonStartsAndStopsTheDaemon() {
        open()
        binding.dashDaemonToggleButton.performClick()
        // The label changes only after runAction has run the command and reloaded, so waiting on
        // it orders the check of the running file.
        waitFor { binding.dashDaemonToggleButton.text == activity.getString(R.string.stop) }
        assertTrue(daemonRunning())
        binding.dashDaemonToggleButton.performClick()
        waitFor { binding.dashDaemonToggleButton.text == activity.getString(R.string.start) }
        assertFalse(daemonRunning())
    }

    @Test
    fun restartButtonRestartsTheDaemon() {
        open()
        binding.dashDaemonRestartButton.performClick()
        // Starting from a stopped daemon, a restart leaves it running.
        waitFor { binding.dashAccdStatusTextView.text == activity.getString(R.string.acc_daemon_status_running) }
        assertTrue(daemonRunning())
    }

    @Test
    fun chargeOnceSendsTheLevelAndRefusesABadOne() {
        open()
        // "" fails toIntOrNull, while 0 and 101 fall outside 1..100; none of them may reach acc.
        for (bad in listOf("", "0", "101")) {
            binding.dashEditCargingLimitOnceButton.performClick()
            answer(bad)
            assertEquals(activity.getString(R.string.charging_limit_once_invalid), ShadowToast.getTextOfLatestToast())
        }
        binding.dashEditCargingLimitOnceButton.performClick()
        answer("90")
        waitFor { log().isNotEmpty() }
        // The log holds exactly one line, so the refused answers left no logged command.
        assertEquals("-f 90\n", log())
    }

    private fun switchShowsAndSetsConfig(id: Int, key: String) {
        // Starts with the key true, so the switch must be checked by the config observer, not by a
        // click.
        File(state, "config").writeText(sampleConfig.replace("$key=false", "$key=true"))
        open()
        val switch = activity.findViewById<Switch>(id)
        waitFor { switch.isChecked }
        switch.performClick()
        // Clicking sends key=false, and after the reload the switch stays unchecked.
        waitFor { "$key=false" in config() }
        assertFalse(switch.isChecked)
    }

    @Test
    fun resetOnUnplugSwitchShowsAndSetsTheConfig() = switchShowsAndSetsConfig(R.id.dashResetStatusUnplugSwitch, "reset_batt_stats_on_unplug")

    @Test
    fun resetOnPauseSwitchShowsAndSetsTheConfig() = switchShowsAndSetsConfig(R.id.dashResetBSOnPauseSwitch, "reset_batt_stats_on_pause")

    @Test
    fun resetButtonResetsBatteryStats() {
        open()
        binding.dashResetBatteryStatsButton.performClick()
        waitFor { log().isNotEmpty() }
        assertEquals("-R\n", log())
    }

    @Test
    fun configParsingRules() {
        // A value containing '=' and a space is kept whole.
        val config = AccUtils.parseConfig(sampleConfig.replace("apply_on_boot=", "apply_on_boot=a=b c"))
        assertEquals("a=b c", config.configOnBoot)
        assertEquals(null, config.configOnPlug)
        // configLines and parseConfig round-trip: the parsed copy equals the original.
        assertEquals(config, AccUtils.parseConfig(AccUtils.configLines(config).joinToString("\n")))
        // Swaps one line for a non-number, a non-strict flag or an empty number; each must throw
        // IllegalArgumentException.
        for (bad in listOf("pause_capacity=x", "reset_batt_stats_on_unplug=yes", "max_temp=")) {
            val lines = AccUtils.configLines(config).map { if (it.startsWith(bad.substringBefore('='))) bad else it }
            assertTrue(runCatching { AccUtils.parseConfig(lines.joinToString("\n")) }.exceptionOrNull() is IllegalArgumentException)
        }
        // One key alone leaves the rest missing.
        assertTrue(runCatching { AccUtils.parseConfig("pause_capacity=80") }.exceptionOrNull() is IllegalArgumentException)
    }
}
