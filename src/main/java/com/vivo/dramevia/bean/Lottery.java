/*
 * Holds a lottery's id, type, name, time window, status and the current user's record.
 */
package com.vivo.dramevia.bean;

import annotation.Bean;

@Bean
public class Lottery {

    public int id;
    public int type;
    public String name;
    public String startAt;
    public String endAt;
    public int status;
    public LotteryUser lotteryUser;



    @Bean
    public static class LotteryUser {
        /**
         * Both fields hold a winning id under different spellings. Nothing here copies one into
         * the other.
         */
        public int user_winning_id;
        public int userWinningId;

    }
}
