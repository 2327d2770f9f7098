package dom;

import java.nio.charset.Charset;
import java.nio.charset.CharsetEncoder;
import java.nio.charset.StandardCharsets;

/** How a document tree is written out: its charset, indenting and pretty printing. */
public class OutputSettings {
    public Charset charset = StandardCharsets.UTF_8;
    public boolean prettyPrint = true;
    public int indentAmount = 1;
    public CharsetEncoder encoder;

    /** Makes the encoder that tells which characters the charset can write as they are. */
    public CharsetEncoder prepare() {
        encoder = charset.newEncoder();
        return encoder;
    }
}
