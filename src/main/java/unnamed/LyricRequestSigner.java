/*
 * Produces an encrypted, hex-encoded request string for a lyric endpoint from its parameter text,
 * using one fixed AES key.
 */
package unnamed;

import kotlin.collections.ArraysKt;
import kotlin.text.Charsets;

import java.nio.charset.Charset;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Locale;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.SecretKeySpec;

public abstract class LyricRequestSigner {
   /**
    * The UTF-8 bytes of the literal form the AES key, so they must number 16, 24 or 32 or
    * cipher.init throws InvalidKeyException.
    */
   public static final byte[] aesKey = "YOUR_AES_KEY_16B".getBytes(Charsets.UTF_8);

   // Builds the encrypted, upper-case hex form of the lyric request parameters.
   public static String sign(String params) throws InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
      String digestInput = SaltedText.concat("nobody/api/song/lyric/v1use", params, "md5forencrypt");
      String digestHex = ArraysKt.joinToString(MessageDigest.getInstance("MD5").digest(digestInput.getBytes(Charsets.UTF_8)), "", "", "", -1, "...", new ByteHexFormatter((byte)26));
      String payload = "/api/song/lyric/v1-36cd479b6b5-" + params + "-36cd479b6b5-" + digestHex;
      Charset charset = Charsets.UTF_8;
      byte[] plain = payload.getBytes(charset);
      plain.getClass();
      // PKCS5 padding adds 1 to 16 bytes, so a 50-byte payload encrypts to 64 bytes; mode 1 is
      // Cipher.ENCRYPT_MODE.
      Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
      cipher.init(1, new SecretKeySpec(aesKey, "AES"));
      byte[] encrypted = cipher.doFinal(plain);
      encrypted.getClass();
      String signature = ArraysKt.joinToString(encrypted, "", "", "", -1, "...", new ByteHexFormatter((byte)27));
      // Locale.ROOT keeps the upper-casing independent of the device locale.
      signature = signature.toUpperCase(Locale.ROOT);
      signature.getClass();
      return signature;
   }
}
