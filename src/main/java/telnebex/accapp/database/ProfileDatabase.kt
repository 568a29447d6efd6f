/*
 * Declares the Room database holding profiles_table and hands out one shared instance per process.
 */
package telnebex.accapp.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import telnebex.accapp.models.AccaProfile

@Database(entities = [AccaProfile::class], version = 1, exportSchema = false)
@TypeConverters(ConfigConverter::class)
abstract class ProfileDatabase : RoomDatabase() {
    abstract fun profileDao(): ProfileDao

    companion object {
        @Volatile
        private var INSTANCE: ProfileDatabase? = null

        /**
         * The second null check inside the lock keeps two threads from each building a database;
         * applicationContext keeps no activity alive.
         */
        fun getDatabase(context: Context): ProfileDatabase = INSTANCE ?: synchronized(this) {
            INSTANCE ?: Room.databaseBuilder(context.applicationContext, ProfileDatabase::class.java, "profiles_database")
                .build().also { INSTANCE = it }
        }
    }
}
