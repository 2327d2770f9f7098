/*
 * Holds one contest entry: the image and its size, vote count, ranking and statuses, the author as
 * a UserUIUtil$UserImpl, and the contest as a nested PhotographyContest with its dates, rules and
 * voting limits.
 */
package com.vivo.dramevia.bean.photograghy;

import com.vivo.dramevia.utils.UserUIUtil$UserImpl;

import annotation.Bean;

// 构图大赛详情实体类
@Bean
public class PhotographyCompositionDetail {

    public int id;
    public String type;
    public String name;
    public String image;
    public int number;
    public boolean isVoted;
    public int width;
    public int height;
    public int status;
    public PhotographyContest contest;
    public UserUIUtil$UserImpl user;
    public String createdAt;
    public String updatedAt;
    public int voteCount;
    public int ranking;
    public int aigcStatus;

    /**
     * Declared as a non-static inner class, so every instance needs an enclosing
     * PhotographyCompositionDetail to be created.
     */
    @Bean
    public class PhotographyContest {
        public int id;
        public String name;
        public String cover;
        public String rules;
        public String startAt;
        public String endAt;
        public int status;
        public int dailyVoteLimit;
        public int remainingVotes;
        public boolean isRankingEnabled;
        public boolean checkExifEnabled;
        public String createdAt;
        public String updatedAt;
    }
}
