package app.lantavio

/**
 * Posted on the event bus when a topic is followed or unfollowed, so that the home page reloads
 * its followed topics.
 */
class ConverChangedEvent
