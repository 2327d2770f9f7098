/*
 * Receives a topic link's URL and its attached topic item when the link is clicked.
 */
package text.span;

import com.vivo.dramevia.thread.publish.ITopicItem;

public interface TopicLinkListener {
    void onTopicLinkClick(String str, ITopicItem iTopicItem);
}
