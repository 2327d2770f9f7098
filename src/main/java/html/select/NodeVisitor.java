package html.select;

import org.jsoup.nodes.Node;

/**
 * Visits the nodes of a parsed HTML tree in depth-first order (ClubUtils.traverseTree): head when
 * a node is entered, tail when it is left, with the node's depth below the start node.
 */
public interface NodeVisitor {
    void head(Node node, int depth);

    void tail(Node node, int depth);
}
