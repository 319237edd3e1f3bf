/*
 * Maps Note objects to rows of notes-table and back. Writes run as suspending calls, reads as
 * Flows that run again whenever notes-table changes, and the last-id lookup as a blocking call.
 * Insert and update share bindNote, which fills seven columns in one fixed order, so both SQL
 * strings must list the columns in that order. Every read that builds Notes goes through
 * readNotes, which finds columns by name. Each prepared statement is closed in a finally block,
 * whether the read returns or throws.
 */
package com.melnodex.airnote.`data`.local.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.melnodex.airnote.domain.model.Note
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

/**
 * Room implementation of NoteDao, in the style of Room's generated code.
 */
@Suppress("CLASS_NAME_INCORRECT")
public class NoteDao_Impl(
  __db: RoomDatabase,
) : NoteDao {
  private val __db: RoomDatabase

  /**
   * nullif turns an id of 0 into NULL, so SQLite assigns the next rowid. A non-zero id replaces
   * any row with that id because of OR REPLACE. For example, Note(id = 0) gets a new id, while
   * Note(id = 7) overwrites row 7.
   */
  private val __insertAdapterOfNote: EntityInsertAdapter<Note>

  /**
   * Matches on id alone; the other fields of the passed Note are not compared, so a stale copy
   * still deletes the row.
   */
  private val __deleteAdapterOfNote: EntityDeleteOrUpdateAdapter<Note>

  private val __updateAdapterOfNote: EntityDeleteOrUpdateAdapter<Note>
  init {
    this.__db = __db
    this.__insertAdapterOfNote = object : EntityInsertAdapter<Note>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `notes-table` (`id`,`note-name`,`note-description`,`pinned`,`foldered`,`encrypted`,`created_at`) VALUES (nullif(?, 0),?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: Note) {
        bindNote(statement, entity)
      }
    }
    this.__deleteAdapterOfNote = object : EntityDeleteOrUpdateAdapter<Note>() {
      protected override fun createQuery(): String = "DELETE FROM `notes-table` WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: Note) {
        statement.bindLong(1, entity.id.toLong())
      }
    }
    // Binds the same seven values as insert, then repeats the id as the eighth parameter for the
    // WHERE clause. A row is therefore found by the id the note already has.
    this.__updateAdapterOfNote = object : EntityDeleteOrUpdateAdapter<Note>() {
      protected override fun createQuery(): String =
          "UPDATE OR REPLACE `notes-table` SET `id` = ?,`note-name` = ?,`note-description` = ?,`pinned` = ?,`foldered` = ?,`encrypted` = ?,`created_at` = ? WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: Note) {
        bindNote(statement, entity)
        statement.bindLong(8, entity.id.toLong())
      }
    }
  }

  /**
   * Booleans are stored as 1 or 0, and readNotes reads any non-zero value back as true. A null
   * folderId is bound as SQL NULL, so a note in no folder reads back with a null folderId.
   */
  private fun bindNote(statement: SQLiteStatement, entity: Note) {
    statement.bindLong(1, entity.id.toLong())
    statement.bindText(2, entity.name)
    statement.bindText(3, entity.description)
    statement.bindLong(4, if (entity.pinned) 1L else 0L)
    val _tmpFolderId: Long? = entity.folderId
    if (_tmpFolderId == null) {
      statement.bindNull(5)
    } else {
      statement.bindLong(5, _tmpFolderId)
    }
    statement.bindLong(6, if (entity.encrypted) 1L else 0L)
    statement.bindLong(7, entity.createdAt)
  }

  /**
   * Runs as a read-write transaction; the arguments false and true mean not read-only and in a
   * transaction.
   */
  public override suspend fun addNote(note: Note): Unit = performSuspending(__db, false, true) {
      _connection ->
    __insertAdapterOfNote.insert(_connection, note)
  }

  public override suspend fun updateNote(note: Note): Unit = performSuspending(__db, false, true) {
      _connection ->
    __updateAdapterOfNote.handle(_connection, note)
  }

  public override suspend fun deleteNote(note: Note): Unit = performSuspending(__db, false, true) {
      _connection ->
    __deleteAdapterOfNote.handle(_connection, note)
  }

  public override fun getAllNotes(): Flow<List<Note>> {
    val _sql: String = "SELECT * FROM 'notes-table'"
    // Lists notes-table as the observed table, so any write to it makes Room run the query again
    // and emit a new list.
    return createFlow(__db, false, arrayOf("notes-table")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        readNotes(_stmt)
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun getNoteById(id: Int): Flow<Note?> {
    val _sql: String = "SELECT * FROM 'notes-table' WHERE id=?"
    return createFlow(__db, false, arrayOf("notes-table")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindLong(1, id.toLong())
        // Emits null when no row has this id; NoteUseCase.deleteNoteById relies on that to do
        // nothing.
        readNotes(_stmt).firstOrNull()
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun getLastNoteId(): Long? {
    val _sql: String = "select id from 'notes-table' order by id desc limit 1"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // On an empty table step returns false and the result is null. Otherwise the result is the
        // largest id: ids 3, 9 and 5 give 9. Runs read-only and outside a transaction.
        if (_stmt.step() && !_stmt.isNull(0)) _stmt.getLong(0) else null
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun getNotesByFolder(folderId: Long): Flow<List<Note>> {
    // foldered holds the folder's id. Notes whose foldered is NULL never match.
    val _sql: String = "SELECT * FROM 'notes-table' WHERE foldered = ?"
    return createFlow(__db, false, arrayOf("notes-table")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindLong(1, folderId)
        readNotes(_stmt)
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun unlinkNotesFromFolder(folderId: Long) {
    // Sets every note of the folder to no folder in one statement. FolderUseCase.deleteFolder
    // calls this before deleting the folder, so no note keeps the id of a folder that is gone.
    val _sql: String = "UPDATE 'notes-table' SET foldered = NULL WHERE foldered = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindLong(1, folderId)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Column indices are looked up once, before the loop, and getColumnIndexOrThrow throws if a
   * column is missing. A query with no rows gives an empty list. id is read as a Long and narrowed
   * to Int to match Note.
   */
  private fun readNotes(_stmt: SQLiteStatement): List<Note> {
    val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
    val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "note-name")
    val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "note-description")
    val _columnIndexOfPinned: Int = getColumnIndexOrThrow(_stmt, "pinned")
    val _columnIndexOfFolderId: Int = getColumnIndexOrThrow(_stmt, "foldered")
    val _columnIndexOfEncrypted: Int = getColumnIndexOrThrow(_stmt, "encrypted")
    val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "created_at")
    val _result: MutableList<Note> = mutableListOf()
    while (_stmt.step()) {
      _result.add(Note(
        _stmt.getLong(_columnIndexOfId).toInt(),
        _stmt.getText(_columnIndexOfName),
        _stmt.getText(_columnIndexOfDescription),
        _stmt.getLong(_columnIndexOfPinned).toInt() != 0,
        if (_stmt.isNull(_columnIndexOfFolderId)) null else _stmt.getLong(_columnIndexOfFolderId),
        _stmt.getLong(_columnIndexOfEncrypted).toInt() != 0,
        _stmt.getLong(_columnIndexOfCreatedAt),
      ))
    }
    return _result
  }

  public companion object {
    /**
     * Empty because every Note column is a plain INTEGER or TEXT.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
