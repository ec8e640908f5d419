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
         * The publisher's release key (a stand-in key made for these stand-ins, not a real one): the packages the
         * stand-in serves are signed with it; an installed app "from this publisher" carries its certificate.
         */
        @JvmField
        val RELEASE_KEY: okhttp3.tls.HeldCertificate = okhttp3.tls.HeldCertificate.decode(
            """
-----BEGIN CERTIFICATE-----
MIIDLTCCAhWgAwIBAgIUWAVVtOcFLo2asBQivbMnv9fpOU4wDQYJKoZIhvcNAQEL
BQAwJTEjMCEGA1UEAwwaTXVzZXMgc3RhbmQtaW4gcmVsZWFzZSBrZXkwIBcNMjYx
MjE1MDk0ODEyWhgPMjEyNjExMjEwOTQ4MTJaMCUxIzAhBgNVBAMMGk11c2VzIHN0
YW5kLWluIHJlbGVhc2Uga2V5MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKC
AQEAqCj7ENe0foqgdmqzb39XDOUVZCAQ6ubBjl9unTtGQEFECDGlw+ErwXjKzHl/
HlPLUt+zE3+544XKqhZXwEjZni39I+pl+yjR1TXDSf5fj56ukcK1VgzdRC+FOvBX
XLNdMd6NpyNwQEv7LlM3nYZMHJAMHgIbIcxaOblHwpN0QmXZxoSahrL9D6Zq0Juk
yg2npwXv8Hpv2ER+XNbqjK0DSW3HajyRy1NQrUe6rDq9O0yzX5zKzIVE+ydWyjR3
2iv7yzWGdTnPIG14VK4NEQmOv7mUJOFuCXnv7qtou6SvssaZQNreRf8uP20pdIzN
4n9vSrpZPvzELt+o3R0//HswOwIDAQABo1MwUTAdBgNVHQ4EFgQUZ1CM6TPdsUhv
Q/SaUfhCPPGmk80wHwYDVR0jBBgwFoAUZ1CM6TPdsUhvQ/SaUfhCPPGmk80wDwYD
VR0TAQH/BAUwAwEB/zANBgkqhkiG9w0BAQsFAAOCAQEAhxC34Mj8E4PwfglEL54d
x8FBxshjyZzgof/DqRRUFD/B2zMBiP61TVVOpYoEAZbqibvjESA/mzy8t+TWhOpx
MLr8s1YfHzJSYglH2QakiVt6enBcIifgHT7mmLL/2Srkqme/JdVnP4iSXIrKAZ67
RvqKTAlEbaEm7rR3CGlq9Bq3jfIsZ9qqDKeLH6ENWbhFmpYfvQYC0awUddtAy0Ms
76+6mOQil/nPcBjK/F4KMDWPdZkI8koCsqwIiTurlnApX+imYrLoIQOSijB+qo2V
8vq/taaLwqWLJQ9yJdcrV7FDn4QbHuVnOxjguUdXv+snXRRzL1B8VsGnZLx9B6nf
PA==
-----END CERTIFICATE-----
-----BEGIN PRIVATE KEY-----
MIIEvgIBADANBgkqhkiG9w0BAQEFAASCBKgwggSkAgEAAoIBAQCoKPsQ17R+iqB2
arNvf1cM5RVkIBDq5sGOX26dO0ZAQUQIMaXD4SvBeMrMeX8eU8tS37MTf7njhcqq
FlfASNmeLf0j6mX7KNHVNcNJ/l+Pnq6RwrVWDN1EL4U68Fdcs10x3o2nI3BAS/su
UzedhkwckAweAhshzFo5uUfCk3RCZdnGhJqGsv0PpmrQm6TKDaenBe/wem/YRH5c
1uqMrQNJbcdqPJHLU1CtR7qsOr07TLNfnMrMhUT7J1bKNHfaK/vLNYZ1Oc8gbXhU
rg0RCY6/uZQk4W4Jee/uq2i7pK+yxplA2t5F/y4/bSl0jM3if29Kulk+/MQu36jd
HT/8ezA7AgMBAAECggEABlMFeBZiQqWe0mQQnk9+pKBuh4WhhKLiAehL/Xdf1+z1
EZf584y/Uer3YKhhuiF+y1ZYmLkjo9RVZOuXbUbQH8w2+6L3da1R80JgD95ZZHth
TunEgkqZQjdjAL06zlrLBlVFfQZWLVdVlzDjkESfXMujoaQOorVjuIhZ9malmIt3
0KbTZ7TJ/tfONg4sorVLLXDbmz5Ll1nNcZM97wr3tm5CKPDfeA/ceIXQPJpJbRoi
cdwDkxy2jqSDONeuS8pILG6T90oXMB7ht22uydLHf37NizX9MzYQl2VOpyDDTc1g
vQWx7B61iXgFQ6x+9e1gDkHvb695XpSyGcX+6stMMQKBgQDeSV4goQUGug8D8vgN
W53HVi98TlPg/NpLfxJJgko2s0uqI+xRG6DW/L8qXcQZw0sZbKAnDETZHUWJR3o5
GR2tTitOjRD8FmwmMsAusz0NuheLJdd17ACk8UNleaEwJdUq9OwzB+xCt5GNdxtA
4zwdnPtw2vM7JdkA9CxUfGHgtQKBgQDBqhCQIfbXdAES0Ic0diVxGvf+qAqGJ0AX
YhEwCg14+5ZM6VHzqoql8Y33Mz6lIVFV+Zo8VGEZ0UJk4g98ocXYcO39dBDi2jRk
B17Zi0nBEcMA+SzbTuCeKzZ0619E1TWW02fJp1/AOZtIEWTw+1x0sea2HLljA/Qx
ePtk9G+TLwKBgQDZgRLQfJ5NcbuFkrYzY+UkCuoWCRK8QM5dNy6urQVvNsuf5Ny0
lIMyOkfX7b4Xs2eFriubab7ob2L+K+mlezT1wlpP12q6MDqMufYg/BOOnfuxlUqZ
wV70Bnt7DKOzWCGYkeWZHXSJ59NNiDErse290ECcsjF0O9l1vHawCLFBTQKBgQCR
o5gjHDeqnUV1ZbZX4IWVwmc/bhXD/152dzxfuR+anPDR1CDaMqVj1/0gKrxwqFan
Zjb0KayAIttgTJTC8FF9zKddFFzijKAbnWNaDCKh+/5/C+QM5QuMRwkD8kHJ3OEZ
FNCXWLRsNaYuE06q3w0PgP30dDOCX+XTEp1TtXL25wKBgG/GAJv+Zvk7AlO5ryon
VSEuAnOf4BEk4NINZCKAiM4N61ffbyVcuSCHNmR/VXACHgdyGmQT2siXFgRzxAFs
kzICUsDZznsMF3pue4jRoVEvaehh7oRLvkxDaDzJX3xZWZxwX5//pxmhyHAc8v4r
cSeNIWNUWFD2DZUKC6Edy/97
-----END PRIVATE KEY-----
            """.trimIndent(),
        )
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
        val (owner, repo) = s[1] to s[2]
        val r = release
        val tag = "v${r.versionName}"
        val assets = githubAssets(r)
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
            s.size == 6 && s[2] == "releases" && s[3] == "download" ->
                if (s[4] == tag && s[5] in githubAssets(release)) {
                    Reply.redirect("https://release-assets.githubusercontent.com/${s[0]}/${s[1]}/${s[4]}/${s[5]}")
                } else {
                    Reply.notFound()
                }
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
