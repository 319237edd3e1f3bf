/*
 * Implements NoteDatabase's Room hooks for two tables, notes-table and Folder. When the database
 * opens, Room takes the delegate from createOpenDelegate: it creates the tables on a fresh file,
 * runs hooks around migrations, and validates the live schema against the expected column layout.
 * The invalidation tracker watches both tables so Flow queries re-run after writes. DAO
 * implementations are built lazily and shared for the database's lifetime.
 */
package com.melnodex.airnote.data.local.database

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.dropFtsSyncTriggers
import androidx.room.util.TableInfo
import androidx.sqlite.execSQL
import androidx.sqlite.SQLiteConnection
import com.melnodex.airnote.data.local.dao.NoteDao
import com.melnodex.airnote.data.local.dao.NoteDao_Impl
import com.melnodex.airnote.data.source.FolderDao
import com.melnodex.airnote.data.source.FolderDao_Impl
import kotlin.reflect.KClass

@Suppress("CLASS_NAME_INCORRECT")
public class NoteDatabase_Impl : NoteDatabase() {
  /**
   * Built on the first noteDao() call and reused afterwards, so each database instance has one
   * NoteDao_Impl.
   */
  private val _noteDao: Lazy<NoteDao> = lazy {
    NoteDao_Impl(this)
  }

  private val _folderDao: Lazy<FolderDao> = lazy {
    FolderDao_Impl(this)
  }

  protected override fun createOpenDelegate(): RoomOpenDelegate {
    // Version 5 matches DatabaseConst.NOTES_DATABASE_VERSION; the first hash string is the same
    // one createAllTables writes into room_master_table.
    val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(5,
        "17390aa1a7dbb2550183bfc75271a81a", "32ac0643191a75cc573c296f7d0195e9") {
      public override fun createAllTables(connection: SQLiteConnection) {
        // foldered is the only nullable column, so a note can sit outside any folder;
        // AUTOINCREMENT keeps ids of deleted notes from being reused.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `notes-table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `note-name` TEXT NOT NULL, `note-description` TEXT NOT NULL, `pinned` INTEGER NOT NULL, `foldered` INTEGER, `encrypted` INTEGER NOT NULL, `created_at` INTEGER NOT NULL)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `Folder` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `color` TEXT NOT NULL, `createdAt` INTEGER NOT NULL)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // INSERT OR REPLACE overwrites row 42 on a rerun rather than adding a second row.
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '17390aa1a7dbb2550183bfc75271a81a')")
      }

      // Drops only the two entity tables; room_master_table is left in place.
      public override fun dropAllTables(connection: SQLiteConnection) {
        connection.execSQL("DROP TABLE IF EXISTS `notes-table`")
        connection.execSQL("DROP TABLE IF EXISTS `Folder`")
      }

      // Nothing is seeded, so a fresh database starts with empty tables.
      public override fun onCreate(connection: SQLiteConnection) {
      }

      // Starts change tracking on each open; without it, Flow queries would not re-emit after
      // writes.
      public override fun onOpen(connection: SQLiteConnection) {
        internalInitInvalidationTracker(connection)
      }

      // Runs before any migration step touches the tables.
      public override fun onPreMigrate(connection: SQLiteConnection) {
        dropFtsSyncTriggers(connection)
      }

      public override fun onPostMigrate(connection: SQLiteConnection) {
      }

      // Each Column takes name, type, not-null flag, primary-key position (0 means not part of the
      // key), default and origin; id gives true and 1, so it is a non-null key column.
      public override fun onValidateSchema(connection: SQLiteConnection): ValidationResult {
        val _columnsTableNotes: MutableMap<String, TableInfo.Column> = LinkedHashMap()
        _columnsTableNotes.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
        _columnsTableNotes.put("note-name", TableInfo.Column("note-name", "TEXT", true, 0, null, 1))
        _columnsTableNotes.put("note-description", TableInfo.Column("note-description", "TEXT", true,
            0, null, 1))
        _columnsTableNotes.put("pinned", TableInfo.Column("pinned", "INTEGER", true, 0, null, 1))
        _columnsTableNotes.put("foldered", TableInfo.Column("foldered", "INTEGER", false, 0, null,
            1))
        _columnsTableNotes.put("encrypted", TableInfo.Column("encrypted", "INTEGER", true, 0, null,
            1))
        _columnsTableNotes.put("created_at", TableInfo.Column("created_at", "INTEGER", true, 0, null,
            1))
        val _foreignKeysTableNotes: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesTableNotes: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoTableNotes: TableInfo = TableInfo("notes-table", _columnsTableNotes,
            _foreignKeysTableNotes, _indicesTableNotes)
        val _existingTableNotes: TableInfo = TableInfo.read(connection, "notes-table")
        // Equality covers columns, foreign keys and indices; for example, a migration that left
        // foldered NOT NULL would fail here and the open would report both layouts.
        if (!_infoTableNotes.equals(_existingTableNotes)) {
          return ValidationResult(false, """
              |notes-table(com.melnodex.airnote.domain.model.Note).
              | Expected:
              |""".trimMargin() + _infoTableNotes + """
              |
              | Found:
              |""".trimMargin() + _existingTableNotes)
        }
        // Folder is checked only after notes-table passes, so only the first mismatching table is
        // reported.
        val _columnsTableFolder: MutableMap<String, TableInfo.Column> = LinkedHashMap()
        _columnsTableFolder.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
        _columnsTableFolder.put("name", TableInfo.Column("name", "TEXT", true, 0, null, 1))
        _columnsTableFolder.put("color", TableInfo.Column("color", "TEXT", true, 0, null, 1))
        _columnsTableFolder.put("createdAt", TableInfo.Column("createdAt", "INTEGER", true, 0, null,
            1))
        val _foreignKeysTableFolder: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesTableFolder: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoTableFolder: TableInfo = TableInfo("Folder", _columnsTableFolder,
            _foreignKeysTableFolder, _indicesTableFolder)
        val _existingTableFolder: TableInfo = TableInfo.read(connection, "Folder")
        if (!_infoTableFolder.equals(_existingTableFolder)) {
          return ValidationResult(false, """
              |Folder(com.melnodex.airnote.domain.model.Folder).
              | Expected:
              |""".trimMargin() + _infoTableFolder + """
              |
              | Found:
              |""".trimMargin() + _existingTableFolder)
        }
        // Both tables match, so opening goes ahead.
        return ValidationResult(true, null)
      }
    }
    return _openDelegate
  }

  protected override fun createInvalidationTracker(): InvalidationTracker {
    // Both maps stay empty because the schema declares no FTS tables and no views.
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "notes-table", "Folder")
  }

  public override fun clearAllTables() {
    // Deletes rows from both tables; false matches the empty foreign-key sets declared in the
    // validation.
    super.performClear(false, "notes-table", "Folder")
  }

  protected override
      /**
       * Lists each DAO's required converters so they can be checked against the Converters class
       * registered on NoteDatabase.
       */
      fun getRequiredTypeConverterClasses(): Map<KClass<out Any>, List<KClass<out Any>>> {
    val _typeConvertersMap: MutableMap<KClass<out Any>, List<KClass<out Any>>> = mutableMapOf()
    _typeConvertersMap.put(NoteDao::class, NoteDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(FolderDao::class, FolderDao_Impl.getRequiredConverters())
    return _typeConvertersMap
  }

  /**
   * No auto-migrations exist; upgrades rely on the explicit migrations that NoteDatabaseProvider
   * registers.
   */
  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
    return _autoMigrationSpecsSet
  }

  public override
      fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>):
      List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  /**
   * Returns the lazily built instance, creating it on the first call.
   */
  public override fun noteDao(): NoteDao = _noteDao.value

  public override fun folderDao(): FolderDao = _folderDao.value
}
