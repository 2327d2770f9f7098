package com.vivo.dramevia.bean;

import annotation.Bean;

/**
 * Unread counts: all notices and private messages, private messages alone, and the notices by type.
 */
@Bean
public class UnReadMessageCount {
    public int unreadNotifications;
    public int dialogNotifications;
    public TypeUnreadNotifications typeUnreadNotifications;

    /** Unread notices of each type. */
    @Bean
    public static class TypeUnreadNotifications {
        public int system;
        public int trial_product;
        public int thread;
        public int auction;
        public int related;
        public int replied;
        public int liked;
        public int favorited;
    }
}
