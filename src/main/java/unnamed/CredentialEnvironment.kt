package unnamed

/** The environment a CredentialStore is created in (its constructor takes it; no member is read). */
interface CredentialEnvironment
