package cache;

import java.security.MessageDigest;

/** A pooled message digest, borrowed to turn a key into its safe disk-cache name. */
public final class Digester {
    public final MessageDigest messageDigest;

    public Digester(MessageDigest messageDigest) {
        this.messageDigest = messageDigest;
    }
}
