/*
 * Registry of Glide resource decoders, each paired with the type it handles. It is held in one
 * static instance created lazily by getInstance and searched by findDecoder. The decoder list
 * belongs to the instance, and lookups hold its monitor.
 */
package app.bigimage.slice;

import com.bumptech.glide.load.ResourceDecoder;
import app.registry.DecoderEntry;

import java.util.ArrayList;

public final class DecoderRegistry {
    public static DecoderRegistry instance;
    public final ArrayList decoders;

    // Every variant starts with an empty list.
    public DecoderRegistry(int variant) {
        switch (variant) {
            case 1:
                this.decoders = new ArrayList();
                return;
            default:
                this.decoders = new ArrayList();
                return;
        }
    }

    public static DecoderRegistry getInstance() {
        if (instance == null) {
            synchronized (DecoderRegistry.class) {
                if (instance == null) {
                    // Double-checked creation: the class lock is taken only while no instance
                    // exists yet.
                    instance = new DecoderRegistry(0);
                }
            }
        }
        return instance;
    }

    public synchronized ResourceDecoder findDecoder(Class cls) {
        int size = this.decoders.size();
        for (int i = 0; i < size; i++) {
            DecoderEntry entry = (DecoderEntry) this.decoders.get(i);
            // The first match in list order wins, and an entry for a supertype of cls also
            // matches, so earlier, broader entries shadow later ones. The result is null when
            // nothing matches, including when the list is empty.
            if (entry.type.isAssignableFrom(cls)) {
                return entry.decoder;
            }
        }
        return null;
    }
}
