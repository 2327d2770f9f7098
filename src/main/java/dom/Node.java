package dom;

import java.io.IOException;

/** A node of a document tree that writes its own opening and closing parts. */
public abstract class Node {
    public abstract String nodeName();

    public abstract void writeHead(Appendable out, int depth, OutputSettings settings) throws IOException;

    public abstract void writeTail(Appendable out, int depth, OutputSettings settings) throws IOException;
}
