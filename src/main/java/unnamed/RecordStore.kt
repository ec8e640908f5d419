package unnamed

/** The store RequestDispatcher writes to: its record DAO. */
interface RecordStore {
    val recordDao: RecordDao
}

/** Inserts and deletes the records of a RecordStore. */
interface RecordDao {
    suspend fun insert(record: Record)

    suspend fun delete(record: Record)
}

/** A row of a RecordStore; RequestDispatcher hands it to the DAO unread. */
class Record
