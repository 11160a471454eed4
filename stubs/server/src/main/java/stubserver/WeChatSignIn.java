// Stand-in server replacing the app's backend: a plain stand-in for WeChat's sign-in service (authorization code -> openid).
package stubserver;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashSet;
import java.util.HexFormat;
import java.util.Set;

/**
 * Exchanges the code from the app's WeChat authorization for an openid. A code is good once, as with
 * WeChat; the openid is derived from the code, since no real WeChat account stands behind it.
 */
final class WeChatSignIn {
    private final Set<String> used = new HashSet<>();

    synchronized String openid(String code) {
        if (code == null || code.isBlank()) throw new StubServer.Fail(40029, "微信授权码无效");
        if (!used.add(code)) throw new StubServer.Fail(40163, "微信授权码已使用");
        try {
            byte[] hash = MessageDigest.getInstance("SHA-256").digest(code.getBytes(StandardCharsets.UTF_8));
            return "o" + HexFormat.of().formatHex(hash).substring(0, 27);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
