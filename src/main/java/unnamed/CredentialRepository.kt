package unnamed

/** Per-source secrets (passwords, keys) by source id; CredentialStore keeps them encrypted in DataStore. */
interface CredentialRepository {
    suspend fun load(sourceId: String): String?
}
