// Stand-in for outside services (not app code): the one entry point that starts the stand-in
// servers for the start and the tests. The app's URLs stay as written: the JVM's hosts file
// (system property jdk.net.hosts.file, stubs/standins/hosts, set in the surefire argLine) maps
// their host names to 127.0.0.1, and start() makes a throwaway certificate authority (kept in
// java.io.tmpdir for other JVMs), serves HTTPS on 443 and HTTP on 80 with a certificate for every
// host name, and installs that authority's trust (javax.net.ssl.trustStore and the default
// SSLContext) before the app calls.
//
//   MusicApiStandIn  music and lyrics web APIs, covers, recordings (catalogue.json)
//   UpdateStandIn    release manifest, update package, GitHub-style releases
//   AiChatStandIn    OpenAI-style /models and /chat/completions on http://127.0.0.1:<ai port>
package standins

import java.io.File
import java.io.FileOutputStream
import java.net.BindException
import java.net.InetAddress
import java.security.KeyStore
import java.util.concurrent.TimeUnit
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManagerFactory
import kotlinx.serialization.json.JsonElement
import mockwebserver3.Dispatcher
import mockwebserver3.MockResponse
import mockwebserver3.MockWebServer
import mockwebserver3.RecordedRequest
import okhttp3.Headers
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.tls.HandshakeCertificates
import okhttp3.tls.HeldCertificate

/** One request as the stand-ins see it: the host it was sent to, its URL, headers and body. */
class StandInCall(
    val method: String,
    val host: String,
    val url: HttpUrl,
    val headers: Headers,
    val body: String,
    val bodyBytes: ByteArray,
) {
    val path: String get() = url.encodedPath
    fun query(name: String): String? = url.queryParameter(name)
}

/** Replies of the stand-ins. */
object Reply {
    fun json(element: JsonElement, code: Int = 200): MockResponse = text(element.toString(), "application/json; charset=utf-8", code)

    fun text(text: String, contentType: String = "text/plain; charset=utf-8", code: Int = 200): MockResponse =
        MockResponse.Builder().code(code).headers(Headers.headersOf("Content-Type", contentType)).body(text).build()

    fun bytes(bytes: ByteArray, contentType: String): MockResponse =
        MockResponse.Builder().code(200).headers(Headers.headersOf("Content-Type", contentType))
            .body(okio.Buffer().write(bytes)).build()

    fun redirect(location: String): MockResponse =
        MockResponse.Builder().code(302).headers(Headers.headersOf("Location", location)).build()

    fun notFound(what: String = "not found"): MockResponse = text(what, code = 404)
}

object StubServers {
    /** The host names the stand-ins answer (the same list as stubs/standins/hosts). */
    @JvmField
    val HOSTS: List<String> = listOf(
        "music.163.com", "p1.music.126.net", "p2.music.126.net", "m701.music.126.net",
        "u.y.qq.com", "c.y.qq.com", "y.qq.com", "y.gtimg.cn",
        "songsearch.kugou.com", "m.music.migu.cn", "d.musicapp.migu.cn",
        "musicbrainz.org", "coverartarchive.org", "cdn.jsdelivr.net", "api.lrc.cx", "lrclib.net",
        "music-api.gdstudio.xyz",
        "updates.example", "api.github.com", "github.com",
        "objects.githubusercontent.com", "release-assets.githubusercontent.com",
    )

    /** What start() set up; the ports are fixed by the URLs (443, 80) and the AI base URL. */
    class Handle(val aiBaseUrl: String, val trustStore: File, val servers: List<MockWebServer>) {
        override fun toString(): String = "StubServers(hosts on 443/80, AI at $aiBaseUrl, trust $trustStore)"
    }

    @Volatile
    private var handle: Handle? = null

    /**
     * Starts the stand-ins once per JVM (a second call, also from another Robolectric sandbox,
     * reuses them) and installs the trust of their certificate authority. The AI stand-in listens
     * on the port of system property stubs.ai.port (default 8765): its base URL is
     * http://127.0.0.1:8765/v1.
     */
    @JvmStatic
    @Synchronized
    fun start(): Handle {
        handle?.let { return it }
        val aiPort = (System.getProperty("stubs.ai.port") ?: "8765").toInt()
        val aiBase = "http://127.0.0.1:$aiPort/v1"
        // Another class loader of this JVM (another sandbox) already started them: only the trust
        // needs installing here, from the store it wrote.
        System.getProperty("stubs.trustStore")?.let { path ->
            installTrust(File(path))
            return Handle(aiBase, File(path), emptyList()).also { handle = it }
        }

        val (ca, serverCert) = certificates()
        val serverTls = HandshakeCertificates.Builder().heldCertificate(serverCert, ca.certificate).build()

        val music = MusicApiStandIn(Catalogue.get())
        val update = UpdateStandIn(Catalogue.get())
        val hostDispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val call = toCall(request) ?: return Reply.notFound("no host")
                return try {
                    update.answer(call) ?: music.answer(call) ?: Reply.notFound("no stand-in answers ${call.host}${call.path}")
                } catch (e: Exception) {
                    Reply.text("stand-in error: $e", code = 500)
                }
            }
        }
        val loopback = InetAddress.getByName("127.0.0.1")
        val https = {
            MockWebServer().apply {
                protocolNegotiationEnabled = false
                useHttps(serverTls.sslSocketFactory())
                dispatcher = hostDispatcher
            }
        }
        val http = {
            MockWebServer().apply {
                protocolNegotiationEnabled = false
                dispatcher = hostDispatcher
            }
        }
        val aiDispatcher = AiChatStandIn(Catalogue.get()).dispatcher()
        val ai = {
            MockWebServer().apply {
                protocolNegotiationEnabled = false
                dispatcher = aiDispatcher
            }
        }
        val started = java.util.Collections.synchronizedList(ArrayList<MockWebServer>())
        for ((server, port) in listOf(https to 443, http to 80, ai to aiPort)) {
            try {
                server().also { it.start(loopback, port) }.let { started.add(it) }
            } catch (e: BindException) {
                // Most likely the stand-ins of another JVM (same authority, see certificates()). That JVM may end
                // first: a daemon thread keeps trying and takes the port over once it is free (a fresh server per
                // try: a MockWebServer starts only once).
                System.err.println("stand-ins: port $port is taken, not served by this JVM yet ($e)")
                Thread({
                    while (true) {
                        try {
                            Thread.sleep(200)
                        } catch (e: InterruptedException) {
                            break
                        }
                        val next = server()
                        try {
                            next.start(loopback, port)
                            started.add(next)
                            break
                        } catch (e: BindException) {
                            runCatching { next.close() } // still taken
                        }
                    }
                }, "stand-ins-take-over-$port").apply { isDaemon = true }.start()
            }
        }

        val store = writeTrustStore(ca)
        System.setProperty("stubs.trustStore", store.absolutePath)
        installTrust(store)
        return Handle(aiBase, store, started).also { handle = it }
    }

    /** Stops the servers this class loader started. */
    @JvmStatic
    @Synchronized
    fun stop() {
        handle?.servers?.forEach { runCatching { it.close() } }
        handle = null
        System.clearProperty("stubs.trustStore")
    }

    /**
     * The authority and the server certificate: made once and kept as PEM in the directory of
     * system property stubs.certDir (default: java.io.tmpdir/stand-in-hosts), so that JVMs running
     * side by side (one serves the ports, the others reach it) trust the same authority. They are
     * made anew when missing, unreadable, expiring within a day, or made for other host names.
     */
    private fun certificates(): Pair<HeldCertificate, HeldCertificate> {
        val dir = File(System.getProperty("stubs.certDir") ?: File(System.getProperty("java.io.tmpdir"), "stand-in-hosts").path)
        val names = (HOSTS + listOf("localhost", "127.0.0.1")).joinToString("\n")
        val caFile = File(dir, "ca.pem")
        val serverFile = File(dir, "server.pem")
        val namesFile = File(dir, "names.txt")
        runCatching {
            if (namesFile.readText() == names) {
                val ca = HeldCertificate.decode(caFile.readText())
                val server = HeldCertificate.decode(serverFile.readText())
                server.certificate.checkValidity(java.util.Date(System.currentTimeMillis() + 86_400_000L))
                server.certificate.verify(ca.keyPair.public)
                return ca to server
            }
        }
        val ca = HeldCertificate.Builder()
            .certificateAuthority(0)
            .commonName("Stand-in hosts CA")
            .duration(365L, TimeUnit.DAYS)
            .rsa2048()
            .build()
        val server = HeldCertificate.Builder()
            .commonName("stand-in hosts")
            .apply { (HOSTS + listOf("localhost", "127.0.0.1")).forEach { addSubjectAlternativeName(it) } }
            .signedBy(ca)
            .duration(365L, TimeUnit.DAYS)
            .rsa2048()
            .build()
        runCatching {
            dir.mkdirs()
            fun write(file: File, text: String) {
                val tmp = File(dir, file.name + "." + ProcessHandle.current().pid())
                tmp.writeText(text)
                java.nio.file.Files.move(tmp.toPath(), file.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING, java.nio.file.StandardCopyOption.ATOMIC_MOVE)
            }
            write(caFile, ca.certificatePem() + ca.privateKeyPkcs8Pem())
            write(serverFile, server.certificatePem() + server.privateKeyPkcs8Pem())
            write(namesFile, names)
        }
        return ca to server
    }

    private fun toCall(request: RecordedRequest): StandInCall? {
        val hostHeader = request.headers["Host"] ?: request.handshakeServerNames.firstOrNull() ?: return null
        val host = hostHeader.substringBefore(':').lowercase()
        val scheme = if (request.handshake != null) "https" else "http"
        val url = "$scheme://$hostHeader${request.target}".toHttpUrlOrNull() ?: return null
        val bytes = request.body?.toByteArray() ?: ByteArray(0)
        return StandInCall(request.method, host, url, request.headers, String(bytes, Charsets.UTF_8), bytes)
    }

    /** A PKCS12 store with the JDK's own authorities and the stand-ins' authority. */
    private fun writeTrustStore(ca: HeldCertificate): File {
        val store = KeyStore.getInstance("PKCS12")
        store.load(null, null)
        val cacerts = File(System.getProperty("java.home"), "lib/security/cacerts")
        if (cacerts.isFile) {
            runCatching {
                val jdk = KeyStore.getInstance(KeyStore.getDefaultType())
                cacerts.inputStream().use { jdk.load(it, "changeit".toCharArray()) }
                for (alias in jdk.aliases()) {
                    jdk.getCertificate(alias)?.let { store.setCertificateEntry("jdk-$alias", it) }
                }
            }
        }
        store.setCertificateEntry("stand-in-hosts-ca", ca.certificate)
        val file = File.createTempFile("stand-in-trust", ".p12")
        file.deleteOnExit()
        FileOutputStream(file).use { store.store(it, "changeit".toCharArray()) }
        return file
    }

    /** Makes the store the JVM's trust: the javax.net.ssl properties and the default SSLContext. */
    private fun installTrust(file: File) {
        System.setProperty("javax.net.ssl.trustStore", file.absolutePath)
        System.setProperty("javax.net.ssl.trustStorePassword", "changeit")
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12")
        val store = KeyStore.getInstance("PKCS12")
        file.inputStream().use { store.load(it, "changeit".toCharArray()) }
        val tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
        tmf.init(store)
        val context = SSLContext.getInstance("TLS")
        context.init(null, tmf.trustManagers, null)
        SSLContext.setDefault(context)
        HttpsURLConnection.setDefaultSSLSocketFactory(context.socketFactory)
    }
}
