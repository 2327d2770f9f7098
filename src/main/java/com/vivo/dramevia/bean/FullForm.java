/*
 * Holds form detail data whose only content is the nested Other flags.
 */
package com.vivo.dramevia.bean;

import annotation.Bean;

/**
 * 表单详情数据 Form
 */
@Bean
public class FullForm {

    public Other other;

    /**
     * Declared without static, so each Other instance needs an enclosing FullForm.
     */
    @Bean
    public class Other {
        public boolean canInsertFixedAt;
    }
}
