/*
 * Plain data holder pairing a topic type's numeric id with its name.
 */
package com.vivo.dramevia.utils;

import annotation.Bean;

@Bean
public class TopicUtils$TopicType {
    public int id;
    public String name;
}
