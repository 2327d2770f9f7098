/*
 * Generic data holder that pairs an int id and an operation string with a body of caller-chosen
 * type B. The nested holders describe a vote, its guess scoring and the current user's guess
 * record. Every member is a public field with no logic, so callers read and write the fields
 * directly.
 */
package com.vivo.dramevia.bean;

import annotation.Bean;

import java.util.List;

@Bean
public class ContentOperat<B> {
    public int tomId;

    public String operation;

    public B body;

    @Bean
    public static class ContentVote {
        public int voteId;

        public String voteTitle;

        public boolean isExpired;

        public int type;

        public int voteUsers;

        public int choiceType;

        public boolean isVoted;

        public String expiredAt;

        /**
         * Elements are typed as Object, so whoever reads subitems has to cast each one.
         */
        public List<Object> subitems;

        public VoteGuess voteGuess;

        public VoteGuessUser voteGuessUser;
    }

    @Bean
    public static class VoteGuess {
        public long per_score;
        public long total_score;
        public long  official_score;
        public boolean is_set_answer;
        public boolean is_granted;
    }

    @Bean
    public static class VoteGuessUser {
        public String created_at;
        public int number;
        public int score;
        public int user_id;
        public int thread_vote_subitem_id;
        public int status;
        public int getScore;
    }
}
