/*
 * Declares a BaseTransform whose one operation takes an untyped argument array and returns an
 * untyped result, listing the checked exceptions of JCA ciphers, key specs and zip inflation so
 * implementations can let them propagate.
 */
package unnamed;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;
import java.util.zip.DataFormatException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

public interface CryptoTransform extends BaseTransform {
   Object transform(Object[] args) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, InvalidKeySpecException, DataFormatException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException;
}
