package shadow;

import cache.Digester;

import com.bumptech.glide.util.pool.FactoryPools;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * A small value object whose kind says which role it plays for its holder (the app config of
 * VivoApp is kind 8, the switch listeners and parsers pass their own kinds). Subclasses such as
 * provider.ConfigProvider and app.parcel.StateHolder add their state.
 */
public class RoundedCornerTreatment implements FactoryPools.Factory<Digester> {
    public final int kind;

    public RoundedCornerTreatment(int kind) {
        this.kind = kind;
    }

    /**
     * Kind 3 is the factory of the pool that turns image keys into disk-cache names: each object
     * is a SHA-256 digester.
     */
    @Override
    public Digester create() {
        if (this.kind != 3) {
            throw new UnsupportedOperationException("Kind " + this.kind + " makes no pooled objects");
        }
        try {
            return new Digester(MessageDigest.getInstance("SHA-256"));
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException(e);
        }
    }
}
