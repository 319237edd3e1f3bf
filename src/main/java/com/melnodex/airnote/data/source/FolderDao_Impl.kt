/*
 * Implements FolderDao against the Folder table. addFolder and deleteFolder each run in a
 * read-write transaction through a prebuilt adapter. getAllFolders is a Flow that runs its query
 * again whenever the Folder table changes. Columns are found by name, so the table's column order
 * does not matter.
 */
package com.melnodex.airnote.`data`.source

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.melnodex.airnote.domain.model.Folder
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

/**
 * Room implementation of FolderDao, in the style of Room's generated code.
 */
@Suppress("CLASS_NAME_INCORRECT")
public class FolderDao_Impl(
  __db: RoomDatabase,
) : FolderDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfFolder: EntityInsertAdapter<Folder>

  private val __deleteAdapterOfFolder: EntityDeleteOrUpdateAdapter<Folder>
  init {
    this.__db = __db
    // nullif turns an id of 0 into NULL, so AUTOINCREMENT assigns a new id. With OR ABORT, a
    // non-zero id that already exists fails with a constraint error rather than replacing the row.
    this.__insertAdapterOfFolder = object : EntityInsertAdapter<Folder>() {
      protected override fun createQuery(): String =
          "INSERT OR ABORT INTO `Folder` (`id`,`name`,`color`,`createdAt`) VALUES (nullif(?, 0),?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: Folder) {
        statement.bindLong(1, entity.id)
        statement.bindText(2, entity.name)
        statement.bindText(3, entity.color)
        statement.bindLong(4, entity.createdAt)
      }
    }
    // Deletes by id alone. Notes that point at the folder are not touched here; FolderUseCase
    // unlinks them first.
    this.__deleteAdapterOfFolder = object : EntityDeleteOrUpdateAdapter<Folder>() {
      protected override fun createQuery(): String = "DELETE FROM `Folder` WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: Folder) {
        statement.bindLong(1, entity.id)
      }
    }
  }

  /**
   * Returns the rowid of the inserted row; for example, the first folder of an empty table gets 1.
   */
  public override suspend fun addFolder(folder: Folder): Long = performSuspending(__db, false,
      true) { _connection ->
    __insertAdapterOfFolder.insertAndReturnId(_connection, folder)
  }

  public override suspend fun deleteFolder(folder: Folder): Unit = performSuspending(__db, false,
      true) { _connection ->
    __deleteAdapterOfFolder.handle(_connection, folder)
  }

  public override fun getAllFolders(): Flow<List<Folder>> {
    val _sql: String = "SELECT * FROM Folder"
    return createFlow(__db, false, arrayOf("Folder")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfColor: Int = getColumnIndexOrThrow(_stmt, "color")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
        // An empty table gives an empty list, not null.
        val _result: MutableList<Folder> = mutableListOf()
        while (_stmt.step()) {
          _result.add(Folder(_stmt.getLong(_columnIndexOfId), _stmt.getText(_columnIndexOfName),
              _stmt.getText(_columnIndexOfColor), _stmt.getLong(_columnIndexOfCreatedAt)))
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
