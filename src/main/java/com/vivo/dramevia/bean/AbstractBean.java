package com.vivo.dramevia.bean;

import annotation.Bean;

import java.util.HashMap;

/**
 * The raw payload a system notice carries for its detail view, kept as the server sent it (field name to value),
 * since each kind of notice carries different fields.
 */
@Bean
public class AbstractBean extends HashMap<String, Object> {
}
