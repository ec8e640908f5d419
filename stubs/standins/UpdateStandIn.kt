// Stand-in for outside services (not app code): the update server and the GitHub-style release
// fallback. It serves one release (catalogue.json "update"; system properties stubs.update.version
// and stubs.update.versionCode override it) and computes every size and sha256 it announces from
// the package bytes it serves (StandInMedia.apk signed with its release key, or the file named by
// stubs.update.apk).
//
//   updates.example                       /muses/latest.json, /muses/releases/{version}/{asset}.apk, /
//   api.github.com                        /repos/{owner}/{repo}/releases/latest
//   github.com                            /{owner}/{repo}/releases/download/v{version}/{name} (302 to the asset host),
//                                         /{owner}/{repo}/releases/tag/v{version}
//   release-assets.githubusercontent.com  /{owner}/{repo}/v{version}/{name} (also objects.githubusercontent.com)
package standins

import java.io.File
import java.security.MessageDigest
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import mockwebserver3.MockResponse

class UpdateStandIn(private val catalogue: Catalogue) {

    /** The packages a release carries: client package name to its asset name. */
    private val clients = linkedMapOf(
        "com.alvetra.player" to "",
        "com.miui.player" to "-mi",
    )

    private val release: UpdateRelease
        get() {
            val base = catalogue.update
            return UpdateRelease(
                System.getProperty("stubs.update.version") ?: base.versionName,
                System.getProperty("stubs.update.versionCode")?.toLongOrNull() ?: base.versionCode,
                base.notes, base.owner, base.repo,
            )
        }

    private fun assetName(suffix: String, version: String) = "muses-v$version$suffix.apk"

    /** Signed packages by package and release: signing stamps times, so each is made once and then served as is. */
    private val signedPackages = java.util.concurrent.ConcurrentHashMap<String, ByteArray>()

    /** The bytes served for a package asset: the release's package jar-signed with the publisher's [RELEASE_KEY]. */
    private fun packageBytes(packageName: String, r: UpdateRelease): ByteArray =
        System.getProperty("stubs.update.apk")?.let { File(it).readBytes() }
            ?: signedPackages.getOrPut("$packageName:${r.versionName}:${r.versionCode}") { sign(StandInMedia.apk(packageName, r)) }

    private fun sign(unsigned: ByteArray): ByteArray {
        val file = File.createTempFile("stand-in-package", ".zip")
        try {
            file.writeBytes(unsigned)
            val path = java.security.cert.CertificateFactory.getInstance("X.509").generateCertPath(listOf(RELEASE_KEY.certificate))
            val signer = jdk.security.jarsigner.JarSigner.Builder(RELEASE_KEY.keyPair.private, path)
                .digestAlgorithm("SHA-256").signatureAlgorithm("SHA256withRSA").signerName("RELEASE").build()
            val out = java.io.ByteArrayOutputStream()
            java.util.zip.ZipFile(file).use { signer.sign(it, out) }
            return out.toByteArray()
        } finally {
            file.delete()
        }
    }

    companion object {
        /**
         * The publisher's release key (a stand-in key made afresh in each JVM, not a real one): the packages the
         * stand-in serves are signed with it; an installed app "from this publisher" carries its certificate.
         */
        @JvmField
        val RELEASE_KEY: okhttp3.tls.HeldCertificate =
            okhttp3.tls.HeldCertificate.Builder().commonName("stand-in release key").rsa2048().build()
    }

    private fun sha256(bytes: ByteArray): String =
        MessageDigest.getInstance("SHA-256").digest(bytes).joinToString("") { "%02x".format(it) }

    /** Asset name to bytes for everything a release publishes on the GitHub-style side. */
    private fun githubAssets(r: UpdateRelease): Map<String, ByteArray> {
        val apks = clients.map { (pkg, suffix) -> assetName(suffix, r.versionName) to packageBytes(pkg, r) }.toMap()
        val manifest = buildJsonObject {
            put("versionName", r.versionName)
            put("versionCode", r.versionCode)
            put("packages", JsonArray(clients.map { (pkg, suffix) ->
                val name = assetName(suffix, r.versionName)
                buildJsonObject {
                    put("packageName", pkg)
                    put("assetName", name)
                    put("sha256", sha256(apks.getValue(name)))
                }
            }))
        }.toString().toByteArray()
        val sums = apks.entries.joinToString("") { (name, bytes) -> "${sha256(bytes)}  $name\n" }.toByteArray()
        return apks + mapOf("update.json" to manifest, "SHA256SUMS.txt" to sums)
    }

    fun answer(call: StandInCall): MockResponse? = when (call.host) {
        "updates.example" -> updateServer(call)
        "api.github.com" -> githubApi(call)
        "github.com" -> githubWeb(call)
        "release-assets.githubusercontent.com", "objects.githubusercontent.com" -> githubAsset(call)
        else -> null
    }

    private fun updateServer(call: StandInCall): MockResponse {
        val r = release
        val segments = call.url.pathSegments.filter { it.isNotEmpty() }
        return when {
            segments == listOf("muses", "latest.json") -> Reply.json(buildJsonObject {
                put("schemaVersion", 1)
                put("versionName", r.versionName)
                put("versionCode", r.versionCode)
                put("notes", r.notes)
                put("packages", JsonArray(clients.map { (pkg, suffix) ->
                    val name = assetName(suffix, r.versionName)
                    val bytes = packageBytes(pkg, r)
                    buildJsonObject {
                        put("packageName", pkg)
                        put("assetName", name)
                        put("url", "https://updates.example/muses/releases/${r.versionName}/$name")
                        put("size", bytes.size)
                        put("sha256", sha256(bytes))
                    }
                }))
            })
            segments.size == 4 && segments[0] == "muses" && segments[1] == "releases" -> {
                if (segments[2] != r.versionName) return Reply.notFound()
                val pkg = clients.entries.firstOrNull { assetName(it.value, r.versionName) == segments[3] }?.key
                    ?: return Reply.notFound()
                Reply.bytes(packageBytes(pkg, r), "application/vnd.android.package-archive")
            }
            segments.isEmpty() || segments == listOf("muses") -> Reply.text(
                "<html><body><h1>Releases</h1><p>${r.versionName} (${r.versionCode})</p><p>${r.notes}</p>" +
                    clients.values.joinToString("") { suffix ->
                        val name = assetName(suffix, r.versionName)
                        "<a href=\"/muses/releases/${r.versionName}/$name\">$name</a><br>"
                    } + "</body></html>",
                "text/html; charset=utf-8",
            )
            else -> Reply.notFound()
        }
    }

    private fun githubApi(call: StandInCall): MockResponse {
        val s = call.url.pathSegments
        if (s.size != 5 || s[0] != "repos" || s[3] != "releases" || s[4] != "latest") {
            return Reply.json(buildJsonObject { put("message", "Not Found"); put("status", "404") }, 404)
        }
        // Any owner and repo get the same release here, whereas GitHub answers 404 for a
        // repository that does not exist or has no published release.
        val (owner, repo) = s[1] to s[2]
        val r = release
        val tag = "v${r.versionName}"
        val assets = githubAssets(r)
        // Only the fields below are sent; GitHub's release object also carries fields such as id,
        // author and published_at, and its assets carry id, url, state and download_count, which
        // this stub leaves out.
        return Reply.json(buildJsonObject {
            put("tag_name", tag)
            put("name", tag)
            put("html_url", "https://github.com/$owner/$repo/releases/tag/$tag")
            put("draft", false)
            put("prerelease", false)
            put("body", r.notes)
            put("assets", JsonArray(assets.map { (name, bytes) ->
                buildJsonObject {
                    put("name", name)
                    put("size", bytes.size)
                    put("digest", "sha256:" + sha256(bytes))
                    put("content_type", if (name.endsWith(".apk")) "application/vnd.android.package-archive" else "text/plain")
                    put("browser_download_url", "https://github.com/$owner/$repo/releases/download/$tag/$name")
                }
            }))
        })
    }

    private fun githubWeb(call: StandInCall): MockResponse {
        val s = call.url.pathSegments
        val tag = "v${release.versionName}"
        return when {
            // Only the current tag's assets can be downloaded here; GitHub serves the assets of
            // every published release of the repository.
            s.size == 6 && s[2] == "releases" && s[3] == "download" ->
                if (s[4] == tag && s[5] in githubAssets(release)) {
                    Reply.redirect("https://release-assets.githubusercontent.com/${s[0]}/${s[1]}/${s[4]}/${s[5]}")
                } else {
                    Reply.notFound()
                }
            // Only the current tag has a page here; GitHub shows a page for each published tag.
            s.size == 5 && s[2] == "releases" && s[3] == "tag" && s[4] == tag ->
                Reply.text("<html><body><h1>${s[0]}/${s[1]} $tag</h1><p>${release.notes}</p></body></html>", "text/html; charset=utf-8")
            else -> Reply.notFound()
        }
    }

    private fun githubAsset(call: StandInCall): MockResponse {
        val s = call.url.pathSegments
        if (s.size != 4 || s[2] != "v${release.versionName}") return Reply.notFound()
        val bytes = githubAssets(release)[s[3]] ?: return Reply.notFound()
        val type = if (s[3].endsWith(".apk")) "application/vnd.android.package-archive" else "application/octet-stream"
        return Reply.bytes(bytes, type)
    }
}
