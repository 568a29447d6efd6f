/*
 * One profiles_table row: the config's fields are embedded as columns, and uid is generated.
 */
package telnebex.accapp.models

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "profiles_table")
data class AccaProfile(
    @PrimaryKey(autoGenerate = true) var uid: Int,
    val profileName: String?,
    @Embedded var accConfig: AccConfig?
)
