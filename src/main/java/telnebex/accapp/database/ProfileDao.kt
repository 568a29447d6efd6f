/*
 * Room query interface for the saved profiles; suspend methods run off the main thread, and the
 * LiveData query re-runs when profiles_table changes.
 */
package telnebex.accapp.database

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import telnebex.accapp.models.AccaProfile

@Dao
interface ProfileDao {
    @Insert
    suspend fun insert(accaProfile: AccaProfile)

    @Delete
    suspend fun delete(accaProfile: AccaProfile)

    @Update
    suspend fun update(accaProfile: AccaProfile)

    @Query("DELETE FROM profiles_table")
    suspend fun deleteAll()

    /**
     * Newest first, since generated uids grow.
     */
    @Query("SELECT * FROM profiles_table ORDER BY uid DESC")
    fun getAllProfiles(): LiveData<List<AccaProfile>>

    /**
     * Not suspend, so callers move it off the main thread themselves, as askName does.
     */
    @Query("SELECT * FROM profiles_table WHERE profileName == :targetName")
    fun getProfileByName(targetName: String?): List<AccaProfile>

    /**
     * Null when no row has that uid.
     */
    @Query("SELECT * FROM profiles_table WHERE uid == :id")
    suspend fun getProfileById(id: Int): AccaProfile?
}
