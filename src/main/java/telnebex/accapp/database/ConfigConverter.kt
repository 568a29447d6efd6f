/*
 * Room uses these converters, registered on ProfileDatabase, to store each nested config value of
 * an embedded AccConfig in one TEXT column and read it back; a null value maps to null both ways.
 */
package telnebex.accapp.database

import androidx.room.TypeConverter
import telnebex.accapp.models.AccConfig.ConfigCapacity
import telnebex.accapp.models.AccConfig.ConfigCoolDown
import telnebex.accapp.models.AccConfig.ConfigTemperature
import telnebex.accapp.models.AccConfig.ConfigVoltage

/** Stores each nested config as its numbers joined by spaces, e.g. ConfigCapacity(5, 70, 80) as "5 70 80". */
object ConfigConverter {
    /**
     * Splits on runs of whitespace after trimming, so " 5  70 80 " gives [5, 70, 80]; a non-number
     * throws NumberFormatException.
     */
    private fun numbers(value: String) = value.trim().split(Regex("\\s+")).map { it.toInt() }

    @TypeConverter @JvmStatic
    fun fromConfigCapacity(value: ConfigCapacity?): String? = value?.run { "$shutdown $resume $pause" }

    @TypeConverter @JvmStatic
    fun toConfigCapacity(value: String?): ConfigCapacity? = value?.let { numbers(it) }?.let { ConfigCapacity(it[0], it[1], it[2]) }

    @TypeConverter @JvmStatic
    fun fromConfigVoltage(value: ConfigVoltage?): String? = value?.run { "$max" }

    @TypeConverter @JvmStatic
    fun toConfigVoltage(value: String?): ConfigVoltage? = value?.let { numbers(it) }?.let { ConfigVoltage(it[0]) }

    @TypeConverter @JvmStatic
    fun fromConfigTemperature(value: ConfigTemperature?): String? = value?.run { "$coolDown $max $pause" }

    @TypeConverter @JvmStatic
    fun toConfigTemperature(value: String?): ConfigTemperature? = value?.let { numbers(it) }?.let { ConfigTemperature(it[0], it[1], it[2]) }

    @TypeConverter @JvmStatic
    fun fromConfigCoolDown(value: ConfigCoolDown?): String? = value?.run { "$charge $pause" }

    @TypeConverter @JvmStatic
    fun toConfigCoolDown(value: String?): ConfigCoolDown? = value?.let { numbers(it) }?.let { ConfigCoolDown(it[0], it[1]) }
}
