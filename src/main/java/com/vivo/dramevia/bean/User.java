package com.vivo.dramevia.bean;

import annotation.Bean;
import com.vivo.dramevia.utils.UserUIUtil$UserImpl;

/**
 * A user as the user lists return them (recommended users, all users, search by nickname, users to mention).
 */
@Bean
public class User extends UserUIUtil$UserImpl {
}
