/*
 * Room's generated side of ProfileDatabase: builds the SQLite open helper whose callback creates
 * and opens the schema, sets up change tracking for profiles_table, clears the table and lazily
 * creates the one DAO. The invalidation tracker is what lets ProfileDao's LiveData query re-run
 * after writes.
 */
package telnebex.accapp.database;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.Set;

/**
 * Creates profiles_table with the twelve columns that ProfileDao_Impl binds. uid is an integer
 * primary key, so a uid bound as NULL (nullif(0, 0)) gets its key from SQLite. The config columns
 * allow NULL, since a null AccConfig is stored as NULL in all ten of them.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ProfileDatabase_Impl extends ProfileDatabase {
  // Volatile so a DAO built under the lock in profileDao is seen by other threads without locking.
  private volatile ProfileDao _profileDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // Version 1 matches @Database; the identity strings passed after the delegate are checked
    // against room_master_table when an existing file opens.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `profiles_table` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `profileName` TEXT, `configCapacity` TEXT, `configVoltage` TEXT, `configTemperature` TEXT, `configOnBoot` TEXT, `configOnPlug` TEXT, `configCoolDown` TEXT, `configResetUnplugged` INTEGER, `configResetBsOnPause` INTEGER, `configChargeSwitch` TEXT, `prioritizeBatteryIdleMode` INTEGER)");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Stores the schema identity that later opens are checked against.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'accapp-profiles-1')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `profiles_table`");
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // Keeps the opened database and starts change tracking; without the tracker, observed
        // queries would not refresh.
        mDatabase = db;
        internalInitInvalidationTracker(db);
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "accapp-profiles-1", "accapp-profiles-1");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    return config.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // Empty maps mean no shadow tables and no views, so only profiles_table is watched.
    return new InvalidationTracker(this, new HashMap<String, String>(0), new HashMap<String, Set<String>>(0), "profiles_table");
  }

  @Override
  public void clearAllTables() {
    // Refuses main-thread calls unless the builder allowed them.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      // Runs inside a transaction; endTransaction in finally rolls the delete back if it fails
      // before being marked successful.
      _db.execSQL("DELETE FROM `profiles_table`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
    }
  }

  @Override
  public ProfileDao profileDao() {
    // Fast path without locking once the DAO exists; the synchronized re-check builds it at most
    // once.
    if (_profileDao != null) {
      return _profileDao;
    } else {
      synchronized(this) {
        if(_profileDao == null) {
          _profileDao = new ProfileDao_Impl(this);
        }
        return _profileDao;
      }
    }
  }
}
