package com.vivo.dramevia.bean;

import annotation.Bean;

import java.util.HashMap;

/**
 * What the signed-in user may do in a list, as the server sends it with the page (power name to value).
 */
@Bean
public class UserPower extends HashMap<String, Object> {
}
