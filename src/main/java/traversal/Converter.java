package traversal;

import dom.Node;

/** Visits each node of a tree: the head on the way down and the tail on the way back up. */
public interface Converter {
    void visitHead(Node node, int depth);

    void visitTail(Node node, int depth);
}
