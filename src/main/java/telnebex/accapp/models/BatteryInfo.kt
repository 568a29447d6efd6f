package telnebex.accapp.models

/** The battery as `acc -i` reports it; temperature in whole degrees, currentNow in microamps. */
data class BatteryInfo(
    val status: String?,
    val health: String?,
    val chargeType: String?,
    val capacity: Int,
    val temperature: Int,
    val isCharging: Boolean,
    val currentNow: Int
)
