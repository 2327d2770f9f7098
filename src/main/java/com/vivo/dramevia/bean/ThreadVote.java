package com.vivo.dramevia.bean;

import annotation.Bean;

import java.io.Serializable;
import java.util.List;

/**
 * A vote in a thread: its options with their counts, whether the user has voted, and when it closes.
 * choiceType 1 is a single choice.
 */
@Bean
public class ThreadVote implements Serializable {
    public int id;
    public String title;
    public int choiceType;
    public String expiredAt;
    public boolean isVoted;
    public int userCount;
    public List<VoteOptItem> options;

    /** One option of a vote. */
    @Bean
    public static class VoteOptItem implements Serializable {
        public int id;
        public String content;
        public int voteCount;
        public boolean isVoted;
    }
}
