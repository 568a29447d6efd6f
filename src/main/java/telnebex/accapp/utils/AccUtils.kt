/*
 * Runs the acc command through su and turns its text output into BatteryInfo and AccConfig, and
 * AccConfig back into key=value arguments. Every public call ends in acc, which quotes each
 * argument and reports the exit code with the combined output; parseConfig and configLines are
 * inverses, so a config read, edited as text and written back keeps its values.
 */
package telnebex.accapp.utils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import telnebex.accapp.models.AccConfig
import telnebex.accapp.models.AccConfig.ConfigCapacity
import telnebex.accapp.models.AccConfig.ConfigCoolDown
import telnebex.accapp.models.AccConfig.ConfigTemperature
import telnebex.accapp.models.AccConfig.ConfigVoltage
import telnebex.accapp.models.BatteryInfo
import java.io.IOException

/** Drives the ACC daemon: each command runs as root (`su -c "acc ..."`) off the main thread. */
object AccUtils {
    /**
     * Output holds stdout and stderr together.
     */
    class Result(val exitCode: Int, val output: String)

    suspend fun acc(vararg args: String): Result = withContext(Dispatchers.IO) {
        /**
         * Each argument is wrapped in single quotes and an inner quote becomes '\'' so the shell
         * passes it unchanged: a'b is sent as 'a'\''b'.
         */
        val command = (listOf("acc") + args.map { "'" + it.replace("'", "'\\''") + "'" }).joinToString(" ")
        try {
            val process = ProcessBuilder("su", "-c", command).redirectErrorStream(true).start()
            // Reads all output before waiting, so a full pipe cannot block the process.
            val output = process.inputStream.bufferedReader().readText()
            Result(process.waitFor(), output)
        } catch (e: IOException) {
            // A process that cannot be started, such as a missing su, gives exit code -1 with the
            // error text.
            Result(-1, e.message ?: "")
        }
    }

    /**
     * Exit code 0 from acc -D is taken as running; -1 from a failed start counts as stopped.
     */
    suspend fun isDaemonRunning() = acc("-D").exitCode == 0

    suspend fun startDaemon() = acc("-D", "start")

    suspend fun stopDaemon() = acc("-D", "stop")

    suspend fun restartDaemon() = acc("-D", "restart")

    suspend fun chargeOnce(level: Int) = acc("-f", level.toString())

    suspend fun resetBatteryStats() = acc("-R")

    /**
     * Parses the output even when acc failed; missing keys then give nulls and zeros.
     */
    suspend fun getBatteryInfo() = parseBatteryInfo(acc("-i").output)

    /** The daemon's config, or null when it can't be read. */
    suspend fun getConfig(): AccConfig? = acc("-s").takeIf { it.exitCode == 0 }?.let { runCatching { parseConfig(it.output) }.getOrNull() }

    /**
     * The value is written with toString, so true becomes reset_batt_stats_on_pause=true.
     */
    suspend fun setConfig(key: String, value: Any) = acc("-s", "$key=$value")

    /**
     * Each line goes as its own quoted argument, e.g. acc '-s' 'shutdown_capacity=5' and so on.
     */
    suspend fun applyConfig(config: AccConfig) = acc("-s", *configLines(config).toTypedArray())

    /**
     * Keeps lines whose '=' is not the first character; key and value split at the first '=', so
     * apply_on_boot=a=b c has value "a=b c"; a repeated key keeps its last value.
     */
    private fun values(text: String): Map<String, String> = text.lines()
        .filter { it.indexOf('=') > 0 }
        .associate { it.substringBefore('=').trim() to it.substringAfter('=').trim() }

    /** Reads the `KEY=VALUE` lines of `acc -i`; TEMP is in tenths of a degree, CURRENT_NOW in microamps. */
    fun parseBatteryInfo(text: String): BatteryInfo {
        val v = values(text)
        fun int(key: String) = v[key]?.toIntOrNull() ?: 0
        // Integer division: TEMP=315 gives 31; isCharging is true only for the exact STATUS
        // Charging.
        return BatteryInfo(v["STATUS"], v["HEALTH"], v["CHARGE_TYPE"], int("CAPACITY"), int("TEMP") / 10,
            v["STATUS"] == "Charging", int("CURRENT_NOW"))
    }

    /** Reads a config from `key=value` lines; a missing key, number or flag throws IllegalArgumentException. */
    fun parseConfig(text: String): AccConfig {
        val v = values(text)
        fun str(key: String) = v[key] ?: throw IllegalArgumentException("$key is missing")
        fun int(key: String) = str(key).toIntOrNull() ?: throw IllegalArgumentException("$key=${v[key]}")
        // toBooleanStrictOrNull accepts only true and false, so yes fails.
        fun flag(key: String) = str(key).toBooleanStrictOrNull() ?: throw IllegalArgumentException("$key=${v[key]}")
        // An empty value, like apply_on_boot=, becomes null.
        fun text(key: String) = str(key).ifEmpty { null }
        return AccConfig(
            ConfigCapacity(int("shutdown_capacity"), int("resume_capacity"), int("pause_capacity")),
            ConfigVoltage(int("max_charging_voltage")),
            ConfigTemperature(int("cooldown_temp"), int("max_temp"), int("max_temp_pause")),
            text("apply_on_boot"), text("apply_on_plug"),
            ConfigCoolDown(int("cooldown_charge"), int("cooldown_pause")),
            flag("reset_batt_stats_on_unplug"), flag("reset_batt_stats_on_pause"),
            text("charging_switch"), flag("prioritize_batt_idle_mode"))
    }

    /** The config as the `key=value` lines that parseConfig reads and `acc -s` takes. */
    fun configLines(config: AccConfig): List<String> = with(config) {
        // Nulls are written as empty values, which parseConfig turns back into null.
        listOf(
            "shutdown_capacity=${configCapacity.shutdown}", "resume_capacity=${configCapacity.resume}",
            "pause_capacity=${configCapacity.pause}", "max_charging_voltage=${configVoltage.max}",
            "cooldown_temp=${configTemperature.coolDown}", "max_temp=${configTemperature.max}",
            "max_temp_pause=${configTemperature.pause}", "cooldown_charge=${configCoolDown.charge}",
            "cooldown_pause=${configCoolDown.pause}", "apply_on_boot=${configOnBoot ?: ""}",
            "apply_on_plug=${configOnPlug ?: ""}", "charging_switch=${configChargeSwitch ?: ""}",
            "reset_batt_stats_on_unplug=$configResetUnplugged", "reset_batt_stats_on_pause=$configResetBsOnPause",
            "prioritize_batt_idle_mode=$prioritizeBatteryIdleMode")
    }
}
