/*
 * Plain value types for one ACC config, shared by parsing, the profile table and the dashboard.
 */
package telnebex.accapp.models

/** ACC's charging config, one field for each group of the daemon's keys (see AccUtils). */
data class AccConfig(
    val configCapacity: ConfigCapacity,
    val configVoltage: ConfigVoltage,
    val configTemperature: ConfigTemperature,
    val configOnBoot: String?,
    val configOnPlug: String?,
    val configCoolDown: ConfigCoolDown,
    val configResetUnplugged: Boolean,
    val configResetBsOnPause: Boolean,
    val configChargeSwitch: String?,
    val prioritizeBatteryIdleMode: Boolean
) {
    /**
     * Field order matches the space-joined string ConfigConverter stores, e.g. "5 70 80".
     */
    data class ConfigCapacity(val shutdown: Int, val resume: Int, val pause: Int)

    data class ConfigVoltage(val max: Int)

    /**
     * Also stored in this order: coolDown, max, pause.
     */
    data class ConfigTemperature(val coolDown: Int, val max: Int, val pause: Int)

    data class ConfigCoolDown(val charge: Int, val pause: Int)
}
