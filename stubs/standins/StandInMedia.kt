// Stand-in for outside services (not app code): the media the stand-in hosts serve, computed on
// request: cover pictures (JPEG, colours derived from the catalogue entry), short audio tracks
// (WAV, a tone per song) and the update package (a small APK-shaped zip for the release).
package standins

import java.awt.Color
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import javax.imageio.ImageIO
import kotlin.math.PI
import kotlin.math.sin

object StandInMedia {

    /**
     * A size x size JPEG for the entity named by [seed]: a background in a hue from the seed, a
     * lighter disc in the middle and a band whose height follows the seed's length.
     */
    @JvmStatic
    fun cover(seed: String, size: Int): ByteArray {
        System.setProperty("java.awt.headless", "true")
        val side = size.coerceIn(16, 1200)
        val hash = seed.hashCode()
        val hue = ((hash ushr 8) and 0xFFFF) / 65535f
        val background = Color.getHSBColor(hue, 0.55f, 0.75f)
        val disc = Color.getHSBColor(hue, 0.25f, 0.95f)
        val band = Color.getHSBColor((hue + 0.5f) % 1f, 0.6f, 0.6f)
        val image = BufferedImage(side, side, BufferedImage.TYPE_INT_RGB)
        val g = image.createGraphics()
        g.color = background
        g.fillRect(0, 0, side, side)
        g.color = disc
        g.fillOval(side / 4, side / 4, side / 2, side / 2)
        g.color = band
        val bandHeight = side * (4 + seed.length % 8) / 64
        g.fillRect(0, side - bandHeight, side, bandHeight)
        g.dispose()
        val out = ByteArrayOutputStream()
        ImageIO.write(image, "jpg", out)
        return out.toByteArray()
    }

    /**
     * A mono 16-bit 22050 Hz WAV of [seconds] seconds: a sine tone whose pitch comes from [seed]
     * (220 to 660 Hz), fading in and out.
     */
    @JvmStatic
    fun tone(seed: String, seconds: Int): ByteArray {
        val rate = 22050
        val samples = rate * seconds.coerceIn(1, 30)
        val freq = 220.0 + ((seed.hashCode() ushr 4) % 441)
        val data = ByteBuffer.allocate(samples * 2).order(ByteOrder.LITTLE_ENDIAN)
        for (i in 0 until samples) {
            val fade = minOf(1.0, i / (rate * 0.2), (samples - i) / (rate * 0.2))
            data.putShort((sin(2 * PI * freq * i / rate) * 8000 * fade).toInt().toShort())
        }
        val header = ByteBuffer.allocate(44).order(ByteOrder.LITTLE_ENDIAN)
        header.put("RIFF".toByteArray()).putInt(36 + samples * 2).put("WAVE".toByteArray())
        header.put("fmt ".toByteArray()).putInt(16).putShort(1).putShort(1).putInt(rate).putInt(rate * 2).putShort(2).putShort(16)
        header.put("data".toByteArray()).putInt(samples * 2)
        return header.array() + data.array()
    }

    /**
     * The update package of a release: a zip laid out like an APK (manifest text, an empty dex
     * header, a properties file naming the version). Its bytes depend only on the release, so
     * the size and sha256 the update stand-in computes from them stay the same between calls.
     */
    @JvmStatic
    fun apk(packageName: String, release: UpdateRelease): ByteArray {
        val out = ByteArrayOutputStream()
        ZipOutputStream(out).use { zip ->
            fun entry(name: String, bytes: ByteArray) {
                val e = ZipEntry(name)
                e.time = 0L
                zip.putNextEntry(e)
                zip.write(bytes)
                zip.closeEntry()
            }
            entry(
                "AndroidManifest.xml",
                ("<manifest package=\"$packageName\" android:versionCode=\"${release.versionCode}\" " +
                    "android:versionName=\"${release.versionName}\"/>\n").toByteArray(),
            )
            entry("classes.dex", "dex\n035\u0000".toByteArray() + ByteArray(104))
            entry("META-INF/version.properties", "versionName=${release.versionName}\nversionCode=${release.versionCode}\n".toByteArray())
        }
        return out.toByteArray()
    }
}
