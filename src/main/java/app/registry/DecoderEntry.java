package app.registry;

import com.bumptech.glide.load.ResourceDecoder;

/**
 * One entry of a decoder registry: the decoder for the given data type and its subtypes.
 */
public final class DecoderEntry {
    public final Class type;
    public final ResourceDecoder decoder;

    public DecoderEntry(Class type, ResourceDecoder decoder) {
        this.type = type;
        this.decoder = decoder;
    }
}
