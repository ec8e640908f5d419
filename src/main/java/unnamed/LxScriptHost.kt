/*
 * Runs the native side of a JavaScript LX script. BOOTSTRAP installs a global lx object whose
 * functions call native bindings, and HostCallback, HostUtilityFunction and LogFunction route
 * those calls into an LxScriptHost. A request goes into the script through __lx_dispatch__, which
 * calls the registered request handler and answers by id through resolve or reject, completing the
 * deferred that open registered. Script events complete inited or set updateAlert. The byte
 * helpers take and return bytes as lowercase hex strings.
 */
package unnamed

import com.dokar.quickjs.binding.FunctionBinding
import kotlinx.coroutines.CompletableDeferred
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.security.KeyFactory
import java.security.MessageDigest
import java.security.SecureRandom
import java.security.spec.X509EncodedKeySpec
import java.util.Base64
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import java.util.logging.Logger
import java.util.zip.Deflater
import java.util.zip.Inflater
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * The host side of one running LX script: what the script sends (`inited`, `updateAlert`), the answers to
 * requests (`resolve` / `reject` by request id), its HTTP calls ([caller], SuspendCallAdapter) and the byte helpers. The JS side
 * ([BOOTSTRAP]) builds the script's `lx` object on the functions bound under [NATIVE].
 * Bytes cross the boundary as hex text.
 */
class LxScriptHost {
    val caller = HttpRequestExecutor()
    /** The `inited` payload (JSON) once the script has sent it. */
    val inited = CompletableDeferred<String>()
    /**
     * Volatile, so a read on another thread sees the latest alert text the script sent.
     */
    @Volatile
    var updateAlert: String? = null
        private set
    /**
     * Deferreds keyed by request id. open adds one; resolve, reject or forget remove it. An answer
     * for an id that was never opened, or that was already answered, finds nothing and is ignored.
     */
    private val pending = ConcurrentHashMap<String, CompletableDeferred<String>>()

    /**
     * inited keeps only its first payload, because completing an already completed deferred
     * changes nothing. A null payload becomes the text {}, and any other event name is only
     * logged.
     */
    fun send(event: String, data: String?) {
        when (event) {
            "inited" -> inited.complete(data ?: "{}")
            "updateAlert" -> updateAlert = data
            else -> log("unknown event $event")
        }
    }

    /** Opens request [id]; the script answers it through resolve/reject. */
    fun open(id: String): CompletableDeferred<String> {
        val answer = CompletableDeferred<String>()
        pending[id] = answer
        return answer
    }

    fun forget(id: String) {
        pending.remove(id)
    }

    fun resolve(id: String, result: String?) {
        // A null result becomes the JSON text null, which is also what __lx_dispatch__ sends when
        // the handler's answer is undefined.
        pending.remove(id)?.complete(result ?: "null")
    }

    fun reject(id: String, message: String?) {
        // Fails the waiting request with ResolveFailure, using a fixed default message when the
        // script gave none.
        pending.remove(id)?.completeExceptionally(ResolveFailure(message ?: "脚本请求失败", null))
    }

    fun log(message: String) {
        LOG.fine(message)
    }

    fun md5(text: String): String = hex(MessageDigest.getInstance("MD5").digest(text.toByteArray(Charsets.UTF_8)))

    /**
     * Clamps the requested size to 0..65536 bytes, so a negative count yields empty text instead
     * of an exception.
     */
    fun randomBytes(size: Int): String = hex(ByteArray(size.coerceIn(0, 1 shl 16)).also { SecureRandom().nextBytes(it) })

    /** `mode` as node names it: aes-128-cbc / aes-128-ecb (PKCS#7 padding, node's default). */
    fun aesEncrypt(data: String, mode: String, key: String, iv: String?): String {
        // Any mode that ends in ecb, in any letter case, selects ECB; every other mode uses CBC
        // with the IV. The key's byte length sets the AES size, e.g. 32 hex digits give a 16-byte,
        // 128-bit key.
        val ecb = mode.lowercase(Locale.ROOT).endsWith("ecb")
        val cipher = Cipher.getInstance(if (ecb) "AES/ECB/PKCS5Padding" else "AES/CBC/PKCS5Padding")
        val keySpec = SecretKeySpec(unhex(key), "AES")
        if (ecb) {
            cipher.init(Cipher.ENCRYPT_MODE, keySpec)
        } else {
            cipher.init(Cipher.ENCRYPT_MODE, keySpec, IvParameterSpec(unhex(iv ?: "")))
        }
        return hex(cipher.doFinal(unhex(data)))
    }

    /** Public-key RSA without padding (the scripts pad the block themselves). */
    fun rsaEncrypt(data: String, pem: String): String {
        // Drops the PEM armour lines and all whitespace, leaving the base64 body of an X.509
        // public key for the next line to decode.
        val body = pem.lines().filter { !it.startsWith("-----") }.joinToString("").replace(Regex("\\s"), "")
        val key = KeyFactory.getInstance("RSA").generatePublic(X509EncodedKeySpec(Base64.getDecoder().decode(body)))
        // With NoPadding, doFinal returns a block as long as the modulus, e.g. 128 bytes (256 hex
        // digits) for a 1024-bit key.
        val cipher = Cipher.getInstance("RSA/ECB/NoPadding")
        cipher.init(Cipher.ENCRYPT_MODE, key)
        return hex(cipher.doFinal(unhex(data)))
    }

    /**
     * Turns text into bytes by the named encoding and returns them as hex. Base64 uses the MIME
     * decoder, which skips line breaks and other characters outside the alphabet, and an unknown
     * or null encoding falls back to UTF-8. Example: bufferFrom("A", null) gives 41.
     */
    fun bufferFrom(input: String, encoding: String?): String = hex(
        when (encoding?.lowercase(Locale.ROOT)) {
            "hex" -> unhex(input)
            "base64" -> Base64.getMimeDecoder().decode(input)
            "binary", "latin1" -> input.toByteArray(Charsets.ISO_8859_1)
            else -> input.toByteArray(Charsets.UTF_8)
        }
    )

    /**
     * Works the opposite way to bufferFrom: hex in, text out by format. The hex format re-encodes
     * the same bytes, so uppercase input comes back in lowercase.
     */
    fun bufferToString(data: String, format: String?): String {
        val bytes = unhex(data)
        return when (format?.lowercase(Locale.ROOT)) {
            "hex" -> hex(bytes)
            "base64" -> Base64.getEncoder().encodeToString(bytes)
            "binary", "latin1" -> String(bytes, Charsets.ISO_8859_1)
            else -> String(bytes, Charsets.UTF_8)
        }
    }

    /**
     * Decompresses zlib-wrapped data in 8 KiB steps until the stream ends. A step that yields zero
     * bytes while needing more input or a dictionary means the loop cannot progress, so it throws
     * instead of spinning.
     */
    fun inflate(data: String): String {
        val inflater = Inflater()
        try {
            inflater.setInput(unhex(data))
            val out = ByteArrayOutputStream()
            val buffer = ByteArray(8192)
            while (!inflater.finished()) {
                val n = inflater.inflate(buffer)
                if (n == 0 && (inflater.needsInput() || inflater.needsDictionary())) {
                    throw IOException("inflate: truncated data")
                }
                out.write(buffer, 0, n)
            }
            return hex(out.toByteArray())
        } finally {
            // end releases the native zlib memory on every path, including the throw above.
            inflater.end()
        }
    }

    fun deflate(data: String): String {
        val deflater = Deflater()
        try {
            deflater.setInput(unhex(data))
            // finish marks all input as given, so the loop keeps producing output until finished
            // is true. The output is zlib-wrapped at the default level, the same format inflate
            // reads.
            deflater.finish()
            val out = ByteArrayOutputStream()
            val buffer = ByteArray(8192)
            while (!deflater.finished()) {
                out.write(buffer, 0, deflater.deflate(buffer))
            }
            return hex(out.toByteArray())
        } finally {
            deflater.end()
        }
    }

    companion object {
        /**
         * The global name BOOTSTRAP reads as N, so the native functions must be bound under
         * exactly this name.
         */
        const val NATIVE = "__lx_native__"
        private val LOG = Logger.getLogger("LxScript")

        @JvmStatic
        fun hex(bytes: ByteArray): String {
            // Writes two hex digits per byte; masking with 0xff turns a negative byte such as -1
            // into 255, written ff.
            val sb = StringBuilder(bytes.size * 2)
            for (b in bytes) {
                val v = b.toInt() and 0xff
                sb.append(Character.forDigit(v shr 4, 16)).append(Character.forDigit(v and 15, 16))
            }
            return sb.toString()
        }

        @JvmStatic
        fun unhex(text: String): ByteArray {
            // Odd-length text cannot split into byte pairs, so it is rejected. Each pair i becomes
            // byte i, e.g. 0a1f gives 10 and 31.
            if (text.length % 2 != 0) throw IllegalArgumentException("odd hex length")
            return ByteArray(text.length / 2) { i ->
                ((Character.digit(text[i * 2], 16) shl 4) or Character.digit(text[i * 2 + 1], 16)).toByte()
            }
        }

        /** Builds `globalThis.lx` (the LX custom-source API) on the native functions. */
        @JvmField
        val BOOTSTRAP = """
(function () {
  const N = globalThis.$NATIVE;
  globalThis.window = globalThis;
  const toHex = (u8) => { let s = ''; for (let i = 0; i < u8.length; i++) s += (u8[i] < 16 ? '0' : '') + u8[i].toString(16); return s; };
  class LxBuffer extends Uint8Array {
    toString(format) { return N.bufferToString(toHex(this), format || 'utf8'); }
  }
  const fromHex = (h) => { const b = new LxBuffer(h.length / 2); for (let i = 0; i < b.length; i++) b[i] = parseInt(h.substr(i * 2, 2), 16); return b; };
  const toBuffer = (x, enc) => {
    if (x instanceof Uint8Array) return fromHex(toHex(x));
    if (x instanceof ArrayBuffer) return fromHex(toHex(new Uint8Array(x)));
    if (Array.isArray(x)) { const b = new LxBuffer(x.length); x.forEach((v, i) => { b[i] = v & 255; }); return b; }
    return fromHex(N.bufferFrom(String(x), enc || 'utf8'));
  };
  const hexOf = (x) => toHex(toBuffer(x));
  const errorText = (e) => (e && e.message) ? String(e.message) : String(e);
  let timerSeq = 0; const cancelled = new Set();
  globalThis.setTimeout = (fn, ms, ...args) => { const id = ++timerSeq; N.sleep(Number(ms) || 0).then(() => { if (!cancelled.delete(id)) fn(...args); }); return id; };
  globalThis.clearTimeout = (id) => { cancelled.add(id); };
  globalThis.console = { log: (...a) => N.log(a.map(String).join(' ')), info: (...a) => N.log(a.map(String).join(' ')), warn: (...a) => N.log(a.map(String).join(' ')), error: (...a) => N.log(a.map(String).join(' ')) };
  const handlers = {};
  const EVENT_NAMES = { request: 'request', inited: 'inited', updateAlert: 'updateAlert' };
  globalThis.lx = {
    EVENT_NAMES,
    version: '2.0.0',
    env: 'mobile',
    currentScriptInfo: {},
    on(event, handler) { handlers[event] = handler; return Promise.resolve(); },
    send(event, data) { N.send(String(event), JSON.stringify(data === undefined ? null : data)); return Promise.resolve(); },
    request(url, options, callback) {
      if (typeof options === 'function') { callback = options; options = {}; }
      options = options || {};
      let aborted = false;
      const opts = { method: options.method || 'GET', headers: options.headers || {}, timeout: options.timeout, body: options.body, form: options.form, formData: options.formData };
      N.http(String(url), JSON.stringify(opts)).then((text) => {
        if (aborted || !callback) return;
        const r = JSON.parse(text);
        let body = r.body; try { body = JSON.parse(r.body); } catch (e) {}
        callback(null, { statusCode: r.statusCode, headers: r.headers, body }, body);
      }, (err) => { if (!aborted && callback) callback(err instanceof Error ? err : new Error(errorText(err)), null, null); });
      return () => { aborted = true; };
    },
    utils: {
      crypto: {
        md5: (text) => N.md5(String(text)),
        randomBytes: (size) => fromHex(N.randomBytes(size | 0)),
        aesEncrypt: (data, mode, key, iv) => fromHex(N.aesEncrypt(hexOf(data), String(mode), hexOf(key), iv == null ? '' : hexOf(iv))),
        rsaEncrypt: (data, key) => fromHex(N.rsaEncrypt(hexOf(data), String(key))),
      },
      buffer: {
        from: (input, encoding) => toBuffer(input, encoding),
        bufToString: (buf, format) => N.bufferToString(hexOf(buf), format || 'utf8'),
      },
      zlib: {
        inflate: (buf) => new Promise((resolve) => resolve(fromHex(N.inflate(hexOf(buf))))),
        deflate: (buf) => new Promise((resolve) => resolve(fromHex(N.deflate(hexOf(buf))))),
      },
    },
  };
  globalThis.__lx_dispatch__ = (id, source, action, infoJson) => {
    const handler = handlers[EVENT_NAMES.request];
    if (!handler) { N.reject(id, 'no request handler'); return; }
    let info; try { info = JSON.parse(infoJson); } catch (e) { info = infoJson; }
    let answer;
    try { answer = Promise.resolve(handler({ source, action, info })); } catch (e) { N.reject(id, errorText(e)); return; }
    answer.then((r) => N.resolve(id, JSON.stringify(r === undefined ? null : r)), (e) => N.reject(id, errorText(e)));
  };
})();
"""
    }
}

/** `send` (0), `resolve` (1) and `reject` (2) of the script's native object. */
class HostCallback(private val host: LxScriptHost, private val tag: Byte) : FunctionBinding<Any?> {
    override fun invoke(args: Array<Any?>): Any? {
        // A missing argument reads as empty text for the id or event name and as null for the
        // payload. send, resolve and reject then replace a null payload with their own defaults.
        val first = args.getOrNull(0)?.toString() ?: ""
        val second = args.getOrNull(1)?.toString()
        // Tags 0 and 1 pick send and resolve; every other tag, not only 2, rejects.
        when (tag.toInt()) {
            0 -> host.send(first, second)
            1 -> host.resolve(first, second)
            else -> host.reject(first, second)
        }
        // The JS send returns its own resolved promise, and __lx_dispatch__ ignores what resolve
        // and reject return, so nothing reads this value.
        return null
    }
}

/**
 * The byte helpers: 0 md5, 1 randomBytes, 2 aesEncrypt, 3 rsaEncrypt, 4 bufferFrom, 5 bufferToString,
 * 6 inflate, 7 deflate (bytes as hex text).
 */
class HostUtilityFunction(private val host: LxScriptHost, private val tag: Byte) : FunctionBinding<Any?> {
    override fun invoke(args: Array<Any?>): Any? {
        fun arg(i: Int): String = args.getOrNull(i)?.toString() ?: ""
        return when (tag.toInt()) {
            0 -> host.md5(arg(0))
            // A non-numeric size gives 0 and so empty text; BOOTSTRAP passes size | 0, a 32-bit
            // integer.
            1 -> host.randomBytes((args.getOrNull(0) as? Number)?.toInt() ?: 0)
            // The IV stays nullable here, but BOOTSTRAP sends empty text for a missing IV, which
            // unhex turns into zero bytes.
            2 -> host.aesEncrypt(arg(0), arg(1), arg(2), args.getOrNull(3)?.toString())
            3 -> host.rsaEncrypt(arg(0), arg(1))
            4 -> host.bufferFrom(arg(0), args.getOrNull(1)?.toString())
            5 -> host.bufferToString(arg(0), args.getOrNull(1)?.toString())
            6 -> host.inflate(arg(0))
            else -> host.deflate(arg(0))
        }
    }
}

/** `log(...)`: the script's console output. */
class LogFunction : FunctionBinding<Any?> {
    override fun invoke(args: Array<Any?>): Any? {
        // Writes to the same LxScript logger as the host's log, at FINE level. Null arguments
        // print as null.
        Logger.getLogger("LxScript").fine(args.joinToString(" ") { it.toString() })
        return null
    }
}
