/*
 * Stores and loads AccaProfile records in profiles_table through a Room database, spreading each
 * profile's nested AccConfig across ten columns beside uid and profileName. The constructor builds
 * the insert, update and delete statement adapters once, and every write method uses them through
 * CoroutinesRoom.execute, each inside its own transaction. The three read methods share one
 * row-mapping routine: they look up column positions by name, then rebuild each row into an
 * AccaProfile, with AccConfig set to null when all ten config columns are NULL. getAllProfiles
 * returns LiveData that re-queries whenever profiles_table changes, getProfileByName blocks the
 * calling thread, and getProfileById returns its result through a coroutine continuation.
 */
package telnebex.accapp.database;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import telnebex.accapp.models.AccConfig;
import telnebex.accapp.models.AccaProfile;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ProfileDao_Impl implements ProfileDao {
  // Every adapter, shared statement and query in this class is bound to this database, and all
  // transactions begin and end on it.
  private final RoomDatabase __db;
  // Builds and binds the INSERT for one profile. Its bind order must match the column list in
  // createQuery.
  private final EntityInsertionAdapter<AccaProfile> __insertionAdapterOfAccaProfile;
  // Deletes by primary key alone, so only the uid of the passed profile matters.
  private final EntityDeletionOrUpdateAdapter<AccaProfile> __deletionAdapterOfAccaProfile;
  // Rewrites every column of the row whose uid matches the profile's uid.
  private final EntityDeletionOrUpdateAdapter<AccaProfile> __updateAdapterOfAccaProfile;
  // A single DELETE statement reused across deleteAll calls through acquire and release, rather
  // than compiled again on each call.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;
  public ProfileDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAccaProfile = new EntityInsertionAdapter<AccaProfile>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns a uid of 0 into NULL, so an unsaved profile with uid 0 is inserted
        // with NULL in that column and the table's own key rule decides the value. A uid of 7 is
        // stored as 7. OR ABORT makes a constraint conflict, such as a duplicate uid, fail this
        // statement with an exception.
        return "INSERT OR ABORT INTO `profiles_table` (`uid`,`profileName`,`configCapacity`,`configVoltage`,`configTemperature`,`configOnBoot`,`configOnPlug`,`configCoolDown`,`configResetUnplugged`,`configResetBsOnPause`,`configChargeSwitch`,`prioritizeBatteryIdleMode`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AccaProfile value) {
        // Position 1 is the raw uid. The nullif in the SQL is what maps 0 to NULL, so no check is
        // needed here.
        stmt.bindLong(1, value.getUid());
        if (value.getProfileName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getProfileName());
        }
        // A profile may have no config at all. In that case the else branch binds NULL to
        // positions 3 to 12, and the read methods recognise that all-NULL pattern as a missing
        // config.
        final AccConfig _tmpAccConfig = value.getAccConfig();
        if (_tmpAccConfig != null) {
          // Typed config values go through ConfigConverter to become strings. A null conversion
          // result is bound as SQL NULL, not as a string.
          final String _tmp = ConfigConverter.fromConfigCapacity(_tmpAccConfig.getConfigCapacity());
          if (_tmp == null) {
            stmt.bindNull(3);
          } else {
            stmt.bindString(3, _tmp);
          }
          final String _tmp_1 = ConfigConverter.fromConfigVoltage(_tmpAccConfig.getConfigVoltage());
          if (_tmp_1 == null) {
            stmt.bindNull(4);
          } else {
            stmt.bindString(4, _tmp_1);
          }
          final String _tmp_2 = ConfigConverter.fromConfigTemperature(_tmpAccConfig.getConfigTemperature());
          if (_tmp_2 == null) {
            stmt.bindNull(5);
          } else {
            stmt.bindString(5, _tmp_2);
          }
          if (_tmpAccConfig.getConfigOnBoot() == null) {
            stmt.bindNull(6);
          } else {
            stmt.bindString(6, _tmpAccConfig.getConfigOnBoot());
          }
          if (_tmpAccConfig.getConfigOnPlug() == null) {
            stmt.bindNull(7);
          } else {
            stmt.bindString(7, _tmpAccConfig.getConfigOnPlug());
          }
          final String _tmp_3 = ConfigConverter.fromConfigCoolDown(_tmpAccConfig.getConfigCoolDown());
          if (_tmp_3 == null) {
            stmt.bindNull(8);
          } else {
            stmt.bindString(8, _tmp_3);
          }
          // Booleans are stored as integers, true as 1 and false as 0. Because positions 9, 10 and
          // 12 are never NULL when a config exists, a stored config can never look all-NULL on
          // read.
          final int _tmp_4 = _tmpAccConfig.getConfigResetUnplugged() ? 1 : 0;
          stmt.bindLong(9, _tmp_4);
          final int _tmp_5 = _tmpAccConfig.getConfigResetBsOnPause() ? 1 : 0;
          stmt.bindLong(10, _tmp_5);
          if (_tmpAccConfig.getConfigChargeSwitch() == null) {
            stmt.bindNull(11);
          } else {
            stmt.bindString(11, _tmpAccConfig.getConfigChargeSwitch());
          }
          final int _tmp_6 = _tmpAccConfig.getPrioritizeBatteryIdleMode() ? 1 : 0;
          stmt.bindLong(12, _tmp_6);
        } else {
          // Binds all ten config columns as NULL. This exact pattern is what makes the read
          // methods return a null AccConfig.
          stmt.bindNull(3);
          stmt.bindNull(4);
          stmt.bindNull(5);
          stmt.bindNull(6);
          stmt.bindNull(7);
          stmt.bindNull(8);
          stmt.bindNull(9);
          stmt.bindNull(10);
          stmt.bindNull(11);
          stmt.bindNull(12);
        }
      }
    };
    this.__deletionAdapterOfAccaProfile = new EntityDeletionOrUpdateAdapter<AccaProfile>(__db) {
      @Override
      public String createQuery() {
        // Removes at most the one row whose uid equals the bound value. A uid with no row deletes
        // nothing and raises no error.
        return "DELETE FROM `profiles_table` WHERE `uid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AccaProfile value) {
        stmt.bindLong(1, value.getUid());
      }
    };
    this.__updateAdapterOfAccaProfile = new EntityDeletionOrUpdateAdapter<AccaProfile>(__db) {
      @Override
      public String createQuery() {
        // The SET list writes uid to itself alongside every other column. Thirteen placeholders
        // follow: twelve values in column order, then the WHERE key.
        return "UPDATE OR ABORT `profiles_table` SET `uid` = ?,`profileName` = ?,`configCapacity` = ?,`configVoltage` = ?,`configTemperature` = ?,`configOnBoot` = ?,`configOnPlug` = ?,`configCoolDown` = ?,`configResetUnplugged` = ?,`configResetBsOnPause` = ?,`configChargeSwitch` = ?,`prioritizeBatteryIdleMode` = ? WHERE `uid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AccaProfile value) {
        // Position 1 sets uid and position 13 selects the row. Both come from getUid, so an update
        // can never move a row to a different key.
        stmt.bindLong(1, value.getUid());
        if (value.getProfileName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getProfileName());
        }
        // Uses the same binding rules as the insert adapter, including all-NULL config columns
        // when AccConfig is null. Both adapters must change together if a column is added.
        final AccConfig _tmpAccConfig = value.getAccConfig();
        if (_tmpAccConfig != null) {
          final String _tmp = ConfigConverter.fromConfigCapacity(_tmpAccConfig.getConfigCapacity());
          if (_tmp == null) {
            stmt.bindNull(3);
          } else {
            stmt.bindString(3, _tmp);
          }
          final String _tmp_1 = ConfigConverter.fromConfigVoltage(_tmpAccConfig.getConfigVoltage());
          if (_tmp_1 == null) {
            stmt.bindNull(4);
          } else {
            stmt.bindString(4, _tmp_1);
          }
          final String _tmp_2 = ConfigConverter.fromConfigTemperature(_tmpAccConfig.getConfigTemperature());
          if (_tmp_2 == null) {
            stmt.bindNull(5);
          } else {
            stmt.bindString(5, _tmp_2);
          }
          if (_tmpAccConfig.getConfigOnBoot() == null) {
            stmt.bindNull(6);
          } else {
            stmt.bindString(6, _tmpAccConfig.getConfigOnBoot());
          }
          if (_tmpAccConfig.getConfigOnPlug() == null) {
            stmt.bindNull(7);
          } else {
            stmt.bindString(7, _tmpAccConfig.getConfigOnPlug());
          }
          final String _tmp_3 = ConfigConverter.fromConfigCoolDown(_tmpAccConfig.getConfigCoolDown());
          if (_tmp_3 == null) {
            stmt.bindNull(8);
          } else {
            stmt.bindString(8, _tmp_3);
          }
          final int _tmp_4 = _tmpAccConfig.getConfigResetUnplugged() ? 1 : 0;
          stmt.bindLong(9, _tmp_4);
          final int _tmp_5 = _tmpAccConfig.getConfigResetBsOnPause() ? 1 : 0;
          stmt.bindLong(10, _tmp_5);
          if (_tmpAccConfig.getConfigChargeSwitch() == null) {
            stmt.bindNull(11);
          } else {
            stmt.bindString(11, _tmpAccConfig.getConfigChargeSwitch());
          }
          final int _tmp_6 = _tmpAccConfig.getPrioritizeBatteryIdleMode() ? 1 : 0;
          stmt.bindLong(12, _tmp_6);
        } else {
          stmt.bindNull(3);
          stmt.bindNull(4);
          stmt.bindNull(5);
          stmt.bindNull(6);
          stmt.bindNull(7);
          stmt.bindNull(8);
          stmt.bindNull(9);
          stmt.bindNull(10);
          stmt.bindNull(11);
          stmt.bindNull(12);
        }
        // The WHERE key goes last because its placeholder comes after the twelve SET placeholders
        // in the SQL.
        stmt.bindLong(13, value.getUid());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Has no WHERE clause, so it clears every profile row.
        final String _query = "DELETE FROM profiles_table";
        return _query;
      }
    };
  }

  // The true argument asks CoroutinesRoom to run the callable with the database's transaction
  // handling. The result comes back through the continuation.
  @Override
  public Object insert(final AccaProfile accaProfile, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // setTransactionSuccessful must come before endTransaction. Otherwise the insert is rolled
        // back when the transaction ends.
        __db.beginTransaction();
        try {
          __insertionAdapterOfAccaProfile.insert(accaProfile);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // Runs even when insert throws, for example on an OR ABORT conflict. The transaction
          // then ends without being marked successful, and the write is rolled back.
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object delete(final AccaProfile accaProfile, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle binds the profile's uid and runs the DELETE. Its affected-row count is
          // discarded.
          __deletionAdapterOfAccaProfile.handle(accaProfile);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object update(final AccaProfile accaProfile, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle runs the UPDATE keyed by uid. A profile whose uid matches no row changes
          // nothing and reports no error.
          __updateAdapterOfAccaProfile.handle(accaProfile);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteAll(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The shared statement is acquired before the transaction opens. It is released in the
        // finally block after the transaction ends, so it goes back even if the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
          // Returns the number of rows removed, which is ignored here. An empty table simply
          // yields 0.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public LiveData<List<AccaProfile>> getAllProfiles() {
    // Newest-first by key. Rows with uids 1, 5 and 3 come back in the order 5, 3, 1.
    final String _sql = "SELECT * FROM profiles_table ORDER BY uid DESC";
    // Acquired once and reused by every re-run of the LiveData query, so it cannot be released
    // after a single call.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Watches profiles_table and runs the callable again whenever that table is invalidated,
    // including by the four write methods above. The false argument means the query runs outside a
    // transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"profiles_table"}, false, new Callable<List<AccaProfile>>() {
      @Override
      public List<AccaProfile> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per query. A renamed or missing column
          // throws here, before any row is read.
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfProfileName = CursorUtil.getColumnIndexOrThrow(_cursor, "profileName");
          final int _cursorIndexOfConfigCapacity = CursorUtil.getColumnIndexOrThrow(_cursor, "configCapacity");
          final int _cursorIndexOfConfigVoltage = CursorUtil.getColumnIndexOrThrow(_cursor, "configVoltage");
          final int _cursorIndexOfConfigTemperature = CursorUtil.getColumnIndexOrThrow(_cursor, "configTemperature");
          final int _cursorIndexOfConfigOnBoot = CursorUtil.getColumnIndexOrThrow(_cursor, "configOnBoot");
          final int _cursorIndexOfConfigOnPlug = CursorUtil.getColumnIndexOrThrow(_cursor, "configOnPlug");
          final int _cursorIndexOfConfigCoolDown = CursorUtil.getColumnIndexOrThrow(_cursor, "configCoolDown");
          final int _cursorIndexOfConfigResetUnplugged = CursorUtil.getColumnIndexOrThrow(_cursor, "configResetUnplugged");
          final int _cursorIndexOfConfigResetBsOnPause = CursorUtil.getColumnIndexOrThrow(_cursor, "configResetBsOnPause");
          final int _cursorIndexOfConfigChargeSwitch = CursorUtil.getColumnIndexOrThrow(_cursor, "configChargeSwitch");
          final int _cursorIndexOfPrioritizeBatteryIdleMode = CursorUtil.getColumnIndexOrThrow(_cursor, "prioritizeBatteryIdleMode");
          // Presizes the list to the row count. An empty table returns an empty list, never null.
          final List<AccaProfile> _result = new ArrayList<AccaProfile>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final AccaProfile _item;
            final int _tmpUid;
            _tmpUid = _cursor.getInt(_cursorIndexOfUid);
            final String _tmpProfileName;
            if (_cursor.isNull(_cursorIndexOfProfileName)) {
              _tmpProfileName = null;
            } else {
              _tmpProfileName = _cursor.getString(_cursorIndexOfProfileName);
            }
            final AccConfig _tmpAccConfig;
            // The config is treated as absent only when all ten config columns are NULL, mirroring
            // the all-NULL binding in the adapters. A row with any one of them set gets a full
            // AccConfig, with NULLs for the others.
            if (_cursor.isNull(_cursorIndexOfConfigCapacity) && _cursor.isNull(_cursorIndexOfConfigVoltage) && _cursor.isNull(_cursorIndexOfConfigTemperature) && _cursor.isNull(_cursorIndexOfConfigOnBoot) && _cursor.isNull(_cursorIndexOfConfigOnPlug) && _cursor.isNull(_cursorIndexOfConfigCoolDown) && _cursor.isNull(_cursorIndexOfConfigResetUnplugged) && _cursor.isNull(_cursorIndexOfConfigResetBsOnPause) && _cursor.isNull(_cursorIndexOfConfigChargeSwitch) && _cursor.isNull(_cursorIndexOfPrioritizeBatteryIdleMode)) {
              _tmpAccConfig = null;
            } else {
              final AccConfig.ConfigCapacity _tmpConfigCapacity;
              // The raw column string, which may be null, is handed to ConfigConverter. Turning it
              // back into the typed value is left to that converter.
              _tmpConfigCapacity = ConfigConverter.toConfigCapacity(_cursor.getString(_cursorIndexOfConfigCapacity));
              final AccConfig.ConfigVoltage _tmpConfigVoltage;
              _tmpConfigVoltage = ConfigConverter.toConfigVoltage(_cursor.getString(_cursorIndexOfConfigVoltage));
              final AccConfig.ConfigTemperature _tmpConfigTemperature;
              _tmpConfigTemperature = ConfigConverter.toConfigTemperature(_cursor.getString(_cursorIndexOfConfigTemperature));
              final String _tmpConfigOnBoot;
              if (_cursor.isNull(_cursorIndexOfConfigOnBoot)) {
                _tmpConfigOnBoot = null;
              } else {
                _tmpConfigOnBoot = _cursor.getString(_cursorIndexOfConfigOnBoot);
              }
              final String _tmpConfigOnPlug;
              if (_cursor.isNull(_cursorIndexOfConfigOnPlug)) {
                _tmpConfigOnPlug = null;
              } else {
                _tmpConfigOnPlug = _cursor.getString(_cursorIndexOfConfigOnPlug);
              }
              final AccConfig.ConfigCoolDown _tmpConfigCoolDown;
              _tmpConfigCoolDown = ConfigConverter.toConfigCoolDown(_cursor.getString(_cursorIndexOfConfigCoolDown));
              final boolean _tmpConfigResetUnplugged;
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfConfigResetUnplugged);
              // Any nonzero stored integer reads as true. For example, 1 gives true and 0 gives
              // false, matching the 1/0 written by the adapters.
              _tmpConfigResetUnplugged = _tmp_1 != 0;
              final boolean _tmpConfigResetBsOnPause;
              final int _tmp_2;
              _tmp_2 = _cursor.getInt(_cursorIndexOfConfigResetBsOnPause);
              _tmpConfigResetBsOnPause = _tmp_2 != 0;
              final String _tmpConfigChargeSwitch;
              if (_cursor.isNull(_cursorIndexOfConfigChargeSwitch)) {
                _tmpConfigChargeSwitch = null;
              } else {
                _tmpConfigChargeSwitch = _cursor.getString(_cursorIndexOfConfigChargeSwitch);
              }
              final boolean _tmpPrioritizeBatteryIdleMode;
              final int _tmp_3;
              _tmp_3 = _cursor.getInt(_cursorIndexOfPrioritizeBatteryIdleMode);
              _tmpPrioritizeBatteryIdleMode = _tmp_3 != 0;
              // Constructor arguments follow the same ten-field order used when binding positions
              // 3 to 12.
              _tmpAccConfig = new AccConfig(_tmpConfigCapacity,_tmpConfigVoltage,_tmpConfigTemperature,_tmpConfigOnBoot,_tmpConfigOnPlug,_tmpConfigCoolDown,_tmpConfigResetUnplugged,_tmpConfigResetBsOnPause,_tmpConfigChargeSwitch,_tmpPrioritizeBatteryIdleMode);
            }
            _item = new AccaProfile(_tmpUid,_tmpProfileName,_tmpAccConfig);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The shared query statement is released only when this callable is finalised, because the
        // LiveData may run it many times over its life.
        _statement.release();
      }
    });
  }

  @Override
  public List<AccaProfile> getProfileByName(final String targetName) {
    // In SQLite == is plain equality. Passing a null name binds NULL, and comparing with NULL
    // never matches, so the result is an empty list.
    final String _sql = "SELECT * FROM profiles_table WHERE profileName == ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (targetName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, targetName);
    }
    // Fails fast if called while a suspending Room transaction is active, since this blocking
    // query would not take part in it.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfProfileName = CursorUtil.getColumnIndexOrThrow(_cursor, "profileName");
      final int _cursorIndexOfConfigCapacity = CursorUtil.getColumnIndexOrThrow(_cursor, "configCapacity");
      final int _cursorIndexOfConfigVoltage = CursorUtil.getColumnIndexOrThrow(_cursor, "configVoltage");
      final int _cursorIndexOfConfigTemperature = CursorUtil.getColumnIndexOrThrow(_cursor, "configTemperature");
      final int _cursorIndexOfConfigOnBoot = CursorUtil.getColumnIndexOrThrow(_cursor, "configOnBoot");
      final int _cursorIndexOfConfigOnPlug = CursorUtil.getColumnIndexOrThrow(_cursor, "configOnPlug");
      final int _cursorIndexOfConfigCoolDown = CursorUtil.getColumnIndexOrThrow(_cursor, "configCoolDown");
      final int _cursorIndexOfConfigResetUnplugged = CursorUtil.getColumnIndexOrThrow(_cursor, "configResetUnplugged");
      final int _cursorIndexOfConfigResetBsOnPause = CursorUtil.getColumnIndexOrThrow(_cursor, "configResetBsOnPause");
      final int _cursorIndexOfConfigChargeSwitch = CursorUtil.getColumnIndexOrThrow(_cursor, "configChargeSwitch");
      final int _cursorIndexOfPrioritizeBatteryIdleMode = CursorUtil.getColumnIndexOrThrow(_cursor, "prioritizeBatteryIdleMode");
      // profileName is not used as a key here, so several profiles with the same name all come
      // back.
      final List<AccaProfile> _result = new ArrayList<AccaProfile>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final AccaProfile _item;
        final int _tmpUid;
        _tmpUid = _cursor.getInt(_cursorIndexOfUid);
        final String _tmpProfileName;
        if (_cursor.isNull(_cursorIndexOfProfileName)) {
          _tmpProfileName = null;
        } else {
          _tmpProfileName = _cursor.getString(_cursorIndexOfProfileName);
        }
        final AccConfig _tmpAccConfig;
        if (_cursor.isNull(_cursorIndexOfConfigCapacity) && _cursor.isNull(_cursorIndexOfConfigVoltage) && _cursor.isNull(_cursorIndexOfConfigTemperature) && _cursor.isNull(_cursorIndexOfConfigOnBoot) && _cursor.isNull(_cursorIndexOfConfigOnPlug) && _cursor.isNull(_cursorIndexOfConfigCoolDown) && _cursor.isNull(_cursorIndexOfConfigResetUnplugged) && _cursor.isNull(_cursorIndexOfConfigResetBsOnPause) && _cursor.isNull(_cursorIndexOfConfigChargeSwitch) && _cursor.isNull(_cursorIndexOfPrioritizeBatteryIdleMode)) {
          _tmpAccConfig = null;
        } else {
          final AccConfig.ConfigCapacity _tmpConfigCapacity;
          _tmpConfigCapacity = ConfigConverter.toConfigCapacity(_cursor.getString(_cursorIndexOfConfigCapacity));
          final AccConfig.ConfigVoltage _tmpConfigVoltage;
          _tmpConfigVoltage = ConfigConverter.toConfigVoltage(_cursor.getString(_cursorIndexOfConfigVoltage));
          final AccConfig.ConfigTemperature _tmpConfigTemperature;
          _tmpConfigTemperature = ConfigConverter.toConfigTemperature(_cursor.getString(_cursorIndexOfConfigTemperature));
          final String _tmpConfigOnBoot;
          if (_cursor.isNull(_cursorIndexOfConfigOnBoot)) {
            _tmpConfigOnBoot = null;
          } else {
            _tmpConfigOnBoot = _cursor.getString(_cursorIndexOfConfigOnBoot);
          }
          final String _tmpConfigOnPlug;
          if (_cursor.isNull(_cursorIndexOfConfigOnPlug)) {
            _tmpConfigOnPlug = null;
          } else {
            _tmpConfigOnPlug = _cursor.getString(_cursorIndexOfConfigOnPlug);
          }
          final AccConfig.ConfigCoolDown _tmpConfigCoolDown;
          _tmpConfigCoolDown = ConfigConverter.toConfigCoolDown(_cursor.getString(_cursorIndexOfConfigCoolDown));
          final boolean _tmpConfigResetUnplugged;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfConfigResetUnplugged);
          _tmpConfigResetUnplugged = _tmp_1 != 0;
          final boolean _tmpConfigResetBsOnPause;
          final int _tmp_2;
          _tmp_2 = _cursor.getInt(_cursorIndexOfConfigResetBsOnPause);
          _tmpConfigResetBsOnPause = _tmp_2 != 0;
          final String _tmpConfigChargeSwitch;
          if (_cursor.isNull(_cursorIndexOfConfigChargeSwitch)) {
            _tmpConfigChargeSwitch = null;
          } else {
            _tmpConfigChargeSwitch = _cursor.getString(_cursorIndexOfConfigChargeSwitch);
          }
          final boolean _tmpPrioritizeBatteryIdleMode;
          final int _tmp_3;
          _tmp_3 = _cursor.getInt(_cursorIndexOfPrioritizeBatteryIdleMode);
          _tmpPrioritizeBatteryIdleMode = _tmp_3 != 0;
          _tmpAccConfig = new AccConfig(_tmpConfigCapacity,_tmpConfigVoltage,_tmpConfigTemperature,_tmpConfigOnBoot,_tmpConfigOnPlug,_tmpConfigCoolDown,_tmpConfigResetUnplugged,_tmpConfigResetBsOnPause,_tmpConfigChargeSwitch,_tmpPrioritizeBatteryIdleMode);
        }
        _item = new AccaProfile(_tmpUid,_tmpProfileName,_tmpAccConfig);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // This statement serves one call only, so it is released together with the cursor once
      // mapping finishes or fails.
      _statement.release();
    }
  }

  @Override
  public Object getProfileById(final int id, final Continuation<? super AccaProfile> continuation) {
    final String _sql = "SELECT * FROM profiles_table WHERE uid == ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    return CoroutinesRoom.execute(__db, false, new Callable<AccaProfile>() {
      @Override
      public AccaProfile call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfProfileName = CursorUtil.getColumnIndexOrThrow(_cursor, "profileName");
          final int _cursorIndexOfConfigCapacity = CursorUtil.getColumnIndexOrThrow(_cursor, "configCapacity");
          final int _cursorIndexOfConfigVoltage = CursorUtil.getColumnIndexOrThrow(_cursor, "configVoltage");
          final int _cursorIndexOfConfigTemperature = CursorUtil.getColumnIndexOrThrow(_cursor, "configTemperature");
          final int _cursorIndexOfConfigOnBoot = CursorUtil.getColumnIndexOrThrow(_cursor, "configOnBoot");
          final int _cursorIndexOfConfigOnPlug = CursorUtil.getColumnIndexOrThrow(_cursor, "configOnPlug");
          final int _cursorIndexOfConfigCoolDown = CursorUtil.getColumnIndexOrThrow(_cursor, "configCoolDown");
          final int _cursorIndexOfConfigResetUnplugged = CursorUtil.getColumnIndexOrThrow(_cursor, "configResetUnplugged");
          final int _cursorIndexOfConfigResetBsOnPause = CursorUtil.getColumnIndexOrThrow(_cursor, "configResetBsOnPause");
          final int _cursorIndexOfConfigChargeSwitch = CursorUtil.getColumnIndexOrThrow(_cursor, "configChargeSwitch");
          final int _cursorIndexOfPrioritizeBatteryIdleMode = CursorUtil.getColumnIndexOrThrow(_cursor, "prioritizeBatteryIdleMode");
          final AccaProfile _result;
          // Only the first row is read. An id with no matching row produces null, not an
          // exception.
          if (_cursor.moveToFirst()) {
            final int _tmpUid;
            _tmpUid = _cursor.getInt(_cursorIndexOfUid);
            final String _tmpProfileName;
            if (_cursor.isNull(_cursorIndexOfProfileName)) {
              _tmpProfileName = null;
            } else {
              _tmpProfileName = _cursor.getString(_cursorIndexOfProfileName);
            }
            final AccConfig _tmpAccConfig;
            if (_cursor.isNull(_cursorIndexOfConfigCapacity) && _cursor.isNull(_cursorIndexOfConfigVoltage) && _cursor.isNull(_cursorIndexOfConfigTemperature) && _cursor.isNull(_cursorIndexOfConfigOnBoot) && _cursor.isNull(_cursorIndexOfConfigOnPlug) && _cursor.isNull(_cursorIndexOfConfigCoolDown) && _cursor.isNull(_cursorIndexOfConfigResetUnplugged) && _cursor.isNull(_cursorIndexOfConfigResetBsOnPause) && _cursor.isNull(_cursorIndexOfConfigChargeSwitch) && _cursor.isNull(_cursorIndexOfPrioritizeBatteryIdleMode)) {
              _tmpAccConfig = null;
            } else {
              final AccConfig.ConfigCapacity _tmpConfigCapacity;
              _tmpConfigCapacity = ConfigConverter.toConfigCapacity(_cursor.getString(_cursorIndexOfConfigCapacity));
              final AccConfig.ConfigVoltage _tmpConfigVoltage;
              _tmpConfigVoltage = ConfigConverter.toConfigVoltage(_cursor.getString(_cursorIndexOfConfigVoltage));
              final AccConfig.ConfigTemperature _tmpConfigTemperature;
              _tmpConfigTemperature = ConfigConverter.toConfigTemperature(_cursor.getString(_cursorIndexOfConfigTemperature));
              final String _tmpConfigOnBoot;
              if (_cursor.isNull(_cursorIndexOfConfigOnBoot)) {
                _tmpConfigOnBoot = null;
              } else {
                _tmpConfigOnBoot = _cursor.getString(_cursorIndexOfConfigOnBoot);
              }
              final String _tmpConfigOnPlug;
              if (_cursor.isNull(_cursorIndexOfConfigOnPlug)) {
                _tmpConfigOnPlug = null;
              } else {
                _tmpConfigOnPlug = _cursor.getString(_cursorIndexOfConfigOnPlug);
              }
              final AccConfig.ConfigCoolDown _tmpConfigCoolDown;
              _tmpConfigCoolDown = ConfigConverter.toConfigCoolDown(_cursor.getString(_cursorIndexOfConfigCoolDown));
              final boolean _tmpConfigResetUnplugged;
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfConfigResetUnplugged);
              _tmpConfigResetUnplugged = _tmp_1 != 0;
              final boolean _tmpConfigResetBsOnPause;
              final int _tmp_2;
              _tmp_2 = _cursor.getInt(_cursorIndexOfConfigResetBsOnPause);
              _tmpConfigResetBsOnPause = _tmp_2 != 0;
              final String _tmpConfigChargeSwitch;
              if (_cursor.isNull(_cursorIndexOfConfigChargeSwitch)) {
                _tmpConfigChargeSwitch = null;
              } else {
                _tmpConfigChargeSwitch = _cursor.getString(_cursorIndexOfConfigChargeSwitch);
              }
              final boolean _tmpPrioritizeBatteryIdleMode;
              final int _tmp_3;
              _tmp_3 = _cursor.getInt(_cursorIndexOfPrioritizeBatteryIdleMode);
              _tmpPrioritizeBatteryIdleMode = _tmp_3 != 0;
              _tmpAccConfig = new AccConfig(_tmpConfigCapacity,_tmpConfigVoltage,_tmpConfigTemperature,_tmpConfigOnBoot,_tmpConfigOnPlug,_tmpConfigCoolDown,_tmpConfigResetUnplugged,_tmpConfigResetBsOnPause,_tmpConfigChargeSwitch,_tmpPrioritizeBatteryIdleMode);
            }
            _result = new AccaProfile(_tmpUid,_tmpProfileName,_tmpAccConfig);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // Released after its single run, unlike the LiveData query, which keeps its statement
          // alive for repeated runs.
          _statement.release();
        }
      }
    }, continuation);
  }
}
